package app.feed.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the app, made on first use from the application context: a disk
 * cache in the cache folder and HttpURLConnection, as Volley.newRequestQueue builds it (built here
 * directly, since that helper's class also links the legacy Apache HTTP client).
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
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
