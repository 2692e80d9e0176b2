/*
 * Stand-in for the splash-ad SDK's listener (the ad SDK is not served): only the calls the app
 * implements.
 */
package com.qq.e.ads.splash;

public interface SplashADListener {
    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD(int errorCode);
}
