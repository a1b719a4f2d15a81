/*
 * Picasso target for the 256 px header thumbnail. It shows the bitmap, then builds a palette of up
 * to 24 colors in the background. The vibrant color fills the sliding panel and the dark vibrant
 * color goes to the status bar, with the app's own colors used when the palette has neither. After
 * that it asks for the 512 px thumbnail into an AvatarLoadTarget, which replaces the smaller
 * image.
 */
package com.mellezo.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.mellezo.R;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.DeviceUtils;

class HeaderImageTarget implements Target {

    final ContactProfileActivity activity;

    HeaderImageTarget(ContactProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(final Bitmap result, Picasso.LoadedFrom from) {
        activity.avatar.setImageBitmap(result);
        Palette.from(result)
                .maximumColorCount(24)
                .generate(new Palette.PaletteAsyncListener() {

                    @Override
                    public void onGenerated(Palette palette) {
                        // These colors are used only when the palette has no vibrant or dark
                        // vibrant swatch.
                        int bColor = activity.getResources().getColor(R.color.status_bar_background);
                        int dColor = activity.getResources().getColor(R.color.status_bar_dark_color);

                        int vibrantColor = palette.getVibrantColor(bColor);
                        int vibrantDark = palette.getDarkVibrantColor(dColor);

                        activity.slidingPanel.setBackgroundColor(vibrantColor);
                        DeviceUtils.setStatusBarColor(activity, vibrantDark);
                        // The larger image is requested only after the colors are set, so it loads
                        // only after a successful small load.
                        String avatarUrl = S3Uploader.thumbnailUrl(activity.getContact().getName(), 512);
                        Picasso.with(activity).load(avatarUrl).into(new AvatarLoadTarget(activity));
                    }
                });
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
