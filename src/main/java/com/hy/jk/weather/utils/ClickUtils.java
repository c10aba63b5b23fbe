/*
 * Times clicks against one shared timestamp, reads a stored first-launch flag, and gathers the
 * short words of a text into one shared buffer.
 */
package com.hy.jk.weather.utils;

import android.util.Log;

public class ClickUtils {
    private static long lastClickTime;
    private static StringBuffer wordBuffer = new StringBuffer();


    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only a slow click moves lastClickTime, so clicks at 0, 500 and 900 ms return false,
        // true, false, because the third is measured from 0.
        if (0 < timeD && timeD < 800L) {
            Log.w("dkk", "--------------------快速点击");
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    public static boolean isFirstOpenMainActivity() {
        return SharedSlideViewHelper.getInstance().getBoolean("FIRST_OPEN_MAINACTIVITY", true);
    }

    /**
     * 获取所有不超过两个字符的单词，缓冲区超过10个字符后不再追加。
     */
    public static StringBuffer extractShortWords(String content) {
        // Every call returns this same buffer, so clearing it here also empties any result
        // returned earlier.
        wordBuffer.setLength(0);
        String pattern = "\\s+"; // 匹配一个或多个空白字符，例如空格、制表符、换行符
        String[] words = content.split(pattern); // 将文字按照空格分隔

        for (String word : words) {
            if (word.length() <= 2 && wordBuffer.length() <= 10) {
                wordBuffer.append(word + " ");
            }
        }
        return wordBuffer;
    }

}
