// Stand-in for com.google.android.gms.common.api.Api (Google sign-in cannot run here): names an API a
// GoogleApiClient is built with; O is the type of its options.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
