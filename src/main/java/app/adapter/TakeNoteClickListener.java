/*
 * Popup-menu entry that opens the note dialog for the row's agenda. It closes the popup, then
 * checks the network before login, so an offline user gets the toast and a logged-out user who is
 * online goes to LoginActivity. With a non-empty agenda id it builds a fresh request body holding
 * the id and the note type AGENDA. It passes that body, with the menu's bind-time position, to
 * helper.showTakeNoteDialog.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;

class TakeNoteClickListener implements View.OnClickListener {
    final MenuPopupClickListener menu;
    final PopupWindow window;

    TakeNoteClickListener(MenuPopupClickListener menuPopupClickListener, PopupWindow popupWindow) {
        this.menu = menuPopupClickListener;
        this.window = popupWindow;
    }


    @Override
    public void onClick(View v) {

        // Closed first, whatever the outcome of the checks.
        this.window.dismiss();

        if (NetworkUtils.isNetworkAvailable(this.menu.adapter.context)) {

            if (this.menu.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                // A null or empty id ends the click with no message.
                if (this.menu.adapter.agendas.get(this.menu.position).getId() != null &&
                        !this.menu.adapter.agendas.get(this.menu.position).getId().equalsIgnoreCase("")) {
                    // A new request body rather than the adapter's shared one, so the note request
                    // leaves the bookmark and reminder fields of the shared body untouched.
                    BodyParameterClass bpc = new BodyParameterClass(this.menu.adapter.helper);
                    bpc.noted_id = "" + this.menu.adapter.agendas.get(this.menu.position).getId();
                    bpc.note_type = "AGENDA";
                    // The dialog receives the application context rather than the activity's,
                    // together with the menu's bind-time position and an empty last argument.
                    this.menu.adapter.helper.showTakeNoteDialog(this.menu.adapter.activity, this.menu.adapter.context.getApplicationContext(), bpc, this.menu.position, "");
                }
            } else {
                Intent i = new Intent(this.menu.adapter.context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("camefrom", "HeaderTabSingleFragment");
                this.menu.adapter.context.startActivity(i);
            }

        } else {
            ViewGroup contentView = (ViewGroup) ((ViewGroup) this.menu.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.menu.adapter.helper.showToast(contentView, "" + "No internet connection");
        }

    }
}
