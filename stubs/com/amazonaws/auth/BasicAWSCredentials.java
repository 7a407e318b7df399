// Stand-in for com.amazonaws.auth.BasicAWSCredentials (AWS S3 cannot be reached here; uploads go to the
// event API stand-in's image store instead). Nothing signs with the keys.
package com.amazonaws.auth;

public class BasicAWSCredentials implements AWSCredentials {
    public BasicAWSCredentials(String accessKey, String secretKey) {
    }
}
