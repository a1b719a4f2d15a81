package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class IconDownloader {

    /**
     * Returns at once, and the file appears later through IconCallback. Set "cats" fetches
     * icons/cats.png.
     */
    public static void downloadIcon(Context context, String setName) {
        OkHttpClient client = HttpClientHolder.getClient();
        Request request = new Request.Builder()
                .url(String.format("https://cdn.example/packs/icons/%s.png", setName))
                .build();
        client
                .newCall(request)
                .enqueue(new IconCallback(context, setName));
    }

}
