/*
 * Mirrors EmojiKeyboardListener for the sticker popup, with the two buttons' roles swapped. On
 * show, the send button gets the primary tint and the emoji toggle's tint is cleared. The bar is
 * lifted by the popup height unless the soft keyboard was requested. On dismiss, the send button
 * turns gray again, and the emoji toggle is re-tinted if that popup is still open; otherwise the
 * bottom margin returns to zero.
 */
package com.mellezo.views.chat;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.mellezo.R;
import com.mellezo.livestickerslib.listener.OnPopupVisibilityListener;

/**
 * Listener for notifying the chat activity about the current state
 * of the sticker keyboard
 */
public class LiveStickerKeyboardListener implements OnPopupVisibilityListener {
    private final ChatActivity chatActivity;
    public LiveStickerKeyboardListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }
    @Override
    public void onPopupShown(int height) {
        int color = chatActivity.getResources().getColor(R.color.primary);
        chatActivity.sendButton.setColorFilter(color);
        chatActivity.keyboardToggleButton.clearColorFilter();
        // Skipped when the soft keyboard was requested, as the window then makes room itself.
        if (!chatActivity.softInputRequested) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatActivity.inputContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, height);
            chatActivity.inputContainer.setLayoutParams(layoutParams);
        }
    }
    @Override
    public void onPopupDismissed(int height) {
        chatActivity.sendButton.setColorFilter(Color.GRAY);
        // The margin stays while the emoji popup still occupies the space below the bar.
        if (chatActivity.emojiKeyboard.isShowing()) {
            int color = chatActivity.getResources().getColor(R.color.primary);
            chatActivity.keyboardToggleButton.setColorFilter(color);
        } else {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatActivity.inputContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            chatActivity.inputContainer.setLayoutParams(layoutParams);
        }
    }
}
