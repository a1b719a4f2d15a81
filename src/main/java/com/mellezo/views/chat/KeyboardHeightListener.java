package com.mellezo.views.chat;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mellezo.utils.DeviceUtils;

/**
 * Listener for getting the keyboard height
 */
public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This runs on every global layout and stores the measured keyboard height in pixels for both
     * popups and the activity.
     */
    private final ChatActivity chatActivity;
    private final View layout;
    public KeyboardHeightListener(ChatActivity activity, View root) {
        chatActivity = activity;
        layout = root;
    }
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        layout.getWindowVisibleDisplayFrame(r);
        // r will be populated with the coordinates of the area that is still visible.
        int heightDifference = layout.getRootView().getHeight() - (r.bottom - r.top);
        Resources resources = chatActivity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // subtract the status bar only if it is present
            heightDifference -= resources.getDimensionPixelSize(resourceId);
        }
        if (DeviceUtils.hasOnScreenNavigation(chatActivity)) {
            // try to get the height of navigation bar
            resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                // subtract the navigation bar only if it is present
                heightDifference -= resources.getDimensionPixelSize(resourceId);
            }
        }
        // Differences of 100 px or less are ignored, so bars alone never count as a keyboard.
        if (heightDifference > 100) {
            // the keyboard is probably shown
            chatActivity.emojiKeyboard.setHeight(heightDifference);
            chatActivity.stickerKeyboard.setHeight(heightDifference);
            chatActivity.keyboardHeight = heightDifference;
        }
    }
}
