/*
 * Declares one callback receiving the selected Feed.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Feed;

public interface FeedSelectCallback {
    void onFeedSelected(Feed feed);
}
