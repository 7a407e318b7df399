/*
 * Opens a full-screen custom dialog for choosing the start date of a feed entry and wires up its
 * two buttons. The dialog's buttons and DatePicker are stored in the shared FeedAdapter fields
 * cancelButton, actionButton and datePicker. When confirmed, DatePickerOkListener reads the chosen
 * date from feedAdapter.datePicker, so opening another picker dialog replaces what these fields
 * point to. The button passed in is the form's action button, whose enabled state the OK listener
 * recomputes.
 */
package app.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;

class DatePickerClickListener implements View.OnClickListener {
    final FeedAdapter feedAdapter;
    final Button button;

    DatePickerClickListener(FeedAdapter feedAdapter, Button button) {
        this.feedAdapter = feedAdapter;
        this.button = button;

    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);

        // MATCH_PARENT on both axes plus a transparent window background makes the window cover
        // the screen while only the layout's own views are drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // cancelButton holds the view with id btnOk and actionButton the view with id btnCancel;
        // the listeners attached below follow the ids, so btnOk confirms and btnCancel only
        // dismisses.
        feedAdapter.cancelButton = dialog.findViewById(R.id.btnOk);
        feedAdapter.actionButton = dialog.findViewById(R.id.btnCancel);
        feedAdapter.datePicker = dialog.findViewById(R.id.datePicker);

        // The minimum is the helper's current time minus one second, so the present day stays
        // selectable while earlier days are blocked.
        feedAdapter.datePicker.setMinDate(feedAdapter.generalHelper.currentTimeMillis() - 1000);

        // Both labels take the event colour saved in preferences; Color.parseColor throws
        // IllegalArgumentException if that string is not a colour it can parse.
        feedAdapter.cancelButton.setTextColor(Color.parseColor(
                feedAdapter.generalHelper.getStringPref(AppConstants.eventColor)));
        feedAdapter.actionButton.setTextColor(Color.parseColor(
                feedAdapter.generalHelper.getStringPref(AppConstants.eventColor)));


        feedAdapter.cancelButton.setOnClickListener(new DatePickerOkListener(this,dialog));

        feedAdapter.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
