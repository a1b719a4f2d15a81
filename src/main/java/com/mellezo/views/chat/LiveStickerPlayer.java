/*
 * Plays live-sticker GIFs one at a time over the chat screen, and queues any that arrive while one
 * is still animating. The first sticker of a run hides whichever keyboard was open and records it
 * in savedKeyboard and pendingResume. Each sticker's completion callback then either plays the
 * next queued sticker or, once the queue is empty, reopens the recorded keyboard. Showing a
 * sticker that carries a local message also updates that message in the chat adapter and sends it
 * to the service with code 63.
 */
package com.mellezo.views.chat;

import com.mellezo.R;
import com.mellezo.gson.ipc.LiveSticker;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import com.mellezo.livestickerslib.util.StickerPaths;
import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LiveStickerPlayer implements AnimationListener {
    private final ChatActivity chatActivity;
    /**
     * Set only when a new run starts (nothing animating), so stickers queued during a run never
     * overwrite the keyboard to restore.
     */
    private KeyboardMode savedKeyboard;

    private GifImageView imageView;
    private LinkedList<LiveSticker> queue;

    private boolean pendingResume;

    public LiveStickerPlayer(ChatActivity activity) {
        chatActivity = activity;
        queue = new LinkedList<>();
        imageView = (GifImageView) activity.findViewById(R.id.sticker_play_view);
    }

    public void play(LiveSticker sticker) {
        GifDrawable drawable = (GifDrawable) imageView.getDrawable();
        // A null drawable means nothing has played yet, and a stopped one means the previous run
        // ended, so in either case this sticker starts a new run.
        if (drawable == null || !drawable.isRunning()) {
            savedKeyboard = KeyboardMode.NONE;
            if (chatActivity.emojiKeyboard.isShowing()) {
                savedKeyboard = KeyboardMode.EMOJI_KEYBOARD;
                chatActivity.emojiKeyboard.dismiss();
            }
            // Checked after the emoji keyboard, so if both report showing, the sticker keyboard is
            // the one restored later.
            if (chatActivity.stickerKeyboard.isShowing()) {
                savedKeyboard = KeyboardMode.LIVE_STICKER_KEYBOARD;
                try {
                    chatActivity.stickerKeyboard.dismiss();
                } catch (IllegalArgumentException e) {};
            }
            // Recorded before the soft keyboard is closed so that onAnimationCompleted can reopen
            // it.
            pendingResume = chatActivity.softInputRequested;
            if (chatActivity.softInputRequested)
                chatActivity.toggleKeyboard(false);
            showSticker(sticker);
        } else {
            // Duplicates are found only by local message id, so a sticker without a local message
            // is always appended.
            if (!isQueued(sticker))
                queue.add(sticker);
        }
    }

    private GifDrawable showSticker(LiveSticker sticker) {
        if (sticker.local_msg != null) {
            chatActivity.chatAdapter.updateMessage(sticker.local_msg);
            chatActivity.application.serviceClient.send(63, sticker.local_msg);
        }
        GifDrawable drawable = null;
        try {
            File gifFile = new File(StickerPaths.gifPath(chatActivity, sticker.pack, sticker.name));
            // If the GIF file cannot be read, the IOException is printed, the view keeps its
            // previous drawable, no listener is added and null is returned.
            drawable = new GifDrawable(gifFile);
            imageView.setImageDrawable(drawable);
            drawable.addAnimationListener(this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onAnimationCompleted() {
        // Queued stickers play first, and the keyboard branches run only after the last one. At
        // most one keyboard is reopened, in the order of these checks.
        if (!queue.isEmpty()) {
            // Render next sticker in queue
            showSticker(queue.pop());
        } else if (savedKeyboard.equals(KeyboardMode.LIVE_STICKER_KEYBOARD)) {
            chatActivity.stickerKeyboard.show();
        } else if (savedKeyboard.equals(KeyboardMode.EMOJI_KEYBOARD)) {
            chatActivity.emojiKeyboard.show();
        } else if (pendingResume) {
            chatActivity.toggleKeyboard(true);
        }
    }

    private boolean isQueued(LiveSticker sticker) {
        boolean exists = false;
        for (LiveSticker current : queue) {
            if (current.local_msg != null && sticker.local_msg != null &&
                    current.local_msg.getId().equals(sticker.local_msg.getId())) {
                exists = true;
                break;
            }
        }
        return exists;
    }
}
