// Stand-in for com.facebook.login.LoginManager (Facebook sign-in cannot run here). A sign-in started with
// logInWithReadPermissions ends at once, on the main thread, as cancelled. A test drives a successful one by
// handing the activity the result of request code CallbackManagerImpl.LOGIN_REQUEST_CODE with RESULT_OK and
// the extras EXTRA_TOKEN, EXTRA_USER_ID and EXTRA_PROFILE (the "me" profile as JSON text); the activity
// passes it to its CallbackManager, which gives the registered callback a LoginResult. Only the members
// called.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {
    public static final String EXTRA_TOKEN = "com.facebook.login.standin.TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.login.standin.USER_ID";
    public static final String EXTRA_PROFILE = "com.facebook.login.standin.PROFILE";

    private static final LoginManager INSTANCE = new LoginManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FacebookCallback<LoginResult> callback;
    private Set<String> requestedPermissions = new LinkedHashSet<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                    new CallbackManagerImpl.Callback() {
                        @Override
                        public boolean onActivityResult(int resultCode, Intent data) {
                            return finish(callback, resultCode, data);
                        }
                    });
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        requestedPermissions = permissions == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(permissions);
        final FacebookCallback<LoginResult> current = callback;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.onCancel();
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean finish(FacebookCallback<LoginResult> callback, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_TOKEN) == null) {
            callback.onCancel();
            return true;
        }
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                data.getStringExtra(EXTRA_USER_ID), data.getStringExtra(EXTRA_PROFILE));
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, new HashSet<>(requestedPermissions), new HashSet<String>()));
        return true;
    }
}
