/*
 * Read-only MqttPersistable built from one stored row. The constructor takes the header bytes,
 * offset and length from the row's payload, qos and priority columns. It takes the payload bytes,
 * offset and length from the headers, retryCount and ttl columns.
 */
package com.mellezo.service.mqtt;

import com.mellezo.greendao.MqttPersistentData;

import org.eclipse.paho.client.mqttv3.MqttPersistable;

// MqttPersistable view of a stored MqttPersistentData row
class StoredMessage implements MqttPersistable {

    private String key = null;
    private byte[] headerBytes = null;
    private int headerOffset = 0;
    private int headerLength = 0;
    private byte[] payloadBytes = null;
    private int payloadOffset = 0;
    private int payloadLength = 0;

    public StoredMessage(MqttPersistentData mqttPersistentData) {
        key = mqttPersistentData.getTopic();

        headerBytes = mqttPersistentData.getPayload();
        headerOffset = mqttPersistentData.getQos();
        headerLength = mqttPersistentData.getPriority();

        payloadBytes = mqttPersistentData.getHeaders();
        payloadOffset = mqttPersistentData.getRetryCount();
        payloadLength = mqttPersistentData.getTtl();
    }

    @Override
    public byte[] getHeaderBytes() {
        return headerBytes;
    }

    @Override
    public int getHeaderLength() {
        return headerLength;
    }

    @Override
    public int getHeaderOffset() {
        return headerOffset;
    }

    @Override
    public byte[] getPayloadBytes() {
        return payloadBytes;
    }

    @Override
    public int getPayloadLength() {
        // Reports 0 when there are no payload bytes, whatever length the row holds.
        return payloadBytes == null ? 0 : payloadLength;
    }

    @Override
    public int getPayloadOffset() {
        return payloadOffset;
    }
}
