/*
 * Click handler for a row's disabled-style register button. Only when the user is logged in and
 * the button carries the tag "ClickableButCancel" does it ask for confirmation before cancelling
 * the registration. A logged-out user goes to LoginActivity instead.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.Agenda;

class CancelClickListener implements View.OnClickListener {

    final ScheduleListAdapter adapter;
    final ScheduleListAdapter.ScheduleViewHolder holder;
    /**
     * The Agenda captured at bind time; CancelConfirmCallback passes it to refreshAfterCancel.
     */
    final Agenda agenda;

    CancelClickListener(ScheduleListAdapter targetAdapter, ScheduleListAdapter.ScheduleViewHolder targetHolder, Agenda targetAgenda) {
        this.adapter = targetAdapter;
        this.holder = targetHolder;
        this.agenda = targetAgenda;
    }


    @Override
    public void onClick(View v) {

        if(this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

            // Any other tag, such as "NonClickable", makes the click do nothing.
            // refreshAfterCancel checks the same tag again before sending anything.
            if (this.holder.registerDisableButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
                // The dialog's title, message and button texts come from string resources;
                // CancelConfirmCallback receives the outcome.
                adapter.helper.showConfirmDialog(adapter.activity, adapter.context, adapter.activity.getResources().getString(R.string.session_cancel_title),
                        adapter.activity.getResources().getString(R.string.session_cancel_message),
                        adapter.activity.getResources().getString(R.string.yes),
                        adapter.activity.getResources().getString(R.string.no), new CancelConfirmCallback(this));
            }
        } else {
            // This login path starts the activity from the Activity itself, so it sets no NEW_TASK
            // flag.
            Intent i = new Intent(adapter.context, LoginActivity.class);
            i.putExtra("camefrom","HeaderTabSingleFragment");
            adapter.activity.startActivity(i);
        }

    }
}
