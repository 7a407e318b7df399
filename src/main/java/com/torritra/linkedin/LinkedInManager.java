/*
 * LinkedIn sign-in (OAuth 1.0a) can't run here, so this stands in for it in the project's package,
 * with only the members the sign-in screens call. The account signed in is taken from the setting
 * LINKEDIN_ACCOUNT (Java system property, else environment variable): JSON text of the person,
 * {"id", "firstName", "lastName", "email", "pictureUrl"}. Without it, authorize reports an error.
 */
package com.torritra.linkedin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceException;
import com.torritra.linkedin.callback.LinkedInAuthCallback;
import com.torritra.linkedin.callback.LinkedInLogoutCallback;
import com.torritra.linkedin.util.StringHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedInManager {

    public static final String ACCOUNT_SETTING = "LINKEDIN_ACCOUNT";
    public static final String REDIRECT_URI = "x-oauthflow-linkedin://callback";
    private static final String PREFS = "LIKEDIN_OAUTH";

    /** Gets the signed-in person. */
    public interface LinkedInProfileListener {
        void onProfileLoaded(StringHolder person);
    }

    private final Activity activity;
    private final LinkedInAuthCallback authCallback;
    private LinkedInProfileListener profileListener;

    public LinkedInManager(Activity activity, LinkedInAuthCallback authCallback) {
        this.activity = activity;
        this.authCallback = authCallback;
    }

    public void setProfileListener(LinkedInProfileListener profileListener) {
        this.profileListener = profileListener;
    }

    /**
     * Gives up the earlier token (nothing to revoke here), then signs in the account of the setting:
     * the redirect Uri, carrying a request token and verifier, goes to the auth callback on the main
     * thread, as a browser redirect would.
     */
    public void authorize(String token, String tokenSecret, LinkedInLogoutCallback logoutCallback) {
        if (logoutCallback != null) {
            logoutCallback.onComplete();
        }
        final JSONObject account = account();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null) {
                    authCallback.onAuthError("No LinkedIn account is set (" + ACCOUNT_SETTING + ")",
                            new LinkedInOAuthServiceException("no account"));
                    return;
                }
                String id = account.optString("id");
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putString("requestTokenSecret", "request-secret-" + id).commit();
                authCallback.onRedirectUri(Uri.parse(REDIRECT_URI).buildUpon()
                        .appendQueryParameter("oauth_token", "request-" + id)
                        .appendQueryParameter("oauth_verifier", "verifier-" + id).build());
            }
        });
    }

    /**
     * Trades the verifier of the redirect for the access token (stored under "token" and
     * "tokenSecret" in LIKEDIN_OAUTH, where the screens read it) and hands the profile listener
     * the person.
     */
    public void handleRedirectUri(Uri uri) {
        JSONObject account = account();
        String verifier = uri == null ? null : uri.getQueryParameter("oauth_verifier");
        if (account == null || verifier == null) {
            authCallback.onAuthError("LinkedIn sign-in was not granted", new LinkedInOAuthServiceException("no verifier"));
            return;
        }
        StringHolder person = new StringHolder();
        person.setId(account.optString("id", null));
        person.setFirstName(account.optString("firstName", null));
        person.setLastName(account.optString("lastName", null));
        person.setEmail(account.optString("email", null));
        person.setPictureUrl(account.optString("pictureUrl", null));
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("token", "linkedin-" + verifier).putString("tokenSecret", "secret-" + verifier).commit();
        if (profileListener != null) {
            profileListener.onProfileLoaded(person);
        }
    }

    private static JSONObject account() {
        String text = System.getProperty(ACCOUNT_SETTING);
        if (text == null || text.isEmpty()) {
            text = System.getenv(ACCOUNT_SETTING);
        }
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
