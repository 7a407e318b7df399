// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferListener (AWS S3 cannot be
// reached here; TransferUtility sends uploads to the event API stand-in's image store). Called on the main
// thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
