/*
 * Reacts to one S3 transfer's state changes. On completion it builds the post body from fields of
 * the VideoUploadListener it holds plus the thumbnail name, and stores that body on the
 * application. A FAILED state runs the same reset as onError. The store, view holder, feed and
 * adapter it changes all come from that VideoUploadListener, and they are read only when a
 * callback fires.
 */
package com.torritra.application;

import android.app.Activity;
import android.view.View;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;

/**
 * Watches the thumbnail upload of a native contest video. Once it is on S3 the entry is posted
 * ("create_contest_feed") with the video and thumbnail names, and PostResponseHandler settles the
 * row. A failed thumbnail marks the post Failed, as a failed video does.
 */
class PhotoUploadListener implements TransferListener {
    final VideoUploadListener video;
    final String thumbName;

    PhotoUploadListener(VideoUploadListener video, String thumbName) {
        this.video = video;
        this.thumbName = thumbName;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (TransferState.COMPLETED == state) {
            ChatApplication application = video.application;
            // The application-wide row marker is reset to -1 before the post request goes out.
            application.uploadRowId = -1;
            BodyParameterClass body = new BodyParameterClass(application.generalHelper);
            body.contestId = video.contestId;
            body.feedType = video.feedType;
            body.info = video.feed.getInfo();
            body.video_sub_type = video.feed.getVideoSubType();
            body.video = video.videoName;
            // thumbName is held without an extension, so "abc" is sent as "abc.jpg".
            body.imageUrl = thumbName + ".jpg";
            body.width = "" + video.thumbWidth;
            body.height = "" + video.thumbHeight;
            body.device_feed_id = video.uploadKey;
            application.bodyParameters = body;
            // The request gets a null activity when the upload was started from a non-Activity
            // context.
            Activity activity = video.context instanceof Activity ? (Activity) video.context : null;
            ApiRequestManager.getInstance(application).requestMainResponse(activity, "create_contest_feed", body,
                    new PostResponseHandler(application, video.holder, video.feed, video.feedAdapter, video.position, video.store,
                            video.uploadKey, video.contestId, video.feed.getMediaPath(), video.context));
        } else if (TransferState.FAILED == state) {
            // FAILED goes through onError with a null exception, which onError never reads.
            onError(id, null);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        // The store's posting flag is cleared before the status is set to "Failed". The visible
        // row is then switched from the progress bar to the retry layout.
        video.store.setPostingCurrently(video.uploadKey, video.contestId, false);
        video.store.updateStatus("" + video.uploadKey, video.contestId, video.feedType, "Failed");
        video.holder.uploadProgressBar.setVisibility(View.GONE);
        video.holder.retryLayout.setVisibility(View.VISIBLE);
        video.holder.statusView.setText("Failed");
        video.holder.doneIcon.setVisibility(View.GONE);
        video.feed.setUploadStatus("Failed");
        video.feed.setUploading(true);
        ApiRequestManager.loggingEnabled = true;
        AppConstants.unsetFlag = true;
        // The adapter is told to drop its last upload after the flags and the row have been
        // updated.
        video.feedAdapter.cancelLastUpload();
    }
}
