// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in cannot run
// here): the signed-in account that the stand-in sign-in screen (internal.SignInHubActivity) hands back as
// JSON text {"id", "firstName", "lastName", "email", "pictureUrl"}. Only the members called.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    private GoogleSignInAccount(JSONObject account) {
        id = account.optString("id", null);
        idToken = "google-" + id;
        email = account.optString("email", null);
        givenName = account.optString("firstName", null);
        familyName = account.optString("lastName", null);
        displayName = (account.optString("firstName") + " " + account.optString("lastName")).trim();
        String photo = account.optString("pictureUrl", null);
        photoUrl = photo == null ? null : Uri.parse(photo);
    }

    /** The account in a sign-in result, or null when it carries none. */
    static GoogleSignInAccount fromResult(Intent data) {
        String account = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT);
        if (account == null) {
            return null;
        }
        try {
            return new GoogleSignInAccount(new JSONObject(account));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
