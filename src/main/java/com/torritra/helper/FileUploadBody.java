package com.torritra.helper;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;

public class FileUploadBody extends RequestBody {
    private File file;
    private UploadProgressListener listener;

    /**
     * Running byte count for the current write. It is reset at the start of each writeTo and read
     * later by posted runnables.
     */
    int bytesWritten = 0;
    int done = 0;

    public FileUploadBody(File file, UploadProgressListener listener) {
        this.file = file;
        this.listener = listener;

    }
    public interface UploadProgressListener {
        void onProgress(int percent);
    }

    @Override
    public MediaType contentType() {
        // The same content type is sent whatever the file holds.
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // The declared length is the file size when this is called; the percentage below divides
        // by file.length() again at run time.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            bytesWritten = 0;
            long read;
            Handler uiHandler = new Handler(Looper.getMainLooper());
            // Each pass moves up to 2048 bytes from the file into the sink's buffer and flushes
            // them, so the count tracks bytes handed to the sink. read returns -1 at end of file,
            // which ends the loop.
            while ((read = source.read(sink.buffer(), 2048)) != -1) {
                bytesWritten += read;
                sink.flush();
                // progress is only reported once the body has been written before
                if (done != 0) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads bytesWritten when it runs on the main thread, not
                            // when it was posted, so it reports the count at that moment. Example:
                            // 2048 of 8192 bytes gives 2048 * 100 / 8192 = 25.
                            listener.onProgress((int) (bytesWritten * 100 / file.length()));
                        }
                    });
                }
            }
            // Set only after the loop reaches end of file. If a read or flush throws, done keeps
            // its previous value.
            done = 1;
        } finally {
            // Runs on every path, including when read or flush throws, so the file source is
            // closed either way.
            Util.closeQuietly(source);
        }
    }
}
