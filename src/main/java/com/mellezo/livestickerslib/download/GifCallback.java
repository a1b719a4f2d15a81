package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.mellezo.livestickerslib.util.StickerPaths;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;

/**
 * Saves a gif to gifs/<set>/<name>.gif.
 */
final class GifCallback implements Callback {

    final Context context;
    final String set;
    final String name;
    final OnFileListener listener;

    GifCallback(Context context, String set, String name, OnFileListener listener) {
        this.context = context;
        this.set = set;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response resp) throws IOException {
        if (!resp.isSuccessful()) {
            resp.body().close();
            return;
        }
        File gifFile = new File(StickerPaths.gifPath(context, set, name));
        BufferedSink sink = Okio.buffer(Okio.sink(gifFile));
        sink.writeAll(resp.body().source());
        sink.close();

        // The listener runs only after the sink is closed, so it sees the complete file. It is
        // never called when the request fails or the server answers with an error status.
        if (listener != null) {
            listener.onFile(gifFile);
        }
    }

}
