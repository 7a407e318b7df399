/*
 * Declares one callback receiving an id and two further strings.
 */
package app.feed.listener;

public interface TripleCallback {
    void onTripleResult(String id, String a, String b);
}
