/*
 * Declares one callback receiving a single integer position.
 */
package app.feed.listener;

public interface PositionCallback {
    void onPositionChanged(int Position);
}
