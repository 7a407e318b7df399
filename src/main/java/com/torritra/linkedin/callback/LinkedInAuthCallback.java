package com.torritra.linkedin.callback;

import android.net.Uri;

import com.google.code.linkedinapi.client.oauth.LinkedInOAuthServiceException;

/**
 * What LinkedInManager.authorize reports: the redirect Uri of a granted sign-in (the caller hands
 * it back to LinkedInManager.handleRedirectUri), or an error.
 */
public interface LinkedInAuthCallback {

    void onRedirectUri(Uri redirectUri);

    void onAuthError(String error, LinkedInOAuthServiceException exception);
}
