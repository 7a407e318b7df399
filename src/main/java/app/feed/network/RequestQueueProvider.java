package app.feed.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the app, made on first use from the application context.
 */
public class RequestQueueProvider {
    private static RequestQueueProvider instance;
    private RequestQueue requestQueue;
    private final Context context;

    private RequestQueueProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }
}
