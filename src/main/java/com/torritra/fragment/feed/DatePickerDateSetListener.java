/*
 * Receives the date chosen in the system date dialog opened by DatePickerDialogOpener. It writes
 * that date as the poll's close date in day/month/year text and sets the close-date and options
 * flags. It then enables or dims the opener's button, depending on all seven submit conditions.
 */
package com.torritra.fragment.feed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    final DatePickerDialogOpener opener;

    DatePickerDateSetListener(DatePickerDialogOpener datePickerDialogOpener) {
        opener = datePickerDialogOpener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat formatter = new DecimalFormat("00");
        int month = Integer.parseInt(formatter.format(monthOfYear + 1));

        // Months below 10 get a leading zero in the text, so month index 2 with day 5 gives 5/03/
        // followed by the year. The day itself is never padded.
        if (month < 10) {
            opener.fragment.closeDateView.setText(dayOfMonth + "/0" + month + "/" + year);
            opener.fragment.closeDate = dayOfMonth + "/0" + month + "/" + year;
        } else {
            opener.fragment.closeDateView.setText(dayOfMonth + "/" + month + "/" + year);
            opener.fragment.closeDate = dayOfMonth + "/" + month + "/" + year;
        }


        // Setting a close date is what sets closeDateValid and optionsValid.
        opener.fragment.closeDateValid = true;
        opener.fragment.optionsValid = true;


        // All seven checks must hold: a filled question, at least two entries in pollOptionsMap,
        // and each validity flag. Any false one disables the button and gives it the translucent
        // colour.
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

    }
}
