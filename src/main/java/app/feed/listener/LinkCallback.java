/*
 * Declares one callback receiving a single string entry.
 */
package app.feed.listener;

public interface LinkCallback {
    void onLinkOpened(String entry);
}
