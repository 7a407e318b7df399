package app.feed.model;

/**
 * A post being created. CreateFeedPostActivity declares a field of this type and reads no member of it.
 */
public class FeedPost {
}
