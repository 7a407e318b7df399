/*
 * Callback for a reminder request sent from the reminder dialog. Through the dialog listener it
 * reaches the adapter, the row position, the agenda id, the bell icon and the context. It also
 * holds the chosen duration and the reminder and duration that the agenda had before the click. On
 * success it keeps the new choice and passes it to the schedule fragment for the calendar. On a
 * failure or a non-200 status it restores the old pair and redraws the bell from it.
 */
package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.torritra.aarambh2019.R;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.MainResponse;

/**
 * Handles the reminder response. On 200 it applies the server's flag, notifies the favourites
 * screens and asks the schedule fragment to add or remove the calendar entry. Other statuses go to
 * the shared error handler, and like a failed request they put back the reminder from before.
 */
class ReminderUpdateCallback implements MainResponseListener {
    final ReminderDialogClickListener listener;
    /**
     * The chosen number of minutes as text ("5", "10" or "15"), or "NO" for no reminder.
     */
    final String duration;
    /**
     * Read from the agenda before the dialog overwrote it; it may be null.
     */
    final String previousReminder;
    /**
     * The duration read before the dialog overwrote it; it may be null too.
     */
    final String previousDuration;

    ReminderUpdateCallback(ReminderDialogClickListener reminderDialogClickListener, String str, String previousReminder, String previousDuration) {
        this.listener = reminderDialogClickListener;
        this.duration = str;
        this.previousReminder = previousReminder;
        this.previousDuration = previousDuration;
    }

    @Override
    public void onMainResponse(MainResponse main) {
        if (main != null) {
            // The status is unboxed for this comparison.
            if (main.getStatus().intValue() == 200) {
                if (main.getMessage() != null && !main.getMessage().equals("")) {
                    ViewGroup contentView = (ViewGroup) ((ViewGroup) this.listener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    this.listener.adapter.helper.showToast(contentView, main.getMessage());
                }
                // The server's flag comes from the response's isFav field and is stored as the
                // reminder. The duration is set only together with it.
                if (!(main.getData() == null || main.getData().getIsFav() == null)) {
                    this.listener.adapter.agendas.get(this.listener.position).setReminder(main.getData().getIsFav());
                    this.listener.adapter.agendas.get(this.listener.position).setDuration(this.duration);
                }
                // Both favourites screens receive the shared bodyParams' user_type and bookmark as
                // they currently stand, the dialog's row index and the agenda id as text.
                if (FavouritesFragment.activeInstance != null) {
                    FavouritesFragment.activeInstance.onFiveFieldResult(this.listener.adapter.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, this.listener.position, "" + this.listener.agendaId, this.listener.adapter.bodyParams.bookmark);
                }
                if (FavouriteListingActivity.instance != null) {
                    FavouriteListingActivity.instance.onFiveFieldResult(this.listener.adapter.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, this.listener.position, "" + this.listener.agendaId, this.listener.adapter.bodyParams.bookmark);
                }
                this.listener.adapter.helper.logDebug("Bookmark_response", main.getMessage());
                // The calendar request runs after the model update. Clearing the reminder passes
                // "NO" and "NO"; otherwise it passes "YES" and the minutes. Example: duration "15"
                // gives ("YES", "15").
                this.listener.adapter.agendaListener.requestCalendarAccess(this.listener.adapter.agendas.get(this.listener.position), this.duration.equalsIgnoreCase("NO") ? "NO" : "YES", this.duration);
                return;
            }
            // Another status is undone like a failed request. A null response is ignored without
            // any message.
            onError("" + main.getMessage());
            // This runs after onError, so the row and the bell are already restored when the
            // shared error handler takes over.
            this.listener.adapter.helper.handleErrorResponse(this.listener.adapter.activity, this.listener.context, "" + main.getStatus(), "" + main.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.listener.adapter.helper.logDebug("Bookmark_response_err", "" + errorMessage);
        // The dialog stored the new choice before sending, so the one from before is put back.
        this.listener.adapter.agendas.get(this.listener.position).setReminder(this.previousReminder);
        this.listener.adapter.agendas.get(this.listener.position).setDuration(this.previousDuration);
        // The redraw uses the restored value. YES in any letter case gives the active, tinted,
        // selected bell; null or any other value gives the plain, unselected one.
        if (this.listener.adapter.agendas.get(this.listener.position).getReminder() != null && this.listener.adapter.agendas.get(this.listener.position).getReminder().equalsIgnoreCase("YES")) {
            this.listener.bellIcon.setImageDrawable(this.listener.context.getResources().getDrawable(R.drawable.bell_active));
            this.listener.bellIcon.setColorFilter(Color.parseColor(this.listener.adapter.helper.getStringPref(AppConstants.eventColor)));
            this.listener.bellIcon.setSelected(true);
            return;
        }
        this.listener.bellIcon.setImageDrawable(this.listener.context.getResources().getDrawable(R.drawable.bell_icon));
        this.listener.bellIcon.setColorFilter(null);
        this.listener.bellIcon.setSelected(false);
    }
}
