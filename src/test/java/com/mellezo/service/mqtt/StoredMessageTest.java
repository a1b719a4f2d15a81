package com.mellezo.service.mqtt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.mellezo.greendao.DaoMaster;
import com.mellezo.greendao.DaoSession;
import com.mellezo.greendao.DevOpenHelper;
import com.mellezo.greendao.MqttPersistentData;
import com.mellezo.greendao.MqttPersistentData_Dao;

import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoredMessageTest {

    @Test
    public void storedMqttPacketComesBackThroughPahosInterface() throws Exception {
        byte[] header = {0x32, 9, 1, 2};
        byte[] payload = {7, 8, 9};
        SQLiteDatabase db = new DevOpenHelper(RuntimeEnvironment.getApplication(), "mydb", null).getWritableDatabase();
        DaoSession session = new DaoMaster(db).newSession();
        session.getMqttPersistentDataDao().e(new MqttPersistentData(null, "s-1", header, 1, 3, payload, 0, 3));

        MqttPersistentData row = (MqttPersistentData) new DaoMaster(db).newSession().getMqttPersistentDataDao().g()
                .a(MqttPersistentData_Dao.Properties.key.a("s-1")).d().get(0);
        MqttPersistable packet = new StoredMessage(row);

        assertArrayEquals(header, packet.getHeaderBytes());
        assertEquals(1, packet.getHeaderOffset());
        assertEquals(3, packet.getHeaderLength());
        assertArrayEquals(payload, packet.getPayloadBytes());
        assertEquals(3, packet.getPayloadLength());
    }
}
