/*
 * Runs each BackgroundTask on a shared thread pool instead of the caller's thread, first sleeping
 * for its delay when that is positive; a subclass supplies execute(), which runs on a pool thread.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread.
 */
public final class TaskExecutor {
    /**
     * A cached pool makes new threads as needed and reuses idle ones, so tasks do not queue behind
     * each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(final BackgroundTask task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (task.delay > 0) {
                    try {
                        Thread.sleep(task.delay);
                    } catch (InterruptedException e) {
                        // An interrupt during the wait drops the task: execute() is never called.
                        return;
                    }
                }
                task.execute();
            }
        });
    }

    /**
     * delay is in milliseconds.
     */
    public abstract static class BackgroundTask {
        final long delay;

        public BackgroundTask(String id, long delay, String serial) {
            this.delay = delay;
        }

        public abstract void execute();
    }
}
