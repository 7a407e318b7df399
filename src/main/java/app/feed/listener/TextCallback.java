/*
 * Declares one callback receiving a chosen text string.
 */
package app.feed.listener;

public interface TextCallback {
    void onTextChosen(String text);
}
