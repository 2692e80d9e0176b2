package com.velmedex.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Waits for work that crosses threads (network, downloads) while running the main looper.
 */
public class TestUtil {
    /**
     * The next activity started from activity, skipping the system's permission requests.
     */
    public static Intent waitForStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                continue;
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }
}
