// Stand-in for com.facebook.GraphRequest (Facebook's Graph API cannot be reached here): executeAsync()
// answers on the main thread without a network call. A "me" request made with a stand-in token that
// carries a profile gets that profile; every other request gets an error answer with no JSON object.
// Only the members called.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response = answer();
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private GraphResponse answer() {
        if ("me".equals(graphPath) && httpMethod == HttpMethod.GET && accessToken != null && accessToken.profileJson != null) {
            try {
                return new GraphResponse(new JSONObject(accessToken.profileJson), null);
            } catch (JSONException e) {
                return new GraphResponse(null, e.getMessage());
            }
        }
        return new GraphResponse(null, "Facebook cannot be reached (stand-in)");
    }
}
