// Stand-in for com.amazonaws.auth.AWSCredentials (AWS S3 cannot be reached here; uploads go to the event
// API stand-in's image store instead). Only the members called.
package com.amazonaws.auth;

public interface AWSCredentials {
}
