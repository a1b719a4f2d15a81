package com.mellezo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.LruCache;

import com.amulyakhare.textdrawable.TextDrawable;

/**
 * Letter avatars and bitmap helpers. An avatar's colour comes from its key, so the same key always
 * gets the same colour.
 */
public class ImageUtils {

    private static final int[] COLORS = {0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB,
            0xFF64B5F6, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE};

    private static final LruCache<String, TextDrawable> cache = new LruCache<>(32);

    private static int colorFor(String key) {
        return COLORS[(key.hashCode() & 0x7FFFFFFF) % COLORS.length];
    }

    /**
     * A round avatar of the given size in pixels with white text.
     */
    public static TextDrawable buildImageRequest(String key, String text, int size) {
        return new TextDrawable(text, colorFor(key), Color.WHITE, size, true);
    }

    /**
     * Like buildImageRequest in the given style, and the same drawable again for the same
     * arguments.
     */
    public static TextDrawable buildImageRequestWithCache(String key, String text, int size, AvatarStyle style) {
        String id = key + '\n' + text + '\n' + size + '\n' + style;
        TextDrawable drawable = cache.get(id);
        if (drawable == null) {
            drawable = new TextDrawable(text, colorFor(key), Color.WHITE, size, style != AvatarStyle.HEADER);
            cache.put(id, drawable);
        }
        return drawable;
    }

    /**
     * A new avatar in the given style and text colour that takes the size of its view.
     */
    public static TextDrawable buildImageRequestNoCache(String key, String text, int textColor, AvatarStyle style) {
        return new TextDrawable(text, colorFor(key), textColor, -1, style != AvatarStyle.HEADER);
    }

    /**
     * Scales the bitmap to cover a size x size square and keeps the circle inside it.
     */
    public static Bitmap cropToCircle(Bitmap source, int size) {
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        float scale = (float) size / Math.min(source.getWidth(), source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - source.getWidth() * scale) / 2f, (size - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }

    /**
     * Blurs by scaling down by the radius and back up with filtering.
     */
    public static Bitmap blurBitmap(Context context, Bitmap source, int radius) {
        int width = source.getWidth(), height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / radius),
                Math.max(1, height / radius), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
