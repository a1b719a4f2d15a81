/*
 * Saves the chosen profile photo through the inherited saver and, when that completes, acts as one
 * of the two signals on the activity's proceeded gate.
 */
package com.mellezo.views.registration;

import android.app.Activity;

import com.mellezo.imageio.ProfilePhotoSaver;

import java.io.File;

class AvatarSaveTask extends ProfilePhotoSaver {

    final ProfileCreatedActivity activity;

    public AvatarSaveTask(ProfileCreatedActivity activity, Activity context, File image) {
        super(context, image);

        this.activity = activity;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // compareAndSet fails only if the other signal already flipped the flag, so only the
        // second finisher moves on.
        if (!activity.proceeded.compareAndSet(false, true)) {
            activity.openChatOrFinish();
        }
    }
}
