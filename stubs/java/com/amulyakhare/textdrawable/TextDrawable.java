// Stand-in for the letter-avatar drawable TextDrawable (com.amulyakhare.textdrawable, not served),
// made with a constructor in place of its builder: a filled circle or square in one colour with
// centred text, of the given size.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int size;
    private final boolean round;

    public TextDrawable(String text, int color, int textColor, int size, boolean round) {
        this.text = text == null ? "" : text;
        this.size = size;
        this.round = round;
        shape.setColor(color);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        if (round) {
            // Draws a circle on the shorter side; the library's round TextDrawable is an oval
            // shape filling its bounds, so they differ on non-square bounds.
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), Math.min(r.width(), r.height()) / 2f, shape);
        } else {
            canvas.drawRect(r, shape);
        }
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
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
        shape.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        shape.setColorFilter(cf);
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
