// Stand-in for com.google.android.gms.common.ConnectionResult (Google sign-in cannot run here): why a
// GoogleApiClient did not connect. Only the members called.
package com.google.android.gms.common;

public class ConnectionResult {
}
