package com.mellezo.service;

public abstract class ServerUrls {
    public static String host;
    /**
     * MQTT uses TLS on port 8883. The other endpoints use HTTPS on the same host.
     */
    public static String getMqttUrl() {
        return "ssl://" +host + ":8883";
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
