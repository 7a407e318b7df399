/*
 * Declares one callback receiving a feed type, field name, value and Feed.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Feed;

public interface FeedItemCallback {
    void onFeedItem(int feedType, String fieldName, String value, Feed feed);
}
