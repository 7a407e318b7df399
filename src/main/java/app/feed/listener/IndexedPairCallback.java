/*
 * Declares one callback receiving an integer index with two strings.
 */
package app.feed.listener;

public interface IndexedPairCallback {
    void onIndexedPair(int idx, String a, String b);
}
