/*
 * Holds one pending bookmark removal from a favourites row while the confirmation dialog is open;
 * FavouriteAdapter.toggleBookmark hands it to showConfirmDialog. onStart reports the pre-change
 * value, and onStop sends the request, passing this object to the reply callback, which reads its
 * fields back.
 */
package app.adapter;

import android.widget.ImageView;

import com.torritra.aarambh2019.R;
import com.torritra.models.BodyParameterClass;
import app.feed.listener.StartStopCallback;
import app.feed.listener.StatusCallback;

class BookmarkConfirmListener implements StartStopCallback {
    final FavouriteAdapter adapter;
    final ImageView icon;
    final BodyParameterClass params;
    final StatusCallback callback;
    final int position;
    final String id;

    BookmarkConfirmListener(FavouriteAdapter adapter, ImageView icon, BodyParameterClass params, StatusCallback callback, int position, String id) {
        this.adapter = adapter;
        this.icon = icon;
        this.params = params;
        this.callback = callback;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onStart() {

        if (params.bookmark.equalsIgnoreCase("YES")) {

            // toggleBookmark set params.bookmark to "NO" before the dialog, so this reports "YES"
            // with flag false.
            callback.onResult(false, "NO");
        }else {
            callback.onResult(false, "YES");
        }
    }

    @Override
    public void onStop() {
        // Recomputes the value from the icon's selection and changes only the drawable;
        // setSelected is left to the StatusCallback once the server answers.
        if(icon.isSelected()) {
            params.bookmark="NO";
            icon.setImageResource(R.drawable.bookmark_hollow);
        } else {
            params.bookmark="YES";
            icon.setImageResource(R.drawable.close_grey_circle);
        }
        // Agenda rows use their own endpoint and callback; initUserBookmarkCalls runs before
        // either request.
        if(!params.user_type.equalsIgnoreCase("AGENDA")) {
            adapter.bookmarkService.initUserBookmarkCalls();
            adapter.bookmarkService.toggleBookmark(adapter.activity, params, new BookmarkCallback(this));
        }else{
            adapter.bookmarkService.initUserBookmarkCalls();
            adapter.bookmarkService.toggleAgendaBookmark(adapter.activity, params, new AgendaBookmarkCallback(BookmarkConfirmListener.this));
        }
    }
}
