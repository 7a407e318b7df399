// Stand-in for com.facebook.FacebookSdk (Facebook sign-in cannot run here): initializing does nothing.
// Only the members called.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
