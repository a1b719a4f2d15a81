package com.mellezo.utils;

import android.content.Context;

public class DimensionUtils {

    /**
     * Rounded to the nearest pixel: 4 dp at density 1.5 gives 6 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
