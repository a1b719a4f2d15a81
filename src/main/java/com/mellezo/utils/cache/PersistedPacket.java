/*
 * Immutable key and value pair that MqttPacketStore stores as JSON.
 */
package com.mellezo.utils.cache;

public class PersistedPacket {
    public final String key;
    public final String value;

    public PersistedPacket(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
