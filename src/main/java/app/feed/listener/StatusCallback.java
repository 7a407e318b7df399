/*
 * Declares one callback receiving a success flag and a message.
 */
package app.feed.listener;

public interface StatusCallback {
    void onResult(boolean success, String message);
}
