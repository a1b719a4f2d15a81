// Part of the AWS stand-in (hosted S3 storage, see AmazonS3Client): a request that failed.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
