/*
 * Manages profile images in the dp-yolo S3 bucket. It builds their public URLs, pulls the image
 * key back out of such a URL, uploads a file, and deletes an image together with its two
 * thumbnails. The object names are key.jpg, t512_key.jpg and t256_key.jpg. upload and deleteImages
 * share one lazily created AmazonS3 client backed by Cognito credentials, and upload reports
 * progress to UploadProgressListener.
 */
package com.mellezo.service.images;

import android.os.StrictMode;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.mellezo.service.MessagingService;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class S3Uploader {

    /**
     * Group 1 is the optional thumbnail prefix, group 2 the lowercase alphanumeric key, and group
     * 3 the extension. For example, ".../dp-yolo/t256_abc123.jpg" yields "abc123".
     */
    private final static Pattern urlPattern = Pattern.compile("https://s3-ap-northeast-1.amazonaws.com/dp-yolo/(t256_|t512_)?([a-z0-9]+).(jpg|png)");

    static final String tag = S3Uploader.class.getSimpleName();
    private static AmazonS3 s3Client = null;

    public static String publicUrl(String fileName) {
        return "https://s3-ap-northeast-1.amazonaws.com/dp-yolo/" + fileName;
    }

    /**
     * A size of -1 gives the full image, key.jpg. Any other size gives a thumbnail name, for
     * example 512 becomes t512_key.jpg.
     */
    public static String thumbnailUrl(String key, int size) {
        if(size == -1) return publicUrl(key + ".jpg");
        return publicUrl("t" + size + "_" + key + ".jpg");
    }

    public static String extractKey(String dpUrl) {
        Matcher matcher = urlPattern.matcher(dpUrl);
        // find() rather than matches() accepts the URL anywhere inside the string. Input with no
        // match returns null.
        return matcher.find() ? matcher.group(2) : null;
    }

    // Upload File
    // @params key name, local file path
    public static void upload(MessagingService service, String name, String file){
        Log.d("uploading",file+"");

        ensureClient(service);
        // A new TransferUtility is created on each call, but it wraps the shared static client.
        TransferUtility transferUtility = new TransferUtility(s3Client, service.getApplicationContext());

        File dpFile = new File(file);
        // The key always ends in ".jpg", whatever the local file's type, which keeps it in line
        // with thumbnailUrl(name, -1).
        String key = name + ".jpg";
        Log.e("file length","equals"+dpFile.length());

        ObjectMetadata metadata = new ObjectMetadata();
        // Lets caches keep the object for 31,536,000 seconds, which is 365 days.
        metadata.setCacheControl("public, max-age=31536000");
        TransferObserver observer = transferUtility.upload("dp-yolo", key, dpFile, metadata);

        observer.setTransferListener(new UploadProgressListener(service, name));
    }

    // Delete the image and its thumbnails
    // @params image key
    public static void  deleteImages(MessagingService service, String imageKey) {
        // permitAll lets the blocking deleteObjects network call run on the calling thread even if
        // it is the main thread. The relaxed policy stays on that thread after this method
        // returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        ensureClient(service);
        // Set the region of your S3 bucket
        s3Client.setRegion(Region.getRegion(Regions.AP_NORTHEAST_1));
        String nsKey = imageKey + ".jpg";
        String mKey = "t512_" + imageKey + ".jpg";
        String tKey = "t256_" + imageKey + ".jpg";

        try{
            DeleteObjectsRequest multiObjectDeleteRequest = new DeleteObjectsRequest("dp-yolo");
            multiObjectDeleteRequest.withKeys(nsKey, mKey, tKey);
            s3Client.deleteObjects(multiObjectDeleteRequest);
        }catch(AmazonClientException exception){
            // AmazonServiceException extends AmazonClientException, so both client and service
            // errors are printed and swallowed, and the caller gets no signal.
            exception.printStackTrace();
        }
    }

    private static void ensureClient(MessagingService service) {
        // Initialize the Amazon Cognito credentials provider
        if(s3Client == null) {
            // Regions.US_EAST_1 here is the Cognito pool's region. The S3 region is set separately
            // in deleteImages.
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    service.getApplicationContext(),
                    "COGNITO_IDENTITY_POOL_ID",
                    Regions.US_EAST_1
            );
            s3Client  = new AmazonS3Client(credentialsProvider);
        }
    }
}
