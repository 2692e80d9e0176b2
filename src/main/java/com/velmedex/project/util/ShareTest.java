/*
 * Saves a bitmap as a JPEG in the app cache and offers it to other apps through a FileProvider
 * content URI with a share chooser.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareTest {
    /**
     * Opens a share chooser carrying the picture.
     */
    public static void shareCode(Context context, Bitmap bitmap) {
        // The name is fixed, so each call overwrites the picture from the previous call.
        File file = new File(context.getCacheDir(), "share_code.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality, and the stream is closed by
            // try-with-resources before the URI is handed out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // If the write fails, the method returns without starting any chooser.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, Helper.FILE_PROVIDER, file));
        // Without this read grant, the app picked in the chooser could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
