package com.torritra.linkedin.callback;

/**
 * Called by LinkedInManager.authorize once the earlier token (if any) is given up.
 */
public interface LinkedInLogoutCallback {

    void onComplete();
}
