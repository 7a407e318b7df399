/*
 * Handles taps on a comment row's delete/report link and picks the action from the link's current
 * label. bindComment sets that label to "Delete" for the viewer's own comments and to "Report" for
 * all others. "Delete" opens a confirmation dialog whose confirm button runs
 * DeleteConfirmClickListener and the "delete_comment" endpoint. Any other label opens the
 * adapter's report dialog instead. The holder is kept so the label is read at click time, while
 * the comment and position stay as they were at bind time.
 */
package app.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.Comment;

class CommentDeleteClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentListAdapter.CommentViewHolder holder;
    final Comment comment;
    final int position;

    CommentDeleteClickListener(CommentListAdapter adapter, CommentListAdapter.CommentViewHolder holder, Comment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The comparison ignores case. Any other text, such as "Report", goes to the report
        // branch.
        if (this.holder.deleteText.getText().toString().equalsIgnoreCase("Delete")) {
            final Dialog dialog = new Dialog(this.adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_delete_post);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
            TextView alertHeader = dialog.findViewById(R.id.tvAlertTitle);
            TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
            alertInfo.setText("Are you sure, you want to delete this comment?");
            Button cancelBtn = dialog.findViewById(R.id.btnCancelDelete);
            Button deleteBtn = dialog.findViewById(R.id.btnDeletePost);
            // Both buttons use the eventColor preference, which must parse as a color or
            // parseColor throws.
            deleteBtn.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
            cancelBtn.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
            deleteBtn.setOnClickListener(new DeleteConfirmClickListener(this, dialog));
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // showReportDialog takes the comment id first and the feed id second, the reverse of
            // deleteComment's argument order.
            adapter.showReportDialog(comment.getId(), comment.getFeedId());
        }
    }
}
