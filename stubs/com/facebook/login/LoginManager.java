// Stand-in for com.facebook.login.LoginManager (Facebook sign-in cannot run here). logInWithReadPermissions
// opens the stand-in sign-in screen (com.facebook.FacebookActivity; declare it in the manifest, as the SDK's
// own manifest does) for request code CallbackManagerImpl.LOGIN_REQUEST_CODE. It signs in the account of the
// setting FACEBOOK_ACCOUNT (Java system property, else environment variable): JSON text of the person,
// {"id", "firstName", "lastName", "email", "pictureUrl"}. The activity hands that result to its
// CallbackManager, which gives the registered callback a LoginResult whose token carries the person as the
// Graph "me" profile; without the setting the sign-in ends as cancelled. Only the members called.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginManager {
    public static final String ACCOUNT_SETTING = "FACEBOOK_ACCOUNT";

    private static final LoginManager INSTANCE = new LoginManager();

    private Set<String> requestedPermissions = new LinkedHashSet<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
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
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean finish(FacebookCallback<LoginResult> callback, int resultCode, Intent data) {
        JSONObject account = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(FacebookActivity.EXTRA_ACCOUNT) != null) {
            try {
                account = new JSONObject(data.getStringExtra(FacebookActivity.EXTRA_ACCOUNT));
            } catch (JSONException e) {
                account = null;
            }
        }
        if (account == null) {
            callback.onCancel();
            return true;
        }
        String id = account.optString("id");
        AccessToken token = new AccessToken("facebook-" + id, id, me(account).toString());
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, new HashSet<>(requestedPermissions), new HashSet<String>()));
        return true;
    }

    /** The person of the setting as Graph's "me" answers it. */
    private static JSONObject me(JSONObject account) {
        JSONObject me = new JSONObject();
        try {
            me.put("id", account.optString("id"));
            me.put("first_name", account.optString("firstName"));
            me.put("last_name", account.optString("lastName"));
            me.put("name", (account.optString("firstName") + " " + account.optString("lastName")).trim());
            if (account.has("email")) {
                me.put("email", account.optString("email"));
            }
            if (account.has("pictureUrl")) {
                me.put("picture", new JSONObject().put("data", new JSONObject().put("url", account.optString("pictureUrl"))));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
