/*
 * Turns an image URI from a picker result into a file system path, or null when it cannot. getPath
 * sorts the URI by document provider, scheme and authority. Most branches end in getDataColumn,
 * which reads the _data column through the content resolver.
 */
package com.mellezo.selectimagelib;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FilePathResolver {

    /**
     * TargetApi only quiets lint; the isKitkat check guards the DocumentsContract calls at run
     * time.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(final Context context, final Uri uri) {
        final boolean isKitkat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitkat && DocumentsContract.isDocumentUri(context, uri)) {
            Uri contentUri;
            String filePath = null;

            // External storage document ids have the form volume:relative. For example,
            // primary:DCIM/a.jpg becomes the external storage directory plus /DCIM/a.jpg, while
            // other volumes leave filePath null.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }

                // TODO handle non-primary volumes
            } else if (isDownloadsDocument(uri)) {

                // The id must be numeric, or Long.valueOf throws NumberFormatException. It is
                // appended to the public downloads URI before the query.
                final String id = DocumentsContract.getDocumentId(uri);
                contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                filePath = getDataColumn(context, contentUri, null, null);

            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // A media id such as image:42 selects the images table and queries _id=42.
                // split[1] must exist.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else
                    contentUri = null;

                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            }

            // Document URIs from other providers match no branch and return null.
            return filePath;
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        else
            return null;
    }

    /**
     * Reads the _data column of the first matching row, returning null when the query yields no
     * cursor or no rows. The cursor is closed in the finally block on every path, including
     * exceptions.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor == null)
                return null;

            if (!cursor.moveToFirst())
                return null;

            // Throws IllegalArgumentException if the provider does not report a _data column.
            int index = cursor.getColumnIndexOrThrow(column);

            return cursor.getString(index);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Calling equals on the literal makes a null authority return false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
