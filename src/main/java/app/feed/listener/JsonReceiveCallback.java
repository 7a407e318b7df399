/*
 * Declares one callback receiving a JSONObject labelled by a tag string.
 */
package app.feed.listener;

import org.json.JSONObject;

public interface JsonReceiveCallback {
    void onJsonReceived(String tag, JSONObject obj);
}
