/*
 * Loads images and videos addressed by MediaStore content URIs. It reads the item's orientation
 * column. When request.d() holds, it picks a size bucket from request.h and request.i and asks
 * MediaStore for a thumbnail of the item's numeric id, using options from c with
 * inJustDecodeBounds set and passed through a. A full-size image skips the thumbnail path. When no
 * thumbnail is produced or request.d() is false, the result is built from b(request) instead of a
 * bitmap.
 */
package com.squareup.b;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

class y extends j {
    /**
     * Projection with only the orientation column, so the query's column 0 is that value.
     */
    private static final String[] b = { MediaStore.Images.ImageColumns.ORIENTATION };


    y(Context context) {
        super(context);
    }

    @Override public boolean a(ap request) {
        Uri uri = request.d;
        return "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override public at a(ap request, int networkPolicy) throws FileNotFoundException {
        ContentResolver contentResolver = a.getContentResolver();

        int exifOrientation = a(contentResolver, request.d);

        String type = contentResolver.getType(request.d);
        // A null type counts as not video.
        boolean isVideo = type != null && type.startsWith("video/");

        if (request.d()) {
            z targetSize =
                    a(request.h, request.i);
            if (!isVideo && targetSize == z.FULL) {
                return new at(null, b(request), aj.DISK, exifOrientation);
            }

            // Reads the trailing numeric segment, e.g. 5 from .../images/media/5.
            long id = ContentUris.parseId(request.d);

            BitmapFactory.Options options = c(request);
            options.inJustDecodeBounds = true;
            a(request.h, request.i, targetSize.e,
                    targetSize.f, options, request);

            Bitmap bitmap;
            if (isVideo) {
                // A full-size video still gets a MINI_KIND thumbnail, since video has no full-size
                // path here.
                int kind = targetSize == z.FULL ? MediaStore.Video.Thumbnails.MINI_KIND
                        : targetSize.d;
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, kind, options);
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, targetSize.d, options);
            }
            if (bitmap != null) {
                return new at(bitmap, null, aj.DISK, exifOrientation);
            }
        }

        return new at(null, b(request), aj.DISK, exifOrientation);
    }

    /**
     * MICRO is tried before MINI, and both width and height must fit a bucket, so exceeding MICRO
     * in either dimension falls to MINI and exceeding MINI in either gives FULL.
     */
    static z a(int targetWidth, int targetHeight) {
        if (targetWidth <= z.MICRO.e
                && targetHeight <= z.MICRO.f) {
            return z.MICRO;
        }
        if (targetWidth <= z.MINI.e
                && targetHeight <= z.MINI.f) {
            return z.MINI;
        }
        return z.FULL;
    }

    /**
     * Returns 0 for a null cursor, an empty cursor or any RuntimeException, and the finally block
     * closes the cursor on every path.
     */
    static int a(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, b, null, null, null);
            if (cursor == null) {
                return 0;
            }
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
