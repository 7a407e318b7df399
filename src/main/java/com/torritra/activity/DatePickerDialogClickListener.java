/*
 * Opens the system date dialog for picking the poll's closing date, starting on today and refusing
 * past days. It passes itself to DatePickerDateSetListener so that listener can reach the activity
 * and the post button. The keyboard is hidden first so it does not cover the dialog.
 */
package com.torritra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.torritra.aarambh2019.R;

import java.util.Calendar;

class DatePickerDialogClickListener implements View.OnClickListener {

    final Button button;

    final CreateFeedPostActivity activity;

    DatePickerDialogClickListener(CreateFeedPostActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        activity.generalHelper.hideKeyboard(activity.activity);
        final Dialog dialog = new Dialog(view.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Calendar months are 0-based, as DatePickerDialog expects, so these values are passed in
        // without adjustment.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog;

        datePickerDialog = new DatePickerDialog(view.getContext(), R.style.date_picker, new DatePickerDateSetListener(this), year, month, day);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The minimum date, one second before now, blocks any day before today.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.setTitle(" ");

        Calendar calendar1 = Calendar.getInstance();
        // Calendar.DATE is the same field as DAY_OF_MONTH, so this sets the picker to today.
        datePickerDialog.updateDate(calendar1.get(Calendar.YEAR),
                calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DATE));

        datePickerDialog.show();
    }
}
