// Stand-in for com.facebook.AccessToken (Facebook sign-in cannot run here): nobody is signed in
// (getCurrentAccessToken() is null) until LoginManager signs in the account of its setting. A stand-in token
// also carries the Graph "me" profile that the stand-in GraphRequest answers with. Only the members called.
package com.facebook;

public class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String userId;
    final String profileJson;

    /** profileJson: the "me" profile as JSON text (id, name, email, first_name, ...), or null. */
    public AccessToken(String token, String userId, String profileJson) {
        this.token = token;
        this.userId = userId;
        this.profileJson = profileJson;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED user:" + userId + "}";
    }
}
