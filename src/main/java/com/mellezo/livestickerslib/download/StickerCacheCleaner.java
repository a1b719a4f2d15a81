/*
 * Deletes everything cached for one sticker set: its icon file and its folders under the gif and
 * preview directories. Delete results are ignored, so clearAll runs to the end even when some
 * files are already gone.
 */
package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;

public class StickerCacheCleaner {

    private final Context context;
    private final String setName;

    public StickerCacheCleaner(Context context, String setName) {
        this.context = context;
        this.setName = setName;
    }

    public void clearAll() {
        deleteIcon();
        deleteGifs();
        deletePreviews();
    }

    private void deleteGifs() {
        File gifDir = new File(StickerPaths.gifDir(context), setName);
        deleteRecursively(gifDir);
    }

    private void deletePreviews() {
        File previewDir = new File(StickerPaths.previewDir(context), setName);
        deleteRecursively(previewDir);
    }

    private void deleteIcon() {
        File icon = new File(StickerPaths.iconPath(context, setName));
        icon.delete();
    }

    private void deleteRecursively(File dir) {
        // listFiles gives null for a missing folder, which skips straight to deleting the folder
        // itself. Each listed entry is deleted, and deleting the folder succeeds only once it is
        // empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
        dir.delete();
    }

}
