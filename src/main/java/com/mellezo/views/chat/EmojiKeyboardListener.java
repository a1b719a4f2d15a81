/*
 * Keeps the input bar in step with the emoji popup. When the popup opens, it tints the emoji
 * toggle in the primary color and grays the send button. Unless the soft keyboard was requested,
 * it also lifts inputContainer by the popup height. On dismissal it clears the toggle tint. It
 * then either highlights the send button, if the sticker popup is still open, or drops the bar
 * back to zero margin.
 */
package com.mellezo.views.chat;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.mellezo.R;
import com.mellezo.emojilib.listeners.PopupVisibilityListener;

/**
 * Listener for closing and opening the emoji keyboard
 */
public class EmojiKeyboardListener implements PopupVisibilityListener {
    private final ChatActivity chatActivity;
    public EmojiKeyboardListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }
    @Override
    public void onPopupShown(int height) {
        // opened
        int color = chatActivity.getResources().getColor(R.color.primary);
        chatActivity.keyboardToggleButton.setColorFilter(color);
        chatActivity.sendButton.setColorFilter(Color.GRAY);
        // When the soft keyboard was requested, the window already makes room, so no margin is
        // added.
        if (!chatActivity.softInputRequested) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatActivity.inputContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, height);
            chatActivity.inputContainer.setLayoutParams(layoutParams);
        }
    }
    @Override
    public void onPopupDismissed(int height) {
        // closed
        chatActivity.keyboardToggleButton.clearColorFilter();
        // highlight the send button if the sticker keyboard is showing
        if (chatActivity.stickerKeyboard.isShowing()) {
            int color = chatActivity.getResources().getColor(R.color.primary);
            chatActivity.sendButton.setColorFilter(color);
        } else {
            // move input field down if sticker keyboard is also closed
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatActivity.inputContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            chatActivity.inputContainer.setLayoutParams(layoutParams);
        }
    }
}
