// Stand-in for the AWS SDK's S3 client (hosted S3 storage and Cognito sign-in, can't be had here):
// PUTs and DELETEs objects over HTTPS on the bucket's own endpoint,
// https://s3-ap-northeast-1.amazonaws.com/<bucket>/<key> (the bucket dp-yolo lives in
// ap-northeast-1; stubs/server serves it). TransferUtility uploads through it.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AmazonS3Client implements AmazonS3 {
    private static final String ENDPOINT = "https://s3-ap-northeast-1.amazonaws.com/";

    /**
     * The credentials are ignored and requests go unsigned, unlike the SDK's client, which signs
     * each request with them.
     */
    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider) {
    }

    /** Requests go to the bucket's own endpoint whatever the region set. */
    @Override
    public void setRegion(Region region) {
    }

    @Override
    public void putObject(String bucket, String key, File file, ObjectMetadata metadata) {
        try {
            HttpURLConnection connection = open(bucket, key, "PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "image/jpeg");
            if (metadata.getCacheControl() != null) {
                connection.setRequestProperty("Cache-Control", metadata.getCacheControl());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            finish(connection);
        } catch (IOException e) {
            throw new AmazonClientException("upload of " + key + " failed", e);
        }
    }

    @Override
    public void deleteObjects(DeleteObjectsRequest request) {
        for (String key : request.keys) {
            try {
                finish(open(request.bucketName, key, "DELETE"));
            } catch (IOException e) {
                throw new AmazonClientException("delete of " + key + " failed", e);
            }
        }
    }

    private static HttpURLConnection open(String bucket, String key, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ENDPOINT + bucket + "/" + key).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static void finish(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code / 100 != 2) throw new IOException("HTTP " + code);
    }
}
