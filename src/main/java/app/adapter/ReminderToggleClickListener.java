/*
 * Popup-menu entry that closes the popup and then opens the reminder dialog for the row's agenda,
 * or the login screen for a logged-out user. The dialog receives the agenda's stored duration (""
 * when null), so it can preselect the matching option.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;

class ReminderToggleClickListener implements View.OnClickListener {
    final ImageView icon;
    final MenuPopupClickListener menu;
    final PopupWindow window;

    ReminderToggleClickListener(MenuPopupClickListener menuPopupClickListener, PopupWindow popupWindow, ImageView imageView) {
        this.menu = menuPopupClickListener;
        this.window = popupWindow;
        this.icon = imageView;
    }


    @Override
    public void onClick(View v) {

        // The popup closes before the login check, so it also closes on the way to the login
        // screen.
        this.window.dismiss();

        if (this.menu.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            String duration = "";
            if (this.menu.agenda.getDuration() != null) {
                duration = this.menu.agenda.getDuration();
            }
            // The position comes from the holder's current adapter position, not the menu's
            // bind-time one. The icon passed on is the popup's reminder image rather than the
            // row's bell icon.
            this.menu.adapter.showReminderDialog(this.menu.adapter.context, duration, this.menu.holder.getAdapterPosition(), this.menu.agenda.getId(), this.icon);
        } else {
            Intent i = new Intent(this.menu.adapter.context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("camefrom", "HeaderTabSingleFragment");
            this.menu.adapter.context.startActivity(i);
        }

    }
}
