/*
 * Shows a confirmation dialog for the admin delete action on one comment row. If the user
 * confirms, AdminDeleteConfirmClickListener passes the comment's feed id, comment id and row
 * position to CommentListAdapter.deleteComment with the "admin_comment_delete" endpoint. The
 * adapter, comment and position are captured when the row is bound. So the position sent is the
 * bind-time index, not the row's position at click time.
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

class AdminCommentDeleteClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final Comment comment;
    final int position;

    AdminCommentDeleteClickListener(CommentListAdapter adapter, Comment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.adapter.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        // Filling the screen on both axes and making the window background transparent leaves the
        // layout's own views as the only visible surface.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        TextView alertHeader = dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
        alertInfo.setText("Are you sure, you want to delete this comment?");
        Button cancelBtn = dialog.findViewById(R.id.btnCancelDelete);
        Button deleteBtn = dialog.findViewById(R.id.btnDeletePost);
        // Color.parseColor throws IllegalArgumentException if the eventColor preference is not a
        // valid color string. Because this runs after show(), the dialog is already on screen when
        // that happens.
        deleteBtn.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
        cancelBtn.setTextColor(Color.parseColor(adapter.helper.getStringPref(AppConstants.eventColor)));
        deleteBtn.setOnClickListener(new AdminDeleteConfirmClickListener(this, dialog));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
