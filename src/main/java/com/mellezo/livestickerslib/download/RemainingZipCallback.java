package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.mellezo.livestickerslib.util.StickerUnzipper;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;

final class RemainingZipCallback implements Callback {

    final String packName;
    final Context context;
    final OnDoneListener listener;

    RemainingZipCallback(String packName, Context context, OnDoneListener listener) {
        this.packName = packName;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Response resp) throws IOException {
        // The body is saved to a temp file first because the unzipper reads from a path.
        // createTempFile needs a prefix of at least three characters, so packName needs at least
        // three.
        File tempZip = File.createTempFile(packName, ".zip");
        BufferedSink sink = Okio.buffer(Okio.sink(tempZip));
        sink.writeAll(resp.body().source());
        sink.close();
        StickerUnzipper.unzipDownloaded(context, tempZip);
        tempZip.delete();
        // This runs on the OkHttp thread. onDone is never called when the request fails.
        if (listener != null) {
            listener.onDone();
        }
    }

}
