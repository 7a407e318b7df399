package app.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.torritra.aarambh2019.R;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.MainResponse;

/**
 * Handles the response for the one click that created it, using that click's position and holder.
 */
class BookmarkCallback implements MainResponseListener {
    final BookmarkClickListener clickListener;

    BookmarkCallback(BookmarkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onMainResponse(MainResponse model) {
        if (model != null)
            if (model.getStatus().intValue() == 200) {
                if (model.getMessage() != null && !model.getMessage().equals("")) {
                    ViewGroup viewGroup = (ViewGroup)clickListener.adapter.activity.findViewById(android.R.id.content);
                    ViewGroup layout = (ViewGroup)viewGroup.getChildAt(0);
                    clickListener.adapter.helper.showToast(layout, model.getMessage());
                }
                // The server's isFav replaces the value set on click only when the response
                // carries one.
                if (model.getData() != null && model.getData().getIsFav() != null)
                    (clickListener.adapter.speakers.get(clickListener.position)).setIsFav(model.getData().getIsFav());
                clickListener.adapter.helper.logDebug("Bookmark_response", model.getMessage());
            }
            else {
                clickListener.adapter.helper.handleErrorResponse(clickListener.adapter.activity, clickListener.adapter.context, model.getStatus() + "", model.getMessage() + "");
            }
    }

    public void onError(String message) {
        clickListener.adapter.helper.logDebug("Bookmark_response_err", message + "");
        // The click already set isFav to "YES" or "No", so it is never null here. The icon is set
        // back to the opposite of that value: "YES" shows hollow and unselected again.
        if ((clickListener.adapter.speakers.get(clickListener.position)).getIsFav().equalsIgnoreCase("YES")) {
            clickListener.holder.bookmarkIcon.setColorFilter(d.g.e.a.a(clickListener.adapter.context, R.color.unbookmark));
            clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
            clickListener.holder.bookmarkIcon.setSelected(false);
        }
        else {
            clickListener.holder.bookmarkIcon.setColorFilter(Color.parseColor(clickListener.adapter.helper.getStringPref(AppConstants.eventColor)));
            clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
            clickListener.holder.bookmarkIcon.setSelected(true);
        }
    }
}
