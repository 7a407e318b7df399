package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Speaker;

/**
 * Toggles the row's bookmark. The icon and the item's isFav change at once, then the request is
 * sent, and BookmarkCallback either applies the server value or restores the icon.
 */
class BookmarkClickListener implements View.OnClickListener {
    final int position;
    final SpeakerListAdapter2.SpeakerViewHolder holder;
    final SpeakerListAdapter2 adapter;

    BookmarkClickListener(SpeakerListAdapter2 adapter, int position,
                          SpeakerListAdapter2.SpeakerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View view) {
        // Login is checked before connectivity, so a logged-out user is sent to login even when
        // offline.
        if (this.adapter.helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            if (NetworkUtils.isOnline(this.adapter.context)) {
                if (this.adapter.speakers.get(this.position).getId() != null &&
                        !((Speaker) this.adapter.speakers.get(this.position)).getId().equals("")) {
                    // This is the adapter's one shared instance. user_id, user_type and bookmark
                    // are overwritten on every click.
                    BodyParameterClass bodyParameterClass = this.adapter.bodyParams;
                    bodyParameterClass.user_id = ((Speaker) this.adapter.speakers.get(this.position)).getId() + "";
                    this.adapter.bodyParams.user_type = "SPEAKER";
                    // A selected icon means bookmarked. Tapping it sends "No" and shows the hollow
                    // icon; otherwise it sends "YES" and shows the filled one.
                    if (this.holder.bookmarkIcon.isSelected()) {
                        this.adapter.bodyParams.bookmark = "No";
                        this.holder.bookmarkIcon.setColorFilter(d.g.e.a.a(this.adapter.context, R.color.unbookmark));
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
                    this.adapter.apiService.initUserBookmarkCalls();
                    this.adapter.apiService.toggleBookmark(this.adapter.activity, this.adapter.bodyParams, new BookmarkCallback(this));
                }
            }
            else {
                ViewGroup viewGroup = (ViewGroup) this.adapter.activity.findViewById(16908290);
                ViewGroup layout = (ViewGroup)viewGroup.getChildAt(0);
                this.adapter.helper.showToast(layout, "No internet connection");
            }
        }
        else {
            Intent loginIntent = new Intent((Context)this.adapter.activity, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
            this.adapter.context.startActivity(loginIntent);
        }
    }

}
