/*
 * Opens the platform DatePickerDialog for choosing the close date, starting at today and barring
 * earlier days; DatePickerDateSetListener receives the chosen value.
 */
package com.torritra.fragment.feed;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;

import java.util.Calendar;

class DatePickerDialogOpener implements View.OnClickListener {
    final Button button;
    final FeedPollFragment fragment;

    DatePickerDialogOpener(FeedPollFragment pollFragment, Button btChooseDate) {
        fragment = pollFragment;
        button = btChooseDate;
    }

    @Override
    public void onClick(View v) {

        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), R.style.date_picker, new DatePickerDateSetListener(this), year, month, day);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Subtracting one second puts the minimum just before the current moment, so today itself
        // stays selectable.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);

        datePickerDialog.setTitle(" ");

        Calendar defaultCal = Calendar.getInstance();
        // Resets the dialog to the current date from a fresh Calendar; Calendar.DATE is the same
        // field as DAY_OF_MONTH.
        datePickerDialog.updateDate(defaultCal.get(Calendar.YEAR), defaultCal.get(Calendar.MONTH), defaultCal.get(Calendar.DATE));

        datePickerDialog.show();
    }
}
