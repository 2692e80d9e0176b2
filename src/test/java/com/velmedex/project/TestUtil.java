/*
 * Helpers for Robolectric tests that walk through the app's screens. click and waitForStarted idle
 * the main looper first, so work posted there has already run, such as ButterKnife's re-enabling
 * runnable or callbacks from background threads. next and waitForStarted read the shadow's queue
 * of started intents, and next turns one of them into a created activity.
 */
package com.velmedex.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TestUtil {
    /**
     * Clears static state that outlives a Robolectric test: ButterKnife's click debounce, whose
     * re-enabling runnable dies with the test's looper, and FileProvider's roots, which point into
     * the previous test's data folder.
     */
    public static void resetStatics() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Clicks the view as a user does, after ButterKnife's debounce of the last click has ended.
     */
    public static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * Builds the screen that from started next, checking that it is a cls.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Reading the intent takes it off the queue. If nothing was started, intent is null and
        // this line throws NullPointerException rather than an assertion error.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The next activity started from activity, skipping the system's permission requests; waits
     * for work that crosses threads (network, downloads) while running the main looper.
     */
    public static Intent waitForStarted(Activity activity) throws InterruptedException {
        // 200 rounds, each sleeping at most 25 ms, give background work about five seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents with no component, which are implicit ones, are dropped without sleeping, so
            // the queue drains at once.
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
