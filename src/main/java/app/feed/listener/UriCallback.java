/*
 * Declares one callback receiving a picked Uri.
 */
package app.feed.listener;

import android.net.Uri;

public interface UriCallback {
    void onUriPicked(Uri uri);
}
