/*
 * Data holder for one notification row with a tag, title, count and post time. Tag and title are
 * set only by the constructor, while count, postedAt and id have setters.
 */
package com.mellezo.greendao;

/**
 * Entity mapped to table "NOTIFICATION_STORE".
 */
public class NotificationStore {

    private Long id;
    private String tag;
    private String title;
    /**
     * Nullable; null is distinct from a count of 0.
     */
    private Integer count;
    /**
     * Stored by reference; changing the Date afterwards changes this entity.
     */
    private java.util.Date postedAt;

    /**
     * Leaves every field null.
     */
    public NotificationStore() {
    }

    public NotificationStore(Long id, String tag, String title, Integer count, java.util.Date postedAt) {
        this.id = id;
        this.tag = tag;
        this.title = title;
        this.count = count;
        this.postedAt = postedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public java.util.Date getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(java.util.Date postedAt) {
        this.postedAt = postedAt;
    }

}
