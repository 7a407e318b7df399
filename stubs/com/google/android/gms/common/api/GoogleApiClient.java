// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services cannot run here):
// a client that counts as connected once built, so the app's sign-in button starts the (stand-in) sign-in
// intent; see Auth.GoogleSignInApi for how its result is answered. Only the members called.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult);
    }

    private final Context context;
    private boolean connected = true;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Forgets the chosen account so the next sign-in asks again; nothing is remembered here. */
    public void clearDefaultAccountAndReconnect() {
        connected = true;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
