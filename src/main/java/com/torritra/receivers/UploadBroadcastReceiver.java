package com.torritra.receivers;

import android.content.Context;

import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;

import net.gotev.uploadservice.l_2;
import net.gotev.uploadservice.n;
import net.gotev.uploadservice.s;

/**
 * The helper and both stores are instance fields shared by every callback. The helper is rebuilt
 * on each call, but the stores are built once and reused.
 */
public class UploadBroadcastReceiver extends s {
    GeneralHelper generalHelper = null;
    FeedUploadStore uploadRecordStore = null;
    ContestUploadStore uploadStatusStore = null;

    @Override
    public void a(Context context, n uploadInfo, l_2 serverResponse, Exception exception) {
        // Each callback builds its helper from the context it receives, replacing the one kept
        // from any earlier call.
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onErr", serverResponse.a());

    }

    @Override
    public void a(Context context, n uploadInfo, l_2 serverResponse) {
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onComplete", serverResponse.a());
        // The stores are built on the first completion only and kept for later completions on this
        // same receiver instance.
        if (uploadRecordStore == null) {
            uploadRecordStore = new FeedUploadStore(context);
        }
        if (uploadStatusStore == null) {
            uploadStatusStore = new ContestUploadStore(context);
        }

        // One upload id clears both stores with the same "" and "Posted" arguments. In this class
        // only a completed upload removes entries; error and cancel just log.
        String uploadId = uploadInfo.g();
        uploadRecordStore.removeFeed(uploadId, "", "Posted");
        uploadStatusStore.removeContest(uploadId, "", "Posted");
    }

    @Override
    public void b(Context context, n uploadInfo) {
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onCancel", uploadInfo.g());

    }


    @Override
    public void a(Context context, n uploadInfo) {
        generalHelper = new GeneralHelper(context);
        generalHelper.logDebug("upload_onProgress", uploadInfo.c() + "  --");


    }

}
