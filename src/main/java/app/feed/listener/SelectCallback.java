/*
 * Declares one callback receiving a single type string.
 */
package app.feed.listener;

public interface SelectCallback {
    void onSelected(String type);
}
