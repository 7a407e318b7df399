/*
 * Declares one callback receiving a loaded JSONObject.
 */
package app.feed.listener;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonLoaded(JSONObject jsonObject);
}
