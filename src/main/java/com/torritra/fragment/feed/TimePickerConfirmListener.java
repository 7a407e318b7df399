/*
 * Handles OK in the start-time dialog. The hour and minute from the fragment's timePicker are
 * written as zero-padded HH:mm into startTime and startTimeView. It then updates the validity
 * flags. The TimePickerOpener's button is enabled only when all seven submit conditions hold, and
 * the dialog closes last.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class TimePickerConfirmListener implements View.OnClickListener {
    final TimePickerOpener opener;
    private final Dialog dialog;

    TimePickerConfirmListener(TimePickerOpener timePickerOpener, Dialog dialog) {
        opener = timePickerOpener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The hour and minute getters depend on the platform level: getHour and getMinute from API
        // 23, getCurrentHour and getCurrentMinute before it. Either branch yields the same text,
        // such as 14:07 for hour 14 and minute 7.
        if (Build.VERSION.SDK_INT >= 23) {
            opener.fragment.startTimeView.setText(new DecimalFormat("00").format(opener.fragment.timePicker.getHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getMinute()));
            opener.fragment.startTime = new DecimalFormat("00").format(opener.fragment.timePicker.getHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getMinute());

        } else {
            opener.fragment.startTimeView.setText(new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentMinute()));
            opener.fragment.startTime = new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentMinute());

        }


        // Confirming a start time sets closeDateValid, the same flag that
        // DatePickerDateSetListener sets.
        opener.fragment.closeDateValid = true;


        // immediateStartValid becomes true here only when a start date has already been confirmed;
        // otherwise it keeps its earlier value.
        if (opener.fragment.startDateValid)
            opener.fragment.immediateStartValid = true;


        if (opener.fragment.questionFilled &&
                opener.fragment.pollOptionsMap.size() >= 2 &&
                opener.fragment.startDateValid &&
                opener.fragment.closeDateValid &&
                opener.fragment.immediateStartValid &&
                opener.fragment.optionsValid &&
                opener.fragment.typeValid) {
            opener.button.setEnabled(true);
            opener.button.setTextColor(opener.fragment.context.getResources().getColor(R.color.white));
        } else {
            opener.button.setEnabled(false);
            opener.button.setTextColor(opener.fragment.context.getResources().getColor(R.color.white_translucent));
        }

        // The dialog is dismissed only after the fragment and button reflect the new start time.
        dialog.dismiss();

    }

}
