/*
 * Tests the code generators reached from MakeActivity. Each G entry describes one generator; the
 * tests fill its fields, tap the top-right button to save, and then check the stored records from
 * the zzSession DAO, the detail screen's text, and the QR picture decoded with ZXing. Further
 * tests cover toasts for bad input, saving and sharing from the detail screen, deleting in the
 * records list, and editing a record through its generator.
 */
package com.velmedex.project;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.mvp.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import static com.velmedex.project.TestUtil.click;
import static com.velmedex.project.TestUtil.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeTest {

    /** A generator: its menu row, screen, type, fields, good input, its code, a new first field. */
    private static final class G {
        /**
         * row is the menu view on MakeActivity, cls the generator screen, type the stored type,
         * and ids the EditTexts in the same order as in; code is the expected encoded text, and
         * edit replaces in[0] in the editing test.
         */
        final int row; final Class<? extends Activity> cls; final String type; final int[] ids;
        final String[] in; final String code; final String edit;

        G(int row, Class<? extends Activity> cls, String type, int[] ids, String[] in, String code, String edit) {
            this.row = row; this.cls = cls; this.type = type; this.ids = ids; this.in = in; this.code = code; this.edit = edit;
        }
    }

    /**
     * The order matters, because the bad and toasts arrays in badInputShowsItsToastAndSavesNothing
     * are indexed by the same k. in[0] must appear in code for the editing test: for example,
     * "tel:13812345678" becomes "tel:19900001111". The blank card fields are absent from the
     * expected vCard.
     */
    private static final G[] GS = {
            new G(R.id.make_phone, GeneratePhoneActivity.class, "电话", new int[]{R.id.call_phone},
                    new String[]{"13812345678"}, "tel:13812345678", "19900001111"),
            new G(R.id.make_web, GenerateWebActivity.class, "网址", new int[]{R.id.web_url},
                    new String[]{"https://www.example.com/a?b=1"}, "https://www.example.com/a?b=1", "http://b.cn"),
            new G(R.id.make_text, GenerateTextActivity.class, "文本", new int[]{R.id.text_context},
                    new String[]{"hello"}, "hello", "world"),
            new G(R.id.make_email, GenerateEmailActivity.class, "邮件",
                    new int[]{R.id.email_id, R.id.email_title, R.id.email_text},
                    new String[]{"a.b_c+d@mail.cn", "Hi", "Body"}, "MATMSG:TO:a.b_c+d@mail.cn;SUB:Hi;BODY:Body;;", "cd@e.com"),
            new G(R.id.make_message, GenerateMessageActivity.class, "短信",
                    new int[]{R.id.message_phone, R.id.message_text},
                    new String[]{"13812345678", "Hello"}, "SMSTO:13812345678:Hello", "15900001111"),
            new G(R.id.make_card, GenerateCardActivity.class, "名片",
                    new int[]{R.id.card_name, R.id.card_phone, R.id.card_gs_name, R.id.card_gs_job,
                            R.id.card_address, R.id.card_email, R.id.card_url, R.id.card_remark},
                    new String[]{"Zhang", "13812345678", "ACME", "", "", "zh@a.cn", "https://a.cn", ""},
                    "BEGIN:VCARD\nVERSION:3.0\nN:Zhang\nTEL:13812345678\nORG:ACME\nEMAIL:zh@a.cn\nURL:https://a.cn\nEND:VCARD", "Li"),
    };

    /**
     * A MakeActivity built fresh before each test; every generator is opened from it.
     */
    private Activity make;

    @Before
    public void setUp() {
        TestUtil.resetStatics();
        make = Robolectric.buildActivity(MakeActivity.class).setup().get();
    }

    @Test
    public void eachGeneratorSavesItsRecordAndShowsItsCode() throws Exception {
        // Records accumulate over the loop, so after generator k there are k + 1 records, and
        // get(0) is the newest.
        for (int k = 0; k < GS.length; k++) {
            G g = GS[k];
            click(make, g.row);
            Activity gen = next(make, g.cls);
            Activity detail = save(gen, g, g.in);
            // The generator closes itself after it starts the detail screen.
            assertTrue(gen.isFinishing());
            List<ResultCode> all = records();
            assertEquals(k + 1, all.size());
            assertEquals(g.type, all.get(0).getType());
            // The saved time must have the form yyyy-MM-dd HH:mm:ss, with two-digit fields.
            assertTrue(all.get(0).getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            assertEquals(g.code, text(detail, R.id.generate_text));
            ImageView iv = detail.findViewById(R.id.generate_code_iv);
            // Decoding the displayed bitmap proves that the picture encodes the same text as the
            // label.
            assertEquals(g.code, decode(((BitmapDrawable) iv.getDrawable()).getBitmap()));
        }
    }

    @Test
    public void badInputShowsItsToastAndSavesNothing() {
        // One invalid input per generator, in GS order; each must produce the toast at the same
        // index.
        String[][] bad = {{"12812345678"}, {"www.example.com"}, {""}, {"a@b", "Hi", "Body"},
                {"12345678901", "Hello"}, {"Zhang", "", "ACME", "", "", "", "", ""}};
        String[] toasts = {"电话格式不正确!", "网址格式不正确!", "请填写文本内容!", "邮箱格式不正确!",
                "电话格式不正确!", "请填写姓名与电话!"};
        for (int k = 0; k < GS.length; k++) {
            click(make, GS[k].row);
            Activity gen = next(make, GS[k].cls);
            // The toast shadow is reset so the latest toast belongs to this generator.
            ShadowToast.reset();
            fill(gen, GS[k], bad[k]);
            click(gen, R.id.top_right_tv);
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
            // A rejected save starts nothing, keeps the generator open, and stores no record.
            assertNull(shadowOf(gen).getNextStartedActivity());
            assertFalse(gen.isFinishing());
            assertTrue(records().isEmpty());
        }
    }

    @Test
    public void detailSavesPictureAndShares() throws Exception {
        // GS[2] is the text generator, so the saved picture must decode to "hello".
        Activity detail = saveNew(GS[2]);
        // The file name is the time in milliseconds plus .jpg, so it must fall between these two
        // readings.
        long before = System.currentTimeMillis();
        click(detail, R.id.generate_bc);
        long after = System.currentTimeMillis();
        // Exactly one picture is expected, because this test saves only once.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        String name = files[0].getName();
        assertTrue(name, name.matches("\\d+\\.jpg"));
        long millis = Long.parseLong(name.substring(0, name.length() - 4));
        assertTrue(millis >= before && millis <= after);
        try (FileInputStream in = new FileInputStream(files[0])) {
            assertEquals("hello", decode(BitmapFactory.decodeStream(in)));
        }

        // Share must wrap ACTION_SEND in a chooser, and its stream URI must resolve through the
        // content resolver to a non-empty file.
        click(detail, R.id.generate_fx);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Cursor c = detail.getContentResolver().query(stream, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertTrue(c.getLong(c.getColumnIndex(OpenableColumns.SIZE)) > 0);
    }

    @Test
    public void recordsListNewestFirstDeleteToEmptyThenGenerate() {
        // Text is saved first and phone second, so the phone record is newest and appears as the
        // first row.
        saveNew(GS[2]);
        saveNew(GS[0]);
        Activity rec = Robolectric.buildActivity(MakeRecordActivity.class).setup().get();
        ListView list = rec.findViewById(R.id.make_list);
        // The ListView only gets child rows after populateItems.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("电话", text(list.getChildAt(0), R.id.item_type));
        assertEquals("hello", text(list.getChildAt(1), R.id.item_text));

        // Deleting the second row, "hello", leaves only the phone record in both the list and the
        // store.
        list.getChildAt(1).findViewById(R.id.item_delete).performClick();
        shadowOf(list).populateItems();
        assertEquals(1, list.getChildCount());
        assertEquals("电话", text(list.getChildAt(0), R.id.item_type));
        assertEquals("电话", records().get(0).getType());
        assertEquals(View.GONE, rec.findViewById(R.id.make_null_layout).getVisibility());

        // Deleting the last row empties the store, shows the empty layout and hides the list.
        list.getChildAt(0).findViewById(R.id.item_delete).performClick();
        assertTrue(records().isEmpty());
        assertEquals(View.VISIBLE, rec.findViewById(R.id.make_null_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // The button on the empty layout leads back to MakeActivity.
        click(rec, R.id.make_to_generate);
        next(rec, MakeActivity.class);
    }

    @Test
    public void tappedRecordEditsItsGeneratorAndRewritesTheRecord() {
        // Each round adds one record and then edits it, so the total is k + 1, and the edit must
        // keep the record's id and time.
        for (int k = 0; k < GS.length; k++) {
            G g = GS[k];
            saveNew(g);
            ResultCode old = records().get(0);
            Activity rec = Robolectric.buildActivity(MakeRecordActivity.class).setup().get();
            ListView list = rec.findViewById(R.id.make_list);
            shadowOf(list).populateItems();
            // Tapping the first, newest row opens that record's detail screen.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity detail = next(rec, MakeRecordDetailActivity.class);
            assertEquals(g.code, text(detail, R.id.generate_text));

            // The top-right button on the detail screen reopens the record's generator with its
            // fields pre-filled.
            click(detail, R.id.top_right_tv);
            Activity gen = next(detail, g.cls);
            for (int i = 0; i < g.ids.length; i++) {
                assertEquals(g.in[i], text(gen, g.ids[i]));
            }
            // Cloned so that changing in[0] does not alter the shared GS entry.
            String[] in = g.in.clone();
            in[0] = g.edit;
            Activity shown = save(gen, g, in);
            // The expected text is the original code with the first value replaced; for example,
            // "SMSTO:13812345678:Hello" becomes "SMSTO:15900001111:Hello".
            assertEquals(g.code.replace(g.in[0], g.edit), text(shown, R.id.generate_text));
            List<ResultCode> all = records();
            assertEquals(k + 1, all.size());
            assertEquals(old.getId(), all.get(0).getId());
            assertEquals(old.getTime(), all.get(0).getTime());
            assertEquals(g.type, all.get(0).getType());
            assertTrue(all.get(0).getResult().contains(g.edit));
            assertFalse(all.get(0).getResult().contains(g.in[0]));
        }
    }

    private Activity saveNew(G g) {
        click(make, g.row);
        return save(next(make, g.cls), g, g.in);
    }

    /**
     * Fills the fields, taps save, and returns the detail screen the generator started.
     */
    private Activity save(Activity gen, G g, String[] values) {
        fill(gen, g, values);
        click(gen, R.id.top_right_tv);
        return next(gen, GenerateDetailActivity.class);
    }

    /**
     * Only values.length fields are set, and values[i] goes to ids[i].
     */
    private static void fill(Activity gen, G g, String[] values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) gen.findViewById(g.ids[i])).setText(values[i]);
        }
    }

    private static List<ResultCode> records() {
        // Generated codes come from zzSession, while scans in ScanTest come from smSession.
        return ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
    }

    private static String text(Activity a, int id) {
        // Searches from the decor view, so the View overload below also works for list rows.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Copies the ARGB pixels into a luminance source, binarizes it and decodes it as a QR code; it
     * throws if no code is found.
     */
    private static String decode(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }
}
