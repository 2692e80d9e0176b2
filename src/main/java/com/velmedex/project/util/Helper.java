/*
 * Static helpers shared across screens. They give a timestamp string, toasts, APK install, hiding
 * the keyboard, the app version, and the text that the QR code of each record type encodes.
 * Methods that need a Context take the application one from BaseApplication, so no activity is
 * required.
 */
package com.velmedex.project.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.bean.Result;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Helper {
    /**
     * Must equal the FileProvider authority that the app declares, or getUriForFile fails.
     */
    public static final String FILE_PROVIDER = "com.velmedex.project.fileprovider";

    public static String getStringDate() {
        // Gives 14 digits with no separators, so the strings sort in time order.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static void showToast(String msg) {
        // Uses the application context, so it works even after the calling screen has closed.
        Toast.makeText(BaseApplication.getInstance().context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the system package installer on the file at path.
     */
    public static void installAPK(String path) {
        Context context = BaseApplication.getInstance().context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A content uri from FileProvider replaces the raw file path, and the installer reads it
        // through the granted permission.
        intent.setDataAndType(FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path)),
                "application/vnd.android.package-archive");
        // NEW_TASK is required when starting an activity from a non-activity context. The read
        // grant lets the installer open the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The QR content of a made code of the given type, in the standard formats.
     */
    public static String beanForString(String type, Result result) {
        // A missing result gives an empty string, which the caller encodes as is.
        if (result == null) {
            return "";
        }
        switch (type) {
            case "电话":
                // For example, phone 123 gives "tel:123".
                return "tel:" + result.getPhone();
            case "网址":
                return result.getUrl();
            case "邮件":
                // For example, email a@b, subject S and body B give
                // "MATMSG:TO:a@b;SUB:S;BODY:B;;".
                return "MATMSG:TO:" + result.getEmail() + ";SUB:" + result.getTheme() + ";BODY:" + result.getContent() + ";;";
            case "短信":
                return "SMSTO:" + result.getPhone() + ":" + result.getContent();
            case "名片":
                // A vCard 3.0 block. With only the name "X" set, the result is
                // "BEGIN:VCARD\nVERSION:3.0\nN:X\nEND:VCARD".
                StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
                appendField(card, "N", result.getName());
                appendField(card, "TEL", result.getPhone());
                appendField(card, "ORG", result.getCompanyName());
                appendField(card, "TITLE", result.getCompanyJob());
                appendField(card, "ADR", result.getAddress());
                appendField(card, "EMAIL", result.getEmail());
                appendField(card, "URL", result.getUrl());
                appendField(card, "NOTE", result.getContent());
                return card.append("END:VCARD").toString();
            default:
                // Plain text and any unlisted type encode just the content.
                return result.getContent();
        }
    }

    private static void appendField(StringBuilder card, String name, String value) {
        // null and "" both count as empty, so unset card fields leave no line at all.
        if (!TextUtils.isEmpty(value)) {
            card.append(name).append(':').append(value).append('\n');
        }
    }

    /**
     * The installed app's version name.
     */
    public static String getVersion() {
        Context context = BaseApplication.getInstance().context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The package is this app's own, so a lookup failure gives an empty version.
            return "";
        }
    }
}
