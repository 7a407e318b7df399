/*
 * Handles the server reply to an agenda bookmark removal sent from BookmarkConfirmListener.onStop,
 * reading that listener's adapter, icon, params, StatusCallback, position and id. A 200 reply
 * shows any message as a toast, passes the server's isFav to the StatusCallback with flag true,
 * and notifies whichever favourites screens are open. Any other status, or a transport error, puts
 * back the close_grey_circle icon; errors also report the pre-change value with flag false.
 */
package app.adapter;

import android.view.ViewGroup;

import com.torritra.aarambh2019.R;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.MainResponseListener;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;

class AgendaBookmarkCallback implements MainResponseListener {
    final BookmarkConfirmListener confirmListener2;

    AgendaBookmarkCallback(BookmarkConfirmListener confirmListener2) {
        this.confirmListener2 = confirmListener2;
    }

    @Override
    public void onMainResponse(MainResponse mainResponse) {
        if (mainResponse != null) {
            // getStatus() is unboxed for the == 200 test. A null response is ignored entirely,
            // leaving the hollow icon that onStop set.
            if (mainResponse.getStatus() == 200) {
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                    ViewGroup viewGroup = (ViewGroup) confirmListener2.adapter.activity.findViewById(android.R.id.content);
                    ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
                    confirmListener2.adapter.helper.showToast(view, mainResponse.getMessage());
                }

                if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {

                    confirmListener2.callback.onResult(true, mainResponse.getData().getIsFav());
                }
                // Both open-screen hooks get the same bookmarkSpeakerPrefix and the requested
                // bookmark value, not the server's isFav; each is skipped when its static
                // reference is null.
                if (FavouritesFragment.activeInstance != null)
                    FavouritesFragment.activeInstance.onFiveFieldResult(confirmListener2.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener2.position, "" + confirmListener2.id, confirmListener2.params.bookmark);
                if (FavouriteListingActivity.instance != null)
                    FavouriteListingActivity.instance.onFiveFieldResult(confirmListener2.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener2.position, "" + confirmListener2.id, confirmListener2.params.bookmark);
                confirmListener2.adapter.helper.logDebug("Bookmark_response", mainResponse.getMessage());
            } else {
                confirmListener2.icon.setImageResource(R.drawable.close_grey_circle);
                confirmListener2.adapter.helper.handleErrorResponse(confirmListener2.adapter.activity, confirmListener2.adapter.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(String message) {
        confirmListener2.adapter.helper.logDebug("Bookmark_response_err", "" + message);
        // Only removals come here, so the icon shows the bookmark again.
        confirmListener2.icon.setImageResource(R.drawable.close_grey_circle);

        // Reports the opposite of the requested value with flag false: a request for "NO" reports
        // "YES".
        if (confirmListener2.params.bookmark.equalsIgnoreCase("YES")) {

            confirmListener2.callback.onResult(false, "NO");
        }else {
            confirmListener2.callback.onResult(false, "YES");
        }
    }
}
