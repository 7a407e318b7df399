/*
 * Confirms the start-time dialog built by TimePickerClickListener. It reads the picker held in
 * feedAdapter.timePicker and stores the time as zero-padded HH:mm in the start-time label and
 * feedAdapter.startTime. It sets isStartTimeSet, and also isStartValid if the start date is
 * already set, then recomputes the action button's state and closes the dialog.
 * DatePickerOkListener mirrors the isStartValid step, so the flag becomes true once both start
 * parts are confirmed, in either order.
 */
package app.adapter;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class TimePickerOkListener implements View.OnClickListener {
    final TimePickerClickListener clickListener;
    final Dialog dialog;

    TimePickerOkListener(TimePickerClickListener clickListener, Dialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getHour and getMinute exist from API 23; older devices fall back to getCurrentHour and
        // getCurrentMinute, and both branches yield the same string.
        if (Build.VERSION.SDK_INT >= 23) {
            // Each part is padded to two digits: hour 14 and minute 7 give 14:07.
            clickListener.feedAdapter.startTimeText.setText(new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getMinute()));

            clickListener.feedAdapter.startTime = new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getMinute());
        } else {
            clickListener.feedAdapter.startTimeText.setText(new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getCurrentMinute()));

            clickListener.feedAdapter.startTime = new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(clickListener.feedAdapter.timePicker.getCurrentMinute());

        }
        clickListener.feedAdapter.isStartTimeSet = true;

        // Only ever sets isStartValid to true; nothing here clears it.
        if (clickListener.feedAdapter.isStartDateSet)
            clickListener.feedAdapter.isStartValid = true;

        // The button is enabled only once every required field is filled
        if (clickListener.feedAdapter.isQuestionFilled && clickListener.feedAdapter.isOption1Filled && clickListener.feedAdapter.isOption2Filled
                && clickListener.feedAdapter.isStartDateSet && clickListener.feedAdapter.isStartTimeSet && clickListener.feedAdapter.isStartValid
                && clickListener.feedAdapter.isCloseDateSet && clickListener.feedAdapter.isCloseTimeSet) {
            clickListener.button.setEnabled(true);
            clickListener.button.setTextColor(clickListener.feedAdapter.context.getResources().getColor(R.color.white));

        } else {
            // Any single false flag disables the button; e.g. every field filled except the close
            // time keeps it disabled with translucent text.
            clickListener.button.setEnabled(false);
            clickListener.button.setTextColor(clickListener.feedAdapter.context.getResources().getColor(R.color.white_translucent));

        }

        // The dialog closes after the stored values and button state are updated.
        dialog.dismiss();

    }
}
