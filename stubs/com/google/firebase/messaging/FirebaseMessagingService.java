// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase push cannot run here): a
// plain Service whose two callbacks a test calls with a RemoteMessage or a token. Only the members called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
