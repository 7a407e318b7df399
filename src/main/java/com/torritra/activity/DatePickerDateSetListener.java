/*
 * Handles the date chosen in the system date dialog for the poll's closing date. It writes the
 * date to closeDateView and pollCloseDate and marks the close date as set through isEditing. It
 * then checks the same seven conditions the other listeners use to enable the post button or grey
 * it out.
 */
package com.torritra.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {

    final DatePickerDialogClickListener clickListener;

    DatePickerDateSetListener(DatePickerDialogClickListener datePickerDialogClickListener) {
        this.clickListener = datePickerDialogClickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int monthValue = Integer.parseInt(new DecimalFormat("00").format(month + 1));
        // Pads single-digit months by hand, because the int parse drops the zero: month index 0
        // gives 1 and "/01/", and index 11 gives 12 and "/12/". The day is not padded.
        if (monthValue < 10) {
            clickListener.activity.closeDateView.setText(dayOfMonth + "/0" + monthValue + "/" + year);
            clickListener.activity.pollCloseDate = dayOfMonth + "/0" + monthValue + "/" + year;
        } else {
            clickListener.activity.closeDateView.setText(dayOfMonth + "/" + monthValue + "/" + year);
            clickListener.activity.pollCloseDate = dayOfMonth + "/" + monthValue + "/" + year;
        }
        clickListener.activity.isEditing = true;
        if (clickListener.activity.hasText && clickListener.activity.optionValues.size() >= 2 && clickListener.activity.isPollFlag && clickListener.activity.endValid && clickListener.activity.isScheduledFlag && clickListener.activity.isEditing && clickListener.activity.isQuestionFlag) {
            clickListener.button.setEnabled(true);
            clickListener.button.setTextColor(clickListener.activity.getResources().getColor(R.color.white));
        } else {
            clickListener.button.setEnabled(false);
            clickListener.button.setTextColor(clickListener.activity.getResources().getColor(R.color.white_translucent));
        }
    }
}
