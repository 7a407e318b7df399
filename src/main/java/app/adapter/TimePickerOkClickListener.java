/*
 * Confirms the close-time dialog opened by TimePickerOpenListener. It reads hour and minute from
 * feedAdapter.timePicker and writes them as HH:mm to both the close-time label and
 * feedAdapter.endTime. It then marks the close time as set, recomputes the action button's enabled
 * state from the eight form flags, and dismisses the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.torritra.aarambh2019.R;

import java.text.DecimalFormat;

class TimePickerOkClickListener implements View.OnClickListener {
    final TimePickerOpenListener openListener;
    final Dialog dialog;

    TimePickerOkClickListener(TimePickerOpenListener openListener, Dialog dialog) {
        this.openListener = openListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // getHour and getMinute exist from API 23; older devices use getCurrentHour and
        // getCurrentMinute, and both branches produce the same text.
        if (Build.VERSION.SDK_INT >= 23) {
            // The "00" format pads to two digits, so hour 9 and minute 5 become 09:05; hours run 0
            // to 23, so 21:30 stays 21:30.
            openListener.feedAdapter.closeTimeText.setText(new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getMinute()));

            openListener.feedAdapter.endTime = new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getHour()) + ":" + new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getMinute());
        } else {
            openListener.feedAdapter.closeTimeText.setText(new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getCurrentMinute()));

            openListener.feedAdapter.endTime = new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getCurrentHour()) + ":" + new DecimalFormat("00").format(openListener.feedAdapter.timePicker.getCurrentMinute());

        }

        // Only the close-time flag changes here; isStartValid is left as it stands.
        openListener.feedAdapter.isCloseTimeSet = true;

        // The button is enabled only once every required field is filled
        if (openListener.feedAdapter.isQuestionFilled && openListener.feedAdapter.isOption1Filled && openListener.feedAdapter.isOption2Filled
                && openListener.feedAdapter.isStartDateSet && openListener.feedAdapter.isStartTimeSet && openListener.feedAdapter.isStartValid
                && openListener.feedAdapter.isCloseDateSet && openListener.feedAdapter.isCloseTimeSet) {
            // All eight flags true gives an enabled button with white text.
            openListener.button.setEnabled(true);
            openListener.button.setTextColor(openListener.feedAdapter.context.getResources().getColor(R.color.white));

        } else {
            openListener.button.setEnabled(false);
            openListener.button.setTextColor(openListener.feedAdapter.context.getResources().getColor(R.color.white_translucent));

        }

        // Dismissing comes after the label, endTime and button are updated, so the form already
        // shows the new state when the dialog closes.
        dialog.dismiss();

    }
}
