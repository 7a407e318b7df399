/*
 * Handles the Okay button of the reminder dialog. It turns the checked radio button into a
 * duration. If the user is logged in, online and the agenda id is non-empty, it writes that
 * duration into the shared request body and redraws the bell. It also stores the new reminder on
 * the agenda, keeping the old values, and sends the request with a ReminderUpdateCallback that can
 * restore them. The dialog closes on every click, including when nothing is sent.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;

class ReminderDialogClickListener implements View.OnClickListener {
    final ScheduleListAdapter adapter;
    final String agendaId;
    /**
     * The icon to redraw: whichever ImageView the caller passed to showReminderDialog.
     */
    final ImageView bellIcon;
    final Dialog dialog;
    final RadioButton fifteenMinButton;
    final RadioButton fiveMinButton;
    /**
     * Index into adapter.agendas, as passed to showReminderDialog.
     */
    final int position;
    final RadioButton tenMinButton;
    /**
     * The context of the dialog's caller, used for the network check and for drawables.
     */
    final Context context;

    ReminderDialogClickListener(ScheduleListAdapter adapter, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, Context context, String str, ImageView imageView, int i, Dialog dialog) {
        this.adapter = adapter;
        this.fiveMinButton = radioButton;
        this.tenMinButton = radioButton2;
        this.fifteenMinButton = radioButton3;
        this.context = context;
        this.agendaId = str;
        this.bellIcon = imageView;
        this.position = i;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {

        // The first checked button among 5, 10 and 15 wins. With none of them checked (the None
        // option, or nothing chosen) the duration stays "NO". Example: only the 10-minute button
        // checked gives "10".
        String duration = "NO";
        if (this.fiveMinButton.isChecked()) {
            duration = "5";
        } else if (this.tenMinButton.isChecked()) {
            duration = "10";
        } else if (this.fifteenMinButton.isChecked()) {
            duration = "15";
        }

        // A logged-out or offline user gets no message here; the dialog simply closes.
        if (this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            if (NetworkUtils.isNetworkAvailable(this.context)) {
                // A null or empty agenda id also sends nothing.
                if (this.agendaId != null &&
                        !this.agendaId.equals("")) {
                    // These overwrite agenda_id, duration and user_type on the shared body; its
                    // other fields keep earlier values.
                    this.adapter.bodyParams.agenda_id = this.agendaId;
                    this.adapter.bodyParams.duration = duration;
                    this.adapter.bodyParams.user_type = "AGENDA";

                    // The bell becomes plain and unselected for "NO", and active, event-colored
                    // and selected for any number of minutes.
                    if (duration.equalsIgnoreCase("NO")) {
                        this.bellIcon.setColorFilter(null);
                        this.bellIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.bell_icon));
                        this.bellIcon.setSelected(false);
                    } else {
                        this.bellIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.bell_active));
                        this.bellIcon.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
                        this.bellIcon.setSelected(true);
                    }

                    // The reminder from before, which ReminderUpdateCallback puts back when the
                    // request fails.
                    String previousReminder = this.adapter.agendas.get(this.position).getReminder();
                    String previousDuration = this.adapter.agendas.get(this.position).getDuration();

                    // This must come after the two reads above, or the old duration would be lost
                    // before it reaches the callback.
                    this.adapter.agendas.get(this.position).setDuration(duration);

                    // The reminder flag follows from the duration: "NO" clears it, and "5", "10"
                    // or "15" sets it to YES.
                    if (duration.equalsIgnoreCase("NO")) {
                        this.adapter.agendas.get(this.position).setReminder("NO");
                    } else {
                        this.adapter.agendas.get(this.position).setReminder("YES");
                    }

                    // The callback receives the new duration and the old reminder and duration, so
                    // it can restore the old pair on failure.
                    this.adapter.agendaApi.createReminderSchedule(this.adapter.activity, this.adapter.bodyParams, new ReminderUpdateCallback(this, duration, previousReminder, previousDuration));
                }
            }
        }
        // Runs on every path, including those that sent nothing.
        this.dialog.dismiss();
    }
}
