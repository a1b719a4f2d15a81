/*
 * Popup window that shows the sticker panel at the bottom of an anchor view, at a given height,
 * over a black background. The constructor inflates the layout, wires the title tabs and the
 * pager, and builds one StickerEventReceiver that is kept for the popup's lifetime. show registers
 * that receiver for four local broadcast actions and dismissal unregisters it, so the receiver
 * only hears events while the popup is visible. Listeners set here are forwarded to the receiver,
 * and the drag listener reads pickListener, gifOverlay and stickerPanel directly.
 */
package com.mellezo.livestickerslib;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import pl.droidsonroids.gif.GifImageView;

public class StickerKeyboard extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Pager controller for the popup sticker panel
     */
    com.mellezo.livestickerslib.controller.PagerController stickerPanel;

    StickerEventReceiver receiver;

    private com.mellezo.livestickerslib.controller.TitleTabsController titleTabs;

    /**
     * Click listener for when a sticker is chosen
     */
    com.mellezo.livestickerslib.listener.OnStickerPairListener pickListener = null;
    /**
     * Listener notified when the sticker panel is shown or dismissed
     */
    private com.mellezo.livestickerslib.listener.OnPopupVisibilityListener lifecycleListener = null;

    private final View anchorView;
    final AppCompatActivity activity;
    /**
     * Mirrors the last value given to setHeight, so listeners can be told it on show and dismiss.
     */
    private int height;
    final GifImageView gifOverlay;

    public StickerKeyboard(final AppCompatActivity activity, View anchor, int keyboardHeight) {
        super(activity);
        this.activity = activity;
        anchorView = anchor;

        final View layout = activity.getLayoutInflater().inflate(R.layout.keyboard_layout, null);
        setContentView(layout);

        // Must run before the receiver is created below, because it assigns stickerPanel, which
        // the receiver keeps a reference to.
        setupViews(layout);
        gifOverlay = (GifImageView) layout.findViewById(R.id.gifOverlay);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Goes through the overridden setHeight, which also records the value in height.
        setHeight(keyboardHeight);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setOnDismissListener(this);

        receiver = new StickerEventReceiver(stickerPanel, gifOverlay);
        layout.setOnDragListener(new KeyboardDragListener(this));
    }

    private void setupViews(View layout) {
        titleTabs = new com.mellezo.livestickerslib.controller.TitleTabsController();
        // The pager is built around the tabs, and the tabs are handed the pager after both are
        // initialised, so each links to the other.
        stickerPanel = new com.mellezo.livestickerslib.controller.PagerController(titleTabs);
        titleTabs.init(activity, layout);
        stickerPanel.init(activity, layout);
        titleTabs.setPagerController(stickerPanel);
    }

    @Override
    public void onDismiss() {
        if (lifecycleListener != null) lifecycleListener.onPopupDismissed(height);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    public void show() {
        // Returning early keeps the receiver from being registered twice while the popup is
        // already visible.
        if (isShowing()) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction("sticker-click-event");
        filter.addAction("sticker-up-event");
        filter.addAction("sticker-long-press-event");
        filter.addAction("download-remaining-event");
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);

        if (lifecycleListener != null) lifecycleListener.onPopupShown(height);
        // Syncs the highlighted tab with the pager's current page before the popup appears.
        titleTabs.selectTab(stickerPanel.getCurrentPage());
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void setClickListener(com.mellezo.livestickerslib.listener.OnStickerPairListener listener) {
        pickListener = listener;
        // Both need the listener: taps reach it through the receiver, while drops outside the
        // keyboard reach it through pickListener.
        receiver.setClickListener(listener);
    }

    public void setLifecycleListener(com.mellezo.livestickerslib.listener.OnPopupVisibilityListener listener) {
        lifecycleListener = listener;
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        this.height = height;
    }

    public void setDownloadListener(com.mellezo.livestickerslib.listener.OnPackDownloadListener listener) {
        receiver.setDownloadListener(listener);
    }

    public void reset() {
        stickerPanel.reloadAdapter();
    }
}
