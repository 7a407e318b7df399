/*
 * Response listeners for bookmark requests: the outer class handles non-agenda favourites rows for
 * BookmarkConfirmListener, while SpeakerRow and SponsorRow handle speaker and sponsor list rows
 * through listeners from BookmarkClickListener. Each success path toasts a non-empty server
 * message on the activity's root layout and records the server's isFav. Each failure path logs and
 * restores the row's bookmark look. The outer class reports through the StatusCallback held by its
 * BookmarkConfirmListener, whereas the nested classes write isFav straight into the adapter's
 * speakers or sponsors list at the clicked position.
 */
package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.aarambh2019.R;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.MainResponseListener;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;

class BookmarkCallback implements MainResponseListener {
    final BookmarkConfirmListener confirmListener1;

    BookmarkCallback(BookmarkConfirmListener confirmListener1) {
        this.confirmListener1 = confirmListener1;
    }

    @Override
    public void onMainResponse(MainResponse mainResponse) {
        if (mainResponse != null) {
            // A null response does nothing. On 200 the StatusCallback hears from this path only
            // when the reply carries a non-null isFav; the two favourites screens are told
            // regardless, with the requested bookmark value.
            if (mainResponse.getStatus() == 200) {
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                    // android.R.id.content is the frame holding the activity's setContentView
                    // layout; its first child is that layout, which showToast receives as the
                    // parent view.
                    ViewGroup viewGroup = (ViewGroup) confirmListener1.adapter.activity.findViewById(android.R.id.content);
                    ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
                    confirmListener1.adapter.helper.showToast(view, mainResponse.getMessage());
                }

                if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {

                    confirmListener1.callback.onResult(true, mainResponse.getData().getIsFav());
                }
                if (FavouritesFragment.activeInstance != null)
                    FavouritesFragment.activeInstance.onFiveFieldResult(confirmListener1.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener1.position, "" + confirmListener1.id, confirmListener1.params.bookmark);
                if (FavouriteListingActivity.instance != null)
                    FavouriteListingActivity.instance.onFiveFieldResult(confirmListener1.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener1.position, "" + confirmListener1.id, confirmListener1.params.bookmark);
                confirmListener1.adapter.helper.logDebug("Bookmark_response", mainResponse.getMessage());
            } else {
                // Non-200: put back the close_grey_circle icon, then let the helper handle the
                // status and message, both turned into text ("null" when absent).
                confirmListener1.icon.setImageResource(R.drawable.close_grey_circle);
                confirmListener1.adapter.helper.handleErrorResponse(confirmListener1.adapter.activity, confirmListener1.adapter.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(String message) {
        confirmListener1.adapter.helper.logDebug("Bookmark_response_err", "" + message);
        // Only removals come here, so the icon shows the bookmark again.
        confirmListener1.icon.setImageResource(R.drawable.close_grey_circle);

        // Requested "YES" reports "NO"; any other requested value, such as "NO", reports "YES",
        // both with flag false.
        if (confirmListener1.params.bookmark.equalsIgnoreCase("YES")) {

            confirmListener1.callback.onResult(false, "NO");
        }else {
            confirmListener1.callback.onResult(false, "YES");
        }
    }

    /**
     * Listener for one row of the speaker list; clickListener supplies the adapter, the row
     * position and the view holder whose bookmarkIcon is changed.
     */
    static class SpeakerRow implements MainResponseListener {
        final BookmarkClickListener.SpeakerRow clickListener;

        SpeakerRow(BookmarkClickListener.SpeakerRow clickListener) {
            this.clickListener = clickListener;
        }

        public void onMainResponse(MainResponse model) {
            // A null model is ignored. The stored isFav is replaced only when the reply carries
            // one, so a 200 without data keeps the value the click set.
            if (model != null)
                if (model.getStatus().intValue() == 200) {
                    if (model.getMessage() != null && !model.getMessage().equals("")) {
                        ViewGroup viewGroup = (ViewGroup)clickListener.adapter.activity.findViewById(android.R.id.content);
                        ViewGroup layout = (ViewGroup)viewGroup.getChildAt(0);
                        clickListener.adapter.helper.showToast(layout, model.getMessage());
                    }
                    if (model.getData() != null && model.getData().getIsFav() != null)
                        (clickListener.adapter.speakers.get(clickListener.position)).setIsFav(model.getData().getIsFav());
                    clickListener.adapter.helper.logDebug("Bookmark_response", model.getMessage());
                }
                else {
                    // Non-200 first reverts the icon and stored isFav through onError, then hands
                    // status and message to the helper, so the row is already restored when
                    // handleErrorResponse runs.
                    onError(model.getMessage() + "");
                    clickListener.adapter.helper.handleErrorResponse(clickListener.adapter.activity, clickListener.adapter.context, model.getStatus() + "", model.getMessage() + "");
                }
        }

        public void onError(String message) {
            clickListener.adapter.helper.logDebug("Bookmark_response_err", message + "");
            // The click already set isFav to "YES" or "No", so it is never null here. The icon is set
            // and the stored isFav are set back to the opposite of that value: "YES" shows hollow
            // and unselected again.
            if ((clickListener.adapter.speakers.get(clickListener.position)).getIsFav().equalsIgnoreCase("YES")) {
                // Hollow state uses the unbookmark colour resource and clears selection, so the
                // next click reads the row as not bookmarked.
                clickListener.holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(clickListener.adapter.context, R.color.unbookmark));
                clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                clickListener.holder.bookmarkIcon.setSelected(false);
                (clickListener.adapter.speakers.get(clickListener.position)).setIsFav("No");
            }
            else {
                // The filled state is tinted with the stored event colour; Color.parseColor throws
                // IllegalArgumentException if that preference is not a colour string such as
                // "#RRGGBB".
                clickListener.holder.bookmarkIcon.setColorFilter(Color.parseColor(clickListener.adapter.helper.getStringPref(AppConstants.eventColor)));
                clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                clickListener.holder.bookmarkIcon.setSelected(true);
                (clickListener.adapter.speakers.get(clickListener.position)).setIsFav("YES");
            }
        }
    }

    /**
     * Same flow as SpeakerRow for a sponsor row: isFav lives in the adapter's sponsors list and
     * the icon is the holder's bookmarkView.
     */
    static class SponsorRow implements MainResponseListener {
        final BookmarkClickListener.SponsorRow clickListener;

        SponsorRow(BookmarkClickListener.SponsorRow bookmarkClickListener) {
            this.clickListener = bookmarkClickListener;
        }

        @Override
        public void onMainResponse(MainResponse mainResponse) {
            if (mainResponse != null) {
                // The 200 branch returns early, so the code after it is the failure path; it
                // reverts through onError before handleErrorResponse, as SpeakerRow does.
                if (mainResponse.getStatus().intValue() == 200) {
                    if (!(mainResponse.getMessage() == null || mainResponse.getMessage().equals(""))) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.clickListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                        this.clickListener.adapter.helper.showToast(viewGroup, mainResponse.getMessage());
                    }
                    // Only a reply carrying isFav overwrites the stored value.
                    if (!(mainResponse.getData() == null || mainResponse.getData().getIsFav() == null)) {
                        this.clickListener.adapter.sponsors.get(this.clickListener.position).setIsFav(mainResponse.getData().getIsFav());
                    }
                    this.clickListener.adapter.helper.logDebug("Bookmark_response", mainResponse.getMessage());
                    return;
                }
                onError(mainResponse.getMessage() + "");
                SponsorListAdapter exhibitorListFragmentAdapter = this.clickListener.adapter;
                exhibitorListFragmentAdapter.helper.handleErrorResponse(exhibitorListFragmentAdapter.activity, this.clickListener.adapter.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
            }
        }

        @Override
        public void onError(String error) {
            this.clickListener.adapter.helper.logDebug("Bookmark_response_err", "" + error);
            // Revert the bookmark icon to the state before the click
            if (this.clickListener.adapter.sponsors.get(this.clickListener.position).getIsFav().equalsIgnoreCase("YES")) {
                // A "YES" record was bookmarked before the click: show the hollow, unselected icon
                // in the unbookmark colour and store "No".
                this.clickListener.holder.bookmarkView.setColorFilter(ContextCompat.getColor(this.clickListener.adapter.context, R.color.unbookmark));
                this.clickListener.holder.bookmarkView.setImageDrawable(this.clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                this.clickListener.holder.bookmarkView.setSelected(false);
                this.clickListener.adapter.sponsors.get(this.clickListener.position).setIsFav("No");
                return;
            }
            // Reached for any isFav other than "YES" in any case, including the "No" written
            // above: shows the filled, selected, event-coloured icon and stores "YES".
            this.clickListener.holder.bookmarkView.setColorFilter(Color.parseColor(this.clickListener.adapter.helper.getStringPref(AppConstants.eventColor)));
            this.clickListener.holder.bookmarkView.setImageDrawable(this.clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
            this.clickListener.holder.bookmarkView.setSelected(true);
            this.clickListener.adapter.sponsors.get(this.clickListener.position).setIsFav("YES");
        }
    }
}
