/*
 * Tracks whether a drag is over the keyboard layout and, when it ends, either sends the shown
 * sticker or cancels. Entering and exiting flip dragInside. Ending outside with a pick listener
 * set clears the overlay, shows the panel, reports the overlay's tagged pack and name, and records
 * the tag as recent. Ending inside broadcasts sticker-up-event locally instead.
 */
package com.mellezo.livestickerslib;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.DragEvent;
import android.view.View;

import com.mellezo.livestickerslib.util.RecentStickers;

class KeyboardDragListener implements View.OnDragListener {

    final StickerKeyboard popup;
    boolean dragInside;

    KeyboardDragListener(StickerKeyboard popup) {
        this.popup = popup;
        // Starts true, so a drag that never fires an exit event counts as released inside and is
        // cancelled.
        this.dragInside = true;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                dragInside = true;
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                dragInside = false;
                break;
            case DragEvent.ACTION_DRAG_ENDED:     //fired when the sticker is released
                if (!dragInside) {                //dropped outside the keyboard: send sticker
                    // Without a pick listener, a drop outside does nothing, and the overlay and
                    // panel are left as they are.
                    if (popup.pickListener != null) {
                        popup.gifOverlay.setImageDrawable(null);
                        popup.stickerPanel.show();
                        // A null tag, which is what is left when the gif could not be read, sends
                        // nothing, though the overlay is already cleared and the panel shown.
                        StickerTag tag = (StickerTag)popup.gifOverlay.getTag(R.id.TAG_GIF_OVERLAY);
                        if (tag != null) {
                            popup.pickListener.onStickerChosen(tag.pack, tag.name);
                            RecentStickers.getInstance(popup.activity).add(tag);
                        }
                    }
                } else {                            //released inside the keyboard: cancel
                    Intent i = new Intent("sticker-up-event");
                    LocalBroadcastManager.getInstance(popup.activity).sendBroadcast(i);
                }
                break;
        }
        // Returning true for every event, ACTION_DRAG_STARTED included, keeps this view receiving
        // the rest of the drag.
        return true;
    }
}
