/*
 * Saves a downloaded preview png to previews/<set>/<name>.png. Error statuses close the body
 * without writing, and network failures are only printed.
 */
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

final class PreviewCallback implements Callback {

    final Context context;
    final String set;
    final String name;

    PreviewCallback(Context context, String set, String name) {
        this.context = context;
        this.set = set;
        this.name = name;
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
        // The set subfolder is not created here. StickerSetLoader makes it before queuing
        // downloads, and without it opening the sink throws FileNotFoundException.
        BufferedSink sink = Okio.buffer(Okio.sink(
                new File(StickerPaths.previewPath(context, set, name))
        ));
        sink.writeAll(resp.body().source());
        sink.close();
    }

}
