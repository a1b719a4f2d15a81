/*
 * Draws an emoji image resource as a span. It forces the drawable to a square of the given size
 * and caches it for reuse.
 */
package com.mellezo.emojilib;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan {

    private final Context context;
    private Drawable cachedDrawable;
    private final int emojiResId;
    private final int size;

    public EmojiSpan(Context context, int resourceId, int size) {
        super(context, resourceId);
        this.context = context;
        this.emojiResId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // The first successful load is kept. If loading throws, the exception is dropped and null
        // may be returned; while the cache is still null, the next call tries again.
        if (cachedDrawable == null) {
            try {
                cachedDrawable = super.getDrawable();
                cachedDrawable.setBounds(0, 0, size, size);
            } catch (Exception e) {
            }
        }
        return cachedDrawable;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Adds 4 to the width that ImageSpan reports, leaving a gap after the emoji. For example,
        // a parent result of 32 becomes 36.
        return super.getSize(paint, text, start, end, fm) + 4;
    }
}
