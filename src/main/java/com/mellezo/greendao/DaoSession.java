package com.mellezo.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the DAO config.
 */
public class DaoSession extends b.a.a.c_2 {

    private final b.a.a.b.a_2 contactDaoConfig;
    private final b.a.a.b.a_2 messageDaoConfig;
    private final b.a.a.b.a_2 mqttPersistentDataDaoConfig;
    private final b.a.a.b.a_2 notificationStoreDaoConfig;
    private final b.a.a.b.a_2 scheduledMessageDaoConfig;

    private final ContactDao contactDao;
    private final MessageDao messageDao;
    private final MqttPersistentData_Dao mqttPersistentDataDao;
    private final NotificationStoreDao notificationStoreDao;
    private final ScheduledMsgDao scheduledMessageDao;

    public DaoSession(SQLiteDatabase db, b.a.a.a.d_2 type,
            Map<Class<? extends b.a.a.a_2<?, ?>>, b.a.a.b.a_2> daoConfigMap) {
        super(db);

        // Each get must find an entry. A DAO class missing from the map gives null, and the call
        // on it throws NullPointerException.
        contactDaoConfig = daoConfigMap.get(ContactDao.class).a();
        contactDaoConfig.a(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).a();
        messageDaoConfig.a(type);

        mqttPersistentDataDaoConfig = daoConfigMap.get(MqttPersistentData_Dao.class).a();
        mqttPersistentDataDaoConfig.a(type);

        notificationStoreDaoConfig = daoConfigMap.get(NotificationStoreDao.class).a();
        notificationStoreDaoConfig.a(type);

        scheduledMessageDaoConfig = daoConfigMap.get(ScheduledMsgDao.class).a();
        scheduledMessageDaoConfig.a(type);

        // All configs are set before any DAO is built, since each DAO takes its config at
        // construction. ScheduledMsgDao only calls getContactDao when a query runs, so the order
        // of these lines does not matter to it.
        contactDao = new ContactDao(contactDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        mqttPersistentDataDao = new MqttPersistentData_Dao(mqttPersistentDataDaoConfig, this);
        notificationStoreDao = new NotificationStoreDao(notificationStoreDaoConfig, this);
        scheduledMessageDao = new ScheduledMsgDao(scheduledMessageDaoConfig, this);

        // Message2 is paired with MessageDao, so lookups by entity class use Message2.
        a(Contact.class, contactDao);
        a(Message2.class, messageDao);
        a(MqttPersistentData.class, mqttPersistentDataDao);
        a(NotificationStore.class, notificationStoreDao);
        a(ScheduledMessage.class, scheduledMessageDao);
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
