/*
 * Loads a contact's avatar thumbnail on a background thread, then passes it to the owning
 * NotificationHelper, which posts a notification. The constructor used sets the kind: the
 * conversation constructor gives a message notification, and the contact-only one gives an online
 * notification. doInBackground runs loadAvatar away from the main thread. onPostExecute then gives
 * the Bitmap, which may be null, to handleResult on the main thread.
 */
package com.mellezo.service;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;

import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.ImageUtils;

import java.io.IOException;

class AvatarLoadTask extends AsyncTask {
    final NotificationHelper owner;
    private final Contact contact;
    private final Message2 conversation;
    /**
     * Set to 0 by the conversation constructor and to 1 by the contact-only constructor;
     * handleResult switches on it.
     */
    private final int taskType;

    public AvatarLoadTask(NotificationHelper owner, Message2 conversation, Contact contact) {
        this.owner = owner;
        this.conversation = conversation;
        this.contact = contact;
        this.taskType = 0;
    }

    public AvatarLoadTask(NotificationHelper owner, Contact contact) {
        this.owner = owner;
        this.contact = contact;
        this.conversation = null;
        this.taskType = 1;
    }

    /**
     * Fetches only when the contact's archived flag is set; otherwise it returns null and the
     * notification has no large icon. Picasso's get() blocks, so this runs from doInBackground. On
     * API 21 and later the image is cropped to a circle of notification_large_size. On IOException
     * the flag is cleared and saved through contactDao, so later tasks skip the fetch, and null is
     * returned.
     */
    protected Bitmap loadAvatar(Void... args) {
        String avatarUrl = S3Uploader.thumbnailUrl(contact.getName(), 256);
        Bitmap avatar = null;
        if (contact.getArchived()) {
            try {
                avatar = Picasso.with(owner.context).load(avatarUrl).get();
                if (Build.VERSION.SDK_INT >= 21) {
                    int avatarSize = owner.context.getResources().getDimensionPixelSize(R.dimen.notification_large_size);
                    avatar = ImageUtils.cropToCircle(avatar, avatarSize);
                }
            } catch (IOException e) {
                contact.setArchived(false);
                owner.context.chatRepository.contactDao.update(contact);
                e.printStackTrace();
            }
        }
        return avatar;
    }

    protected void handleResult(Bitmap avatar) {
        switch (this.taskType) {
            case 0:
                owner.showMessageNotification(this.contact, avatar);
                return;
            case 1:
                owner.showOnlineNotification(this.contact, avatar);
                return;
            default:
                // Any other type value posts nothing.
                return;
        }
    }

    @Override
    protected Object doInBackground(Object[] voids) {
        return loadAvatar((Void[]) voids);
    }

    @Override
    protected void onPostExecute(Object avatar) {
        handleResult((Bitmap) avatar);
    }
}
