// Stand-in for com.facebook.CallbackManager (Facebook sign-in cannot run here): the activity hands its
// results to it; LoginManager registers the sign-in callback with it.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
