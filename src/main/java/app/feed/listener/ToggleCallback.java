/*
 * Declares one callback receiving a type string and a like flag.
 */
package app.feed.listener;

public interface ToggleCallback {
    public void onToggle(String type, boolean like);
}
