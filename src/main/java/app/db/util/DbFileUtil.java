/*
 * Seeds the app's databases directory with a prebuilt database copied from assets, and deletes
 * such files by name. copyDbFile copies only when the target file is absent, so an existing file
 * is kept even if it is older; calling deleteDbFile before copyDbFile replaces it. After a
 * successful copy of weatherCity.db or AreaCodeMaps.db, a boolean flag is stored through SpUtils
 * for other code to read.
 */
package app.db.util;

import android.content.Context;

import com.comm.xn.libary.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

/**
 * 描述：拷贝数据库文件<br>
 */
public class DbFileUtil {

    private static final String TAG = "FileHelpUtil";

    private DbFileUtil(){}

    public static void copyDbFile(Context context, String db_name)  {
        Logger.debug(TAG,"xzb->FileHelpUtil->copyDbFile()");
        // The path is built from the package name, and mkdirs creates the directory when it does
        // not yet exist, as on a fresh install.
        String FILE_PATH = "/data/data/" + context.getPackageName()
                + "/databases/";
        File db_file = new File(FILE_PATH + db_name);
        File db_dir = new File(FILE_PATH);
        if (!(db_dir.exists())) {
            db_dir.mkdirs();
        }
        if (db_file.exists()) {//判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
            return;
        }
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            Logger.debug(TAG,"xzb->FileHelpUtil->copyDbFile()->\u51c6\u5907\u62f7\u8d1d" + db_name +"\u6570\u636e\u5e93\u6587\u4ef6");
             is = context.getAssets().open(db_name);//打开assets中的数据库文件

             fos = new FileOutputStream(db_file);
            int len = -1;
            // Copies in 8192-byte chunks (1024 * 8); read returns -1 only at end of stream, and
            // only len bytes are written on each pass, so a short final chunk is not padded.
            byte[] buffer = new byte[1024*8];
            while((len=is.read(buffer))!=-1){
                fos.write(buffer,0,len);
            }
            fos.flush();
            // Flags are stored only after every byte was written and flushed, so a failed copy
            // never sets them; any other name sets nothing.
            switch (db_name) {
                case "weatherCity.db":
                    SpUtils.getInstance().putBoolean("frist", true);
                    break;
                case "AreaCodeMaps.db":
                    SpUtils.getInstance().putBoolean("AreaCodeMapsDateBaseCopy", true);
                    break;
                default:
                    // 什么也不做
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Remove the partial file so the next call copies it again.
            db_file.delete();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();            }

        }
    }



    /**
     * Removes the named file from the databases directory if present. A SecurityException or any
     * other failure is logged and swallowed, so the caller gets no signal that the file remains.
     */
    public static void deleteDbFile(Context context, String db_name) {
        Logger.debug(TAG, "xzb->FileHelpUtil->deleteDbFile()");
        String FILE_PATH = "/data/data/" + context.getPackageName()
                + "/databases/";
        try {
            Logger.debug(TAG, "xzb->FileHelpUtil->copyDbFile()->\u51c6\u5907\u5220\u9664" + db_name + "\u6570\u636e\u5e93\u6587\u4ef6");
            File db_file = new File(FILE_PATH + db_name);
            File db_dir = new File(FILE_PATH);
            if (!(db_dir.exists())) {
                db_dir.mkdirs();
            }
            if (db_file.exists()) {
                db_file.delete();//删除已存在的数据库文件
            }
        }catch (SecurityException se){
            Logger.debug(TAG, "xzb->FileHelpUtil->\u5220\u9664\u5931\u8d25:"+se.getMessage());
            se.printStackTrace();            }
        catch (Exception e){
            Logger.debug(TAG, "xzb->FileHelpUtil->\u5220\u9664\u5931\u8d25:" + e.getMessage());
            e.printStackTrace();            }
    }




}
