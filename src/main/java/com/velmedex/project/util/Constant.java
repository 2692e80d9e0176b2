/*
 * Shared constants for the ad request and its signing, plus where a downloaded update is stored.
 */
package com.velmedex.project.util;

import android.os.Environment;

public class Constant {
    /**
     * The ad server's address: the system property "ad.server.url", by default this machine.
     */
    public static final String BASE_URL = System.getProperty("ad.server.url", "http://localhost:18080/");
    public static final String appkey = "qrcode";
    /**
     * The key that signs each ad request (MD5Util.getSignature).
     */
    public static final String sign = "qrcode_sign";
    /**
     * Computed once, when the class loads, under the root of external storage.
     */
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/QRCode/update.apk";
}
