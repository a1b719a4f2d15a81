/*
 * Picasso target that puts the loaded bitmap into the profile activity's avatar view; failed loads
 * and placeholders are ignored, so the image already shown stays in place.
 */
package com.mellezo.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class AvatarLoadTarget implements Target {

    final ContactProfileActivity activity;

    AvatarLoadTarget(ContactProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap result, Picasso.LoadedFrom from) {
        activity.avatar.setImageBitmap(result);
    }


    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
