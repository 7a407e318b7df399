// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (AWS S3 cannot be reached
// here). upload(...) really sends the file, on a background thread, as an HTTP PUT of its bytes to the
// event API stand-in's image store: ApiClient.baseImageUrl + key (the bucket is not part of the address;
// the store then serves the file at that same URL). Each transfer's listener hears IN_PROGRESS, progress,
// then COMPLETED (any 2xx answer) or FAILED (any other answer or no answer), on the main thread.
// Only the members called.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.torritra.api.ApiClient;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class TransferUtility {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService TRANSFERS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, TransferObserver> OBSERVERS = new ConcurrentHashMap<>();

    private TransferUtility() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder keeps nothing: the S3 client, context and default bucket passed to it are
     * ignored, whereas the library's builder stores them and uses them for its transfers.
     */
    public static class Builder {
        public Builder s3Client(AmazonS3 s3) {
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public Builder defaultBucket(String defaultBucket) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility();
        }
    }

    /**
     * The canned ACL is ignored here, while the library applies it to the uploaded object.
     */
    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList cannedAcl) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), key, file);
        OBSERVERS.put(observer.getId(), observer);
        start(observer);
        return observer;
    }

    /**
     * Transfers are looked up only in an in-memory map filled during this process, whereas the
     * library reads them from its saved transfer records.
     */
    public TransferObserver getTransferById(int id) {
        return OBSERVERS.get(id);
    }

    /** Sends a transfer that has not completed again; null for an unknown id. */
    public TransferObserver resume(int id) {
        TransferObserver observer = OBSERVERS.get(id);
        if (observer != null && observer.getState() != TransferState.COMPLETED && observer.getState() != TransferState.IN_PROGRESS) {
            start(observer);
        }
        return observer;
    }

    private void start(final TransferObserver observer) {
        observer.setState(TransferState.IN_PROGRESS);
        TRANSFERS.execute(new Runnable() {
            @Override
            public void run() {
                send(observer);
            }
        });
    }

    private void send(final TransferObserver observer) {
        reportState(observer, TransferState.IN_PROGRESS);
        final File file = observer.getFile();
        final long total = file.length();
        TransferState end = TransferState.FAILED;
        try {
            HttpUrl base = HttpUrl.parse(ApiClient.baseImageUrl);
            if (base != null && file.isFile()) {
                HttpUrl url = base.newBuilder().addPathSegments(observer.getKey()).build();
                RequestBody body = new CountingBody(RequestBody.create(MediaType.parse(contentType(file.getName())), file), observer, total);
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).put(body).build()).execute()) {
                    if (response.isSuccessful()) {
                        end = TransferState.COMPLETED;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            end = TransferState.FAILED;
        }
        observer.setState(end);
        reportState(observer, end);
    }

    private static void reportState(final TransferObserver observer, final TransferState state) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                TransferListener listener = observer.getListener();
                if (listener != null) {
                    listener.onStateChanged(observer.getId(), state);
                }
            }
        });
    }

    private static void reportProgress(final TransferObserver observer, final long current, final long total) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                TransferListener listener = observer.getListener();
                if (listener != null) {
                    listener.onProgressChanged(observer.getId(), current, total);
                }
            }
        });
    }

    private static String contentType(String fileName) {
        String type = java.net.URLConnection.guessContentTypeFromName(fileName);
        return type == null ? "application/octet-stream" : type;
    }

    /** The file's bytes, reporting progress each time the sent share grows by a whole percent. */
    private static class CountingBody extends RequestBody {
        private final RequestBody body;
        private final TransferObserver observer;
        private final long total;

        CountingBody(RequestBody body, TransferObserver observer, long total) {
            this.body = body;
            this.observer = observer;
            this.total = total;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return total;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long sent;
                private long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    long percent = total > 0 ? sent * 100 / total : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        reportProgress(observer, sent, total);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
