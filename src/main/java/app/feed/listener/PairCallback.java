/*
 * Declares one callback receiving a key string and a value string.
 */
package app.feed.listener;

public interface PairCallback {
    void onPairSelected(String key, String value);
}
