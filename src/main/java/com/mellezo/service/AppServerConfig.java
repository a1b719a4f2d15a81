package com.mellezo.service;

/**
 * Sets ServerUrls' shared host and debug flag when this class loads; until then host is null.
 */
public class AppServerConfig extends ServerUrls {
    static {
        host = "www.chatserver.example";
        debugEnabled = true;

    }

    public static int maxItems = 10;

    // Off: a lost connection (54) leaves presence as it is.
    public static boolean closePresenceOnIdle = false;

}
