/*
 * Draws a strip of square video thumbnails across the view's width. Each width change starts
 * extraction on a background task. The task reads the video's duration with
 * MediaMetadataRetriever, takes evenly spaced frames and scales each to frameSize square.
 * showFrames then hands the finished array to the UI thread, which stores it and redraws. setVideo
 * must be called before the view is sized, because extraction reads videoUri at that point. The
 * measured height is padding plus frameSize, and the width is left to the parent.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.torritra.VideoTrimmer.VideoTrimmer.K4LVideoTrimmer;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.TaskExecutor;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.UiThread;
import com.torritra.aarambh2019.R;

public class TimeLineView extends View {

    private Uri videoUri;

    /**
     * Thumbnail side length in pixels, read from a dimension resource; it is both frame width and
     * frame height, and it sets the content height in onMeasure.
     */
    private int frameSize;
    /**
     * Null until the first extraction finishes; keys are frame numbers from 0 so onDraw reads them
     * in order.
     */
    private LongSparseArray<Bitmap> frames = null;

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readFrameSize();
    }

    private void readFrameSize() {
        frameSize = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    private void extractFrames(final int width) {
        TaskExecutor.execute(new TaskExecutor.BackgroundTask("", 0L, "") {
            @Override
            public void execute() {
                try {
                    // Create an empty LongSparseArray for later
                    final LongSparseArray<Bitmap> bitmaps = new LongSparseArray<>();
                    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(TimeLineView.this.getContext(), videoUri);

                    // Duration metadata is in milliseconds; multiplying by 1000L gives
                    // microseconds, the unit getFrameAtTime takes.
                    final long videoLengthInUs = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;

                    final int frameWidth = frameSize;
                    final int frameHeight = frameSize;

                    // Extract frames!
                    Bitmap bitmap;

                    // Enough frames to cover the whole width; the last one may be cut off
                    final int numberOfFrameToExtract = (int) Math.ceil(((float) width) / frameWidth);
                    // Example: width 1000 px and frameSize 120 give ceil(8.33) = 9 frames; a
                    // 90-second video (90,000,000 us) then spaces them 10,000,000 us apart.
                    final long frameIntervalInUs = videoLengthInUs / numberOfFrameToExtract;

                    for (int frameNumber = 0; frameNumber < numberOfFrameToExtract; ++frameNumber) {
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the picture may
                        // come from near the requested time rather than exactly at it.
                        bitmap = retriever.getFrameAtTime(frameNumber * frameIntervalInUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // If scaling throws, for example on a null frame, the unscaled or null
                        // bitmap is stored anyway; onDraw skips null entries.
                        try {
                            bitmap = Bitmap.createScaledBitmap(bitmap, frameWidth , frameHeight, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bitmaps.put(frameNumber, bitmap);
                    }

                    retriever.release();
                    showFrames(bitmaps);
                    // Tell the trimmer that the timeline frames are ready
                    try {
                        // The message (what 0, object "Enable") is sent only when the static
                        // handler is set; errors here are printed and do not stop the frames from
                        // showing.
                        if (K4LVideoTrimmer.handler != null)
                            K4LVideoTrimmer.handler.sendMessage(K4LVideoTrimmer.handler.obtainMessage(0, "Enable"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (final Throwable e) {
                    // Any failure during extraction is passed to the thread's default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    private void showFrames(final LongSparseArray<Bitmap> bitmaps) {
        UiThread.post("", new Runnable() {
            @Override
            public void run() {
                // The array is fully built before this post, so onDraw never sees a partly filled
                // set.
                TimeLineView.this.frames = bitmaps;
                TimeLineView.this.invalidate();
            }
        }, 0L);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (frames != null) {
            canvas.save();

            // Frames are laid left to right, each starting where the previous bitmap ended; a null
            // entry takes no space.
            int x = 0;
            for (int i = 0; i <frames.size(); i++) {
                final Bitmap bitmap = frames.get(i);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x, 0f, null);
                    x += bitmap.getWidth();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int width = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1);

        int desiredHeight = getPaddingBottom() + getPaddingTop() + frameSize;
        int height = resolveSizeAndState(desiredHeight, heightMeasureSpec, 1);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a width change re-extracts; a change in height alone keeps the current frames.
        if (w != oldw) {
            extractFrames(w);
        }
    }

    public void setVideo(Uri data) {
        videoUri = data;
    }
}
