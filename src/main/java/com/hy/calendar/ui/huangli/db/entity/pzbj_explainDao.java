/*
 * Maps rows of the pzbj_explain table to PzbjExplain objects for greenDAO, using two string
 * columns, name and sDescribe, at positions 0 and 1. The two bindValues overloads write an entity
 * into a prepared statement at 1-based indexes 1 and 2. The readEntity overloads read the same
 * columns back at cursor offset+0 and offset+1. The Properties ordinals, the binding order and the
 * reading order must therefore stay in step. The table has no key column, so every key method
 * reports no key.
 */
package com.hy.calendar.ui.huangli.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.entity.AlmanacDaoSession;
import app.almanac.entity.PzbjExplain;

public class pzbj_explainDao extends AbstractDao<PzbjExplain, Void> {

    public static final String TABLENAME = "pzbj_explain";

    /**
     * Properties of entity PzbjExplain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag (false here)
         * and column name; ordinal 0 must match cursor offset+0 in readEntity.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "name");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "sDescribe");
    }

    public pzbj_explainDao(DaoConfig config) {
        super(config);
    }

    public pzbj_explainDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PzbjExplain entity) {
        // Clearing is needed because a null field skips its bind call; without it a reused
        // statement would keep the previous entity's value at that index instead of NULL.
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
    public final void bindValues(SQLiteStatement stmt, PzbjExplain entity) {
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
        // There is no key column, so there is nothing to read and null is returned.
        return null;
    }

    @Override
    public PzbjExplain readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null field rather than an empty string, so NULLs survive a read
        // and write round trip.
        PzbjExplain entity = new PzbjExplain( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PzbjExplain entity, int offset) {
        // This overload refills an existing object in place, overwriting both fields, including
        // with null.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(PzbjExplain entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(PzbjExplain entity) {
        return null;
    }

    @Override
    public boolean hasKey(PzbjExplain entity) {
        // Always false, because the entity has no key field to inspect.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
