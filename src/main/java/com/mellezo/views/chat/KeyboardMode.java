/*
 * Constants naming three input panel states: none, emoji keyboard and live sticker keyboard.
 */
package com.mellezo.views.chat;

public enum KeyboardMode {NONE, EMOJI_KEYBOARD, LIVE_STICKER_KEYBOARD}
