/*
 * Stand-in for the splash-ad SDK (not served, and no ad network here): a fetch always ends in
 * onNoAD, delivered on the main thread.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    /**
     * The error code reported when no ad could be fetched.
     */
    public static final int NO_AD = 5004;

    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    final SplashADListener adListener, int fetchDelay) {
        // Never requests an ad and ignores every argument but the listener, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onNoAD(NO_AD);
            }
        });
    }
}
