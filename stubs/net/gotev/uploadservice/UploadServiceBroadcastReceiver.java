// Stand-in for net.gotev.uploadservice.UploadServiceBroadcastReceiver (the upload-service library is not
// served): a receiver of the status broadcasts that MultipartUploadRequest sends for every upload. Register
// it in the manifest with an intent-filter for the action UploadService.getActionBroadcast()
// (UploadService.NAMESPACE + ".uploadservice.broadcast.status").
package net.gotev.uploadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UploadServiceBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_INFO = "info";
    static final String EXTRA_RESPONSE = "response";
    static final String EXTRA_ERROR = "error";
    static final int STATUS_PROGRESS = 1;
    static final int STATUS_COMPLETED = 2;
    static final int STATUS_ERROR = 3;
    static final int STATUS_CANCELLED = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !UploadService.getActionBroadcast().equals(intent.getAction())) {
            return;
        }
        UploadInfo info = (UploadInfo) intent.getSerializableExtra(EXTRA_INFO);
        ServerResponse response = (ServerResponse) intent.getSerializableExtra(EXTRA_RESPONSE);
        switch (intent.getIntExtra(EXTRA_STATUS, 0)) {
            case STATUS_PROGRESS:
                onProgress(context, info);
                break;
            case STATUS_COMPLETED:
                onCompleted(context, info, response);
                break;
            case STATUS_ERROR:
                onError(context, info, response, (Exception) intent.getSerializableExtra(EXTRA_ERROR));
                break;
            case STATUS_CANCELLED:
                onCancelled(context, info);
                break;
            default:
                break;
        }
    }

    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
    }

    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
    }

    public void onCancelled(Context context, UploadInfo uploadInfo) {
    }
}
