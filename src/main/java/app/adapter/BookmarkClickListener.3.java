package app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;

/**
 * Toggles one sponsor's bookmark. A logged-out user goes to login, offline shows a toast, and
 * otherwise the icon flips immediately before the request is sent. It keeps the bind-time position
 * and holder.
 */
class BookmarkClickListener implements View.OnClickListener {
    final SponsorListAdapter adapter;
    final int position;
    final SponsorListAdapter.SponsorViewHolder holder;

    BookmarkClickListener(SponsorListAdapter sponserListFragmentAdapter, int position, SponsorListAdapter.SponsorViewHolder holder) {
        this.adapter = sponserListFragmentAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            if (NetworkUtils.isNetworkAvailable(this.adapter.context)) {
                // A sponsor without an id is ignored: no request is sent and the icon does not
                // change.
                if (this.adapter.sponsors.get(this.position).getId() == null || this.adapter.sponsors.get(this.position).getId().equals("")) {
                    return;
                }
                // bodyParams is the adapter's single shared instance, so every click overwrites
                // user_id, user_type and bookmark.
                BodyParameterClass bodyParams = this.adapter.bodyParams;
                bodyParams.user_id = "" + this.adapter.sponsors.get(this.position).getId();
                this.adapter.bodyParams.user_type = "SPONSER";
                // The icon's selected state stands for the current bookmark, and the click sends
                // the opposite. Bind treats "YES" case-insensitively.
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
                // BookmarkCallback.onError reads this value to revert the icon.
                this.adapter.sponsors.get(this.position).setIsFav(this.adapter.bodyParams.bookmark);
                this.adapter.apiManager.initUserBookmarkCalls();
                this.adapter.apiManager.toggleBookmark(this.adapter.activity, this.adapter.bodyParams, new BookmarkCallback(BookmarkClickListener.this));
                return;
            }
            // The toast is anchored to the first child of the activity's content view.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.adapter.helper.showToast(viewGroup, "No internet connection");
            return;
        }
        Intent intent = new Intent(this.adapter.activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("camefrom", "HeaderTabSingleFragment");
        this.adapter.context.startActivity(intent);
    }
}
