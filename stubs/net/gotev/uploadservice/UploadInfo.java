// Stand-in for net.gotev.uploadservice.UploadInfo (the upload-service library is not served): the state of
// one upload as the status callbacks see it. Only the members called.
package net.gotev.uploadservice;

import java.io.Serializable;

public class UploadInfo implements Serializable {
    private final String uploadId;
    private final long uploadedBytes;
    private final long totalBytes;

    UploadInfo(String uploadId, long uploadedBytes, long totalBytes) {
        this.uploadId = uploadId;
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    public String getUploadId() {
        return uploadId;
    }

    /** 0 to 100; 0 while the size is not known. */
    public int getProgressPercent() {
        if (totalBytes <= 0) {
            return 0;
        }
        return (int) (uploadedBytes * 100 / totalBytes);
    }
}
