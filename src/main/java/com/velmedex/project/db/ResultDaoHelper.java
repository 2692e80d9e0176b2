/*
 * Static helpers over a single-table SQLite file. open creates the table on first use, and insert,
 * update, delete and load map ResultCode beans to the time, result and type columns, keyed by _id.
 * Callers pass the database handle, so the same code serves both stores opened in BaseApplication.
 */
package com.velmedex.project.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ResultCode records in one store (scan history or make records).
 */
public class ResultDaoHelper {
    private static final String TABLE = "result_code";

    public static SQLiteDatabase open(Context context, String name) {
        // Schema version 1 with an empty onUpgrade; raising the version without adding upgrade
        // steps would leave the old table as it is.
        return new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, result TEXT, type TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    private static ContentValues values(ResultCode bean) {
        ContentValues values = new ContentValues();
        values.put("time", bean.getTime());
        values.put("result", bean.getResult());
        values.put("type", bean.getType());
        return values;
    }

    public static void insertResult(SQLiteDatabase db, ResultCode bean) {
        // insert returns the new row id, or -1 on failure, and either one becomes the bean's id.
        bean.setId(db.insert(TABLE, null, values(bean)));
    }

    public static void updateResult(SQLiteDatabase db, ResultCode bean) {
        // Matches by id; a bean whose id is null becomes the text "null", which matches no row.
        db.update(TABLE, values(bean), "_id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public static void deleteResult(SQLiteDatabase db, ResultCode bean) {
        db.delete(TABLE, "_id = ?", new String[]{String.valueOf(bean.getId())});
    }

    /**
     * All records, newest first.
     */
    public static List<ResultCode> loadAllNoteByOrder(SQLiteDatabase db) {
        List<ResultCode> list = new ArrayList<>();
        // With no column list, columns come back in table order (_id, time, result, type), and the
        // index reads below depend on that order.
        Cursor cursor = db.query(TABLE, null, null, null, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                ResultCode bean = new ResultCode();
                bean.setId(cursor.getLong(0));
                bean.setTime(cursor.getString(1));
                bean.setResult(cursor.getString(2));
                bean.setType(cursor.getString(3));
                list.add(bean);
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
