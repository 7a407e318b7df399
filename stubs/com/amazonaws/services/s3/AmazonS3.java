// Stand-in for com.amazonaws.services.s3.AmazonS3 (AWS S3 cannot be reached here; TransferUtility sends
// uploads to the event API stand-in's image store instead).
package com.amazonaws.services.s3;

public interface AmazonS3 {
}
