/*
 * Declares one callback, onRefresh, which takes no arguments.
 */
package app.feed.listener;

public interface RefreshCallback {
    void onRefresh();
}
