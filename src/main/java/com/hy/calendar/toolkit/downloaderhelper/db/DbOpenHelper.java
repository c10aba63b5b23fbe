package com.hy.calendar.toolkit.downloaderhelper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The downloads database: one table, download_info, a row per download.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "download.db";
    private static final int DB_VERSION = 1;

    public DbOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info (id TEXT PRIMARY KEY, downloadUrl TEXT, filePath TEXT,"
                + " size INTEGER, downloadLocation INTEGER, downloadStatus INTEGER, versionCode TEXT, mApkMd5 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
