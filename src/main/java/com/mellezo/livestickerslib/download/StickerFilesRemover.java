package com.mellezo.livestickerslib.download;

import android.content.Context;

import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;

public class StickerFilesRemover {

    private final Context context;
    private final String stickerName;
    private final String setName;

    public StickerFilesRemover(Context context, String stickerName, String setName) {
        this.context = context;
        this.stickerName = stickerName;
        this.setName = setName;
    }

    public boolean deleteFiles() {
        File gif = StickerPaths.gifFile(context, stickerName, setName);
        File preview = StickerPaths.previewFile(context, stickerName, setName);
        // Returns true only if both deletes succeed. Because && short-circuits, a failed gif
        // delete leaves the preview in place.
        return gif.delete() && preview.delete();
    }

}
