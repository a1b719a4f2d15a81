/*
 * Writes a downloaded set icon to the path that StickerPaths.iconPath gives for the set. An error
 * status closes the body and writes nothing, and a network failure only prints the stack trace.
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

final class IconCallback implements Callback {

    final Context context;
    final String setName;

    IconCallback(Context context, String setName) {
        this.context = context;
        this.setName = setName;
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
        // Okio.sink opens the file without appending, so a second download overwrites the earlier
        // icon.
        BufferedSink sink = Okio.buffer(Okio.sink(
                new File(StickerPaths.iconPath(context, setName))
        ));
        sink.writeAll(resp.body().source());
        sink.close();
    }

}
