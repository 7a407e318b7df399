/*
 * Declares one callback receiving an index, a type string and a list of Feed objects.
 */
package app.feed.listener;

import com.torritra.reponsemodels.Feed;

import java.util.List;

public interface FeedListCallback {
    void onFeedsLoaded(int index, String type, List<Feed> feedList);
}
