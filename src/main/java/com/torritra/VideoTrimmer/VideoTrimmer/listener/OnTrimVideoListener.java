package com.torritra.VideoTrimmer.VideoTrimmer.listener;

import android.net.Uri;

/**
 * Told by the trimmer view when the trimmed video is ready or the user backs out.
 */
public interface OnTrimVideoListener {

    void onVideoTrimmed(Uri uri);

    void onCancel();
}
