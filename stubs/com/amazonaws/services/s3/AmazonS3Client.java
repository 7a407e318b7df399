// Stand-in for com.amazonaws.services.s3.AmazonS3Client (AWS S3 cannot be reached here; TransferUtility
// sends uploads to the event API stand-in's image store instead). Only the members called.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;

public class AmazonS3Client implements AmazonS3 {
    public AmazonS3Client(AWSCredentials credentials) {
    }
}
