/*
 * Handles the server's answer to an agenda bookmark toggle sent from the schedule popup menu. It
 * reaches the adapter, the row and the popup icon through the BookmarkClickListener it was built
 * with. A 200 answer shows the server message, stores the server's isFav on the agenda and informs
 * any open favourites screens. Other statuses go to the shared error handler. A failed request
 * redraws the popup icon from the agenda's isFav.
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

class BookmarkUpdateCallback implements MainResponseListener {
    /**
     * The source of every adapter, holder, position and icon reference used below.
     */
    final BookmarkClickListener listener;

    BookmarkUpdateCallback(BookmarkClickListener bookmarkClickListener) {
        this.listener = bookmarkClickListener;
    }

    @Override
    public void onMainResponse(MainResponse main) {
        // A null response is dropped, with no message and no redraw.
        if (main != null) {
            // getStatus is unboxed here, so a response needs a status for this comparison.
            if (main.getStatus().intValue() == 200) {
                if (main.getMessage() != null && !main.getMessage().equals("")) {
                    ViewGroup contentView = (ViewGroup) ((ViewGroup) this.listener.menu.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    this.listener.menu.adapter.helper.showToast(contentView, main.getMessage());
                }
                // When present, the server's isFav replaces the value the click stored in advance
                // on the same list entry.
                if (!(main.getData() == null || main.getData().getIsFav() == null)) {
                    this.listener.menu.adapter.agendas.get(this.listener.menu.position).setIsFav(main.getData().getIsFav());
                }
                // Both favourites screens are reached through static references, and each is
                // skipped when null. They receive the shared bodyParams' user_type and bookmark,
                // and the holder's current adapter position, which is RecyclerView.NO_POSITION
                // (-1) if the holder is no longer bound.
                if (FavouritesFragment.activeInstance != null) {
                    FavouritesFragment.activeInstance.onFiveFieldResult(this.listener.menu.adapter.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, this.listener.menu.holder.getAdapterPosition(), "" + this.listener.menu.adapter.agendas.get(this.listener.menu.position).getId(), this.listener.menu.adapter.bodyParams.bookmark);
                }
                if (FavouriteListingActivity.instance != null) {
                    FavouriteListingActivity.instance.onFiveFieldResult(this.listener.menu.adapter.bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix, this.listener.menu.holder.getAdapterPosition(), "" + this.listener.menu.adapter.agendas.get(this.listener.menu.position).getId(), this.listener.menu.adapter.bodyParams.bookmark);
                }
                this.listener.menu.adapter.helper.logDebug("Bookmark_response", main.getMessage());
                return;
            }
            // Any other status leaves the icon and isFav as the click set them. The status and
            // message are passed on as strings.
            this.listener.menu.adapter.helper.handleErrorResponse(this.listener.menu.adapter.activity, this.listener.menu.adapter.context, "" + main.getStatus(), "" + main.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.listener.menu.adapter.helper.logDebug("Bookmark_response_err", "" + errorMessage);
        // The redraw reads menu.agenda, the Agenda captured when the popup was built. YES in any
        // letter case gives the filled, event-colored, selected icon; null or any other value
        // gives the hollow, untinted, unselected one.
        if (this.listener.menu.agenda.getIsFav() != null && this.listener.menu.agenda.getIsFav().equalsIgnoreCase("YES")) {
            this.listener.icon.setImageDrawable(this.listener.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
            this.listener.icon.setColorFilter(Color.parseColor("#757575"));
            this.listener.icon.setColorFilter(Color.parseColor(this.listener.menu.adapter.helper.getStringPref(AppConstants.eventColor)));
            this.listener.icon.setSelected(true);
            return;
        }
        this.listener.icon.setSelected(false);
        this.listener.icon.setImageDrawable(this.listener.menu.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
        this.listener.icon.setColorFilter(null);
    }
}
