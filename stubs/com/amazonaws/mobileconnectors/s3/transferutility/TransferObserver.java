// Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver (AWS S3 cannot be
// reached here; TransferUtility sends uploads to the event API stand-in's image store). One transfer's
// state; its listener hears every report made after it is set (reports reach the main thread later than
// the upload(...) call that returns this observer, so a listener set right after it misses none).
package com.amazonaws.mobileconnectors.s3.transferutility;

import java.io.File;

public class TransferObserver {
    private final int id;
    private final String key;
    private final File file;
    private volatile TransferListener listener;
    private volatile TransferState state = TransferState.WAITING;

    TransferObserver(int id, String key, File file) {
        this.id = id;
        this.key = key;
        this.file = file;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    File getFile() {
        return file;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    TransferListener getListener() {
        return listener;
    }

    public TransferState getState() {
        return state;
    }

    void setState(TransferState state) {
        this.state = state;
    }
}
