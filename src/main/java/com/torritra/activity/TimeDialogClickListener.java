/*
 * Shows the same full-screen time layout as the closing-time dialog, but for the start time, and
 * binds OK to TimeDialogOkListener. The dialog's views are written into the activity's shared
 * dialogOkButton, dialogCancelButton and timePicker fields, replacing any from an earlier dialog.
 * This is needed because the OK listener reads the picker from the activity.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;

import com.torritra.aarambh2019.R;

/**
 * Opens the custom time dialog for the start time. OK writes the time to startTimeLabel and
 * pollStartTime.
 */
class TimeDialogClickListener implements View.OnClickListener {

    final CreateFeedPostActivity activity;

    /**
     * The post button passed on to TimeDialogOkListener, which works out its enabled state again.
     */
    final Button button;

    TimeDialogClickListener(CreateFeedPostActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Showing the dialog before the findViewById calls causes no problem, because
        // setContentView has already inflated the layout.
        dialog.show();

        activity.dialogOkButton = (Button) dialog.findViewById(R.id.btnOk);
        activity.dialogCancelButton = (Button) dialog.findViewById(R.id.btnCancel);

        activity.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);

        // Throws if eventColor is not a valid colour string.
        activity.dialogOkButton.setTextColor(Color.parseColor(activity.eventColor));
        activity.dialogCancelButton.setTextColor(Color.parseColor(activity.eventColor));

        activity.dialogOkButton.setOnClickListener(new TimeDialogOkListener(this, dialog));

        // Cancel dismisses the dialog without touching startTimeLabel, pollStartTime or any flag.
        activity.dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
