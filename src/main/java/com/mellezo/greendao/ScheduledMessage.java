/*
 * Scheduled message with a lazily resolved link to a Contact. The DAO calls attachSession to give
 * the entity its session. getContact then loads the Contact by contactId through that session and
 * caches it together with the key it was loaded for. setContact sets the contact, contactId and
 * cached key in one step, so the next getContact returns the cached object without a load.
 */
package com.mellezo.greendao;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "SCHEDULED_MSG".
 */
public class ScheduledMessage {

    private Long id;
    /**
     * FK → Contact.id
     */
    private Long contactId;
    /** Not-null value. */
    private String body;
    /** Not-null value. */
    private java.util.Date timestamp;
    /**
     * Written under the SCHEDULE_ID column.
     */
    private String scheduleId;

    /**
     * Null for an entity not obtained through a DAO; getContact then throws whenever it has to
     * load.
     */
    private transient DaoSession daoSession;

    private transient ScheduledMsgDao myDao;

    private Contact contact;

    /**
     * The contactId for which contact was last loaded or set; getContact compares it to contactId
     * to decide whether the cache is current.
     */
    private Long resolvedContactId;

    public ScheduledMessage() {
    }

    public ScheduledMessage(Long id, Long contactId, String body, java.util.Date timestamp, String scheduleId) {
        this.id = id;
        this.contactId = contactId;
        this.body = body;
        this.timestamp = timestamp;
        this.scheduleId = scheduleId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO reference.
        myDao = daoSession != null ? daoSession.getScheduledMessageDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * FK → Contact.id
     */
    public Long getContactId() {
        return contactId;
    }

    /** Not-null value. */
    public String getBody() {
        return body;
    }

    /** Not-null value. */
    public java.util.Date getTimestamp() {
        return timestamp;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /** To-one relationship, resolved on first access. */
    public Contact getContact() {
        Long __key = this.contactId;
        // Example: contactId 7 and resolvedContactId null makes getContact load key 7; a second
        // call finds 7 equals 7 and returns the cache. When contactId is null, resolvedContactId
        // is null too, so this branch runs on every call.
        if (resolvedContactId == null || !resolvedContactId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ContactDao targetDao = daoSession.getContactDao();
            // The load runs outside the lock; only the two assignments below are synchronized, so
            // they change together.
            Contact __contactNew = targetDao.load(__key);
            synchronized (this) {
                contact = __contactNew;
            	resolvedContactId = __key;
            }
        }
        return contact;
    }

    public void setContact(Contact contact) {
        synchronized (this) {
            this.contact = contact;
            // A contact that was never inserted has a null id, which leaves contactId null.
            contactId    = contact == null ? null : contact.getId();
            resolvedContactId = contactId;
        }
    }

}
