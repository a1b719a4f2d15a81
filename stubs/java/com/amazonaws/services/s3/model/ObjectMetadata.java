// Part of the AWS stand-in (see AmazonS3Client): metadata sent with an upload.
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    private String cacheControl;

    public void setCacheControl(String cacheControl) {
        this.cacheControl = cacheControl;
    }

    public String getCacheControl() {
        return cacheControl;
    }
}
