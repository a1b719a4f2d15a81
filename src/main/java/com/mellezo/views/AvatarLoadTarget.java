package com.mellezo.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.imageloading.aj;
import com.squareup.imageloading.ay;

/**
 * Second image stage. It swaps in the 512 px bitmap; the error and placeholder callbacks do
 * nothing, so a failed load keeps the 256 px image.
 */
class AvatarLoadTarget implements ay {

    final ContactProfileActivity activity;

    AvatarLoadTarget(ContactProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bitmap result, aj from) {
        activity.avatar.setImageBitmap(result);
    }


    @Override
    public void a(Drawable errorDrawable) {

    }

    @Override
    public void b(Drawable placeHolderDrawable) {

    }
}
