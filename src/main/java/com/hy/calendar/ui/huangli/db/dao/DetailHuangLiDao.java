package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.AlmanacDay;

/**
 * DAO for table DetailHuangLi. The key type is Void: rows are found through queries on Properties only.
 * AlmanacDay's id holds the day key (_date, yyyy-MM-dd).
 */
public class DetailHuangLiDao extends AbstractDao<AlmanacDay, Void> {

    public static final String TABLENAME = "DetailHuangLi";

    /**
     * Properties of entity AlmanacDay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _Date = new Property(0, String.class, "id", false, "_date");
        public final static Property LunarDate = new Property(1, String.class, "lunarDate", false, "lunarDate");
        public final static Property SolarDate = new Property(2, String.class, "solarDate", false, "solarDate");
        public final static Property Weekday = new Property(3, String.class, "weekday", false, "weekday");
        public final static Property Yi = new Property(4, String.class, "yi", false, "yi");
        public final static Property Ji = new Property(5, String.class, "ji", false, "ji");
        public final static Property Chong = new Property(6, String.class, "chong", false, "chong");
        public final static Property Sha = new Property(7, String.class, "sha", false, "sha");
        public final static Property XingXiu = new Property(8, String.class, "xingXiu", false, "xingXiu");
        public final static Property PengzuBaiji = new Property(9, String.class, "pengzuBaiji", false, "pengzuBaiji");
        public final static Property JishenYiqu = new Property(10, String.class, "jishenYiqu", false, "jishenYiqu");
        public final static Property XiongshenYiji = new Property(11, String.class, "xiongshenYiji", false, "xiongshenYiji");
        public final static Property CaiShen = new Property(12, String.class, "caiShen", false, "caiShen");
        public final static Property XiShen = new Property(13, String.class, "xiShen", false, "xiShen");
        public final static Property FuShen = new Property(14, String.class, "fuShen", false, "fuShen");
        public final static Property TaiShen = new Property(15, String.class, "taiShen", false, "taiShen");
        public final static Property Wuxing = new Property(16, String.class, "wuxing", false, "wuxing");
        public final static Property ZhiShen = new Property(17, String.class, "zhiShen", false, "zhiShen");
        public final static Property JianChu = new Property(18, String.class, "jianChu", false, "jianChu");
        public final static Property Pzbj = new Property(19, String.class, "pzbj", false, "pzbj");
        public final static Property ShiChenYi = new Property(20, String.class, "shiChenYi", false, "shiChenYi");
        public final static Property Advices = new Property(21, String.class, "advices", false, "advices");
        public final static Property ZhiShenExplain = new Property(22, String.class, "zhiShenExplain", false, "zhiShenExplain");
        public final static Property DayNote = new Property(23, String.class, "dayNote", false, "dayNote");
        public final static Property Extra = new Property(24, String.class, "extra", false, "extra");
    }

    public DetailHuangLiDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DetailHuangLi\" (" + //
                "\"_date\" TEXT," + // 0: id
                "\"lunarDate\" TEXT," + // 1: lunarDate
                "\"solarDate\" TEXT," + // 2: solarDate
                "\"weekday\" TEXT," + // 3: weekday
                "\"yi\" TEXT," + // 4: yi
                "\"ji\" TEXT," + // 5: ji
                "\"chong\" TEXT," + // 6: chong
                "\"sha\" TEXT," + // 7: sha
                "\"xingXiu\" TEXT," + // 8: xingXiu
                "\"pengzuBaiji\" TEXT," + // 9: pengzuBaiji
                "\"jishenYiqu\" TEXT," + // 10: jishenYiqu
                "\"xiongshenYiji\" TEXT," + // 11: xiongshenYiji
                "\"caiShen\" TEXT," + // 12: caiShen
                "\"xiShen\" TEXT," + // 13: xiShen
                "\"fuShen\" TEXT," + // 14: fuShen
                "\"taiShen\" TEXT," + // 15: taiShen
                "\"wuxing\" TEXT," + // 16: wuxing
                "\"zhiShen\" TEXT," + // 17: zhiShen
                "\"jianChu\" TEXT," + // 18: jianChu
                "\"pzbj\" TEXT," + // 19: pzbj
                "\"shiChenYi\" TEXT," + // 20: shiChenYi
                "\"advices\" TEXT," + // 21: advices
                "\"zhiShenExplain\" TEXT," + // 22: zhiShenExplain
                "\"dayNote\" TEXT," + // 23: dayNote
                "\"extra\" TEXT);"); // 24: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DetailHuangLi\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AlmanacDay entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String lunarDate = entity.getLunarDate();
        if (lunarDate != null) {
            stmt.bindString(2, lunarDate);
        }

        String solarDate = entity.getSolarDate();
        if (solarDate != null) {
            stmt.bindString(3, solarDate);
        }

        String weekday = entity.getWeekday();
        if (weekday != null) {
            stmt.bindString(4, weekday);
        }

        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(5, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(6, ji);
        }

        String chong = entity.getChong();
        if (chong != null) {
            stmt.bindString(7, chong);
        }

        String sha = entity.getSha();
        if (sha != null) {
            stmt.bindString(8, sha);
        }

        String xingXiu = entity.getXingXiu();
        if (xingXiu != null) {
            stmt.bindString(9, xingXiu);
        }

        String pengzuBaiji = entity.getPengzuBaiji();
        if (pengzuBaiji != null) {
            stmt.bindString(10, pengzuBaiji);
        }

        String jishenYiqu = entity.getJishenYiqu();
        if (jishenYiqu != null) {
            stmt.bindString(11, jishenYiqu);
        }

        String xiongshenYiji = entity.getXiongshenYiji();
        if (xiongshenYiji != null) {
            stmt.bindString(12, xiongshenYiji);
        }

        String caiShen = entity.getCaiShen();
        if (caiShen != null) {
            stmt.bindString(13, caiShen);
        }

        String xiShen = entity.getXiShen();
        if (xiShen != null) {
            stmt.bindString(14, xiShen);
        }

        String fuShen = entity.getFuShen();
        if (fuShen != null) {
            stmt.bindString(15, fuShen);
        }

        String taiShen = entity.getTaiShen();
        if (taiShen != null) {
            stmt.bindString(16, taiShen);
        }

        String wuxing = entity.getWuxing();
        if (wuxing != null) {
            stmt.bindString(17, wuxing);
        }

        String zhiShen = entity.getZhiShen();
        if (zhiShen != null) {
            stmt.bindString(18, zhiShen);
        }

        String jianChu = entity.getJianChu();
        if (jianChu != null) {
            stmt.bindString(19, jianChu);
        }

        String pzbj = entity.getPzbj();
        if (pzbj != null) {
            stmt.bindString(20, pzbj);
        }

        String shiChenYi = entity.getShiChenYi();
        if (shiChenYi != null) {
            stmt.bindString(21, shiChenYi);
        }

        String advices = entity.getAdvices();
        if (advices != null) {
            stmt.bindString(22, advices);
        }

        String zhiShenExplain = entity.getZhiShenExplain();
        if (zhiShenExplain != null) {
            stmt.bindString(23, zhiShenExplain);
        }

        String dayNote = entity.getDayNote();
        if (dayNote != null) {
            stmt.bindString(24, dayNote);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(25, extra);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AlmanacDay entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String lunarDate = entity.getLunarDate();
        if (lunarDate != null) {
            stmt.bindString(2, lunarDate);
        }

        String solarDate = entity.getSolarDate();
        if (solarDate != null) {
            stmt.bindString(3, solarDate);
        }

        String weekday = entity.getWeekday();
        if (weekday != null) {
            stmt.bindString(4, weekday);
        }

        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(5, yi);
        }

        String ji = entity.getJi();
        if (ji != null) {
            stmt.bindString(6, ji);
        }

        String chong = entity.getChong();
        if (chong != null) {
            stmt.bindString(7, chong);
        }

        String sha = entity.getSha();
        if (sha != null) {
            stmt.bindString(8, sha);
        }

        String xingXiu = entity.getXingXiu();
        if (xingXiu != null) {
            stmt.bindString(9, xingXiu);
        }

        String pengzuBaiji = entity.getPengzuBaiji();
        if (pengzuBaiji != null) {
            stmt.bindString(10, pengzuBaiji);
        }

        String jishenYiqu = entity.getJishenYiqu();
        if (jishenYiqu != null) {
            stmt.bindString(11, jishenYiqu);
        }

        String xiongshenYiji = entity.getXiongshenYiji();
        if (xiongshenYiji != null) {
            stmt.bindString(12, xiongshenYiji);
        }

        String caiShen = entity.getCaiShen();
        if (caiShen != null) {
            stmt.bindString(13, caiShen);
        }

        String xiShen = entity.getXiShen();
        if (xiShen != null) {
            stmt.bindString(14, xiShen);
        }

        String fuShen = entity.getFuShen();
        if (fuShen != null) {
            stmt.bindString(15, fuShen);
        }

        String taiShen = entity.getTaiShen();
        if (taiShen != null) {
            stmt.bindString(16, taiShen);
        }

        String wuxing = entity.getWuxing();
        if (wuxing != null) {
            stmt.bindString(17, wuxing);
        }

        String zhiShen = entity.getZhiShen();
        if (zhiShen != null) {
            stmt.bindString(18, zhiShen);
        }

        String jianChu = entity.getJianChu();
        if (jianChu != null) {
            stmt.bindString(19, jianChu);
        }

        String pzbj = entity.getPzbj();
        if (pzbj != null) {
            stmt.bindString(20, pzbj);
        }

        String shiChenYi = entity.getShiChenYi();
        if (shiChenYi != null) {
            stmt.bindString(21, shiChenYi);
        }

        String advices = entity.getAdvices();
        if (advices != null) {
            stmt.bindString(22, advices);
        }

        String zhiShenExplain = entity.getZhiShenExplain();
        if (zhiShenExplain != null) {
            stmt.bindString(23, zhiShenExplain);
        }

        String dayNote = entity.getDayNote();
        if (dayNote != null) {
            stmt.bindString(24, dayNote);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(25, extra);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public AlmanacDay readEntity(Cursor cursor, int offset) {
        AlmanacDay entity = new AlmanacDay( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lunarDate
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // solarDate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weekday
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // yi
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ji
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chong
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sha
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // xingXiu
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pengzuBaiji
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jishenYiqu
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // xiongshenYiji
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // caiShen
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // xiShen
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fuShen
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // taiShen
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // wuxing
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // zhiShen
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // jianChu
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pzbj
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // shiChenYi
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // advices
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // zhiShenExplain
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // dayNote
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // extra
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlmanacDay entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLunarDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSolarDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeekday(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYi(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJi(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChong(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSha(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setXingXiu(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPengzuBaiji(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJishenYiqu(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setXiongshenYiji(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCaiShen(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setXiShen(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFuShen(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaiShen(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWuxing(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setZhiShen(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setJianChu(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPzbj(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShiChenYi(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAdvices(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setZhiShenExplain(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDayNote(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setExtra(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    @Override
    public final Void updateKeyAfterInsert(AlmanacDay entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(AlmanacDay entity) {
        return null;
    }

    @Override
    public boolean hasKey(AlmanacDay entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
