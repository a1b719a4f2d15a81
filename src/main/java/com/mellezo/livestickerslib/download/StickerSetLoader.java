/*
 * Creates a set's gif and preview folders, queues downloads for each sticker whose gif is not yet
 * cached, and always requests the set icon.
 */
package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;

public class StickerSetLoader {

    public static void loadSet(Context context, String setName, String[] stickerNames) {
        // These folders must exist before the callbacks run, because the callbacks open files
        // inside them without creating parent folders.
        new File(StickerPaths.gifDir(context), setName).mkdirs();
        new File(StickerPaths.previewDir(context), setName).mkdirs();
        for (int i = 0; i < stickerNames.length; i++) {
            if (!StickerPaths.isGifCached(context, setName, stickerNames[i])) {
                GifDownloader.downloadGif(context, setName, stickerNames[i]);
            }
        }
        IconDownloader.downloadIcon(context, setName);
    }

}
