/*
 * Maps rows of the wuxing_explain table to WuxingExplain objects for greenDAO, using two string
 * columns, name and sDescribe, at ordinals 0 and 1. The bindValues overloads write an entity to
 * statement indexes 1 and 2. The readEntity overloads read cursor columns offset+0 and offset+1.
 * The ordinals, bind indexes and read offsets must change together. The table has no key column,
 * so the key methods report none.
 */
package com.hy.calendar.ui.huangli.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.entity.AlmanacDaoSession;
import app.almanac.entity.WuxingExplain;

public class wuxing_explainDao extends AbstractDao<WuxingExplain, Void> {

    public static final String TABLENAME = "wuxing_explain";

    /**
     * Properties of entity WuxingExplain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at offset+0 and bound at index 1; the false flag marks the column as
         * not a primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "name");
        public final static Property SDescribe = new Property(1, String.class, "sDescribe", false, "sDescribe");
    }

    public wuxing_explainDao(DaoConfig config) {
        super(config);
    }

    public wuxing_explainDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WuxingExplain entity) {
        // Null fields are skipped, so clearing first is what turns them into NULL instead of
        // leaving an earlier entity's value bound.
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
    public final void bindValues(SQLiteStatement stmt, WuxingExplain entity) {
        stmt.clearBindings();

        // Same order as the other overload: name at 1, sDescribe at 2.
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
        // No key column exists, so null is returned.
        return null;
    }

    @Override
    public WuxingExplain readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field; a column index past the row's width would fail in
        // the cursor call.
        WuxingExplain entity = new WuxingExplain( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sDescribe
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WuxingExplain entity, int offset) {
        // Fills an existing object in place, replacing both fields.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(WuxingExplain entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(WuxingExplain entity) {
        return null;
    }

    @Override
    public boolean hasKey(WuxingExplain entity) {
        // Always false, since there is no key to check.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
