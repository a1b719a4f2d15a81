// Part of the AWS stand-in (hosted S3 storage, see AmazonS3Client): the client's interface.
package com.amazonaws.services.s3;

import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;

public interface AmazonS3 {
    void setRegion(Region region);

    void putObject(String bucket, String key, File file, ObjectMetadata metadata);

    void deleteObjects(DeleteObjectsRequest request);
}
