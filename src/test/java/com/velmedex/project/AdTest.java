/*
 * Robolectric tests of the ad flow. A MockWebServer on port 18080 answers each ad lookup with JSON
 * whose isStatus and linkurl come from the answers map, keyed by the adType query parameter, and
 * it also serves a small APK file. The tests start the splash, home and make screens, then poll
 * with await because answers arrive on background threads. They advance the main looper clock to
 * check timed navigation, and they read started intents from the application shadow.
 */
package com.velmedex.project;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.MakeActivity;
import com.velmedex.project.mvp.activity.StarActivity;
import com.velmedex.project.mvp.activity.WebActivity;
import com.velmedex.project.util.Constant;
import com.velmedex.project.util.MD5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * Body served for /app.apk; its length of 9 characters tells a test when a download has
     * finished.
     */
    private static final String APK = "apk-bytes";
    /**
     * The host and port must match server.start(18080) in setUp.
     */
    private static final String LINK = "http://localhost:18080/app.apk";
    /**
     * Maps an adType to {isStatus, linkurl}; a test must fill it before building an activity,
     * because the lookup is sent when the screen is created.
     */
    private final Map<String, String[]> answers = new HashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestUtil.resetStatics();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Requests without an adType are treated as downloads: /app.apk gets the APK body
                // and every other path gets a 404.
                String type = r.getRequestUrl().queryParameter("adType");
                if (type == null) {
                    return r.getPath().equals("/app.apk") ? new MockResponse().setBody(APK) : new MockResponse().setResponseCode(404);
                }
                // An adType with no entry answers isStatus "0" and an empty link; for example,
                // after answers.put("1", {"2", LINK}), adType 1 gets isStatus "2" and linkurl
                // LINK.
                String[] a = answers.containsKey(type) ? answers.get(type) : new String[]{"0", ""};
                return new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"isStatus\":\""
                        + a[0] + "\",\"linkurl\":\"" + a[1] + "\",\"litpic\":\"\"}}");
            }
        });
        // The port is fixed because LINK and the promo URLs hard-code 18080; start fails if
        // another process holds it.
        server.start(18080);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs up to 200 rounds, each draining the main looper and then asking the probe, with 25 ms
     * sleeps, about 5 s in all. Any non-null value other than Boolean.FALSE ends the wait, so the
     * same helper serves boolean checks and returns an Intent directly.
     */
    private static <T> T await(Callable<T> probe) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    private Intent next() {
        // Each call removes and returns the oldest activity intent not yet taken, or null if none
        // was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    /** A splash with the native picture shown and its countdown running. */
    private StarActivity nativeSplash() throws Exception {
        // Status "2" with a link drives the splash to its native picture, unlike status "1" in the
        // SDK test.
        answers.put("1", new String[]{"2", LINK});
        // With all four permissions granted, the splash skips its permission request, so the next
        // started intent is navigation.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        final TextView skip = star.findViewById(R.id.iv_skip_view);
        // The skip label turns visible only after the lookup answer has reached the main thread.
        await(() -> skip.getVisibility() == View.VISIBLE);
        // Any digit from 1 to 3 is accepted, because the countdown may already have ticked while
        // await was polling.
        assertTrue(skip.getText().toString().matches("点击跳过 [1-3]"));
        return star;
    }

    @Test
    public void sdkSplashSignsItsLookupAndOpensMainThreeSecondsAfterNoAd() throws Exception {
        answers.put("1", new String[]{"1", ""});
        Robolectric.buildActivity(StarActivity.class).setup();
        // No permissions are granted here, so the first started intent is a permission request
        // that asks for four names.
        assertEquals(4, next().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).length);
        // Blocks until the splash's ad lookup reaches the server.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("1", url.queryParameter("adType"));
        assertEquals(Constant.appkey, url.queryParameter("appkey"));
        // Copies every query parameter into a map so the signature can be recomputed from the
        // parameters that were actually sent.
        Map<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        assertEquals(14, params.get("t").length());
        // The sign parameter is taken out before recomputing, because the signature covers only
        // the other parameters.
        String sign = params.remove("sign");
        assertEquals(MD5Util.getSignature(MD5Util.getSign(params), Constant.sign), sign);

        // The no-ad outcome is detected through the AppLog tag, because it starts no activity by
        // itself.
        await(() -> ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.startsWith("onNoAD")));
        // 2800 ms and then 200 ms more bracket a 3 s delay: nothing has started at 2.8 s, and
        // MainActivity has started at 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertOpens(MainActivity.class);
    }

    @Test
    public void nativeSplashCountsDownToMainAndSkipOpensMainAtOnce() throws Exception {
        StarActivity star = nativeSplash();
        TextView skip = star.findViewById(R.id.iv_skip_view);
        String shown = skip.getText().toString();
        // After one second the label has changed, but no navigation has happened yet; two more
        // seconds complete the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(shown, skip.getText().toString());
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(MainActivity.class);

        star = nativeSplash();
        // Skip opens MainActivity at once, and the following 3 s without a second start show that
        // the countdown stops firing.
        star.findViewById(R.id.iv_skip_view).performClick();
        assertOpens(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next());
    }

    @Test
    public void nativePictureDownloadsItsLinkAndInstallsOnlyWhenAllowed() throws Exception {
        final File apk = new File(Constant.APK_SAVE_PATH);
        // Removes a file left by an earlier run, so the length check below is made only against
        // this download.
        apk.delete();
        // The constant is computed once per JVM; Robolectric gives each test a new external storage.
        ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().toPath());
        View picture = nativeSplash().findViewById(R.id.iv_splash_holder);
        picture.performClick();
        // The tap downloads LINK to APK_SAVE_PATH; the wait ends when the file holds all 9 bytes
        // of APK.
        await(() -> apk.length() == APK.length());
        // For about a quarter second, it checks that no install screen starts while installs from
        // this app are not allowed.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(next());
            Thread.sleep(25);
        }

        // The file is deleted so the second tap downloads it again, this time with install
        // permission allowed.
        apk.delete();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        picture.performClick();
        // Polls until the install intent is started after the download completes.
        Intent install = await(this::next);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(APK, new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void homePromosOpenTheirLinksInWebPages() throws Exception {
        // Type 5 feeds the home promo and type 6 feeds the make screen's overlay, each with status
        // "2" and its own link.
        answers.put("5", new String[]{"2", "http://localhost:18080/five"});
        answers.put("6", new String[]{"2", "http://localhost:18080/six"});
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View promo = main.findViewById(R.id.home_activity);
        await(() -> promo.getVisibility() == View.VISIBLE);
        // Draws the promo's drawable into a 32x32 bitmap; all 1024 pixels must be the single
        // opaque color 0xFFFB8C00.
        Bitmap shown = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        Drawable art = ((ImageView) promo).getDrawable();
        art.setBounds(0, 0, 32, 32);
        art.draw(new Canvas(shown));
        // p walks the pixels row by row; for example, p = 33 checks x = 1, y = 1.
        for (int p = 0; p < 32 * 32; p++) {
            assertEquals(0xFFFB8C00, shown.getPixel(p % 32, p / 32));
        }
        promo.performClick();
        // Builds the page from the started intent to check the URL it loaded and that mixed
        // content is never allowed.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        WebView page = web.findViewById(R.id.main_webview);
        assertEquals("http://localhost:18080/five", shadowOf(page).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        final View make = main.findViewById(R.id.home_make);
        // Taps make repeatedly until the started intent's url extra is not the empty string,
        // because the type 6 answer may arrive after the first tap; each round consumes one
        // intent.
        Intent makeIntent = await(() -> {
            make.performClick();
            Intent i = next();
            return "".equals(i.getStringExtra("url")) ? null : i;
        });
        MakeActivity makeScreen = Robolectric.buildActivity(MakeActivity.class, makeIntent).setup().get();
        View overlay = makeScreen.findViewById(R.id.activity_ll);
        // The overlay shows because the intent carried the type 6 link.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        Intent webIntent = next();
        assertEquals(WebActivity.class.getName(), webIntent.getComponent().getClassName());
        assertEquals("http://localhost:18080/six", webIntent.getStringExtra("url"));
        // Drains pending main-thread work before the close tap, which then hides the overlay.
        shadowOf(Looper.getMainLooper()).idle();
        makeScreen.findViewById(R.id.activity_close).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void promosStayHiddenWithoutStatusTwoOrUrl() throws Exception {
        // Status "1" with a URL must still keep the home promo hidden.
        answers.put("5", new String[]{"1", "http://localhost:18080/five"});
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until at least two lookups have been answered, then checks for about half a second
        // that the promo never appears.
        await(() -> server.getRequestCount() >= 2);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, main.findViewById(R.id.home_activity).getVisibility());
            Thread.sleep(25);
        }
        // A make screen started with no url extra leaves its overlay hidden.
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class, new Intent(app, MakeActivity.class)).setup().get();
        assertEquals(View.GONE, make.findViewById(R.id.activity_ll).getVisibility());
    }
}
