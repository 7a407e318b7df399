/*
 * Declares one callback receiving a boolean outcome together with a string code.
 */
package app.feed.listener;

public interface BoolStringCallback {
    void onBoolStringResult(boolean ok, String code);
}
