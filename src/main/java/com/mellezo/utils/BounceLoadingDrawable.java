/*
 * Animates by rescheduling itself about every 16 ms through the drawable callback while startTime
 * is non-negative. Each draw derives every dot's height from the time since start, so no per-frame
 * state is kept. A startTime of -1 marks the stopped state, which both run and draw check.
 */
package com.mellezo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Three dots bouncing one after another (the typing indicator); start() sets them going, reset()
 * stops them at rest.
 */
public class BounceLoadingDrawable extends Drawable implements Runnable {

    private static final long PERIOD = 900L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dot;
    private long startTime = -1;

    public BounceLoadingDrawable(Context context) {
        // dot is the diameter; dots sit two diameters apart, so the row spans five diameters, and
        // the height allows one diameter of lift.
        dot = DimensionUtils.dpToPx(context, 4);
        paint.setColor(0xFF9E9E9E);
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
        scheduleSelf(this, startTime + 16);
    }

    public void reset() {
        startTime = -1;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public void run() {
        invalidateSelf();
        // Rescheduling only while started lets reset end the loop even if this run was already
        // queued.
        if (startTime >= 0) scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        long elapsed = startTime < 0 ? 0 : SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            // Each dot lifts by up to one dot size during its third of the period.
            float phase = ((elapsed + PERIOD - i * PERIOD / 3) % PERIOD) / (float) PERIOD;
            // With PERIOD 900, dot 1 is offset 300 ms: at elapsed 450 its phase is
            // ((450+900-300)%900)/900 = 150/900, so lift is sin(0.5π)·dot, the peak; phases past a
            // third keep it on the baseline.
            float lift = startTime < 0 || phase > 1 / 3f ? 0 : (float) Math.sin(phase * 3 * Math.PI) * dot;
            // y is measured up from the bottom edge, so a larger lift raises the dot.
            canvas.drawCircle(r.left + dot / 2f + i * dot * 2, r.bottom - dot / 2f - lift, dot / 2f, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return dot * 5;
    }

    @Override
    public int getIntrinsicHeight() {
        return dot * 2;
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
        return PixelFormat.TRANSLUCENT;
    }
}
