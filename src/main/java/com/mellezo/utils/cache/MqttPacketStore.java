/*
 * Persists a list of key/value packets as one JSON string under "mqttPersistPackets" in the "mqtt"
 * file. addPacket loads the whole list, appends, and saves it back. savePackets replaces the
 * stored list with the list it is given.
 */
package com.mellezo.utils.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class MqttPacketStore {

    private final Gson gson;
    private final Context context;

    public MqttPacketStore(Context context) {
        this.context = context;
        gson = new Gson();
    }


    /**
     * A new wrapper is built on each call, so every load reads current storage. An empty string
     * means no packets yet.
     */
    public LinkedList<PersistedPacket> loadPackets() {
        String serialized = new StringPreference(context, "mqtt", "mqttPersistPackets").getValue();
        LinkedList<PersistedPacket> packets;
        if (serialized.isEmpty()) {
            packets = new LinkedList<>();
        } else {
            // The TypeToken keeps the LinkedList<PersistedPacket> type, so Gson builds packet
            // objects.
            Type type = new TypeToken<LinkedList<PersistedPacket>>() {
            }.getType();
            packets = gson.fromJson(serialized, type);
        }
        return packets;
    }

    public void addPacket(PersistedPacket packet) {
        // Appending at the tail keeps insertion order for later loads.
        LinkedList<PersistedPacket> currentPackets = loadPackets();
        currentPackets.add(packet);
        savePackets(currentPackets);
    }

    public void savePackets(LinkedList<PersistedPacket> packets) {
        String serialized = gson.toJson(packets);
        new StringPreference(context, "mqtt", "mqttPersistPackets").setValue(serialized);
    }
}
