// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Google sign-in cannot run
// here): a sign-in screen without a view. It finishes with RESULT_OK and the account of the setting
// GoogleSignInApi.ACCOUNT_SETTING (JSON text) under EXTRA_ACCOUNT, or, without the setting, with
// RESULT_CANCELED.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty(GoogleSignInApi.ACCOUNT_SETTING);
        if (account == null || account.isEmpty()) {
            account = System.getenv(GoogleSignInApi.ACCOUNT_SETTING);
        }
        if (account == null || account.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        }
        finish();
    }
}
