/*
 * Click handlers that flip the bookmark on a schedule item, a speaker row or a sponsor row. Each
 * handler first requires a logged-in user, otherwise it opens LoginActivity. It then requires a
 * network connection, otherwise it shows a "No internet connection" toast. It then skips items
 * whose id is null or empty. For a valid item it writes the id, user_type and the new bookmark
 * value into the adapter's shared bodyParams, redraws the icon, stores the new isFav on the item,
 * and sends the request through the adapter's API manager with a callback that handles the answer.
 * The top-level class is reached from the schedule popup menu; the nested ones are attached
 * directly to list rows.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Speaker;

/**
 * Popup-menu entry for an agenda's bookmark. It reaches the adapter, the row position, the holder
 * and the agenda through the MenuPopupClickListener that built the popup.
 */
class BookmarkClickListener implements View.OnClickListener {
    /**
     * The popup's bookmark image. onClick redraws it, and BookmarkUpdateCallback.onError redraws
     * it again when the request fails.
     */
    final ImageView icon;
    /**
     * Gives access to the adapter, the bind-time position and the captured Agenda;
     * BookmarkUpdateCallback follows the same path through this listener.
     */
    final MenuPopupClickListener menu;
    /**
     * Closed as the very first step of a click.
     */
    final PopupWindow window;

    BookmarkClickListener(MenuPopupClickListener menuPopupClickListener, PopupWindow popupWindow, ImageView imageView) {
        this.menu = menuPopupClickListener;
        this.window = popupWindow;
        this.icon = imageView;
    }


    @Override
    public void onClick(View v) {

        // Closed before any check, so the popup also goes away when the click ends in the login
        // screen, in the offline toast or in nothing at all (empty id).
        this.window.dismiss();

        // The login flag comes from preferences through the adapter's helper; the network check
        // runs only for logged-in users.
        if (this.menu.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

            if (NetworkUtils.isNetworkAvailable(this.menu.adapter.context)) {
                // An agenda with a null or empty id is skipped without any message; by then the
                // popup is already gone.
                if (this.menu.adapter.agendas.get(this.menu.position).getId() != null &&
                        !this.menu.adapter.agendas.get(this.menu.position).getId().equals("")) {

                    // bodyParams is one object per adapter, shared by every row and by the
                    // reminder paths. This request sets only agenda_id, user_type and bookmark, so
                    // the other fields keep whatever an earlier request left in them.
                    this.menu.adapter.bodyParams.agenda_id = "" + this.menu.adapter.agendas.get(this.menu.position).getId();
                    this.menu.adapter.bodyParams.user_type = "AGENDA";

                    // The icon's selected flag decides the direction, not the model. Selected
                    // means bookmarked now, so the click sends NO and draws the hollow icon;
                    // otherwise it sends YES and draws the filled one.
                    if (this.icon.isSelected()) {

                        this.menu.adapter.bodyParams.bookmark = "NO";
                        this.icon.setImageDrawable(this.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                        this.icon.setColorFilter(null);
                        this.icon.setSelected(false);
                    } else {
                        this.menu.adapter.bodyParams.bookmark = "YES";
                        this.icon.setImageDrawable(this.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                        this.icon.setColorFilter(Color.parseColor("#757575"));
                        // The second setColorFilter replaces the first, so the tint that stays is
                        // the event color. Color.parseColor needs that preference to hold a valid
                        // color string, or it throws.
                        this.icon.setColorFilter(Color.parseColor(this.menu.adapter.helper.getStringPref(AppConstants.eventColor)));
                        this.icon.setSelected(true);
                    }

                    // The model changes before the server answers, so a rebind of the row shows
                    // the new state at once. BookmarkUpdateCallback later stores the server's
                    // isFav on success, or redraws the icon on error.
                    this.menu.adapter.agendas.get(this.menu.position).setIsFav(this.menu.adapter.bodyParams.bookmark);
                    // This is the same call order as the other bookmark paths in this package:
                    // initUserBookmarkCalls first, then the toggle request.
                    this.menu.adapter.agendaApi.initUserBookmarkCalls();

                    this.menu.adapter.agendaApi.toggleAgendaBookmark(this.menu.adapter.activity, this.menu.adapter.bodyParams, new BookmarkUpdateCallback(this));
                }
            } else {
                // The toast is attached to the first child of the activity's content view.
                ViewGroup contentView = (ViewGroup) ((ViewGroup) this.menu.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                this.menu.adapter.helper.showToast(contentView, "No internet connection");
            }

        } else {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context is
            // not an Activity. The "camefrom" extra tells the login screen which flow sent the
            // user there.
            Intent i = new Intent(this.menu.adapter.context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("camefrom", "HeaderTabSingleFragment");
            this.menu.adapter.context.startActivity(i);
        }

    }

    /**
     * Toggles the row's bookmark. The icon and the item's isFav change at once, then the request is
     * sent, and BookmarkCallback.SpeakerRow either applies the server value or restores the icon.
     */
    static class SpeakerRow implements View.OnClickListener {
        /**
         * The row index captured when the listener was created. It indexes adapter.speakers, so it
         * must still match that list when the click arrives.
         */
        final int position;
        /**
         * The holder whose bookmarkIcon is redrawn here and, through BookmarkCallback.SpeakerRow,
         * after the answer.
         */
        final GroupedSpeakerListAdapter.SpeakerViewHolder holder;
        final GroupedSpeakerListAdapter adapter;

        SpeakerRow(GroupedSpeakerListAdapter adapter, int position,
                   GroupedSpeakerListAdapter.SpeakerViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        /**
         * This path has the same order of checks as the agenda path: login, then network, then a
         * non-empty id.
         */
        public void onClick(View view) {
            if (this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                if (NetworkUtils.isNetworkAvailable(this.adapter.context)) {
                    if (this.adapter.speakers.get(this.position).getId() != null &&
                            !((Speaker) this.adapter.speakers.get(this.position)).getId().equals("")) {
                        // This is an alias of the adapter's single request body, so writing
                        // user_id through it changes the shared instance.
                        BodyParameterClass bodyParameterClass = this.adapter.bodyParams;
                        // Speaker ids go into user_id. The agenda path uses agenda_id instead, and
                        // user_type tells the request which kind of id it carries.
                        bodyParameterClass.user_id = ((Speaker) this.adapter.speakers.get(this.position)).getId() + "";
                        this.adapter.bodyParams.user_type = "SPEAKER";
                        // Selected means bookmarked. This path sends "No" to remove the bookmark,
                        // with the unbookmark tint and the hollow icon. To add it, it sends "YES"
                        // with the filled icon in the event color.
                        if (this.holder.bookmarkIcon.isSelected()) {
                            this.adapter.bodyParams.bookmark = "No";
                            this.holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(this.adapter.context, R.color.unbookmark));
                            this.holder.bookmarkIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            this.holder.bookmarkIcon.setSelected(false);
                        }
                        else {
                            this.adapter.bodyParams.bookmark = "YES";
                            this.holder.bookmarkIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            this.holder.bookmarkIcon.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
                            this.holder.bookmarkIcon.setSelected(true);
                        }
                        (this.adapter.speakers.get(this.position)).setIsFav(this.adapter.bodyParams.bookmark);
                        // The API manager is initialised before every toggle, as in the agenda
                        // path.
                        this.adapter.apiService.initUserBookmarkCalls();
                        // BookmarkCallback.SpeakerRow receives this listener, which gives it the
                        // adapter, the position and the holder it needs to apply the answer.
                        this.adapter.apiService.toggleBookmark(this.adapter.activity, this.adapter.bodyParams, new BookmarkCallback.SpeakerRow(this));
                    }
                }
                else {
                    ViewGroup viewGroup = (ViewGroup) this.adapter.activity.findViewById(16908290);
                    ViewGroup layout = (ViewGroup)viewGroup.getChildAt(0);
                    this.adapter.helper.showToast(layout, "No internet connection");
                }
            }
            else {
                // The intent is built from the activity but started through adapter.context. The
                // NEW_TASK flag covers the case where that context is not an Activity.
                Intent loginIntent = new Intent((Context)this.adapter.activity, LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                this.adapter.context.startActivity(loginIntent);
            }
        }

    }

    /**
     * Same bookmark flow as SpeakerRow, but for sponsor rows and written with early returns
     * instead of nested else branches.
     */
    static class SponsorRow implements View.OnClickListener {
        /**
         * Supplies the sponsor list, the shared bodyParams, the helper and the apiManager used by
         * the click.
         */
        final SponsorListAdapter adapter;
        final int position;
        final SponsorListAdapter.SponsorViewHolder holder;

        SponsorRow(SponsorListAdapter sponserListFragmentAdapter, int position, SponsorListAdapter.SponsorViewHolder holder) {
            this.adapter = sponserListFragmentAdapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                if (NetworkUtils.isNetworkAvailable(this.adapter.context)) {
                    // A null or empty sponsor id ends the click with no feedback.
                    if (this.adapter.sponsors.get(this.position).getId() == null || this.adapter.sponsors.get(this.position).getId().equals("")) {
                        return;
                    }
                    // This is the adapter's shared request body; the sponsor id goes into its
                    // user_id field.
                    BodyParameterClass bodyParams = this.adapter.bodyParams;
                    bodyParams.user_id = "" + this.adapter.sponsors.get(this.position).getId();
                    // The user_type value is sent exactly as written here, "SPONSER".
                    this.adapter.bodyParams.user_type = "SPONSER";
                    // The bookmarkView's selected state is the current state. Selected sends "No"
                    // and draws the hollow icon with the unbookmark color; otherwise the click
                    // sends "YES" and tints the filled icon with the event color.
                    if (this.holder.bookmarkView.isSelected()) {
                        this.adapter.bodyParams.bookmark = "No";
                        this.holder.bookmarkView.setColorFilter(ContextCompat.getColor(this.adapter.context, R.color.unbookmark));
                        this.holder.bookmarkView.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        this.holder.bookmarkView.setSelected(false);
                    } else {
                        this.adapter.bodyParams.bookmark = "YES";
                        this.holder.bookmarkView.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(AppConstants.eventColor)));
                        this.holder.bookmarkView.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        this.holder.bookmarkView.setSelected(true);
                    }
                    // Stored before the request so that a rebind shows the new state.
                    // BookmarkCallback.SponsorRow.onError reads this value to revert the icon.
                    this.adapter.sponsors.get(this.position).setIsFav(this.adapter.bodyParams.bookmark);
                    // The same init call precedes the request here as in the other bookmark paths.
                    this.adapter.apiManager.initUserBookmarkCalls();
                    this.adapter.apiManager.toggleBookmark(this.adapter.activity, this.adapter.bodyParams, new BookmarkCallback.SponsorRow(SponsorRow.this));
                    return;
                }
                // Reached only by a logged-in user who is offline, because the branch above always
                // returns.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                this.adapter.helper.showToast(viewGroup, "No internet connection");
                return;
            }
            // Reached only when the login flag is false.
            Intent intent = new Intent(this.adapter.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            this.adapter.context.startActivity(intent);
        }
    }
}
