/*
 * Declares one callback receiving an entered text string.
 */
package app.feed.listener;

public interface TextEntryCallback {
    void onTextEntered(String text);
}
