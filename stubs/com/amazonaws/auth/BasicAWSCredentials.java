// Stand-in for com.amazonaws.auth.BasicAWSCredentials (AWS S3 cannot be reached here; uploads go to the
// event API stand-in's image store instead). Holds the keys; nothing signs with them.
package com.amazonaws.auth;

public class BasicAWSCredentials implements AWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    @Override
    public String getAWSAccessKeyId() {
        return accessKey;
    }

    @Override
    public String getAWSSecretKey() {
        return secretKey;
    }
}
