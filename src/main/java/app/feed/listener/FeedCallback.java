/*
 * Declares one callback receiving a Feed together with its integer position.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Feed;

public interface FeedCallback {
    void onFeedLoaded(int position, Feed feed);
}
