/*
 * Opens a full-screen date dialog with no title for the start date, and hands its picker and
 * buttons to the activity. The OK button gets a DateDialogOkListener, which reads the date from
 * activity.datePicker, so the picker is stored on the activity instead of kept local. Each click
 * replaces those shared fields with the newest dialog's views. Cancel only dismisses the dialog
 * and leaves every field as it was.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;

class DateDialogClickListener implements View.OnClickListener {

    /**
     * The post button whose enabled state DateDialogOkListener works out again after a date is
     * chosen.
     */
    final Button button;

    final CreateFeedPostActivity activity;

    DateDialogClickListener(CreateFeedPostActivity createFeedPostActivity, Button button) {
        this.activity = createFeedPostActivity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // These lookups run on the dialog, whose content view was set above, so they find the
        // views in the dialog's layout.
        activity.dialogOkButton = (Button) dialog.findViewById(R.id.btnOk);
        activity.dialogCancelButton = (Button) dialog.findViewById(R.id.btnCancel);

        activity.datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);

        // Stops the user from picking a past day as the start date.
        activity.datePicker.setMinDate(activity.generalHelper.currentTimeMillis() - 1000L);

        // eventColor must be a colour string that Color.parseColor accepts, such as "#RRGGBB".
        // Otherwise this throws.
        activity.dialogOkButton.setTextColor(Color.parseColor(activity.eventColor));
        activity.dialogCancelButton.setTextColor(Color.parseColor(activity.eventColor));

        activity.dialogOkButton.setOnClickListener(new DateDialogOkListener(this, dialog));

        activity.dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
