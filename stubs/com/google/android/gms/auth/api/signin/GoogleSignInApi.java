// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google sign-in cannot run here).
// getSignInIntent opens the stand-in sign-in screen (internal.SignInHubActivity; declare it in the manifest,
// as Play services' own manifest does), which signs in the account of the setting GOOGLE_ACCOUNT (Java
// system property, else environment variable): JSON text of the person, {"id", "firstName", "lastName",
// "email", "pictureUrl"}. getSignInResultFromIntent reads that screen's result; without the setting the
// sign-in ends as cancelled. Only the members called.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    String ACCOUNT_SETTING = "GOOGLE_ACCOUNT";
    int SIGN_IN_CANCELLED = 12501;

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);

    final class StandIn implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(client.getContext(), SignInHubActivity.class);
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
