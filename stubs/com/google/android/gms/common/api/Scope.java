// Stand-in for com.google.android.gms.common.api.Scope (Google sign-in cannot run here): one OAuth scope.
package com.google.android.gms.common.api;

public class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
