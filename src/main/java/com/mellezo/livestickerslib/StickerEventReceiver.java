package com.mellezo.livestickerslib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellezo.livestickerslib.util.RecentStickers;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Turns local sticker broadcasts into panel and overlay updates. Actions it does not know are
 * ignored.
 */
public class StickerEventReceiver extends BroadcastReceiver {
    /**
     * Sticker panel
     */
    final com.mellezo.livestickerslib.controller.PagerController panel;
    /**
     * Overlay which is placed on top of the sticker panel
     * when showing enlarged stickers (e.g. while dragging)
     */
    private final GifImageView overlay;
    /**
     * Click listener for when a sticker is chosen by tapping
     */
    private com.mellezo.livestickerslib.listener.OnStickerPairListener clickListener = null;
    /**
     * Listener for requests to download the rest of a pack
     */
    private com.mellezo.livestickerslib.listener.OnPackDownloadListener downloadListener = null;

    public StickerEventReceiver(com.mellezo.livestickerslib.controller.PagerController panel, GifImageView overlay) {
        this.panel = panel;
        this.overlay = overlay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("sticker-long-press-event".equals(action)) {
            showGif(intent.getStringExtra("image-path"));
        } else if ("sticker-click-event".equals(action)) {
            pickSticker(context, intent.getStringExtra("image-path"));
        } else if ("sticker-up-event".equals(action)) {
            hideSticker();
        } else if ("download-remaining-event".equals(action)) {
            downloadPack(intent.getStringExtra("pack-name"));
        }
    }

    public void setClickListener(com.mellezo.livestickerslib.listener.OnStickerPairListener listener) {
        this.clickListener = listener;
    }

    /**
     * The sticker is added to recents even when no click listener is set.
     */
    private void pickSticker(Context context, String path) {
        path = toGifPath(path);
        String sticker = getStickerName(path);
        String pack = getPackName(path);
        if (clickListener != null) {
            clickListener.onStickerChosen(pack, sticker);
        }
        RecentStickers.getInstance(context).add(new StickerTag(pack, sticker));
    }


    /**
     * The panel stays hidden while the gif plays and comes back when the animation completes. The
     * tag lets a later drop know which sticker is shown. A gif that can't be read brings the panel
     * back at once and leaves no tag, so a drop sends nothing.
     */
    private void showGif(String path) {
        path = toGifPath(path);
        String sticker = getStickerName(path);
        String pack = getPackName(path);
        panel.hide();
        try {
            File imgFile = new File(path);
            GifDrawable gifFromFile = new GifDrawable(imgFile);
            gifFromFile.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted() {
                    panel.show();
                }
            });
            overlay.setImageDrawable(gifFromFile);
            // This key must match the one KeyboardDragListener reads.
            overlay.setTag(R.id.TAG_GIF_OVERLAY,
                    new StickerTag(pack, sticker));
        } catch (IOException e) {
            e.printStackTrace();
            panel.show();
            overlay.setTag(R.id.TAG_GIF_OVERLAY, null);
        }
    }

    private void hideSticker() {
        overlay.setImageDrawable(null);
        panel.show();
    }

    /**
     * Maps a preview path to its gif path, e.g. ".../previews/cats/wave.png" becomes
     * ".../gifs/cats/wave.gif". Every "previews" in the path is replaced, and the last three
     * characters are assumed to be the extension. A null path throws.
     */
    private String toGifPath(String path) {
        path = path.replace("previews", "gifs");
        return path.substring(0, path.length() - 3).concat("gif");
    }

    private void downloadPack(String packName) {
        if (downloadListener != null) {
            downloadListener.onDownloadRequested(packName);
        }
    }

    /**
     * Strips the sticker name from a gif path.
     **/
    private String getStickerName(String path) {
        // This drops the last four characters, e.g. "wave.gif" becomes "wave".
        String fileName = new File(path).getName();
        return fileName.substring(0, fileName.length() - 4);
    }

    /**
     * The pack is the name of the parent folder, e.g. ".../gifs/cats/wave.gif" gives "cats".
     */
    private String getPackName(String path) {
        return new File(path).getParentFile().getName();
    }

    public void setDownloadListener(com.mellezo.livestickerslib.listener.OnPackDownloadListener listener) {
        downloadListener = listener;
    }
}
