// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google sign-in cannot run here).
// getSignInIntent gives an intent that no screen answers here: the app starts it for result, and a test
// hands the activity the result. getSignInResultFromIntent reads that result: data carrying
// GoogleSignInAccount.EXTRA_ID is a signed-in account; anything else (no data, a cancelled result) is
// "sign-in cancelled". Only the members called.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    int SIGN_IN_CANCELLED = 12501;

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    final class StandIn implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            Intent intent = new Intent(ACTION_SIGN_IN);
            if (client != null && client.getContext() != null) {
                intent.setPackage(client.getContext().getPackageName());
            }
            return intent;
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            GoogleSignInAccount account = GoogleSignInAccount.fromResult(data);
            if (account == null) {
                return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "SIGN_IN_CANCELLED"));
            }
            return new GoogleSignInResult(account, new Status(0, "SUCCESS"));
        }
    }
}
