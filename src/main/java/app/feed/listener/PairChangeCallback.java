/*
 * Declares one callback receiving a feed id and an action type.
 */
package app.feed.listener;

public interface PairChangeCallback {
    void onPairChanged(String feedId, String actionType);
}
