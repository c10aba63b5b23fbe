package com.hy.calendar.ui.huangli.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.almanac.db.CalendarDaoSession;

/**
 * Master of DAO (schema version 1): knows all DAOs. SCHEMA_VERSION equals the user_version of the
 * shipped saa.db, so the open helper neither creates nor drops its tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        advicesDao.createTable(db, ifNotExists);
        DetailHuangLiDao.createTable(db, ifNotExists);
        explainDao.createTable(db, ifNotExists);
        IndexTableDao.createTable(db, ifNotExists);
        JianChuExpDao.createTable(db, ifNotExists);
        JiShenExpDao.createTable(db, ifNotExists);
        pzbj_explainDao.createTable(db, ifNotExists);
        shi_chen_yi_jiDao.createTable(db, ifNotExists);
        StarExpDao.createTable(db, ifNotExists);
        TaishenExpDao.createTable(db, ifNotExists);
        wuxing_explainDao.createTable(db, ifNotExists);
        XiongshenExpDao.createTable(db, ifNotExists);
        YJDataDao.createTable(db, ifNotExists);
        Zhishen_explainDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        advicesDao.dropTable(db, ifExists);
        DetailHuangLiDao.dropTable(db, ifExists);
        explainDao.dropTable(db, ifExists);
        IndexTableDao.dropTable(db, ifExists);
        JianChuExpDao.dropTable(db, ifExists);
        JiShenExpDao.dropTable(db, ifExists);
        pzbj_explainDao.dropTable(db, ifExists);
        shi_chen_yi_jiDao.dropTable(db, ifExists);
        StarExpDao.dropTable(db, ifExists);
        TaishenExpDao.dropTable(db, ifExists);
        wuxing_explainDao.dropTable(db, ifExists);
        XiongshenExpDao.dropTable(db, ifExists);
        YJDataDao.dropTable(db, ifExists);
        Zhishen_explainDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(advicesDao.class);
        registerDaoClass(DetailHuangLiDao.class);
        registerDaoClass(explainDao.class);
        registerDaoClass(IndexTableDao.class);
        registerDaoClass(JianChuExpDao.class);
        registerDaoClass(JiShenExpDao.class);
        registerDaoClass(pzbj_explainDao.class);
        registerDaoClass(shi_chen_yi_jiDao.class);
        registerDaoClass(StarExpDao.class);
        registerDaoClass(TaishenExpDao.class);
        registerDaoClass(wuxing_explainDao.class);
        registerDaoClass(XiongshenExpDao.class);
        registerDaoClass(YJDataDao.class);
        registerDaoClass(Zhishen_explainDao.class);
    }

    public CalendarDaoSession newSession() {
        return new CalendarDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public CalendarDaoSession newSession(IdentityScopeType type) {
        return new CalendarDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
