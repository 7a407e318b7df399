// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (AWS S3 cannot be reached
// here; TransferUtility sends uploads to the event API stand-in's image store). The states it reports.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
