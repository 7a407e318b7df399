/*
 * Declares one callback receiving a single title string.
 */
package app.feed.listener;

public interface MessageCallback {
    void onMessageShown(String title);
}
