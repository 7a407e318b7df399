/*
 * Opens the full-screen custom time dialog for the poll's start time. It stores the dialog's OK
 * button, Cancel button and TimePicker in the fragment's shared fields, which other openers also
 * overwrite. It then wires OK to TimePickerConfirmListener, which reads the time back through the
 * fragment, and Cancel to a plain dismiss.
 */
package com.torritra.fragment.feed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;

class TimePickerOpener implements View.OnClickListener {
    final FeedPollFragment fragment;
    final Button button;

    TimePickerOpener(FeedPollFragment pollFragment, Button btChooseTime) {
        fragment = pollFragment;
        button = btChooseTime;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(v.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // SecondTimePickerOpener uses the same dialog_time_picker layout, so both rely on it
        // having the ids btnOk, btnCancel and timePicker.
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        fragment.confirmButton = (Button) dialog.findViewById(R.id.btnOk);
        fragment.cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        fragment.timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);

        // Text colour comes from the event colour preference. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        fragment.confirmButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(AppConstants.EVENT_COLOR)));
        fragment.cancelButton.setTextColor(Color.parseColor(fragment.generalHelper.getStringPref(AppConstants.EVENT_COLOR)));

        fragment.confirmButton.setOnClickListener(new TimePickerConfirmListener(this, dialog));

        fragment.cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves startTime and every flag unchanged.
                        dialog.dismiss();
                    }
                }
        );
    }

}
