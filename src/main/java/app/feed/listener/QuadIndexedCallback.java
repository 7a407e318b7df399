/*
 * Declares one callback receiving an integer index, type, field name and value.
 */
package app.feed.listener;

public interface QuadIndexedCallback {
    void onQuadIndexed(int index, String type, String fieldName, String value);
}
