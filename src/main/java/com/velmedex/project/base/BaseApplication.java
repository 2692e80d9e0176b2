/*
 * Stores the one Application instance and its context in statics at start-up, sets the analytics
 * channel, and opens the two record databases that the rest of the app reads through the public
 * static fields. Both are opened in onCreate, so they exist before any activity starts.
 */
package com.velmedex.project.base;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.commonsdk.utils.UMUtils;
import com.velmedex.project.db.ResultDaoHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Application class: keeps the application context and opens the two record stores, the scan
 * history (smSession) and the make records (zzSession).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * Shared formatter whose pattern gives 24-hour year-month-day hour:minute:second text.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Writable handles that stay open for the life of the process; both are null until onCreate
     * has run.
     */
    public static SQLiteDatabase smSession;
    public static SQLiteDatabase zzSession;

    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // AnalyticsConfig.getChannel reads the channel saved here from the UMENG_CHANNEL meta-data.
        UMUtils.setChannel(this, UMUtils.getChannelByXML(this));
        smSession = ResultDaoHelper.open(this, "sm_record.db");
        zzSession = ResultDaoHelper.open(this, "zz_record.db");
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static SimpleDateFormat getFormatter() {
        return FORMATTER;
    }
}
