/*
 * Connects the helper's confirm dialog to the network. The dialog receives this StartStopCallback,
 * and onStop sends the prepared body as an "add_note" request whose reply AddNoteCallback handles.
 * The nested CommentRow is a separate click handler that passes a comment's ids to the adapter's
 * deleteComment and closes its dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import app.feed.listener.StartStopCallback;

import com.torritra.models.BodyParameterClass;

class DeleteConfirmListener implements StartStopCallback {
    final MenuDeleteListener menuListener;
    /**
     * Built by MenuDeleteListener with note_type and either target or noted_id already set.
     */
    final BodyParameterClass bpc;

    DeleteConfirmListener(MenuDeleteListener menuListener, BodyParameterClass bpc) {
        this.menuListener = menuListener;
        this.bpc = bpc;
    }

    /**
     * Does nothing; only onStop issues the request.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

        menuListener.adapter.apiManager.requestMainResponseAlt(
                menuListener.adapter.activity,
                "add_note",
                bpc,
                new AddNoteCallback(this));
    }

    /**
     * Sends the comment's feed and comment ids, with holder.getAdapterPosition(), to
     * "delete_contest_feed_comment", then closes the dialog.
     */
    static class CommentRow implements View.OnClickListener {

        final CommentActionListener actionListener;
        final Dialog dialog;

        CommentRow(final CommentActionListener actionListener, final Dialog dialog) {
            this.actionListener = actionListener;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects where the row sits now rather
            // than where it was bound.
            actionListener.adapter.deleteComment(actionListener.comment.getFeedId(), actionListener.comment.getId(), actionListener.holder.getAdapterPosition(), "delete_contest_feed_comment");
            dialog.dismiss();
        }
    }
}
