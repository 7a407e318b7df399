/*
 * Declares one callback receiving a single boolean enabled flag.
 */
package app.feed.listener;

public interface BooleanCallback {
    public void onBooleanChanged(boolean enabled);
}
