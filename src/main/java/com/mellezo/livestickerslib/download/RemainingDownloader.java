/*
 * Queues the download of a pack's remaining-stickers zip and hands the response to
 * RemainingZipCallback, which extracts it and then calls the listener.
 */
package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class RemainingDownloader {

    private static String buildUrl(String packName) {
        // Pack "cats" gives extras/cats_remaining.zip.
        return "https://archive.example/extras/" + packName + "_remaining.zip";
    }

    public static void download(Context context, String packName, OnDoneListener listener) {
        // A new client is built for each call instead of using HttpClientHolder's shared one.
        new OkHttpClient()
                .newCall(new Request.Builder().url(buildUrl(packName)).build())
                .enqueue(new RemainingZipCallback(packName, context, listener));
    }

}
