// Part of the AWS stand-in (see AmazonS3Client): the keys to delete from one bucket.
package com.amazonaws.services.s3.model;

import java.util.Arrays;
import java.util.List;

public class DeleteObjectsRequest {
    public final String bucketName;
    public List<String> keys;

    public DeleteObjectsRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public DeleteObjectsRequest withKeys(String... keys) {
        this.keys = Arrays.asList(keys);
        return this;
    }
}
