// Stand-in for com.facebook.GraphResponse (Facebook sign-in cannot run here): the answer of a stand-in
// Graph request. Only the members called.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{Response: " + (error == null ? "ok" : "error: " + error) + ", graphObject: " + jsonObject + "}";
    }
}
