/*
 * Opens a full-screen custom dialog for picking the start time and wires its buttons: btnOk runs
 * TimePickerOkListener and btnCancel only dismisses. The dialog's buttons and TimePicker are
 * stored on FeedAdapter's shared fields, so the OK listener reads feedAdapter.timePicker when it
 * is clicked. TimePickerOpenListener assigns the same fields for the close-time dialog.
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

class TimePickerClickListener implements View.OnClickListener {
    final FeedAdapter feedAdapter;
    final Button button;

    TimePickerClickListener(FeedAdapter feedAdapter, Button button) {
        this.feedAdapter = feedAdapter;
        this.button = button;

    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_picker);

        // MATCH_PARENT on both axes with a transparent background lets the layout's own views form
        // the visible dialog over the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // cancelButton holds the btnOk view and actionButton the btnCancel view; the listeners
        // attached below follow the ids.
        feedAdapter.cancelButton = dialog.findViewById(R.id.btnOk);
        feedAdapter.actionButton = dialog.findViewById(R.id.btnCancel);
        feedAdapter.timePicker = dialog.findViewById(R.id.timePicker);

        // Color.parseColor throws IllegalArgumentException if the saved event colour string cannot
        // be parsed.
        feedAdapter.cancelButton.setTextColor(Color.parseColor(
                feedAdapter.generalHelper.getStringPref(AppConstants.eventColor)));
        feedAdapter.actionButton.setTextColor(Color.parseColor(
                feedAdapter.generalHelper.getStringPref(AppConstants.eventColor)));


        feedAdapter.cancelButton.setOnClickListener(new TimePickerOkListener(this,dialog));

        feedAdapter.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
