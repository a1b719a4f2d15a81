/*
 * Builds one DAO per entity for a single session over the database. It takes the master's config
 * map, clones each config, and sets up that clone's identity scope for the requested type. The
 * DAOs are built after their configs. Each DAO receives this session, so it can reach sibling
 * DAOs. Each entity class is then registered with its DAO.
 */
package com.mellezo.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the DAO config.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session clones, so initialising their identity scopes does not change the
     * master's shared configs.
     */
    private final DaoConfig contactDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig mqttPersistentDataDaoConfig;
    private final DaoConfig notificationStoreDaoConfig;
    private final DaoConfig scheduledMessageDaoConfig;

    private final ContactDao contactDao;
    private final MessageDao messageDao;
    private final MqttPersistentData_Dao mqttPersistentDataDao;
    private final NotificationStoreDao notificationStoreDao;
    private final ScheduledMsgDao scheduledMessageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope gives this session its own scope; two sessions from the
        // same DaoMaster do not share it.
        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        mqttPersistentDataDaoConfig = daoConfigMap.get(MqttPersistentData_Dao.class).clone();
        mqttPersistentDataDaoConfig.initIdentityScope(type);

        notificationStoreDaoConfig = daoConfigMap.get(NotificationStoreDao.class).clone();
        notificationStoreDaoConfig.initIdentityScope(type);

        scheduledMessageDaoConfig = daoConfigMap.get(ScheduledMsgDao.class).clone();
        scheduledMessageDaoConfig.initIdentityScope(type);

        // Passing this lets a DAO reach other DAOs; ScheduledMsgDao uses it to get ContactDao for
        // its join and to attach sessions to entities.
        contactDao = new ContactDao(contactDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        mqttPersistentDataDao = new MqttPersistentData_Dao(mqttPersistentDataDaoConfig, this);
        notificationStoreDao = new NotificationStoreDao(notificationStoreDaoConfig, this);
        scheduledMessageDao = new ScheduledMsgDao(scheduledMessageDaoConfig, this);

        // Maps each entity class to the DAO that stores it; Message2 is handled by MessageDao.
        registerDao(Contact.class, contactDao);
        registerDao(Message2.class, messageDao);
        registerDao(MqttPersistentData.class, mqttPersistentDataDao);
        registerDao(NotificationStore.class, notificationStoreDao);
        registerDao(ScheduledMessage.class, scheduledMessageDao);
    }
    
    public ContactDao getContactDao() {
        return contactDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MqttPersistentData_Dao getMqttPersistentDataDao() {
        return mqttPersistentDataDao;
    }

    public NotificationStoreDao getNotificationStoreDao() {
        return notificationStoreDao;
    }

    public ScheduledMsgDao getScheduledMessageDao() {
        return scheduledMessageDao;
    }

}
