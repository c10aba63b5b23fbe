/*
 * Reads a named file from the app's assets as text and returns it as one string; when an
 * IOException occurs it returns whatever was read before it, possibly an empty string.
 */
package com.hy.calendar.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils {
    /**
     * 读取Assets目录下的文件
     * @param context 上下文
     * @param fileName 文件名
     * @return 文件内容字符串
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, so a file holding "a\nb" comes back as "ab".
                sb.append(line);
            }
            br.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
