/*
 * Holds the emoji code arrays for each picker category. Each array is built once at class load by
 * passing pairs of bounds to EmojiResources.inRanges.
 */
package com.mellezo.emojilib;

public class EmojiCategories {

    public static final int[] peopleCodes = EmojiResources.inRanges(0x1F600, 0x1F64F, 0x1F440, 0x1F487);

    public static final int[] natureCodes = EmojiResources.inRanges(0x1F300, 0x1F344, 0x1F400, 0x1F43F);

    public static final int[] foodCodes = EmojiResources.inRanges(0x1F345, 0x1F37F);

    public static final int[] activityCodes = EmojiResources.inRanges(0x1F380, 0x1F3FF, 0x1F680, 0x1F6FF);

    public static final int[] symbolCodes = EmojiResources.inRanges(0, 0x1F2FF, 0x1F488, 0x1F5FF);
}
