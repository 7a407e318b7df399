/*
 * Handles the OK button of the custom date dialog. It reads the day, month and year from the
 * fragment's datePicker and stores them as the poll's start date. It then marks the start date
 * valid and rechecks whether the submit button may be enabled. It depends on DatePickerOpener
 * having stored that dialog's picker in the fragment first.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DatePickerConfirmListener implements View.OnClickListener {

    final DatePickerOpener opener;
    private final Dialog dialog;

    DatePickerConfirmListener(DatePickerOpener datePickerOpener, Dialog dialog) {
        opener = datePickerOpener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DecimalFormat formatter = new DecimalFormat("00");
        // DatePicker months run from 0 to 11, so one is added. Formatting to two digits and
        // parsing back gives a plain int: month index 2 becomes 3, and day 5 shows as 5/3/
        // followed by the year.
        int month = Integer.parseInt(formatter.format(opener.fragment.datePicker.getMonth() + 1));

        opener.fragment.startDateView.setText(opener.fragment.datePicker.getDayOfMonth() + "/" + month + "/" + opener.fragment.datePicker.getYear());
        opener.fragment.startDate = opener.fragment.datePicker.getDayOfMonth() + "/" + month + "/" + opener.fragment.datePicker.getYear();
        opener.fragment.startDateValid = true;


        // immediateStartValid turns true here only once a close date is also valid; otherwise it
        // keeps its earlier value.
        if (opener.fragment.closeDateValid)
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

        // The dialog closes only after the fragment fields and the button are updated.
        dialog.dismiss();

    }

}
