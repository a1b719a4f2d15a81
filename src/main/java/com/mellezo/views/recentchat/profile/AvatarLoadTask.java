/*
 * Runs the parent image saver for the given phone number and, once it finishes, asks the drawer
 * controller to redraw its avatar from whatever file now exists.
 */
package com.mellezo.views.recentchat.profile;

import android.content.Context;

import com.mellezo.imageio.OriginalImageSaver;

class AvatarLoadTask extends OriginalImageSaver {

    final ProfileDrawerController controller;

    public AvatarLoadTask(ProfileDrawerController controller, Context context, String phone) {
        super(context, phone);
        this.controller = controller;
    }

    @Override
    protected void onPostExecute(Void result) {
        controller.refreshAvatar();
    }
}
