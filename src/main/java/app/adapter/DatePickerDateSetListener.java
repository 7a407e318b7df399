/*
 * Receives the close date chosen in the platform DatePickerDialog opened by
 * DatePickerOpenListener. It writes the date as day/month/year to the close-date label and to
 * feedAdapter.endDate, marks the close date as set, and recomputes whether the form's action
 * button is enabled. All state it touches lives on the FeedAdapter reached through openListener.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerOpenListener openListener;

    DatePickerDateSetListener(DatePickerOpenListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added; formatting as "00" and parsing back
        // yields a plain int, and the branch below restores the leading zero. Example: March
        // arrives as 2 and becomes 3, so day 5 is written 5/03/<year>; the day itself is never
        // padded.
        month = Integer.parseInt(new DecimalFormat("00").format(month + 1));

        if (month < 10) {
            openListener.feedAdapter.closeDateText.setText(dayOfMonth + "/" + "0" + month + "/" + year);

            openListener.feedAdapter.endDate = dayOfMonth + "/" + 0 + month + "/" + year;
        } else {
            openListener.feedAdapter.closeDateText.setText(dayOfMonth + "/" + month + "/" + year);

            openListener.feedAdapter.endDate = dayOfMonth + "/" + month + "/" + year;
        }

        // Only isCloseDateSet changes here; the other seven flags are read as they stand.
        openListener.feedAdapter.isCloseDateSet = true;

        // The button is enabled only once every required field is filled
        if (openListener.feedAdapter.isQuestionFilled && openListener.feedAdapter.isOption1Filled && openListener.feedAdapter.isOption2Filled
                && openListener.feedAdapter.isStartDateSet && openListener.feedAdapter.isStartTimeSet && openListener.feedAdapter.isStartValid
                && openListener.feedAdapter.isCloseDateSet && openListener.feedAdapter.isCloseTimeSet) {
            // White text marks the enabled button, white_translucent the disabled one.
            openListener.button.setEnabled(true);
            openListener.button.setTextColor(openListener.feedAdapter.context.getResources().getColor(R.color.white));

        } else {
            openListener.button.setEnabled(false);
            openListener.button.setTextColor(openListener.feedAdapter.context.getResources().getColor(R.color.white_translucent));

        }
    }
}
