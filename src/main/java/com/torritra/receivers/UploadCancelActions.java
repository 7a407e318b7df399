/*
 * Builds the broadcast PendingIntent a notification can fire to ask for an upload to be cancelled,
 * identified by its upload id.
 */
package com.torritra.receivers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class UploadCancelActions {
    public static String notificationAction = "com.torritra.aarambh2019.notification.action";

    public static PendingIntent createCancelIntent(Context context, int index, String uploadID) {
        Intent cancelIntent = new Intent(notificationAction);
        cancelIntent.putExtra("action", "cancelUpload");
        cancelIntent.putExtra("uploadId", uploadID);
        // Each distinct index gives a separate PendingIntent for the same action.
        // FLAG_UPDATE_CURRENT makes a reused index overwrite the extras of the existing intent.
        return PendingIntent.getBroadcast(context, index, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
