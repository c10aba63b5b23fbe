package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.NamedLevel;

/**
 * DAO for table IndexTable. The key type is Void: rows are found through queries on Properties only.
 * The day key (_date) is held in NamedLevel's name; count and level are the jx and gz keys of YJData.
 */
public class IndexTableDao extends AbstractDao<NamedLevel, Void> {

    public static final String TABLENAME = "IndexTable";

    /**
     * Properties of entity NamedLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _Date = new Property(0, String.class, "name", false, "_date");
        public final static Property Count = new Property(1, int.class, "count", false, "count");
        public final static Property Level = new Property(2, int.class, "level", false, "level");
    }

    public IndexTableDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IndexTable\" (" + //
                "\"_date\" TEXT," + // 0: name
                "\"count\" INTEGER NOT NULL," + // 1: count
                "\"level\" INTEGER NOT NULL);"); // 2: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IndexTable\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NamedLevel entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getLevel());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NamedLevel entity) {
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getLevel());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public NamedLevel readEntity(Cursor cursor, int offset) {
        NamedLevel entity = new NamedLevel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.getInt(offset + 1), // count
                cursor.getInt(offset + 2) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NamedLevel entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
    }

    @Override
    public final Void updateKeyAfterInsert(NamedLevel entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(NamedLevel entity) {
        return null;
    }

    @Override
    public boolean hasKey(NamedLevel entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
