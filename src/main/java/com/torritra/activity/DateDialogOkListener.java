/*
 * Runs when OK is pressed in the start-date dialog. It writes the picked day, month and year to
 * the activity's first label and to pollStartDate, marks the poll date as set, and decides again
 * whether the post button may be enabled. The dialog closes afterwards whether or not the button
 * was enabled.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DateDialogOkListener implements View.OnClickListener {

    final Dialog dialog;

    final DateDialogClickListener clickListener;

    DateDialogOkListener(DateDialogClickListener dateDialogClickListener, Dialog dialog) {
        this.clickListener = dateDialogClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // DatePicker months run from 0 to 11, so one is added. Formatting to "00" and parsing back
        // gives a plain int: month index 2 becomes "03" and then 3, so the text reads day/3/year
        // with no padding.
        int dateMonth = Integer.parseInt(new DecimalFormat("00").format(clickListener.activity.datePicker.getMonth() + 1));
        clickListener.activity.firstText.setText((clickListener.activity.datePicker.getDayOfMonth()) + "/" + dateMonth + "/" + clickListener.activity.datePicker.getYear());
        // pollStartDate gets the same text as the label.
        clickListener.activity.pollStartDate = (clickListener.activity.datePicker.getDayOfMonth()) + "/" + dateMonth + "/" + clickListener.activity.datePicker.getYear();

        clickListener.activity.isPollFlag = true;
        // isScheduledFlag needs both a start date and a start time. TimeDialogOkListener sets it
        // when the date is already in, and this line covers the reverse order, where the start
        // time came first.
        if (clickListener.activity.endValid) {
            clickListener.activity.isScheduledFlag = true;
        }
        // The post button is enabled only once every required field has been filled in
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
