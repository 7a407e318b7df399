// Stand-in for net.gotev.uploadservice.MultipartUploadRequest (the upload-service library is not served):
// a working replacement written from the app's callers. startUpload() sends one multipart/form-data POST
// with okhttp3 on a background thread. Progress, completion and errors go to the delegate (on the main
// thread) and, as a broadcast with the action UploadService.getActionBroadcast() limited to this app's
// package, to any registered UploadServiceBroadcastReceiver. Any HTTP answer of 200-399 is completed; any
// other answer, and a failure to reach the server after the retries, is an error.
package net.gotev.uploadservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class MultipartUploadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService UPLOADS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Context context;
    private final String uploadId;
    private final String serverUrl;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final List<String[]> files = new ArrayList<>();
    private UploadStatusDelegate delegate;
    private int maxRetries;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uploadId = uploadId == null || uploadId.isEmpty() ? UUID.randomUUID().toString() : uploadId;
        this.serverUrl = serverUrl;
    }

    /** Adds a file part named parameterName; the file must exist now. */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("Could not find file at path: " + path);
        }
        files.add(new String[]{path, parameterName});
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.put(name, value == null ? "" : value);
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    /** How many times a request that did not reach the server is tried again. */
    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
        return this;
    }

    /** Starts the upload in the background and returns its id. */
    public String startUpload() {
        final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            body.addFormDataPart(parameter.getKey(), parameter.getValue());
        }
        for (String[] file : files) {
            File source = new File(file[0]);
            body.addFormDataPart(file[1], source.getName(), RequestBody.create(MediaType.parse(contentType(source.getName())), source));
        }
        // The work does not run inside the library's UploadService. It runs on a pooled thread
        // with no Android Service around it.
        UPLOADS.execute(new Runnable() {
            @Override
            public void run() {
                MultipartBody multipart;
                try {
                    multipart = body.build();
                } catch (RuntimeException e) {
                    report(UploadServiceBroadcastReceiver.STATUS_ERROR, new UploadInfo(uploadId, 0, 0), new ServerResponse(null), e);
                    return;
                }
                upload(multipart);
            }
        });
        return uploadId;
    }

    private void upload(MultipartBody multipart) {
        long total;
        try {
            total = multipart.contentLength();
        } catch (IOException e) {
            total = -1;
        }
        Request.Builder request = new Request.Builder().url(serverUrl).post(new ProgressBody(multipart, total));
        IOException failure = null;
        // Each attempt that ends in an IOException is tried again at once, with no wait. The
        // library instead waits longer before each retry.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody responseBody = response.body();
                ServerResponse answer = new ServerResponse(responseBody == null ? null : responseBody.bytes());
                UploadInfo info = new UploadInfo(uploadId, Math.max(total, 0), Math.max(total, 0));
                if (response.code() >= 200 && response.code() < 400) {
                    report(UploadServiceBroadcastReceiver.STATUS_COMPLETED, info, answer, null);
                } else {
                    report(UploadServiceBroadcastReceiver.STATUS_ERROR, info, answer,
                            new IOException("Upload answered HTTP " + response.code()));
                }
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        report(UploadServiceBroadcastReceiver.STATUS_ERROR, new UploadInfo(uploadId, 0, Math.max(total, 0)),
                new ServerResponse(null), failure);
    }

    private void report(final int status, final UploadInfo info, final ServerResponse response, final Exception error) {
        Intent broadcast = new Intent(UploadService.getActionBroadcast());
        broadcast.setPackage(context.getPackageName());
        broadcast.putExtra(UploadServiceBroadcastReceiver.EXTRA_STATUS, status);
        broadcast.putExtra(UploadServiceBroadcastReceiver.EXTRA_INFO, info);
        broadcast.putExtra(UploadServiceBroadcastReceiver.EXTRA_RESPONSE, response);
        broadcast.putExtra(UploadServiceBroadcastReceiver.EXTRA_ERROR, error);
        context.sendBroadcast(broadcast);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (delegate == null) {
                    return;
                }
                switch (status) {
                    case UploadServiceBroadcastReceiver.STATUS_PROGRESS:
                        delegate.onProgress(context, info);
                        break;
                    case UploadServiceBroadcastReceiver.STATUS_COMPLETED:
                        delegate.onCompleted(context, info, response);
                        break;
                    case UploadServiceBroadcastReceiver.STATUS_ERROR:
                        delegate.onError(context, info, response, error);
                        break;
                    default:
                        delegate.onCancelled(context, info);
                        break;
                }
            }
        });
    }

    private static String contentType(String fileName) {
        String type = java.net.URLConnection.guessContentTypeFromName(fileName);
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * The multipart body, reporting progress when the sent share has grown by a whole percent, at most
     * once per PROGRESS_INTERVAL_MS, and always at 100.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final long total;

        ProgressBody(RequestBody body, long total) {
            this.body = body;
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
                private int lastPercent = -1;
                private long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    UploadInfo info = new UploadInfo(uploadId, sent, total);
                    int percent = info.getProgressPercent();
                    long now = System.currentTimeMillis();
                    if (total > 0 && percent != lastPercent && (percent == 100 || now - lastReport >= PROGRESS_INTERVAL_MS)) {
                        lastPercent = percent;
                        lastReport = now;
                        report(UploadServiceBroadcastReceiver.STATUS_PROGRESS, info, null, null);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
