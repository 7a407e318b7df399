// Stand-in for com.amazonaws.services.s3.model.CannedAccessControlList (AWS S3 cannot be reached here;
// uploads go to the event API stand-in's image store, which serves every stored file to anyone).
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead("public-read");

    private final String headerValue;

    CannedAccessControlList(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
