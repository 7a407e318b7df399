/*
 * Opens a full-screen time dialog with no title for the poll's closing time, and wires its OK
 * button to EndTimeOkListener. The dialog's picker is stored in activity.timePicker, the same
 * field TimeDialogClickListener uses for the start time. Whichever dialog opened last owns that
 * field, and the OK listener reads the time from there. Cancel only dismisses the dialog.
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

class EndTimeClickListener implements View.OnClickListener {

    final CreateFeedPostActivity activity;

    /**
     * The post button whose enabled state EndTimeOkListener works out again once a closing time is
     * chosen.
     */
    final Button button;

    EndTimeClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // These lookups run on the dialog itself, because the views live in the dialog's layout,
        // not the activity's.
        activity.dialogOkButton = (Button) dialog.findViewById(R.id.btnOk);
        activity.dialogCancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        activity.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);

        // eventColor must parse as a colour, or this throws.
        activity.dialogOkButton.setTextColor(Color.parseColor(activity.eventColor));
        activity.dialogCancelButton.setTextColor(Color.parseColor(activity.eventColor));

        activity.dialogOkButton.setOnClickListener(new EndTimeOkListener(this, dialog));

        activity.dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
