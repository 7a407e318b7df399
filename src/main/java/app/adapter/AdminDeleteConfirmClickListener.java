/*
 * Confirm button of the admin delete dialog. It asks the adapter to delete the parent's comment
 * through "admin_comment_delete", then dismisses the dialog even when deleteComment sends nothing
 * for lack of network.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

class AdminDeleteConfirmClickListener implements View.OnClickListener {
    final AdminCommentDeleteClickListener parent;
    final Dialog dialog;

    AdminDeleteConfirmClickListener(AdminCommentDeleteClickListener adminCommentDeleteClickListener, Dialog dialog) {
        this.parent = adminCommentDeleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.adapter.deleteComment(this.parent.comment.getFeedId(), this.parent.comment.getId(), this.parent.position, "admin_comment_delete");
        this.dialog.dismiss();
    }
}
