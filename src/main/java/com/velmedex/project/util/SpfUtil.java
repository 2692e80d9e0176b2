/*
 * Wraps one private preferences file, named qrcode_setting, with boolean reads and writes, and
 * keeps a single shared wrapper for the current application context.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmedex.project.base.BaseApplication;

/**
 * The app's settings, kept in its shared preferences.
 */
public class SpfUtil {
    /**
     * Shared wrapper; it is replaced whenever the application context it was built with is no
     * longer the current one.
     */
    private static SpfUtil instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SpfUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("qrcode_setting", Context.MODE_PRIVATE);
    }

    public static SpfUtil getInstance() {
        Context context = BaseApplication.getInstance().context;
        // The wrapper is compared by context identity, so a new BaseApplication context causes the
        // preferences to be reopened instead of being read through an old context.
        if (instance == null || instance.context != context) {
            instance = new SpfUtil(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but the in-memory value is visible to
        // getBoolean at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
