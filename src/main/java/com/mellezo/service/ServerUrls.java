package com.mellezo.service;

public abstract class ServerUrls {
    public static String host;
    /**
     * MQTT uses plain TCP on port 1883. The other endpoints use HTTPS on the same host.
     */
    public static String getMqttUrl() {
        return "tcp://" +host + ":1883";
    }
    public static String getRegisterUrl() {
        return "https://" + host + "/register";
    }
    public static String getSupportUrl() {
        return "https://" + host + "/register/support";
    }
    public static String getContactsUrl() {
        return "https://" + host + "/contacts";
    }
    public static boolean debugEnabled = true;
}
