/*
 * Shows an emoji picker as a full-width popup at the bottom of an anchor view, sized to the
 * keyboard height. Picks arrive as local broadcasts that carry an int code point. The receiver is
 * registered in show and unregistered in onDismiss, so it only listens while the popup is open.
 * Each pick is turned into a String and handed to the EmojiClickListener. PopupVisibilityListener
 * receives the current height on show and on dismiss, and dismissal also saves RecentEmojis.
 */
package com.mellezo.emojilib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mellezo.emojilib.tabs.PageChangeHandler;
import com.mellezo.emojilib.tabs.TabController;
import com.mellezo.emojilib.listeners.PopupVisibilityListener;
import com.mellezo.emojilib.widgets.EmojiEditText;

public class EmojiPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    private final AppCompatActivity activity;
    private final View anchor;
    private TabController tabController;
    /**
     * Package-private and may be null. Picks received while it is null are dropped.
     */
    EmojiClickListener listener = null;
    private final BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, which is treated as no pick. Character.toChars turns a
            // code point above 0xFFFF into a surrogate pair, so the resulting String has two
            // chars.
            int codePoint = intent.getIntExtra("emoji_code", 0);
            if(codePoint != 0 && listener != null){
                listener.onEmojiClick(new String(Character.toChars(codePoint)));
            }
        }
    };
    private PopupVisibilityListener visibilityListener = null;
    /**
     * Mirrors the popup height so the listeners receive it. The constructor and every setHeight
     * call overwrite the initial 500.
     */
    private int height = 500;

    public EmojiPopup(AppCompatActivity context, View anchor, int keyboardHeight) {
        super(context);
        activity = context;
        this.anchor = anchor;

        View view = context.getLayoutInflater().inflate(R.layout.emoji_layout, null);
        setContentView(view);
        initEmojiView(view);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.RED));
        height = keyboardHeight;
        setHeight(keyboardHeight);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setOnDismissListener(this);
    }

    /**
     * Links the two controllers to each other before either setup runs, so each can reach the
     * other while binding to the inflated view.
     */
    private void initEmojiView(View view) {
        tabController = new TabController();
        PageChangeHandler pageHandler = new PageChangeHandler(tabController);
        tabController.setPageController(pageHandler);
        tabController.setup(activity, view);
        pageHandler.setup(activity, view);
    }

    public void setEmojiListener(EmojiClickListener listener) {
        this.listener = listener;
    }

    public void setVisibilityListener(PopupVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Can be called any time after construction, because the constructor has already created
     * tabController.
     */
    public void bindEditText(EmojiEditText editText) {
        tabController.setEditText(editText);
    }

    @Override
    public void onDismiss() {

        if (visibilityListener != null) {
            visibilityListener.onPopupDismissed(height);
        }
        // Pairs with the registration in show, so delivery of picks ends once the popup closes.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(clickReceiver);
        RecentEmojis.getInstance(activity).save();
    }

    public void show() {
        // The isShowing guard prevents a second receiver registration and a second onPopupShown
        // while the popup is already open.
        if (!isShowing()) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(clickReceiver,
                    new IntentFilter("emoji_click_event"));
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            if (visibilityListener != null) {
                visibilityListener.onPopupShown(height);
            }
        }
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        this.height = height;
    }
}
