/*
 * Plain data holder for one contact row: a no-argument constructor, an all-fields constructor, and
 * getters and setters that store and return fields as given. Every field is a wrapper or reference
 * type, so any of them can be null. ScheduledMessage.setContact reads getId to fill its own
 * contactId.
 */
package com.mellezo.greendao;

import java.util.Date;

/**
 * Entity mapped to table "CONTACT".
 */
public class Contact {

    /**
     * Null until a key is assigned; ScheduledMessage.setContact copies this value into its
     * contactId, so a contact with null id gives a null link.
     */
    private Long id;
    private String name;
    private String phone;
    /**
     * Boolean wrappers have three states (null, true, false); unboxing a null one into a boolean
     * throws NullPointerException.
     */
    private Boolean starred;
    private Boolean blocked;
    private Boolean muted;
    private Boolean archived;
    private String avatarUri;
    private Date lastSeen;
    /**
     * Nullable count; null is distinct from 0, and unboxing a null value throws
     * NullPointerException.
     */
    private Integer unreadCount;
    /**
     * Date fields are stored and returned by reference, so changing a returned Date changes this
     * entity.
     */
    private Date createdAt;
    private String status;
    private Date deletedAt;
    private Long groupId;
    private Boolean favorite;

    /**
     * Leaves every field null.
     */
    public Contact() {
    }

    /**
     * Arguments are positional; swapping two of the same type, such as starred and blocked (both
     * Boolean) or name and phone (both String), still compiles but fills the wrong fields.
     */
    public Contact(Long id, String name, String phone, Boolean starred, Boolean blocked, Boolean muted, Boolean archived, String avatarUri, Date lastSeen, Integer unreadCount, Date createdAt, String status, Date deletedAt, Long groupId, Boolean favorite) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.starred = starred;
        this.blocked = blocked;
        this.muted = muted;
        this.archived = archived;
        this.avatarUri = avatarUri;
        this.lastSeen = lastSeen;
        this.unreadCount = unreadCount;
        this.createdAt = createdAt;
        this.status = status;
        this.deletedAt = deletedAt;
        this.groupId = groupId;
        this.favorite = favorite;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getStarred() {
        return starred;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getMuted() {
        return muted;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public java.util.Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(java.util.Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public java.util.Date getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(java.util.Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

}
