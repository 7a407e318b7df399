/*
 * Declares one callback receiving an integer index with one string value.
 */
package app.feed.listener;

public interface IndexedValueCallback {
    void onIndexedValue(int idx, String value);
}
