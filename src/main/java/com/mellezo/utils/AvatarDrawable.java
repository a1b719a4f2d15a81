/*
 * Draws a filled right triangle spanning its bounds, in one anti-aliased colour. The right-angle
 * corner is top-left for a sent message and top-right for a received one. Size is used only for
 * the intrinsic width and height.
 */
package com.mellezo.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The tail of a chat bubble: a triangle in the bubble colour pointing right for a sent message and
 * left for a received one.
 */
public class AvatarDrawable extends Drawable {

    private final boolean isSent;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public AvatarDrawable(boolean isSent, int color, int size) {
        this.isSent = isSent;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        // The path is reused across draws, so it is cleared first; otherwise outlines from earlier
        // bounds would pile up.
        path.reset();
        // For bounds (0,0,10,10) on a sent bubble the points are (0,0), (10,0), (0,10).
        path.moveTo(isSent ? r.left : r.right, r.top);
        path.lineTo(isSent ? r.right : r.left, r.top);
        path.lineTo(isSent ? r.left : r.right, r.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the half of the bounds outside the triangle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
