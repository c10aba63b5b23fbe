package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.ZhishenExplain;

/**
 * DAO for table Zhishen_explain. The key type is Void: rows are found through queries on Properties only.
 */
public class Zhishen_explainDao extends AbstractDao<ZhishenExplain, Void> {

    public static final String TABLENAME = "Zhishen_explain";

    /**
     * Properties of entity ZhishenExplain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "name");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "sDescribe");
    }

    public Zhishen_explainDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Zhishen_explain\" (" + //
                "\"name\" TEXT," + // 0: name
                "\"sDescribe\" TEXT);"); // 1: sDescribe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Zhishen_explain\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ZhishenExplain entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String sDescribe = entity.getSDescribe();
        if (sDescribe != null) {
            stmt.bindString(2, sDescribe);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ZhishenExplain entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }

        String sDescribe = entity.getSDescribe();
        if (sDescribe != null) {
            stmt.bindString(2, sDescribe);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ZhishenExplain readEntity(Cursor cursor, int offset) {
        ZhishenExplain entity = new ZhishenExplain( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ZhishenExplain entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(ZhishenExplain entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(ZhishenExplain entity) {
        return null;
    }

    @Override
    public boolean hasKey(ZhishenExplain entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
