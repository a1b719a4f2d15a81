/*
 * Lets the user take a photo or pick an image, and reports the resulting file path to a listener.
 * The constructor fixes the output file in advance. openChooser launches a chooser that offers
 * camera apps writing to that file alongside a gallery picker. The owning activity must forward
 * its onActivityResult to handleActivityResult, which resolves the path and calls the listener.
 */
package com.mellezo.selectimagelib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraImagePicker {

    public static final String TAG = CameraImagePicker.class.getSimpleName();
    private final String filePrefix;
    private final Activity activity;
    private final File file;
    private Uri outputUri;
    private ImagePickListener listener;

    public CameraImagePicker(Activity activity, String filePrefix) {
        this(activity, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                filePrefix);
    }

    public CameraImagePicker(Activity activity, File directory, String filePrefix) {
        this.activity = activity;
        // filePrefix must be assigned before createFileName runs on the next line, or the file
        // name would start with null.
        this.filePrefix = filePrefix;
        file = new File(directory, createFileName());
        // Each instance has one output URI, so every openChooser call on the same picker targets
        // the same file.
        outputUri = Uri.fromFile(file);
        Log.d(TAG, "Output Uri : " + outputUri.toString());
    }

    public void openChooser() {

        List<Intent> intents = new ArrayList<>();

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        PackageManager manager = activity.getPackageManager();

        List<ResolveInfo> captureActivities = manager.queryIntentActivities(captureIntent, 0);

        // Each camera app gets its own explicit intent carrying EXTRA_OUTPUT, so the photo is
        // saved to outputUri.
        for (ResolveInfo info : captureActivities) {
            String packageName = info.activityInfo.packageName;
            Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intents.add(i);
        }

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");

        // The camera intents are added as initial intents so they appear in the chooser next to
        // the gallery apps.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));

        activity.startActivityForResult(chooserIntent, 34789);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && requestCode == 34789) {
            String filePath = null;
            // A result counts as a camera capture when it has no intent, no data URI or the
            // capture action. A gallery pick returning a content URI instead goes to
            // FilePathResolver, whose result may be null and is passed to the listener as is.
            boolean isCamera = data == null ||
                    data.getData() == null ||
                    MediaStore.ACTION_IMAGE_CAPTURE.equals(data.getAction());

            if (isCamera)
                filePath = outputUri.getPath();
            else if (data != null)
                filePath = FilePathResolver.getPath(activity, data.getData());

            Log.e(TAG, "Path : " + filePath);
            if (this.listener != null)
                listener.onImageSelected(filePath);
        }
    }

    public void setListener(ImagePickListener listener) {
        this.listener = listener;
    }

    /**
     * The timestamp pattern gives 15 characters, so the name is the prefix plus 19 characters
     * including the .jpg suffix.
     */
    private String createFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return filePrefix + timeStamp + ".jpg";
    }
}
