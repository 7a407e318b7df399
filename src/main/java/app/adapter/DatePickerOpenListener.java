/*
 * Opens the platform DatePickerDialog for the close date, starting on today and blocking earlier
 * days. The chosen date goes to DatePickerDateSetListener, which reaches FeedAdapter and the
 * action button through this listener's fields.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.torritra.aarambh2019.R;

import java.util.Calendar;

class DatePickerOpenListener implements View.OnClickListener {
    final FeedAdapter feedAdapter;
    final Button button;

    DatePickerOpenListener(FeedAdapter feedAdapter, Button button) {
        this.feedAdapter = feedAdapter;
        this.button = button;

    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), R.style.date_picker, new DatePickerDateSetListener(this), year, month, day);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The minimum is now minus one second, so today remains selectable while past days are
        // disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.setTitle(" ");

        Calendar calendar2 = Calendar.getInstance();

        // Resets the shown date to today from a fresh Calendar, the same values passed to the
        // constructor.
        datePickerDialog.updateDate(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
}
