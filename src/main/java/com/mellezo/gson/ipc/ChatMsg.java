/*
 * Bundles a stored message, its contact and whether a notification was already published.
 * onlySound starts false and is the only field that can change after construction.
 */
package com.mellezo.gson.ipc;

import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;

public class ChatMsg
{
    public final Message2 msg;
    public final Contact contact;
    public final boolean notificationPublished;
    public boolean onlySound = false;

    public ChatMsg(Message2 msg, Contact contact, boolean notificationPublished)
    {
        this.msg = msg;
        this.contact = contact;
        this.notificationPublished = notificationPublished;
    }
}
