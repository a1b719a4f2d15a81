// Stand-in for the support library's DrawableCompat under its obfuscated name: hands on to
// android.support.v4.graphics.drawable.DrawableCompat (c = wrap, a = setTint).
package android.support.v4.c.a;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public final class a_2 {
    public static Drawable c(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void a(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
