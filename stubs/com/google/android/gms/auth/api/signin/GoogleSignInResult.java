// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (Google sign-in cannot run here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount signInAccount, Status status) {
        this.signInAccount = signInAccount;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    /** The account; null unless isSuccess(). */
    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    public Status getStatus() {
        return status;
    }
}
