/*
 * Turns a picture uri into a filesystem path, handling file and content schemes.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtil {
    /**
     * The file path of a picked picture, from a file or a content uri; null when none is known.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Asks the media provider for the DATA column, which holds the file path for a media
            // content uri.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                // The finally block closes the cursor even when the path is returned from inside
                // the try.
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Reached for other schemes, a null cursor or an empty result.
        return null;
    }
}
