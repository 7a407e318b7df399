/*
 * Handles OK in the close-time dialog. It formats the hour and minute of the fragment's timePicker
 * as HH:mm, stores that as closeTime and shows it in closeTimeView. It then sets typeValid and
 * rechecks the submit button held by its SecondTimePickerOpener. The picker it reads is whichever
 * one an opener last stored in the fragment.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class SecondTimePickerConfirmListener implements View.OnClickListener {
    final SecondTimePickerOpener opener;
    private final Dialog dialog;

    SecondTimePickerConfirmListener(SecondTimePickerOpener timePickerOpener, Dialog dialog) {
        opener = timePickerOpener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // getHour and getMinute exist from API level 23. Older devices use getCurrentHour and
        // getCurrentMinute, which return the same values as Integer objects.
        if (Build.VERSION.SDK_INT >= 23) {
            // The DecimalFormat pattern 00 pads single digits, so hour 9 and minute 5 become
            // 09:05.
            opener.fragment.closeTimeView.setText(new DecimalFormat("00").format(opener.fragment.timePicker.getHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getMinute()));
            opener.fragment.closeTime = new DecimalFormat("00").format(opener.fragment.timePicker.getHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getMinute());

        } else {
            opener.fragment.closeTimeView.setText(new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentMinute()));
            opener.fragment.closeTime = new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(opener.fragment.timePicker.getCurrentMinute());

        }


        // Only typeValid changes here; closeDateValid and immediateStartValid keep whatever values
        // the other listeners set.
        opener.fragment.typeValid = true;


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

        // The dialog closes after closeTime and the button state are updated.
        dialog.dismiss();

    }

}
