/*
 * Runs when OK is pressed in the closing-time dialog. It reads the hour and minute from
 * activity.timePicker and writes them as zero-padded "HH:mm" text to closeTimeView and
 * pollCloseTime. It also marks the closing time as set through isQuestionFlag. It then checks all
 * seven conditions for enabling the post button and closes the dialog.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class EndTimeOkListener implements View.OnClickListener {

    final Dialog dialog;

    final EndTimeClickListener clickListener;

    EndTimeOkListener(EndTimeClickListener endTimeClickListener, Dialog dialog) {
        this.clickListener = endTimeClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // TimePicker.getHour and getMinute exist from API 23 on. Older versions use getCurrentHour
        // and getCurrentMinute, which return Integer values that DecimalFormat formats the same
        // way.
        if (Build.VERSION.SDK_INT >= 23) {
            // DecimalFormat("00") pads each part to two digits, so hour 9 and minute 5 give
            // "09:05". The hour is in the 0 to 23 range, so 14 and 30 stay "14:30".
            clickListener.activity.closeTimeView.setText(new DecimalFormat("00").format((clickListener.activity.timePicker.getHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getMinute())));
            clickListener.activity.pollCloseTime = new DecimalFormat("00").format((clickListener.activity.timePicker.getHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getMinute()));
        } else {
            clickListener.activity.closeTimeView.setText(new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentMinute())));
            clickListener.activity.pollCloseTime = new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentHour())) + ":" + new DecimalFormat("00").format((clickListener.activity.timePicker.getCurrentMinute()));
        }
        clickListener.activity.isQuestionFlag = true;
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
