// Stand-in for com.facebook.HttpMethod (Facebook sign-in cannot run here): the Graph request methods.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
