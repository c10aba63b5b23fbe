package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.ShiChenYiJi;

/**
 * DAO for table shi_chen_yi_ji. The key type is Void: rows are found through queries on Properties only.
 */
public class shi_chen_yi_jiDao extends AbstractDao<ShiChenYiJi, Void> {

    public static final String TABLENAME = "shi_chen_yi_ji";

    /**
     * Properties of entity ShiChenYiJi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Day_gan_zhi = new Property(0, String.class, "dayGanZhi", false, "day_gan_zhi");
        public final static Property Shi_chen = new Property(1, String.class, "shiChen", false, "shi_chen");
        public final static Property Shi_yi = new Property(2, String.class, "yi", false, "shi_yi");
        public final static Property Shi_ji = new Property(3, String.class, "ji", false, "shi_ji");
    }

    public shi_chen_yi_jiDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"shi_chen_yi_ji\" (" + //
                "\"day_gan_zhi\" TEXT," + // 0: dayGanZhi
                "\"shi_chen\" TEXT," + // 1: shiChen
                "\"shi_yi\" TEXT," + // 2: yi
                "\"shi_ji\" TEXT);"); // 3: ji
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"shi_chen_yi_ji\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShiChenYiJi entity) {
        stmt.clearBindings();

        String dayGanZhi = entity.getDayGanZhi();
        if (dayGanZhi != null) {
            stmt.bindString(1, dayGanZhi);
        }

        String shiChen = entity.getShiChen();
        if (shiChen != null) {
            stmt.bindString(2, shiChen);
        }

        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(4, ji);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShiChenYiJi entity) {
        stmt.clearBindings();

        String dayGanZhi = entity.getDayGanZhi();
        if (dayGanZhi != null) {
            stmt.bindString(1, dayGanZhi);
        }

        String shiChen = entity.getShiChen();
        if (shiChen != null) {
            stmt.bindString(2, shiChen);
        }

        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(4, ji);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public ShiChenYiJi readEntity(Cursor cursor, int offset) {
        ShiChenYiJi entity = new ShiChenYiJi( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dayGanZhi
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shiChen
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ji
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShiChenYiJi entity, int offset) {
        entity.setDayGanZhi(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShiChen(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Void updateKeyAfterInsert(ShiChenYiJi entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(ShiChenYiJi entity) {
        return null;
    }

    @Override
    public boolean hasKey(ShiChenYiJi entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
