/*
 * Static helpers that run maintenance SQL on a greenDAO Database: dropping one table by name and
 * compacting the file.
 */
package app.db.util;

import androidx.annotation.NonNull;

import org.greenrobot.greendao.database.Database;

import logging.Logger;

/**
 * 数据库维护帮助类
 */

public class DatabaseMaintenance {

    private static final String TAG = "DataBaseHelpUtil";

    private DatabaseMaintenance(){}

    /**
     * 删除数据库中的某张表
     *
     * @param db       数据库对象
     * @param table_name 表的名称
     */
    public static void deleteTable(@NonNull Database db, @NonNull String table_name) {
        Logger.debug(TAG,"DataBaseHelpUtil->deleteTable()->");
        // 表名作为带引号的标识符拼入，内部引号转义
        String sql = "drop table if exists \"" + table_name.replace("\"", "\"\"") + "\";";
        // For a table named a"b the statement drops "a""b"; IF EXISTS makes a missing table a
        // no-op instead of an error.
        db.execSQL(sql);
        Logger.debug(TAG,"DataBaseHelpUtil->deleteTable()->\u5220\u9664\u8868\u5b8c\u6210:");
    }


    /**
     * 压缩数据库
     *
     * @param db 操作数据库
     */
    public static void vacuum(@NonNull Database db) {
        Logger.debug(TAG,"DataBaseHelpUtil->vacumm()->");
        // VACUUM rewrites the whole database file to release free pages, and SQLite rejects it
        // inside an open transaction.
        db.execSQL("VACUUM;");
        Logger.debug(TAG,"DataBaseHelpUtil->vacumm()->\u5b8c\u6210:");
    }

}
