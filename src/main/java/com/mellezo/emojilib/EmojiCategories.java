package com.mellezo.emojilib;

public class EmojiCategories {

    public static final int[] peopleCodes = {};

    public static final int[] natureCodes = {};

    public static final int[] foodCodes = {};

    public static final int[] activityCodes = {};

    public static final int[] symbolCodes = {};
}
