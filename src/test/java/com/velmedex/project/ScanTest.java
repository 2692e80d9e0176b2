/*
 * Tests MainActivity's scanning paths and the result screen. Camera preview frames and album
 * pictures that hold a QR code each store one record in smSession and open AnalysisActivity;
 * undecodable input or a failing camera shows the FAIL toast. The other tests cover the torch
 * toggle, the double back press to exit, and saving, sharing and closing on the result screen.
 * Every data source gets an empty MediaInfo, so the scan beep can be prepared.
 */
package com.velmedex.project;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.mvp.activity.AnalysisActivity;
import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The same toast is expected when a picture cannot be decoded and when the camera cannot open.
     */
    private static final String FAIL = "解析二维码失败或相机权限未开启";

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        TestUtil.resetStatics();
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Camera camera(MainActivity main) {
        // Reads the scanner view's private mCamera field by reflection, so it depends on that
        // field name.
        return ReflectionHelpers.getField(main.findViewById(R.id.zxingview), "mCamera");
    }

    private static List<ResultCode> history() {
        return ResultDaoHelper.loadAllNoteByOrder(BaseApplication.smSession);
    }

    /** A 640x480 NV21 frame holding a QR code of text. */
    private static byte[] frame(String text) throws Exception {
        // Places a 300x300 QR matrix at offset (170, 90) in a 640x480 NV21 frame; 640*480*3/2 =
        // 460800 bytes, of which the first 307200 are luminance.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] f = new byte[640 * 480 * 3 / 2];
        // Filling with 128 leaves the chroma bytes after the luminance plane neutral.
        Arrays.fill(f, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // The code covers x 170 to 469 and y 90 to 389; for example, pixel (170, 90) reads
                // module (0, 0), and dark modules get luminance 0 while everything else gets 255.
                int qx = x - 170, qy = y - 90;
                boolean dark = qx >= 0 && qy >= 0 && qx < 300 && qy < 300 && m.get(qx, qy);
                f[y * 640 + x] = (byte) (dark ? 0 : 255);
            }
        }
        return f;
    }

    private static File png(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Checks that one record of text was stored and AnalysisActivity opened on it, and returns that screen. */
    private static AnalysisActivity opened(Activity from, int before, String text) {
        // before + 1 proves that exactly one record was added, and get(0) is the newest.
        List<ResultCode> all = history();
        assertEquals(before + 1, all.size());
        assertEquals(text, all.get(0).getResult());
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AnalysisActivity.class.getName(), next.getComponent().getClassName());
        AnalysisActivity a = Robolectric.buildActivity(AnalysisActivity.class, next).setup().get();
        assertEquals(text, ((TextView) a.findViewById(R.id.analysis_text)).getText().toString());
        return a;
    }

    @Test
    public void cameraFrameStoresOneScanBeepsVibratesAndOpensResult() throws Exception {
        MainActivity main = main();
        int before = history().size();
        String url = "https://example.com/a";
        // Feeds the frame as if the camera had delivered it; idle lets the decoded result reach
        // the main thread.
        shadowOf(camera(main)).invokePreviewCallback(frame(url));
        idle();
        AnalysisActivity a = opened(main, before, url);
        // A STARTED player shows that the beep played, and the vibrator ran for 200 ms.
        MediaPlayer player = ReflectionHelpers.getField(main, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        Vibrator vibrator = (Vibrator) main.getSystemService(Activity.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());

        // One success per startSpot: a second frame stores and opens nothing.
        shadowOf(camera(main)).invokePreviewCallback(frame("second"));
        idle();
        assertEquals(before + 1, history().size());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A web address shows url_ly, which opens WebActivity on it exactly once.
        View urlLy = a.findViewById(R.id.url_ly);
        assertEquals(View.VISIBLE, urlLy.getVisibility());
        urlLy.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * A camera shadow whose open() always throws, so the scanner view cannot obtain a camera.
     */
    @Implements(Camera.class)
    public static class BrokenCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("camera in use");
        }
    }

    @Test
    @Config(shadows = BrokenCamera.class)
    public void cameraThatCannotOpenShowsToast() {
        main();
        assertTrue(ShadowToast.showedToast(FAIL));
    }

    @Test
    public void albumPictureWithCodeOpensResultAndWithoutCodeShowsToast() throws Exception {
        MainActivity main = main();
        // The album button must start a chooser that wraps an image ACTION_PICK.
        main.findViewById(R.id.home_album).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        int before = history().size();
        // Encodes "plain text" at 400 pixels with the app's encoder, writes it as a PNG, and
        // returns it as the pick result.
        File code = png(QRCodeEncoder.syncEncodeQRCode("plain text", 400));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
        AnalysisActivity a = opened(main, before, "plain text");
        // Plain text is not a web address, so the link row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.url_ly).getVisibility());

        // A white picture holds no code: it gives the FAIL toast, adds no record and starts no
        // screen.
        Bitmap blank = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(blank))));
        assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, history().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void lightSwitchesTorchAndIconBothWays() {
        // The torch left on by an earlier home screen does not carry over to a new one.
        main().findViewById(R.id.home_light).performClick();
        idle();
        MainActivity main = main();
        ImageView light = main.findViewById(R.id.home_light);
        // The first tap turns the torch on and switches the icon to home_dg_s; the second tap
        // turns it off and switches to home_dg_c.
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(main).getParameters().getFlashMode());
        assertEquals(R.mipmap.home_dg_s, shadowOf(light.getDrawable()).getCreatedFromResId());
        idle();
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(main).getParameters().getFlashMode());
        assertEquals(R.mipmap.home_dg_c, shadowOf(light.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = main();
        // The first press only shows the toast and does not finish.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The app reads the real clock: make the first press 2.1 s old.
        ReflectionHelpers.setField(main, "temp", System.currentTimeMillis() - 2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void resultSavesSharesAndCloses() {
        // A record with only its result set, passed as the resultCodeBean extra, is enough to open
        // the result screen.
        ResultCode bean = new ResultCode();
        bean.setResult("hello");
        AnalysisActivity a = Robolectric.buildActivity(AnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class).putExtra("resultCodeBean", bean)).setup().get();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Save writes one non-empty .jpg file to the public Pictures directory.
        a.findViewById(R.id.analysis_bc).performClick();
        File[] saved = dir.listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        idle();
        // Share must wrap ACTION_SEND with a stream URI in a chooser.
        a.findViewById(R.id.analysis_fx).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        idle();
        // The back icon finishes the result screen.
        a.findViewById(R.id.top_back_iv).performClick();
        assertTrue(a.isFinishing());
    }
}
