/*
 * Sends Glide's URL loads through an OkHttp client whose network interceptor wraps each response
 * body in a byte-counting body. As the body is read, each chunk reports the running total to a
 * notifier. The notifier finds the listener registered under the request URL's string form in a
 * static map, throttles by the listener's granularity, and posts the update to the main thread.
 * Callers register with addListener before a load and unregister with removeListener. The notifier
 * also drops a URL's state on its own once it sees the byte total reached. A registered string
 * must equal the request URL's string form exactly, or no progress is reported.
 */
package com.torritra.application;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

public class ProgressAppGlideModule extends AppGlideModule {

    /**
     * Clears both the listener and the last reported percentage for the URL, so a later load of
     * the same URL starts throttling afresh.
     */
    public static void removeListener(String url) {
        ProgressNotifier.clearState(url);
    }

    public static void addListener(String url, ProgressListener listener) {
        ProgressNotifier.addListener(url, listener);
    }

    @Override
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
        super.registerComponents(context, imageLoader, registry);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A new notifier is made for each response, but listeners and percentages live in static
        // maps, so every notifier sees the same registrations.
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response originalResponse = chain.proceed(request);
                ProgressNotifier notifier = new ProgressNotifier();
                Response.Builder builder =
                        originalResponse.newBuilder();
                builder.body(new ProgressResponseBody(request.url(),
                        originalResponse.body(), notifier));
                return builder.build();
            }
        });
        OkHttpClient okHttpClient = httpClient.build();
        // Replacing the GlideUrl-to-InputStream loader sends every Glide network load through this
        // client and its interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                okHttpClient));
    }

    private interface ProgressDispatcher {
        void onProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ProgressDispatcher dispatcher;
        private final ResponseBody responseBody;
        private final HttpUrl url;
        /**
         * The wrapped source is built once and reused, so repeated calls to source() read through
         * one counter instead of starting new ones.
         */
        private BufferedSource cachedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody responseBody, ProgressDispatcher dispatcher) {
            this.url = url;
            this.responseBody = responseBody;
            this.dispatcher = dispatcher;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // OkHttp reports -1 here when the length is unknown.
                    long fullLength = responseBody.contentLength();
                    // For example, a 1000-byte body read as 400 and then 600 bytes reports 400 and
                    // then 1000. The final -1 read reports 1000 again.
                    if (bytesRead == -1) { // this source is exhausted
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }
                    dispatcher.onProgress(url, totalRead, fullLength);
                    return bytesRead;
                }
            };
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return cachedSource;
        }
    }

    private static class ProgressNotifier implements ProgressDispatcher {
        /**
         * Both maps are shared across notifiers and are touched only while holding the
         * ProgressNotifier class lock.
         */
        private static final WeakHashMap<String, ProgressListener> listeners
                = new WeakHashMap<>();
        private static final WeakHashMap<String, Long> lastPercents = new WeakHashMap<>();
        private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());

        ProgressNotifier() {
        }

        static synchronized void clearState(String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }

        static synchronized void addListener(String url, ProgressListener listener) {
            listeners.put(url, listener);
        }

        private boolean shouldNotify(String url, long bytesRead, long totalBytes, float granularity) {
            // No throttling without a granularity, before any bytes are read, or once complete.
            if (granularity == 0f || bytesRead == 0 || totalBytes == bytesRead) {
                return true;
            }

            // Otherwise check to see if we've updated enough since our last update to notify our
            // listeners.
            long percent = (long) (bytesRead * 100f / totalBytes / granularity);
            synchronized (ProgressNotifier.class) {
                Long lastPercent = lastPercents.get(url);
                if (lastPercent == null || percent != lastPercent) {
                    lastPercents.put(url, percent);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void onProgress(HttpUrl url, final long bytesRead, final long totalBytes) {
            String key = url.toString();
            final ProgressListener listener;
            synchronized (ProgressNotifier.class) {
                listener = listeners.get(key);
            }
            if (listener == null) {
                return;
            }

            // State is cleared as soon as the total is reached. In the 1000-byte example, the read
            // that reaches 1000 is still reported, because shouldNotify passes completed reads.
            // The following -1 read then finds no listener and returns, so completion is posted
            // once.
            if (totalBytes <= bytesRead) {
                clearState(key);
            }

            if (!shouldNotify(key, bytesRead, totalBytes, listener.getGranularity())) {
                return;
            }

            try {
                // The listener is captured before posting, so the callback still runs on the main
                // thread even if the URL is unregistered in the meantime.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(bytesRead, totalBytes);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getGranularity gives the step, in percent, between updates. Zero turns throttling off, so
     * every read is reported.
     */
    public interface ProgressListener {
        void onProgress(long bytesRead, long totalBytes);

        float getGranularity();
    }
}
