package com.mellezo.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation cropping the image to a circle as wide as its shorter side.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap circle = ImageUtils.cropToCircle(source, Math.min(source.getWidth(), source.getHeight()));
        // Picasso requires the source to be recycled when another bitmap is returned.
        source.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle";
    }
}
