/*
 * Builds the signing string for a request and hashes it together with a key.
 */
package com.velmedex.project.util;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class MD5Util {
    /**
     * The parameters as "key=value" joined by "&", in key order.
     */
    public static String getSign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The TreeMap copy sorts by key, so {b=2, a=1} gives "a=1&b=2" whatever the input order.
        // An empty map gives "". A null key makes the copy throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    /**
     * The lower-case hex MD5 of text followed by key.
     */
    public static String getSignature(String text, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest((text + key).getBytes("UTF-8"));
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff keeps negative bytes as two hex digits, for example -1 becomes
            // "ff", so the 16-byte digest gives 32 characters.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
