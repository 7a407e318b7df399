/*
 * Runs when OK is pressed in the start-time dialog. It writes the picked time as "HH:mm" to
 * startTimeLabel and pollStartTime, records that a start time exists through endValid, and may
 * mark the post as scheduled. It then applies the same seven-part check as the other listeners to
 * enable the post button or grey it out, and closes the dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class TimeDialogOkListener implements View.OnClickListener {

    final Dialog dialog;

    final TimeDialogClickListener clickListener;

    TimeDialogOkListener(TimeDialogClickListener listener, Dialog dialog) {
        this.clickListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getHour and getMinute need API 23, so the else branch falls back to getCurrentHour and
        // getCurrentMinute on older devices. Each part is padded to two digits, so 7 and 0 give
        // "07:00".
        if (Build.VERSION.SDK_INT >= 23) {
            clickListener.activity.startTimeLabel.setText(new DecimalFormat("00").format((clickListener.activity.timePicker.getHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getMinute())));
            clickListener.activity.pollStartTime = new DecimalFormat("00").format((clickListener.activity.timePicker.getHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getMinute()));
        } else {
            clickListener.activity.startTimeLabel.setText(new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentMinute())));
            clickListener.activity.pollStartTime = new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentMinute()));
        }
        clickListener.activity.endValid = true;
        // endValid was just set, so this test depends only on isPollFlag. If the start date was
        // picked first, this call sets isScheduledFlag; if not, DateDialogOkListener sets it
        // later.
        if (clickListener.activity.isPollFlag && clickListener.activity.endValid) {
            clickListener.activity.isScheduledFlag = true;
        }
        if (clickListener.activity.hasText && clickListener.activity.optionValues.size() >= 2 && clickListener.activity.isPollFlag && clickListener.activity.endValid && clickListener.activity.isScheduledFlag && clickListener.activity.isEditing && clickListener.activity.isQuestionFlag) {
            clickListener.button.setEnabled(true);
            clickListener.button.setTextColor(clickListener.activity.getResources().getColor(R.color.white));
        } else {
            clickListener.button.setEnabled(false);
            clickListener.button.setTextColor(clickListener.activity.getResources().getColor(R.color.white_translucent));
        }

        dialog.dismiss();
    }
}
