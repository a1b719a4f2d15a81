/*
 * EmojiEditText calls this from onKeyPreIme, for key events before the input method handles them.
 */
package com.mellezo.emojilib.listeners;

public interface KeyboardDownListener {
    void onKeyboardDown();
}
