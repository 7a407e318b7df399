/*
 * Shows a full-screen custom date dialog for the poll's start date. Its OK and Cancel buttons and
 * its DatePicker are stored in the shared fragment rather than locally. DatePickerConfirmListener
 * reads the picker back through the fragment. Each opening replaces those fields, which the time
 * openers also write to. OK goes to DatePickerConfirmListener; Cancel only dismisses the dialog.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;

class DatePickerOpener implements View.OnClickListener {
    final Button button;
    final FeedPollFragment fragment;

    DatePickerOpener(FeedPollFragment pollFragment, Button btChooseDate) {
        fragment = pollFragment;
        button = btChooseDate;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(v.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are looked up; findViewById then returns the views
        // inflated by setContentView.
        dialog.show();
        fragment.confirmButton = (Button) dialog.findViewById(R.id.btnOk);
        fragment.cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        fragment.datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        // The minimum comes from generalHelper's clock minus one second, so the current day
        // remains selectable.
        fragment.datePicker.setMinDate(fragment.generalHelper.currentTimeMillis() - 1000L);

        // Both buttons are tinted with the event colour string kept in preferences.
        // Color.parseColor throws IllegalArgumentException if it cannot parse that string.
        fragment.confirmButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(AppConstants.EVENT_COLOR)));
        fragment.cancelButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(AppConstants.EVENT_COLOR)));
        fragment.confirmButton.setOnClickListener(new DatePickerConfirmListener(this, dialog));

        fragment.cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the dialog without touching startDate or any flag.
                        dialog.dismiss();
                    }
                }
        );
    }
}
