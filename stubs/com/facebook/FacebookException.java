// Stand-in for com.facebook.FacebookException (Facebook sign-in cannot run here). Only the members called.
package com.facebook;

public class FacebookException extends RuntimeException {
}
