/*
 * Removes the gif and preview files of one sticker in a set.
 */
package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;

public class StickerFilesRemover {

    private final Context context;
    private final String setName;
    private final String stickerName;

    public StickerFilesRemover(Context context, String setName, String stickerName) {
        this.context = context;
        this.setName = setName;
        this.stickerName = stickerName;
    }

    public boolean deleteFiles() {
        File gif = StickerPaths.gifFile(context, setName, stickerName);
        File preview = StickerPaths.previewFile(context, setName, stickerName);
        // && short-circuits, so the preview is deleted only when the gif delete succeeds; true
        // means both files were removed.
        return gif.delete() && preview.delete();
    }

}
