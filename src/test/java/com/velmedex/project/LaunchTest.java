/*
 * Checks that the launcher intent resolves to StarActivity and that, with no ad server running,
 * the splash still goes on to MainActivity, whose layout holds the scanner view.
 */
package com.velmedex.project;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.StarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherWithNoAdServerOpensMainActivity() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match, and it throws if the manifest declares none for
        // this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(StarActivity.class.getName(), info.activityInfo.name);

        StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        Intent next = TestUtil.waitForStarted(star);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the exact intent the splash started, with any extras it
        // carried.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.zxingview));
    }
}
