/*
 * Tests the screen opened from the home screen's my button: its record and about entries, and its
 * sound and shake switches, which decide whether the next scan beeps and vibrates. The home
 * screen's controller is kept so the test can stop it while the my screen is in front and restart
 * it before scanning again.
 */
package com.velmedex.project;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Switch;
import android.widget.TextView;

import com.velmedex.project.mvp.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static com.velmedex.project.TestUtil.click;
import static com.velmedex.project.TestUtil.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTest {
    /**
     * Kept as a controller, not an activity, so the test can drive pause, stop, restart and
     * resume.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        TestUtil.resetStatics();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void myOpensRecordsAndAbout() {
        Activity my = openMy();
        click(my, R.id.my_record);
        next(my, MakeRecordActivity.class);
        click(my, R.id.my_about);
        Activity about = next(my, AboutCodeActivity.class);
        assertEquals("V.2.0.1", ((TextView) about.findViewById(R.id.about_code)).getText().toString());
    }

    @Test
    public void switchedOffSoundAndShakeSilenceTheNextScan() {
        // Counts media player data sources through the info provider; the counter is an array so
        // the lambda can change it.
        final int[] players = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            players[0]++;
            // 100 ms duration and no preparation delay, so the beep can play at once.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        Vibrator vibrator = (Vibrator) main.get().getSystemService(Context.VIBRATOR_SERVICE);
        // With the default settings, one scan creates one player, opens the result and vibrates,
        // and the vibration ends within a second.
        main.get().onScanQRCodeSuccess("text");
        assertEquals(1, players[0]);
        next(main.get(), AnalysisActivity.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(vibrator).isVibrating());

        Activity my = openMy();
        // Both switches start on, and a single click turns each one off.
        for (int id : new int[]{R.id.my_sound, R.id.my_shake}) {
            Switch s = my.findViewById(id);
            assertTrue(s.isChecked());
            s.performClick();
            assertFalse(s.isChecked());
        }
        my.finish();
        // Restarting and resuming the home screen before the second scan means the new settings
        // are in force; no new player is created and there is no vibration.
        main.restart().resume();
        main.get().onScanQRCodeSuccess("text");
        assertEquals(1, players[0]);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    private Activity openMy() {
        click(main.get(), R.id.home_my);
        Activity my = next(main.get(), MyAcivity.class);
        // Stops the home screen as real navigation would, so it can be restarted later.
        main.pause().stop();
        return my;
    }
}
