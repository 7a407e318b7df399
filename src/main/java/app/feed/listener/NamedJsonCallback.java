/*
 * Declares one callback receiving a JSONObject payload under a name.
 */
package app.feed.listener;

import org.json.JSONObject;

public interface NamedJsonCallback {
    void onNamedJson(String name, JSONObject payload);
}
