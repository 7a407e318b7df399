package app.feed.listener;

import java.util.ArrayList;

/**
 * Told of a post the user has just sent, so the feed can show it while it uploads.
 */
public interface FeedActionListener {
    void addUploadingFeed(String uploadId, String info, String mediaPath, String url, String title,
                          String description, String videoId, String videoSubType, String feedType,
                          String status, String pollQuestion, String pollStartMilli, String pollEndMilli,
                          String pollOptions, String pollIsOther, String pollType, ArrayList<String> tagIds);
}
