package com.torritra.application;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.load.o.g_2;

import e.b.a.k_2;

import i.a0;
import i.b0;
import i.c0;
import i.e0;
import i.h0;
import i.j0;
import i.k0;

import j.h_2;
import j.l_2;
import j.t;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

/**
 * Adds download progress to image loads by wrapping every response body from its own HTTP client.
 * Byte counts go to listeners keyed by URL string.
 */
public class ProgressAppGlideModule extends e.b.a.r.a {

    /**
     * Drops both the listener and the last reported step for this URL.
     */
    public static void removeListener(String url) {
        ProgressNotifier.clearState(url);
    }

    public static void addListener(String url, ProgressListener listener) {
        ProgressNotifier.addListener(url, listener);
    }

    @Override
    public void a(Context context, e.b.a.e_2 imageLoader, k_2 registry) {
        super.a(context, imageLoader, registry);
        e0.b_2 httpClient = new e0.b_2();
        httpClient.b(new b0() {
            @Override
            public j0 a(b0.a chain) throws IOException {
                h0 request = chain.e();
                j0 originalResponse = chain.a(request);
                // Each response gets a fresh notifier. Listeners and steps are static, so all
                // notifiers share them.
                ProgressNotifier notifier = new ProgressNotifier();
                j0.a builder =
                        originalResponse.G();
                builder.a(new ProgressResponseBody(request.g(),
                        originalResponse.z(), notifier));
                return builder.a();
            }
        });
        e0 okHttpClient = httpClient.a();
        registry.b(g_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c_2.a(
                okHttpClient));
    }

    private interface ProgressDispatcher {
        void onProgress(a0 url, long bytesRead, long totalBytes);
    }

    private static class ProgressResponseBody extends k0 {

        private final ProgressDispatcher dispatcher;
        private final k0 responseBody;
        private final a0 url;
        private j.e_2 cachedSource;

        ProgressResponseBody(a0 url, k0 responseBody, ProgressDispatcher dispatcher) {
            this.url = url;
            this.responseBody = responseBody;
            this.dispatcher = dispatcher;
        }

        /**
         * Counts bytes as they are read. When a read returns -1, the total jumps to the full
         * length, so the last report equals the total.
         */
        private t wrapSource(t source) {
            return new h_2(source) {
                long totalRead = 0;

                @Override
                public long c(j.c_2 sink, long byteCount) {
                    long bytesRead = super.c(sink, byteCount);
                    long fullLength = responseBody.C();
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
        public c0 D() {
            return responseBody.D();
        }

        @Override
        public long C() {
            return responseBody.C();
        }

        @Override
        public j.e_2 E() {
            if (cachedSource == null) {
                // Wrapped once and cached, so repeated calls share one byte counter.
                cachedSource = l_2.a(wrapSource(responseBody.E()));
            }
            return cachedSource;
        }
    }

    private static class ProgressNotifier implements ProgressDispatcher {
        /**
         * Looked up with equals, so any String with the same URL text finds the entry. Keys are
         * held weakly.
         */
        private static final WeakHashMap<String, ProgressListener> listeners
                = new WeakHashMap<>();
        private static final WeakHashMap<String, Long> lastPercents = new WeakHashMap<>();
        private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());

        ProgressNotifier() {
        }

        static void clearState(String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }

        static void addListener(String url, ProgressListener listener) {
            listeners.put(url, listener);
        }

        /**
         * With granularity 1, 2550 of 10000 bytes gives step 25, and later reads up to 2599 bytes
         * stay at 25 and are skipped. With granularity 5, the same read gives step 5.
         */
        private boolean shouldNotify(String url, long bytesRead, long totalBytes, float granularity) {
            // No throttling without a granularity, before any bytes are read, or once complete.
            if (granularity == 0f || bytesRead == 0 || totalBytes == bytesRead) {
                return true;
            }

            // Otherwise check to see if we've updated enough since our last update to notify our
            // listeners.
            long percent = (long) (bytesRead * 100f / totalBytes / granularity);
            Long lastPercent = lastPercents.get(url);
            if (lastPercent == null || percent != lastPercent) {
                lastPercents.put(url, percent);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onProgress(a0 url, final long bytesRead, final long totalBytes) {
            String key = url.toString();
            final ProgressListener listener = listeners.get(key);
            if (listener == null) {
                return;
            }

            // The listener was already fetched above, so this final call still notifies. Later
            // reads for the URL find no listener and stop.
            if (totalBytes <= bytesRead) {
                clearState(key);
            }

            if (!shouldNotify(key, bytesRead, totalBytes, listener.getGranularity())) {
                return;
            }

            try {
                // The listener runs on the main thread with the values from this read.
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

    public interface ProgressListener {
        void onProgress(long bytesRead, long totalBytes);

        float getGranularity();
    }
}
