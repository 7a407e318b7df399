// Stand-in for com.facebook.FacebookActivity (Facebook sign-in cannot run here): the sign-in screen that
// LoginManager opens, without a view. It finishes with RESULT_OK and the account of the setting
// LoginManager.ACCOUNT_SETTING (JSON text) under EXTRA_ACCOUNT, or, without the setting, with
// RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

public class FacebookActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "com.facebook.standin.ACCOUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty(LoginManager.ACCOUNT_SETTING);
        if (account == null || account.isEmpty()) {
            account = System.getenv(LoginManager.ACCOUNT_SETTING);
        }
        if (account == null || account.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        }
        finish();
    }
}
