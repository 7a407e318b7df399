/*
 * Handles the confirm button of the start-date dialog built by DatePickerClickListener. It reads
 * the date from feedAdapter.datePicker and stores it as day/month/year in both the start-date
 * label and feedAdapter.startDate. It then updates the start flags, recomputes the action button's
 * enabled state and closes the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DatePickerOkListener implements View.OnClickListener {
    final DatePickerClickListener clickListener;
    final Dialog dialog;

    DatePickerOkListener(DatePickerClickListener clickListener, Dialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Months are zero-based, so one is added; the format-and-parse round trip returns a plain
        // int and no zero is added back, so day 5 of March is written 5/3/<year>, unlike the
        // padded close date.
        int month = Integer.parseInt(new DecimalFormat("00").format(clickListener.feedAdapter.datePicker.getMonth() + 1));

        clickListener.feedAdapter.startDateText.setText(clickListener.feedAdapter.datePicker.getDayOfMonth() + "/" + month + "/" + clickListener.feedAdapter.datePicker.getYear());

        clickListener.feedAdapter.startDate = clickListener.feedAdapter.datePicker.getDayOfMonth() + "/" + month + "/" + clickListener.feedAdapter.datePicker.getYear();

        // isStartValid becomes true once start date and start time are both set;
        // TimePickerOkListener does the mirror check, so whichever part is confirmed second sets
        // it, and neither handler clears it.
        clickListener.feedAdapter.isStartDateSet = true;

        if (clickListener.feedAdapter.isStartTimeSet)
            clickListener.feedAdapter.isStartValid = true;

        // The button is enabled only once every required field is filled
        if (clickListener.feedAdapter.isQuestionFilled && clickListener.feedAdapter.isOption1Filled && clickListener.feedAdapter.isOption2Filled
                && clickListener.feedAdapter.isStartDateSet && clickListener.feedAdapter.isStartTimeSet && clickListener.feedAdapter.isStartValid
                && clickListener.feedAdapter.isCloseDateSet && clickListener.feedAdapter.isCloseTimeSet) {
            clickListener.button.setEnabled(true);
            clickListener.button.setTextColor(clickListener.feedAdapter.context.getResources().getColor(R.color.white));

        } else {
            clickListener.button.setEnabled(false);
            clickListener.button.setTextColor(clickListener.feedAdapter.context.getResources().getColor(R.color.white_translucent));

        }

        // Dismissing closes only the dialog; the stored text, startDate and flags stay on
        // FeedAdapter.
        dialog.dismiss();

    }
}
