/*
 * Wraps a LiveSticker with a notification-published flag and an onlySound flag. All three fields
 * stay mutable, and the constructor always overwrites onlySound's default false.
 */
package com.mellezo.gson.ipc;

public class NotifyLiveSticker
{
    public LiveSticker sticker;
    public boolean notifPublished;

    public boolean onlySound = false;

    public NotifyLiveSticker(LiveSticker sticker, boolean notifPublished, boolean onlySound)
    {
        this.sticker = sticker;
        this.notifPublished = notifPublished;
        this.onlySound = onlySound;
    }
}
