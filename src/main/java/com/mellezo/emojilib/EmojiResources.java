package com.mellezo.emojilib;

import android.util.SparseIntArray;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Maps an emoji code point to its image, the drawable named "z" plus the lowercase hex code point
 * (U+1F600 is R.drawable.z1f600). Code points without an image give 0.
 */
public class EmojiResources {
    private static final SparseIntArray ids = new SparseIntArray();

    static {
        for (Field field : R.drawable.class.getFields()) {
            if (field.getName().matches("z[0-9a-f]+")) {
                try {
                    ids.put(Integer.parseInt(field.getName().substring(1), 16), field.getInt(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static int getResId(int codePoint) {
        return ids.get(codePoint);
    }

    /**
     * The code points with an image in the given inclusive ranges (from, to, from, to, ...), range
     * by range in ascending order.
     */
    static int[] inRanges(int... ranges) {
        int[] codes = new int[ids.size()];
        int count = 0;
        for (int r = 0; r < ranges.length; r += 2) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.keyAt(i) >= ranges[r] && ids.keyAt(i) <= ranges[r + 1]) {
                    codes[count++] = ids.keyAt(i);
                }
            }
        }
        return Arrays.copyOf(codes, count);
    }
}
