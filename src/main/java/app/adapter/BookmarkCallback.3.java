package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.aarambh2019.R;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.MainResponse;

/**
 * Handles the result of one bookmark click, using that click's adapter, position and holder.
 */
class BookmarkCallback implements MainResponseListener {
    final BookmarkClickListener clickListener;

    BookmarkCallback(BookmarkClickListener bookmarkClickListener) {
        this.clickListener = bookmarkClickListener;
    }

    @Override
    public void onMainResponse(MainResponse mainResponse) {
        // A null response is ignored and leaves the icon as it is.
        if (mainResponse != null) {
            // getStatus must be non-null here, because intValue on null throws. Only 200 counts as
            // success; any other status goes to handleErrorResponse.
            if (mainResponse.getStatus().intValue() == 200) {
                if (!(mainResponse.getMessage() == null || mainResponse.getMessage().equals(""))) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.clickListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    this.clickListener.adapter.helper.showToast(viewGroup, mainResponse.getMessage());
                }
                // When the server returns isFav, it replaces the value written at click time.
                if (!(mainResponse.getData() == null || mainResponse.getData().getIsFav() == null)) {
                    this.clickListener.adapter.sponsors.get(this.clickListener.position).setIsFav(mainResponse.getData().getIsFav());
                }
                this.clickListener.adapter.helper.logDebug("Bookmark_response", mainResponse.getMessage());
                return;
            }
            SponsorListAdapter exhibitorListFragmentAdapter = this.clickListener.adapter;
            exhibitorListFragmentAdapter.helper.handleErrorResponse(exhibitorListFragmentAdapter.activity, this.clickListener.adapter.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        this.clickListener.adapter.helper.logDebug("Bookmark_response_err", "" + error);
        // Revert the bookmark icon to the state before the click
        if (this.clickListener.adapter.sponsors.get(this.clickListener.position).getIsFav().equalsIgnoreCase("YES")) {
            this.clickListener.holder.bookmarkView.setColorFilter(ContextCompat.getColor(this.clickListener.adapter.context, R.color.unbookmark));
            this.clickListener.holder.bookmarkView.setImageDrawable(this.clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
            this.clickListener.holder.bookmarkView.setSelected(false);
            return;
        }
        this.clickListener.holder.bookmarkView.setColorFilter(Color.parseColor(this.clickListener.adapter.helper.getStringPref(AppConstants.eventColor)));
        this.clickListener.holder.bookmarkView.setImageDrawable(this.clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
        this.clickListener.holder.bookmarkView.setSelected(true);
    }
}
