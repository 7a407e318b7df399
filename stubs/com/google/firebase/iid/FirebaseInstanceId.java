// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase push cannot run here): getToken()
// gives a token made on this device, the same one for the life of the process. Only the members called.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString().replace("-", "");
    private final String token = "local-" + id;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
