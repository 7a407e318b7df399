package com.torritra.VideoTrimmer.VideoTrimmer.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the UI thread after delay milliseconds.
 */
public final class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(String id, Runnable task, long delay) {
        HANDLER.postDelayed(task, delay);
    }
}
