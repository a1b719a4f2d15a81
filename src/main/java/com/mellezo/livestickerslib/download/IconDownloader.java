package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class IconDownloader {

    /**
     * Returns at once, and the file appears later through IconCallback. The argument is the set
     * name, so "cats" fetches icons/cats.png.
     */
    public static void downloadIcon(Context context, String stickerName) {
        OkHttpClient client = HttpClientHolder.getClient();
        Request request = new Request.Builder()
                .url(String.format("https://cdn.example/packs/icons/%s.png", stickerName))
                .build();
        client
                .newCall(request)
                .enqueue(new IconCallback(context, stickerName));
    }

}
