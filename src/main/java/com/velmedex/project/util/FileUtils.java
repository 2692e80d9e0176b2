/*
 * Saves a bitmap as a JPEG and reports the result to the user.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Writes bitmap as a JPEG named fileName into the device's pictures, and tells where.
     */
    public static void saveBitmap(Context context, String fileName, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        // Creates the pictures directory if it is missing; when it already exists, mkdirs just
        // returns false.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "已保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
