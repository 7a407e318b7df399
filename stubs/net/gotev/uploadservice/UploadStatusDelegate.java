// Stand-in for net.gotev.uploadservice.UploadStatusDelegate (the upload-service library is not served):
// told of one upload's progress and end, on the main thread.
package net.gotev.uploadservice;

import android.content.Context;

public interface UploadStatusDelegate {
    void onProgress(Context context, UploadInfo uploadInfo);

    /** serverResponse is never null: an upload that got no answer has an empty body. */
    void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception);

    void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onCancelled(Context context, UploadInfo uploadInfo);
}
