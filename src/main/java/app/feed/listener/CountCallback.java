/*
 * Declares one callback receiving a string id paired with an integer position.
 */
package app.feed.listener;

public interface CountCallback {
    void onCountChanged(String id, int pos);
}
