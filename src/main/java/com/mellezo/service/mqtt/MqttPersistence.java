/*
 * Implements Paho's MqttClientPersistence over the greenDAO table reached through ChatRepository.
 * put stores each persistable's header and payload bytes with their offsets and lengths as one
 * row. get, remove and containsKey all look the row up through findByKey, and get wraps it in
 * StoredMessage. keys lists the topic of every row, and clear deletes all rows. open and close do
 * nothing, so the stored rows outlast client sessions.
 */
package com.mellezo.service.mqtt;

import com.mellezo.greendao.MqttPersistentData;
import com.mellezo.greendao.MqttPersistentData_Dao;
import com.mellezo.service.ChatRepository;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

// Stores MQTT client state in the local database
public class MqttPersistence implements MqttClientPersistence{

    private final ChatRepository dbHelper;

    public MqttPersistence(ChatRepository chatRepository){
        dbHelper = chatRepository;
    }

    @Override
    public void open(String clientId, String serverURI) {
    }

    @Override
    public void close() {
    }

    @Override
    public void put(String key, MqttPersistable persistable) throws MqttPersistenceException {
        MqttPersistentData mpd = new MqttPersistentData(null, key, persistable.getHeaderBytes(), persistable.getHeaderOffset(), persistable.getHeaderLength(),
                persistable.getPayloadBytes(), persistable.getPayloadOffset(), persistable.getPayloadLength());
        // insert adds a row and does not look for an existing row with the same key first.
        dbHelper.mqttPersistentDataDao.insert(mpd);
    }

    @Override
    public MqttPersistable get(String key) {
        MqttPersistentData mqttPersistentData = findByKey(key);
        return mqttPersistentData != null ? new StoredMessage(mqttPersistentData) : null;
    }

    @Override
    public void remove(String key) {
        MqttPersistentData mqttPersistentData = findByKey(key);
        if(mqttPersistentData != null){
            dbHelper.mqttPersistentDataDao.delete(mqttPersistentData);
            // detach drops the deleted entity from greenDAO's identity cache, so a later lookup
            // cannot hand back the stale object.
            dbHelper.mqttPersistentDataDao.detach(mqttPersistentData);
        }
    }

    @Override
    public Enumeration keys() {
        List<MqttPersistentData> dataList = dbHelper.mqttPersistentDataDao.queryBuilder().list();
        // The Vector is sized to the row count, and elements() supplies the Enumeration that the
        // Paho interface returns.
        Vector<Object> keys = new Vector<>(dataList.size());
        for (int i = 0, size = dataList.size(); i < size; i++) {
            keys.addElement(dataList.get(i).getTopic());
        }
        return keys.elements();
    }

    @Override
    public void clear() {
        dbHelper.mqttPersistentDataDao.deleteAll();
    }

    @Override
    public boolean containsKey(String key) {
        return  findByKey(key) != null;
    }

    private MqttPersistentData findByKey(String key){
        List<MqttPersistentData> dataList = dbHelper.mqttPersistentDataDao.queryBuilder()
                .where(MqttPersistentData_Dao.Properties.key.eq(key))
                .list();
        // With no match this returns null, which get passes on, containsKey turns into false, and
        // remove treats as nothing to delete.
        return !dataList.isEmpty() ? dataList.get(0) : null;
    }
}
