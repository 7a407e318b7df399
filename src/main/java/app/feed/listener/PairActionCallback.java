/*
 * Declares one callback receiving a user id and a type string.
 */
package app.feed.listener;

public interface PairActionCallback {
    void onPairAction(String userId, String type);
}
