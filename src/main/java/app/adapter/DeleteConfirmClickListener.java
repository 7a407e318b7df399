/*
 * Confirm button of the owner delete dialog. It calls deleteComment with "delete_comment" and the
 * parent's bind-time comment and position, then dismisses the dialog even if no request went out.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener {
    final CommentDeleteClickListener parent;
    final Dialog dialog;

    DeleteConfirmClickListener(CommentDeleteClickListener commentDeleteClickListener, Dialog dialog) {
        this.parent = commentDeleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.parent.adapter.deleteComment(this.parent.comment.getFeedId(), this.parent.comment.getId(), this.parent.position, "delete_comment");
        this.dialog.dismiss();
    }
}
