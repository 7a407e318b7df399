/*
 * Declares one callback receiving a JSONObject with a template code string.
 */
package app.feed.listener;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onJsonResult(String templateCode, JSONObject data);
}
