/*
 * Listens to the S3 transfer of a contest video and starts the thumbnail stage once the video is
 * in. On completion it writes the thumbnail bitmap to a timestamped JPEG in the app's storage
 * directory. It then either resumes an image upload the application already tracks, or starts a
 * public-read upload under contest/<folderName>/videos/thumb/. It stores both transfer ids with
 * status Posting and hands the image transfer to a PhotoUploadListener. A failed transfer or an
 * error marks the store entry Failed and shows the retry layout. A cancel is only logged, and
 * progress is only logged.
 */
package com.torritra.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.reponsemodels.Feed;

import app.adapter.ContestFeedAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The fields carry the upload's context so they can be passed on to the thumbnail stage.
 */
class VideoUploadListener implements TransferListener {
    final ChatApplication application;
    final Bitmap thumbnail;
    final String uploadKey;
    final String feedType;
    final ContestFeedAdapter feedAdapter;
    final ContestFeedAdapter.FeedViewHolder holder;
    final Feed feed;
    final int position;
    final String contestId;
    final String screenName;
    final ContestUploadStore store;
    final String folderName;
    final Context context;
    final int thumbWidth;
    final int thumbHeight;
    final String videoName;

    VideoUploadListener(ChatApplication application, Bitmap thumb, ContestFeedAdapter feedAdapter, String screenName, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position, String contestId, ContestUploadStore store, String uploadKey, String folderName, String feedType, Context context, int thumbWidth, int thumbHeight, String videoName) {
        this.application = application;
        this.thumbnail = thumb;
        this.feedAdapter = feedAdapter;
        this.screenName = screenName;
        this.holder = holder;
        this.feed = feed;
        this.position = position;
        this.contestId = contestId;
        this.store = store;
        this.uploadKey = uploadKey;
        this.folderName = folderName;
        this.feedType = feedType;
        this.context = context;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.videoName = videoName;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (TransferState.COMPLETED == state) {
            try {
                System.out.println("Something with uploaded with video upload Done");
                // The current time in the name keeps each thumbnail file name distinct between
                // uploads.
                String nameVal = "thumb" + application.generalHelper.currentTimeMillis();
                File file = new File(application.storageDirectory, nameVal + ".jpg");
                try {
                    OutputStream outputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality, which gives the largest file.
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
                }
                System.out.println("Something with uploaded with uploaded thumb file name -- " + nameVal);

                // An id of -1 means no image transfer is recorded yet. Any other id resumes that
                // transfer instead of starting another.
                if (application.uploadRowId != -1) {
                    application.resumeImageFeedUpload(application.uploadRowId, feedAdapter, screenName, holder, feed, position, contestId);
                } else {
                    application.uploadRowId = store.getObserverIdImage(uploadKey, contestId);
                    application.imageTransferObserver = application.transferUtilityDefault.upload(application.s3Bucket, "contest/" + folderName + "/videos/thumb/" + nameVal + ".jpg", file,
                            CannedAccessControlList.PublicRead);
                    // The row id kept is the id of the new upload's observer.
                    application.uploadRowId = application.imageTransferObserver.getId();
                }

                // Both the video transfer id and the image transfer id are written with status
                // Posting, so the store can find both transfers later.
                store.updateObserverIds(uploadKey, contestId, feedType, "Posting", application.transferId, application.uploadRowId);

                // On the resume branch this attaches the listener to whatever observer the
                // application holds at this point. The new listener gets this object and the
                // thumbnail's base name.
                if (application.imageTransferObserver != null) {
                    application.imageTransferObserver.setTransferListener(new PhotoUploadListener(this, nameVal));  // for Image
                }
            } catch (Exception e) {
                System.out.println("Something with uploaded exception -- " + e.toString());
            }
        } else if (TransferState.CANCELED == state) {
            System.out.println("Something with uploaded exception -- VIdeo Cancelled");
            application.generalHelper.logDebug("Something with uploaded upload_onCancel--1-- " + uploadKey, "" + uploadKey);
        } else if (TransferState.FAILED == state) {
            System.out.println("Something with uploaded exception -- VIdeo Failed");
            store.setPostingCurrently(uploadKey, contestId, false);
            store.updateStatus("" + uploadKey, contestId, feedType, "Failed");

            holder.uploadProgressBar.setVisibility(View.GONE);
            holder.retryLayout.setVisibility(View.VISIBLE);
            holder.statusView.setText("Failed");
            holder.doneIcon.setVisibility(View.GONE);
            feed.setUploadStatus("Failed");
            feed.setUploading(true);
            // For video feeds both static flags are turned on here. PostResponseHandler turns them
            // off again after a successful post.
            if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
                ApiRequestManager.loggingEnabled = true;
                AppConstants.unsetFlag = true;
            }
            feedAdapter.cancelLastUpload();
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // For example, 512 of 2048 bytes gives 25. A total of 0 makes the float division NaN or
        // Infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
        int percentage = Math.round(((float) bytesCurrent / bytesTotal * 100));
        application.generalHelper.logDebug("Something with uploaded upload_onProgress--1-- " + uploadKey, percentage + "  --");
    }

    @Override
    public void onError(int id, Exception ex) {
        System.out.println("Something with uploaded with video upload exception -- " + ex.toString());

        store.setPostingCurrently(uploadKey, contestId, false);
        store.updateStatus("" + uploadKey, contestId, feedType, "Failed");

        holder.uploadProgressBar.setVisibility(View.GONE);
        holder.retryLayout.setVisibility(View.VISIBLE);
        holder.statusView.setText("Failed");
        holder.doneIcon.setVisibility(View.GONE);
        feed.setUploadStatus("Failed");
        feed.setUploading(true);
        if (feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            ApiRequestManager.loggingEnabled = true;
            AppConstants.unsetFlag = true;
        }
        feedAdapter.cancelLastUpload();
    }
}
