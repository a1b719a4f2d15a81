/*
 * Callback that receives a picked emoji as a String built from its code point.
 */
package com.mellezo.emojilib;

public interface EmojiClickListener {
    void onEmojiClick(String emoji);
}
