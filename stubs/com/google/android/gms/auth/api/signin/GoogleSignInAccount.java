// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in cannot run
// here): the signed-in account a test hands back as the sign-in result, in the EXTRA_* string extras.
// Only the members called.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {
    public static final String EXTRA_ID = "com.google.android.gms.auth.standin.ID";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.standin.ID_TOKEN";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.standin.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.standin.DISPLAY_NAME";
    public static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.standin.GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.standin.FAMILY_NAME";
    public static final String EXTRA_PHOTO_URL = "com.google.android.gms.auth.standin.PHOTO_URL";

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    private GoogleSignInAccount(Intent data) {
        id = data.getStringExtra(EXTRA_ID);
        idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        email = data.getStringExtra(EXTRA_EMAIL);
        displayName = data.getStringExtra(EXTRA_DISPLAY_NAME);
        givenName = data.getStringExtra(EXTRA_GIVEN_NAME);
        familyName = data.getStringExtra(EXTRA_FAMILY_NAME);
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        photoUrl = photo == null ? null : Uri.parse(photo);
    }

    /** The account in a sign-in result, or null when it carries none. */
    static GoogleSignInAccount fromResult(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return null;
        }
        return new GoogleSignInAccount(data);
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
