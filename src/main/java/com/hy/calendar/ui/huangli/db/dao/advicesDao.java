package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.Advice;

/**
 * DAO for table advices. The key type is Void: rows are found through queries on Properties only.
 */
public class advicesDao extends AbstractDao<Advice, Void> {

    public static final String TABLENAME = "advices";

    /**
     * Properties of entity Advice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Code = new Property(0, int.class, "code", false, "code");
        public final static Property DayGz = new Property(1, String.class, "dayGz", false, "dayGz");
        public final static Property Content = new Property(2, String.class, "content", false, "content");
    }

    public advicesDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"advices\" (" + //
                "\"code\" INTEGER NOT NULL," + // 0: code
                "\"dayGz\" TEXT," + // 1: dayGz
                "\"content\" TEXT);"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"advices\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Advice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCode());

        String dayGz = entity.getDayGz();
        if (dayGz != null) {
            stmt.bindString(2, dayGz);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Advice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCode());

        String dayGz = entity.getDayGz();
        if (dayGz != null) {
            stmt.bindString(2, dayGz);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Advice readEntity(Cursor cursor, int offset) {
        Advice entity = new Advice( //
                cursor.getInt(offset + 0), // code
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dayGz
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Advice entity, int offset) {
        entity.setCode(cursor.getInt(offset + 0));
        entity.setDayGz(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Void updateKeyAfterInsert(Advice entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(Advice entity) {
        return null;
    }

    @Override
    public boolean hasKey(Advice entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
