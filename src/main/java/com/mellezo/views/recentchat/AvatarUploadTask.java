/*
 * Runs after the parent saver's background work ends. It sends the path of original.jpg in the
 * app's files directory and the stored phone number to the server as message 9. It then drops
 * Picasso's cached copies of the original and scaled photo files, sends code 28, and closes the
 * screen when it is a DpChangeActivity.
 */
package com.mellezo.views.recentchat;

import com.squareup.picasso.Picasso;
import com.mellezo.gson.send.registration.UploadImageDetails;
import com.mellezo.imageio.ProfilePhotoSaver;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;

import java.io.File;

public class AvatarUploadTask extends ProfilePhotoSaver {

    private final BaseActivity activity;

    public AvatarUploadTask(BaseActivity activity, File f) {
        super(activity, f);
        this.activity = activity;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(activity);
        String phone = defaultPreferences.getMobNumber().getValue();

        /*
         * 1.) Send dp path to server
         */
        File originalFile = new File(activity.getFilesDir(), "original.jpg");
        // The path sent is always that of original.jpg, not the file handed to the constructor.
        activity.serviceClient.send(9,
                new UploadImageDetails(originalFile.getAbsolutePath(), phone));

        // Picasso caches by file URI, so without these two calls later loads of the same paths, as
        // in the drawer's refreshAvatar, could still show the old bitmap.
        File f = new File(activity.getFilesDir(), "original.jpg");
        Picasso.with(activity).invalidate(f);
        f = new File(activity.getFilesDir(), "original_dp_scaled.jpg");
        Picasso.with(activity).invalidate(f);

        activity.serviceClient.sendCode(28);

        /*
         * 2.) Close activity, if we came from DpChangeActivity.
         */
        if (activity instanceof DpChangeActivity) {
            activity.finish();
        }
    }
}
