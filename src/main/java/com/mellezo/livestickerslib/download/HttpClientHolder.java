/*
 * Lazily creates one OkHttpClient on first use and hands that same instance to every later caller.
 */
package com.mellezo.livestickerslib.download;

import com.squareup.okhttp.OkHttpClient;

public class HttpClientHolder {

    private static OkHttpClient client = null;

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

}
