// Stand-in for net.gotev.uploadservice.UploadService (the upload-service library is not served): holds the
// namespace the app sets at start-up (its package name); the status broadcasts of every upload use the
// action getActionBroadcast(), which is made from it. Only the members called.
package net.gotev.uploadservice;

public final class UploadService {
    public static String NAMESPACE = "net.gotev";

    public static String getActionBroadcast() {
        return NAMESPACE + ".uploadservice.broadcast.status";
    }
}
