/*
 * Declares two callbacks, one for an enabled flag and one for a message string.
 */
package app.feed.listener;

public interface EnableMessageCallback {
    void onEnabledChanged(boolean enabled);

    void onMessage(String s);
}
