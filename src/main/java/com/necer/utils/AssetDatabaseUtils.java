/*
 * Copies bundled asset files into the app's databases directory. It does this either by streaming
 * one named asset byte for byte, or by extracting a 7z archive with the lib7z library.
 * copyAssetToDatabase replaces any existing file of the same name. If the copy fails, it removes
 * the partial file and tries once more through its private overload's retry flag.
 * unzipCalendarDatabases deletes three known database files, extracts the archive into their
 * directory and reports the outcome through the optional UnzipListener.
 */
package com.necer.utils;

import android.content.Context;
import android.util.Log;

import com.hzy.lib7z.IExtractCallback;
import com.hzy.lib7z.Z7Extractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetDatabaseUtils {

    private static final String TAG = "m";

    public static String getTag() {
        return TAG;
    }

    /**
     * The same name is used both to open the asset and to name the database file.
     */
    public static void copyAssetToDatabase(Context context,String dataBaseName){
        copyAssetToDatabase(context, dataBaseName, true);
    }

    /**
     * retry is true on the first call and false on the recursive one, so a second failure only
     * logs and the method recurses at most once.
     */
    private static void copyAssetToDatabase(Context context,String dataBaseName,boolean retry){
        File tempDB = context.getDatabasePath(dataBaseName);
        //如果存在，就删除
        if(tempDB.exists()){
            tempDB.delete();
        }else{
            //如果不存在，就需要创建一个databases目录
            File parent = tempDB.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            /**
             * 通过获得AssetManager这个类来获取资产目录的资源
             */
            is = context.getAssets().open(dataBaseName);
            /**
             * 然后存入databases文件之中
             */
            fos = new FileOutputStream(tempDB);
            //写入输出流
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the asset, and only count bytes are written, so a
            // final short chunk is not padded.
            int count = 0;
            while((count = is.read(buffer))!=-1){
                fos.write(buffer, 0, count);
            }
            //刷新
            fos.flush();
        }catch(Exception ex){
            // The partially written file is removed before the whole copy is started again once.
            tempDB.delete();
            //重新拷贝数据库
            if (retry) {
                copyAssetToDatabase(context,dataBaseName,false);
            }
            ex.printStackTrace();

        }finally {
            // The recursive retry opens its own streams, so this call's streams are still closed
            // here afterwards.
            try {
                if (is != null) {
                    //关闭流
                    is.close();
                }
                if (fos != null) {
                    //关闭流
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * A null context returns without calling the listener.
     */
    public static void unzipCalendarDatabases(Context context, final UnzipListener listener){
        if(context == null){
            return;
        }
        // Old copies are deleted so the extracted files replace them; saa.db's path also supplies
        // the target directory below.
        final File saaDatabase = context.getDatabasePath("saa.db");
        if(saaDatabase != null && saaDatabase.exists()){
            saaDatabase.delete();
        }
        File cityDatabase = context.getDatabasePath("weatherCity7-5.db");
        if(cityDatabase != null && cityDatabase.exists()){
            cityDatabase.delete();
        }
        File huangliDatabase = context.getDatabasePath("HuangliDetails.db");
        if(huangliDatabase != null && huangliDatabase.exists()){
            huangliDatabase.delete();
        }
        // Only onError and onSucceed reach the listener, and only when one was given; the other
        // callbacks just log or do nothing.
        Z7Extractor.extractAsset(context.getAssets(), "geekcalendar.7z", saaDatabase.getParentFile().getAbsolutePath(), new IExtractCallback() {
            @Override
            public void onStart() {
                Log.d(getTag(), "-------unzip onStart---------");
            }

            @Override
            public void onGetFileNum(int fileNum) {
                Log.d(getTag(), "-------unzip onGetFileNum---------"+fileNum);
            }

            @Override
            public void onProgress(String name, long size) {

            }

            @Override
            public void onError(int errorCode, String message) {
                Log.e(getTag(), "-------unzip error---------"+message);
                if(listener != null){
                    listener.onError(errorCode, message);
                }
            }

            @Override
            public void onSucceed() {
                Log.d(getTag(), "-------unzip success---------");
                if(listener != null){
                    listener.onSuccess();
                }
            }
        });
    }

    /**
     * errorCode and message are passed through unchanged from the extractor's onError.
     */
    public interface UnzipListener{
        void onSuccess();
        void onError(int errorCode, String message);
    }
}
