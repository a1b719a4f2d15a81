/*
 * Maps set and sticker names to files under the app's external gifs, previews and icons folders,
 * and answers cache questions by listing those folders. Previews serve as a set's index:
 * listPreviewNames gives a set's stickers, and isSetCached checks each one against its gif.
 */
package com.mellezo.livestickerslib.util;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

public class StickerPaths {

    public static boolean isGifCached(Context ctx, String setName, String stickerName) {
        File setDir = new File(ctx.getExternalFilesDir("gifs"), setName);
        // Checked first, so a missing set folder answers false at once.
        if (!setDir.exists()) {
            return false;
        }
        File stickerFile = new File(setDir, stickerName + ".gif");
        return stickerFile.exists();
    }

    public static String gifPath(Context ctx, String setName, String stickerName) {
        // Set "cats" with name "wave" gives <gifs dir>/cats/wave.gif.
        return String.format("%s/%s/%s.gif", ctx.getExternalFilesDir("gifs"), setName, stickerName);
    }

    public static File gifFile(Context ctx, String set, String name) {
        return new File(gifPath(ctx, set, name));
    }

    public static String previewPath(Context ctx, String setName, String stickerName) {
        return String.format("%s/%s/%s.png", ctx.getExternalFilesDir("previews"), setName, stickerName);
    }

    public static File previewFile(Context ctx, String set, String name) {
        return new File(previewPath(ctx, set, name));
    }

    public static File[] listPreviewDirs(Context ctx) {
        File[] setDirs = ctx.getExternalFilesDir("previews").listFiles(new DirectoryFilter());
        // File sorts by pathname, and the folders share one parent, so sets come out in name
        // order.
        Arrays.sort(setDirs);
        return setDirs;
    }

    public static String[] listPreviewNames(Context ctx, String setName) {
        File[] previewFiles = new File(ctx.getExternalFilesDir("previews"), setName).listFiles();
        // A set folder that does not exist lists as no previews.
        if (previewFiles == null) previewFiles = new File[0];
        String[] previewNames = new String[previewFiles.length];
        for (int i = 0; i < previewFiles.length; i++) {
            String previewFileName = previewFiles[i].getName();
            // strip the ".png" extension
            previewNames[i] = previewFileName.substring(0, previewFileName.length() - 4);
        }
        // For example, wave.png and clap.png yield {"clap", "wave"}.
        Arrays.sort(previewNames);
        return previewNames;
    }

    public static File iconFileFor(Context ctx, File setDir) {
        String dirName = setDir.getName();
        // A folder named cats maps to <icons dir>/cats.png.
        return new File(iconPath(ctx, dirName));
    }

    public static String iconPath(Context ctx, String dirName) {
        // Returns an absolute path, which IconCallback and StickerCacheCleaner turn back into a
        // File.
        return new File(ctx.getExternalFilesDir("icons"), dirName + ".png").getAbsolutePath();
    }

    public static File previewDir(Context ctx) {
        return ctx.getExternalFilesDir("previews");
    }

    public static File gifDir(Context ctx) {
        return ctx.getExternalFilesDir("gifs");
    }

    public static boolean isSetCached(Context ctx, String set) {
        String[] names = listPreviewNames(ctx, set);
        // A set with no previews, or with no folder, counts as cached because the loop never runs;
        // otherwise one missing gif gives false.
        for (int i = 0; i < names.length; i++) {
            if (!gifFile(ctx, set, names[i]).exists()) {
                return false;
            }
        }
        return true;
    }

}
