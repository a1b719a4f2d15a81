/*
 * Data holder for one message row. It mixes primitive fields (flagged, read, status), which cannot
 * be null and start at false or 0, with wrapper and reference fields that can be null. Getters
 * return the fields as stored.
 */
package com.mellezo.greendao;

import java.util.Date;

/**
 * Entity mapped to table "MESSAGE".
 */
public class Message2 {

    private Long id;
    private String content;
    /**
     * Primitive boolean, so it cannot hold null and starts as false after the no-argument
     * constructor.
     */
    private boolean flagged;
    private String sender;
    private java.util.Date sentAt;
    /**
     * Primitive int; it starts at 0 when not set, so 0 cannot be told apart from a status that was
     * never set.
     */
    private int status;
    private boolean read;
    private String groupName;
    /**
     * Boolean wrapper, unlike flagged and read, so it can be null; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean edited;
    /**
     * These Date fields are stored by reference; changing a Date after setting it also changes
     * this entity.
     */
    private Date expiresAt;
    private Date deliveredAt;
    private Date receivedAt;

    /**
     * Leaves reference fields null and primitives at false or 0.
     */
    public Message2() {
    }

    /**
     * Positional arguments; sender and groupName are both String, and the four Dates share a type,
     * so a swap still compiles.
     */
    public Message2(Long id, String content, boolean flagged, String sender, java.util.Date sentAt, int status, boolean read, String groupName, Boolean edited, Date expiresAt, Date deliveredAt, Date receivedAt) {
        this.id = id;
        this.content = content;
        this.flagged = flagged;
        this.sender = sender;
        this.sentAt = sentAt;
        this.status = status;
        this.read = read;
        this.groupName = groupName;
        this.edited = edited;
        this.expiresAt = expiresAt;
        this.deliveredAt = deliveredAt;
        this.receivedAt = receivedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public java.util.Date getSentAt() {
        return sentAt;
    }

    public void setSentAt(java.util.Date sentAt) {
        this.sentAt = sentAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Boolean getEdited() {
        return edited;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Date getDeliveredAt() {
        return deliveredAt;
    }

    public void setDeliveredAt(Date deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public Date getReceivedAt() {
        return receivedAt;
    }

    public void setReceivedAt(Date receivedAt) {
        this.receivedAt = receivedAt;
    }

}
