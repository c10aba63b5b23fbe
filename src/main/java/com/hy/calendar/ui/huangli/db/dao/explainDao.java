package com.hy.calendar.ui.huangli.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.almanac.db.CalendarDaoSession;
import app.almanac.entity.Explain;

/**
 * DAO for table explain. The key type is Void: rows are found through queries on Properties only.
 */
public class explainDao extends AbstractDao<Explain, Void> {

    public static final String TABLENAME = "explain";

    /**
     * Properties of entity Explain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Ancient = new Property(0, String.class, "ancient", false, "ancient");
        public final static Property Content = new Property(1, String.class, "content", false, "content");
    }

    public explainDao(DaoConfig config, CalendarDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"explain\" (" + //
                "\"ancient\" TEXT," + // 0: ancient
                "\"content\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"explain\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Explain entity) {
        stmt.clearBindings();

        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(1, ancient);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Explain entity) {
        stmt.clearBindings();

        String ancient = entity.getAncient();
        if (ancient != null) {
            stmt.bindString(1, ancient);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Explain readEntity(Cursor cursor, int offset) {
        Explain entity = new Explain( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ancient
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Explain entity, int offset) {
        entity.setAncient(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Void updateKeyAfterInsert(Explain entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(Explain entity) {
        return null;
    }

    @Override
    public boolean hasKey(Explain entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
