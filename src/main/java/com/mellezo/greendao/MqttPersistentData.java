/*
 * Data holder for one stored MQTT record: topic, payload and header bytes, plus numeric settings
 * that can be null. Apart from id, every field is set only through the all-fields constructor;
 * setId is the only setter.
 */
package com.mellezo.greendao;

/**
 * Entity mapped to table "MQTT_PERSISTENT_DATA_".
 */
public class MqttPersistentData {

    private Long id;
    private String topic;
    /**
     * Stored as the array passed in with no copy, so later writes to the caller's array show up
     * here.
     */
    private byte[] payload;
    /**
     * Integer wrappers can be null; unboxing a null value throws NullPointerException.
     */
    private Integer qos;
    private Integer priority;
    private byte[] headers;
    private Integer retryCount;
    private Integer ttl;

    public MqttPersistentData() {
    }

    public MqttPersistentData(Long id, String topic, byte[] payload, Integer qos, Integer priority, byte[] headers, Integer retryCount, Integer ttl) {
        this.id = id;
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.priority = priority;
        this.headers = headers;
        this.retryCount = retryCount;
        this.ttl = ttl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Returns the stored array itself, so a caller that modifies it also modifies this entity.
     */
    public byte[] getPayload() {
        return payload;
    }

    public Integer getQos() {
        return qos;
    }

    public Integer getPriority() {
        return priority;
    }

    public byte[] getHeaders() {
        return headers;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Integer getTtl() {
        return ttl;
    }

}
