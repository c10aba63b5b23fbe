/*
 * Maps rows of the shi_chen_yi_ji table to ShiChenYiJi objects for greenDAO, using four string
 * columns: day_gan_zhi, shi_chen, shi_yi and shi_ji, at positions 0 to 3. The bindValues overloads
 * copy the entity's getters into statement indexes 1 to 4. The readEntity overloads read cursor
 * columns offset+0 to offset+3 in the same order, either into a new object or into an existing
 * one. Adding or reordering a column means changing Properties, both bind methods and both read
 * methods together. The table has no key, so the key methods return null or false.
 */
package com.hy.calendar.ui.huangli.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.entity.AlmanacDaoSession;
import app.almanac.entity.ShiChenYiJi;

public class shi_chen_yi_jiDao extends AbstractDao<ShiChenYiJi, Void> {

    public static final String TABLENAME = "shi_chen_yi_ji";

    /**
     * Properties of entity shi_chen_yi_ji.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 follow column order; the Java getters use camel case (getDayGanZhi and
         * so on), while the property and column names keep underscores.
         */
        public final static Property Day_gan_zhi = new Property(0, String.class, "day_gan_zhi", false, "day_gan_zhi");
        public final static Property Shi_chen = new Property(1, String.class, "shi_chen", false, "shi_chen");
        public final static Property Shi_yi = new Property(2, String.class, "shi_yi", false, "shi_yi");
        public final static Property Shi_ji = new Property(3, String.class, "shi_ji", false, "shi_ji");
    }

    public shi_chen_yi_jiDao(DaoConfig config) {
        super(config);
    }

    public shi_chen_yi_jiDao(DaoConfig config, AlmanacDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShiChenYiJi entity) {
        // Clearing first matters because null fields are skipped; otherwise a reused statement
        // could carry a value from the previous entity into that index.
        stmt.clearBindings();

        // Bind index is ordinal + 1, so day_gan_zhi, ordinal 0, binds at 1.
        String day_gan_zhi = entity.getDayGanZhi();
        if (day_gan_zhi != null) {
            stmt.bindString(1, day_gan_zhi);
        }

        String shi_chen = entity.getShiChen();
        if (shi_chen != null) {
            stmt.bindString(2, shi_chen);
        }

        String shi_yi = entity.getShiYi();
        if (shi_yi != null) {
            stmt.bindString(3, shi_yi);
        }

        String shi_ji = entity.getShiJi();
        if (shi_ji != null) {
            stmt.bindString(4, shi_ji);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShiChenYiJi entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two
        // bodies must stay identical.
        stmt.clearBindings();

        String day_gan_zhi = entity.getDayGanZhi();
        if (day_gan_zhi != null) {
            stmt.bindString(1, day_gan_zhi);
        }

        String shi_chen = entity.getShiChen();
        if (shi_chen != null) {
            stmt.bindString(2, shi_chen);
        }

        String shi_yi = entity.getShiYi();
        if (shi_yi != null) {
            stmt.bindString(3, shi_yi);
        }

        String shi_ji = entity.getShiJi();
        if (shi_ji != null) {
            stmt.bindString(4, shi_ji);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so no key is read.
        return null;
    }

    @Override
    public ShiChenYiJi readEntity(Cursor cursor, int offset) {
        // The constructor takes the four values in column order; a NULL column becomes a null
        // argument.
        ShiChenYiJi entity = new ShiChenYiJi( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // day_gan_zhi
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shi_chen
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shi_yi
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // shi_ji
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShiChenYiJi entity, int offset) {
        // Overwrites every field of the given object, so stale values never remain after a
        // refresh.
        entity.setDayGanZhi(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShiChen(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShiYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShiJi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Void updateKeyAfterInsert(ShiChenYiJi entity, long rowId) {
        // No row id is copied back into the entity, as it has no key field.
        return null;
    }

    @Override
    public Void getKey(ShiChenYiJi entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShiChenYiJi entity) {
        // Always false: the entity carries no key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
