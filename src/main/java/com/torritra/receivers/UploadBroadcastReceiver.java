/*
 * Logs each upload-service broadcast through GeneralHelper. On completion it also drops the
 * finished upload's entry from both the feed store and the contest store, keyed by the upload id.
 * Error, cancel and progress events only log. A new helper is built on every callback, while the
 * two stores are built once and then reused by later callbacks on the same receiver instance.
 */
package com.torritra.receivers;

import android.content.Context;

import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

public class UploadBroadcastReceiver extends UploadServiceBroadcastReceiver {
    GeneralHelper generalHelper = null;
    /**
     * Starts null and is created on the first completed upload, then reused by later completions
     * on this instance.
     */
    FeedUploadStore uploadRecordStore = null;
    ContestUploadStore uploadStatusStore = null;

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        generalHelper = new GeneralHelper(context);
        // The server response body is logged as the debug message under the "upload_onErr" tag.
        generalHelper.logDebug("upload_onErr", serverResponse.getBodyAsString());

    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onComplete", serverResponse.getBodyAsString());
        // Lazy creation means a receiver that only sees errors, cancels or progress never opens
        // either store.
        if (uploadRecordStore == null) {
            uploadRecordStore = new FeedUploadStore(context);
        }
        if (uploadStatusStore == null) {
            uploadStatusStore = new ContestUploadStore(context);
        }

        String uploadId = uploadInfo.getUploadId();
        // The same upload id and the same extra arguments ("" and "Posted") go to both stores, so
        // the id is cleared from each one on a single completion.
        uploadRecordStore.removeFeed(uploadId, "", "Posted");
        uploadStatusStore.removeContest(uploadId, "", "Posted");
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onCancel", uploadInfo.getUploadId());

    }


    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        generalHelper = new GeneralHelper(context);
        // The percentage is concatenated with a trailing "  --", so 42 percent logs as "42  --".
        generalHelper.logDebug("upload_onProgress", uploadInfo.getProgressPercent() + "  --");


    }

}
