package app.adapter;

import android.view.ViewGroup;

import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.MainResponseListener;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;

/**
 * Reply handler for a confirmed non-agenda removal, with the same rules as the inline listener in
 * toggleBookmark. A null reply is ignored and only status 200 succeeds. The row is updated only
 * when the reply has isFav, and both screens get the requested value.
 */
class BookmarkCallback implements MainResponseListener {
    final BookmarkConfirmListener confirmListener1;

    BookmarkCallback(BookmarkConfirmListener confirmListener1) {
        this.confirmListener1 = confirmListener1;
    }

    @Override
    public void onMainResponse(MainResponse mainResponse) {
        if (mainResponse != null) {
            if (mainResponse.getStatus() == 200) {
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                    ViewGroup viewGroup = (ViewGroup) confirmListener1.adapter.activity.findViewById(android.R.id.content);
                    ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
                    confirmListener1.adapter.helper.showToast(view, mainResponse.getMessage());
                }

                if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {

                    confirmListener1.callback.onResult(true, mainResponse.getData().getIsFav());
                }
                if (FavouritesFragment.activeInstance != null)
                    FavouritesFragment.activeInstance.onFiveFieldResult(confirmListener1.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener1.position, "" + confirmListener1.id, confirmListener1.params.bookmark);
                if (FavouriteListingActivity.activeInstance != null)
                    FavouriteListingActivity.activeInstance.onFiveFieldResult(confirmListener1.params.user_type, AppConstants.bookmarkSpeakerPrefix, confirmListener1.position, "" + confirmListener1.id, confirmListener1.params.bookmark);
                confirmListener1.adapter.helper.logDebug("Bookmark_response", mainResponse.getMessage());
            } else {
                confirmListener1.adapter.helper.handleErrorResponse(confirmListener1.adapter.activity, confirmListener1.adapter.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(String message) {
        confirmListener1.adapter.helper.logDebug("Bookmark_response_err", "" + message);

        // On failure the caller gets flag false and the pre-tap value: a "YES" request reports
        // "NO", otherwise "YES".
        if (confirmListener1.params.bookmark.equalsIgnoreCase("YES")) {

            confirmListener1.callback.onResult(false, "NO");
        }else {
            confirmListener1.callback.onResult(false, "YES");
        }
    }
}
