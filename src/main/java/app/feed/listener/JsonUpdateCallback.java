/*
 * Declares one callback receiving a JSONObject with a title string.
 */
package app.feed.listener;

import org.json.JSONObject;

public interface JsonUpdateCallback {
    void onJsonUpdate(String title, JSONObject json);
}
