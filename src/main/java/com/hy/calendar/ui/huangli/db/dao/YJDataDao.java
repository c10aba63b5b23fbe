package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.DetailItem;

/**
 * DAO for table YJData. The key type is Void: rows are found through queries on Properties only.
 * DetailItem holds gz as groupId, jx as sortOrder, the 宜 list as title and the 忌 list as description.
 */
public class YJDataDao extends AbstractDao<DetailItem, Void> {

    public static final String TABLENAME = "YJData";

    /**
     * Properties of entity DetailItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Gz = new Property(0, int.class, "groupId", false, "gz");
        public final static Property Jx = new Property(1, int.class, "sortOrder", false, "jx");
        public final static Property Yi = new Property(2, String.class, "title", false, "yi");
        public final static Property Ji = new Property(3, String.class, "description", false, "ji");
    }

    public YJDataDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJData\" (" + //
                "\"gz\" INTEGER NOT NULL," + // 0: groupId
                "\"jx\" INTEGER NOT NULL," + // 1: sortOrder
                "\"yi\" TEXT," + // 2: title
                "\"ji\" TEXT);"); // 3: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJData\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DetailItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getSortOrder());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DetailItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getGroupId());
        stmt.bindLong(2, entity.getSortOrder());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public DetailItem readEntity(Cursor cursor, int offset) {
        DetailItem entity = new DetailItem( //
                cursor.getInt(offset + 0), // groupId
                cursor.getInt(offset + 1), // sortOrder
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // description
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DetailItem entity, int offset) {
        entity.setGroupId(cursor.getInt(offset + 0));
        entity.setSortOrder(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Void updateKeyAfterInsert(DetailItem entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(DetailItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(DetailItem entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
