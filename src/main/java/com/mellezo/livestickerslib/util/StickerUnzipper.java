/*
 * Extracts sticker zip archives, either the bundled liveStickers.zip asset or a downloaded file,
 * into the app's external files root. Both routes end in unzipStream, which walks the entries,
 * skips any that would land outside the target folder, creates folders as needed and writes only
 * files not already present. Errors are logged rather than thrown, so callers cannot tell a
 * partial extraction from a full one.
 */
package com.mellezo.livestickerslib.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StickerUnzipper {

    public static void unzipBundled(Context context) {
        // The trailing slash matters because entry names are appended to the location by plain
        // string concatenation.
        unzipAsset(context, "liveStickers.zip", context.getExternalFilesDir(null).getAbsolutePath() + "/");
    }

    private static void unzipAsset(Context context, String filename, String destination) {
        try {
            String location;

            // A null or empty destination falls back to the internal files folder.
            if (destination == null || destination.length() == 0) {
                location = context.getFilesDir().getAbsolutePath();
            } else {
                location = destination;
            }

            unzipStream(context.getAssets().open(filename), location);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void unzipFile(String filename, String location) {
        try {
            unzipStream(new FileInputStream(filename), location);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void unzipStream(InputStream is, String location) {
        // Creates the target folder itself before any entry is read.
        makeDirs(location, "");
        ZipInputStream zis = null;

        byte[] buffer = new byte[10240];

        try {
            zis = new ZipInputStream(is);
            ZipEntry ze;

            while ((ze = zis.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());

                // Skips entries whose names, such as ../x, resolve outside the target folder.
                if (!isInsideLocation(location, ze.getName())) {
                    Log.w("Decompress", "Skipping entry outside target folder " + ze.getName());
                    continue;
                }

                if (ze.isDirectory()) {
                    makeDirs(location, ze.getName());
                } else {
                    // Only the entry's relative parent is used, for example gifs/cats for
                    // gifs/cats/wave.gif, and that folder is created under the location.
                    File fld = new File(ze.getName());
                    if (fld.getParent() != null) {
                        makeDirs(location, fld.getParent());
                    }
                    // Files that already exist are left untouched.
                    if (!new File(location + ze.getName()).exists()) {
                        try (FileOutputStream fout = new FileOutputStream(location + ze.getName())) {
                            int len;
                            // Copies the entry in 10240-byte chunks; read returns -1 at the end of
                            // the current entry, not at the end of the whole archive.
                            while ((len = zis.read(buffer)) != -1) {
                                fout.write(buffer, 0, len);
                            }
                        }
                        zis.closeEntry();
                    }
                }

            }
            zis.close();
        } catch (Exception e) {
            // Any failure stops extraction, and entries already written stay on disk.
            Log.e("Decompress", "unzip", e);
            try {
                zis.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static boolean isInsideLocation(String location, String name) throws IOException {
        String base = new File(location).getCanonicalPath();
        String target = new File(location + name).getCanonicalPath();
        // Comparing against the base plus a separator stops a sibling such as /x/stickers2 from
        // passing as inside /x/stickers. For example, location /x/stickers/ with name ../a
        // resolves to /x/a and is rejected.
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    private static void makeDirs(String location, String path) {
        File fdir = new File(location + path);
        if (!fdir.isDirectory()) {
            if (!fdir.mkdirs()) {
                Log.w("Decompress", "Failed to create folder " + fdir.getName());
            }
        }
    }

    public static void unzipDownloaded(Context context, File downloadedFile) {
        String unzipTo = context.getExternalFilesDir(null).getAbsolutePath() + "/";
        unzipFile(downloadedFile.getAbsolutePath(), unzipTo);
        Log.d("ZIPPER", "Done!!!!!!! extracted remaining");
    }

}
