/*
 * Queues asynchronous downloads of one sticker's gif and its png preview through the shared
 * client. Both methods return at once, and GifCallback and PreviewCallback write the files later.
 * Only the gif download reports to a listener, and the two requests may finish in either order.
 */
package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class GifDownloader {

    public static void downloadGif(Context context, String set, String name) {
        fetchGifFile(context, set, name, null);
        fetchPreviewFile(context, set, name);
    }

    public static void downloadGif(Context context, String set, String name, OnFileListener fileListener) {
        fetchGifFile(context, set, name, fileListener);
        fetchPreviewFile(context, set, name);
    }

    private static void fetchGifFile(Context context, String set, String name, OnFileListener fileListener) {
        OkHttpClient client = HttpClientHolder.getClient();
        // Set "cats" with name "wave" requests gifs/cats/wave.gif.
        Request request = new Request.Builder()
                .url(String.format("https://cdn.example/packs/gifs/%s/%s.gif", set, name))
                .build();
        client
                .newCall(request)
                .enqueue(new GifCallback(context, set, name, fileListener));
    }

    private static void fetchPreviewFile(Context context, String set, String name) {
        OkHttpClient client = HttpClientHolder.getClient();
        // The same set and name fetch previews/cats/wave.png.
        Request request = new Request.Builder()
                .url(String.format("https://cdn.example/packs/previews/%s/%s.png", set, name))
                .build();
        client
                .newCall(request)
                .enqueue(new PreviewCallback(context, set, name));
    }

}
