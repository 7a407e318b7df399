package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;

/**
 * Toggles the bookmark from the popup. The popup icon's selected state, set from isFav when the
 * menu opened, decides the direction. The UI and model change before the request, and the values
 * go through the adapter's shared bodyParams.
 */
class BookmarkClickListener implements View.OnClickListener {
    final ImageView icon;
    final MenuPopupClickListener menu;
    final PopupWindow window;

    BookmarkClickListener(MenuPopupClickListener menuPopupClickListener, PopupWindow popupWindow, ImageView imageView) {
        this.menu = menuPopupClickListener;
        this.window = popupWindow;
        this.icon = imageView;
    }


    @Override
    public void onClick(View v) {

        // Dismissed before any check, so every path closes the menu.
        this.window.dismiss();

        if (this.menu.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

            if (NetworkUtils.isNetworkAvailable(this.menu.adapter.context)) {
                if (this.menu.adapter.agendas.get(this.menu.position).getId() != null &&
                        !this.menu.adapter.agendas.get(this.menu.position).getId().equals("")) {

                    this.menu.adapter.bodyParams.agenda_id = "" + this.menu.adapter.agendas.get(this.menu.position).getId();
                    this.menu.adapter.bodyParams.user_type = "AGENDA";

                    if (this.icon.isSelected()) {

                        this.menu.adapter.bodyParams.bookmark = "NO";
                        this.icon.setImageDrawable(this.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                        this.icon.setColorFilter(null);
                        this.icon.setSelected(false);
                    } else {
                        this.menu.adapter.bodyParams.bookmark = "YES";
                        this.icon.setImageDrawable(this.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                        this.icon.setColorFilter(Color.parseColor("#757575"));
                        this.icon.setColorFilter(Color.parseColor(this.menu.adapter.helper.getStringPref(AppConstants.eventColor)));
                        this.icon.setSelected(true);
                    }

                    // The model is written before the request. A 200 response may replace it with
                    // the server's isFav.
                    this.menu.adapter.agendas.get(this.menu.position).setIsFav(this.menu.adapter.bodyParams.bookmark);
                    this.menu.adapter.agendaApi.initUserBookmarkCalls();

                    this.menu.adapter.agendaApi.toggleAgendaBookmark(this.menu.adapter.activity, this.menu.adapter.bodyParams, new BookmarkUpdateCallback(this));
                }
            } else {
                ViewGroup contentView = (ViewGroup) ((ViewGroup) this.menu.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                this.menu.adapter.helper.showToast(contentView, "No internet connection");
            }

        } else {
            Intent i = new Intent(this.menu.adapter.context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("camefrom", "HeaderTabSingleFragment");
            this.menu.adapter.context.startActivity(i);
        }

    }
}
