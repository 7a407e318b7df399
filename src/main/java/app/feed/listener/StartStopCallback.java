/*
 * Declares two callbacks without arguments, onStart and onStop.
 */
package app.feed.listener;

public interface StartStopCallback {
    void onStart();
    void onStop();
}
