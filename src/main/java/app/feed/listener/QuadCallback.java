/*
 * Declares one callback receiving index, feed type, field name and value, all strings.
 */
package app.feed.listener;

public interface QuadCallback {
    void onQuadResult(String index, String feedType, String fieldName, String value);
}
