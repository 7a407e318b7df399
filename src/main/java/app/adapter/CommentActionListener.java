/*
 * Reacts to a tap on a comment row's action label by checking the adapter's response deadline and
 * then either asking to confirm a deletion or opening the adapter's report dialog. The label text,
 * set by CommentAdapter.bindComment, is what picks the action. After the deadline only a toast
 * appears. The adapter, row holder and comment are kept together so the confirm button's listener
 * can reach all three from this object.
 */
package app.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.Comment;

class CommentActionListener implements View.OnClickListener {

    /**
     * Package-private so the confirm listener built below can reach the adapter's helper, activity
     * and delete call through this object.
     */
    final CommentAdapter adapter;
    final CommentAdapter.CommentViewHolder holder;
    final Comment comment;

    CommentActionListener(final CommentAdapter adapter, final CommentAdapter.CommentViewHolder holder, final Comment comment) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Without a response end time the action is always allowed
        boolean expired = false;

        if (adapter.responseEndTime != null && !adapter.responseEndTime.isEmpty()) {
            // The end time is stored as a numeric string; text that is not a whole number makes
            // Long.valueOf throw here.
            expired = adapter.helper.isExpired(Long.valueOf(adapter.responseEndTime));
        }

        if (!expired) {
            // Compared without case. Any other label text, including "Report", takes the else
            // branch to the report dialog.
            if (holder.deleteText.getText().toString().equalsIgnoreCase("Delete")) {

                final Dialog deleteDialog = new Dialog(adapter.activity);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setContentView(R.layout.alert_delete_post);
                // The window fills the screen and its background is transparent, so only the
                // content drawn by the layout is visible.
                deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.show();

                TextView tvAlertTitle = deleteDialog.findViewById(R.id.tvAlertTitle);
                TextView tvAlertInfo = deleteDialog.findViewById(R.id.tvAlertInfo);
                tvAlertInfo.setText("Are you sure, you want to delete this comment?");

                Button btnCancelDelete = deleteDialog.findViewById(R.id.btnCancelDelete);
                Button btnDeletePost = deleteDialog.findViewById(R.id.btnDeletePost);

                // Color.parseColor throws IllegalArgumentException if the stored event colour is
                // not a parsable colour string.
                btnDeletePost.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
                btnCancelDelete.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
                // The confirm listener gets this object and the dialog, which gives it the
                // adapter, holder and comment.
                btnDeletePost.setOnClickListener(new DeleteConfirmListener.CommentRow(this, deleteDialog));

                btnCancelDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
            } else {
                CommentAdapter.openReportDialog(adapter, comment.getId(), comment.getFeedId());
            }
        } else {
            // The toast helper is given the first child of the activity's content frame.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, "Failed to complete action. Response time has ended.");
        }
    }
}
