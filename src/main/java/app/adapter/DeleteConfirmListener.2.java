package app.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Sends the comment's feed and comment ids, with holder.f(), to "delete_contest_feed_comment",
 * then closes the dialog.
 */
class DeleteConfirmListener implements View.OnClickListener {

    final CommentActionListener actionListener;
    final Dialog dialog;

    DeleteConfirmListener(final CommentActionListener actionListener, final Dialog dialog) {
        this.actionListener = actionListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        actionListener.adapter.deleteComment(actionListener.comment.getFeedId(), actionListener.comment.getId(), actionListener.holder.f(), "delete_contest_feed_comment");
        dialog.dismiss();
    }
}
