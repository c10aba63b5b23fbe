/*
 * Reads and writes download records in the SQLite table download_info, keyed by the id column.
 * Each record maps to a FileInfo with URL, file path, size, download position, status, version
 * code and MD5. Lookups also clean up: a row whose filePath no longer exists on disk is deleted
 * and is not returned. save inserts or updates depending on whether the id is already present, and
 * updateStatus changes only the status column.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hy.calendar.toolkit.downloaderhelper.bean.FileInfo;
import com.hy.calendar.toolkit.downloaderhelper.db.DbOpenHelper;

import java.io.File;

public class DownloadDao {

    /**
     * One writable handle, opened in the constructor and used by every method. It is never closed
     * here.
     */
    private SQLiteDatabase database;

    /**
     * The application context is passed to the helper, so the helper does not hold the caller's
     * Activity.
     */
    public DownloadDao(Context context) {
        DbOpenHelper openHelper = new DbOpenHelper(context.getApplicationContext());
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * True if at least one row has this id. The cursor is closed before returning.
     */
    private boolean exists(String id){
        Cursor cursor = database.query("download_info", null,
                " id = ? ", new String[]{id}, null, null, null);
        boolean hasNext = cursor.moveToNext();
        cursor.close();
        return hasNext;
    }

    /**
     * Deletes every row with this id; an unknown id does nothing.
     */
    public void delete(String id){
        if(exists(id)){
            database.delete("download_info", "id = ?", new String[]{id});
        }
    }

    /**
     * Returns the row for the id, or null when no row exists or its file is missing from disk. If
     * several rows share the id, each is checked in turn and the last one whose file exists is
     * kept.
     */
    public FileInfo findById(String id){
        Cursor cursor = database.query("download_info",null,
                " id = ? ",new String[]{id},null,null,null);
        FileInfo fileInfo = null;
        while (cursor.moveToNext()){
            fileInfo = new FileInfo();
            String _id =cursor.getString(cursor.getColumnIndex("id"));
            fileInfo.setId(_id);
            fileInfo.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadUrl")));
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            long size= cursor.getLong(cursor.getColumnIndex("size"));
            fileInfo.setSize(size);
            fileInfo.setDownloadLocation(cursor.getLong(cursor.getColumnIndex("downloadLocation")));
            fileInfo.setDownloadStatus(cursor.getInt(cursor.getColumnIndex("downloadStatus")));
            fileInfo.setVersionCode(cursor.getString(cursor.getColumnIndex("versionCode")));
            fileInfo.setmApkMd5(cursor.getString(cursor.getColumnIndex("mApkMd5")));
            //判断文件是否存在
            File file = new File(fileInfo.getFilePath());
            // A missing file removes the record, so a later lookup returns null without touching
            // the disk again. The loop stops at once with a null result.
            if(!file.exists()){
                delete(id);
                fileInfo = null;
               break;
            }
        }
        cursor.close();
        return fileInfo;
    }
    /**
     * With a non-empty version code, only rows of that version are read. With null or empty, all
     * rows are read in descending versionCode order. Rows whose file is gone are deleted during
     * the scan, which stops at the first row whose file exists. The result is null when no row
     * matched or no matching row's file exists.
     */
    public FileInfo findByVersionCode(String versionCode){
        Cursor cursor = null;
        if (!TextUtils.isEmpty(versionCode)) {  // 通过版本code查询
            cursor = database.query("download_info",null,
                    " versionCode = ? ",new String[]{versionCode},null,null,null);
        } else { // 查询所有并按照版本code倒序排列
            cursor = database.query("download_info",null,
                    null,null,null,null,"versionCode desc");
        }
        FileInfo fileInfo = null;
        while (cursor.moveToNext()){
            fileInfo = new FileInfo();
            fileInfo.setId(cursor.getString(cursor.getColumnIndex("id")));
            fileInfo.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadUrl")));
            String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
            fileInfo.setFilePath(filePath);
            fileInfo.setSize(cursor.getLong(cursor.getColumnIndex("size")));
            fileInfo.setDownloadLocation(cursor.getLong(cursor.getColumnIndex("downloadLocation")));
            fileInfo.setDownloadStatus(cursor.getInt(cursor.getColumnIndex("downloadStatus")));
            fileInfo.setVersionCode(cursor.getString(cursor.getColumnIndex("versionCode")));
            fileInfo.setmApkMd5(cursor.getString(cursor.getColumnIndex("mApkMd5")));
            //判断文件是否存在
            File file = new File(fileInfo.getFilePath());
            // The first row whose file exists ends the scan. Rows before it have already been
            // deleted.
            if(file.exists()){
                break;
            }
            delete(fileInfo.getId());
            fileInfo = null;
        }
        cursor.close();
        return fileInfo;
    }

    /**
     * Upsert by id; a null argument is ignored. All eight columns are written, so on an update
     * every stored field is replaced by the FileInfo's values.
     */
    public void save(FileInfo info){

        if(info == null){
            return;
        }

        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("downloadUrl",info.getDownloadUrl());
        values.put("filePath",info.getFilePath());
        values.put("size",info.getSize());
        values.put("downloadLocation",info.getDownloadLocation());
        values.put("downloadStatus",info.getDownloadStatus());
        values.put("versionCode",info.getVersionCode());
        values.put("mApkMd5",info.getmApkMd5());

        // exists runs a separate query first, so an id that is already stored is updated in place
        // and not inserted again.
        if(exists(info.getId())){
            database.update("download_info",values,"id = ?" ,new String[]{info.getId()});
        }else {
            database.insert("download_info",null,values);
        }
    }

    /**
     * A null or empty id is ignored. An id with no row updates nothing and raises no error.
     */
    public void updateStatus(String id, int downloadStatus){
        if(TextUtils.isEmpty(id)){
            return;
        }
        ContentValues values = new ContentValues();
        values.put("downloadStatus",downloadStatus);
        database.update("download_info",values,"id = ?" ,new String[]{id});
    }
}
