package com.hy.calendar.utils;

import android.util.Log;

/**
 * 日志工具类，提供不同级别的日志输出功能
 */
public class LogUtils {
    
    // 日志标签，方便过滤
    private static final String TAG = "CALENDAR_SDK";
    
    // 日志输出开关，默认为false
    private static boolean enabled = false;
    
    /**
     * 打印debug级别日志
     * 使用Android Log.d输出
     * @param message 日志内容
     */
    public static void logDebug( String message) {
        // Logging is off by default, so every method here does nothing until setEnabled(true) is
        // called.
        if (enabled) {
            Log.d(TAG, message);
        }
    }
    
    /**
     * 打印debug级别日志（带TAG）
     * @param tag 自定义日志TAG
     * @param message 日志内容
     */
    public static void logDebug(String tag, String message) {
        // The caller-supplied tag replaces CALENDAR_SDK; the same enabled flag still applies.
        if (enabled) {
            Log.d(tag, message);
        }
    }
    
    /**
     * 打印error级别日志
     * 使用Android Log.e输出
     * @param message 日志内容
     */
    public static void logError( String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
    
    /**
     * 打印error级别日志（带TAG）
     * @param tag 自定义日志TAG
     * @param message 日志内容
     */
    public static void logError(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }
    
    /**
     * 打印info级别日志
     * 使用Android Log.i输出
     * @param message 日志内容
     */
    public static void logInfo( String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }
    
    /**
     * 打印info级别日志（带TAG）
     * @param tag 自定义日志TAG
     * @param message 日志内容
     */
    public static void logInfo(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
    
    /**
     * 设置日志输出开关
     * @param enabled true表示开启日志输出，false表示关闭
     */
    public static void setEnabled(boolean enabled) {
        // This flag is static and shared by all callers. It is separate from the flag in
        // LogHelper, so each class must be enabled on its own.
        LogUtils.enabled = enabled;
    }
    
    /**
     * 打印verbose级别日志
     * 使用Android Log.v输出
     * @param message 日志内容
     */
    public static void logVerbose( String message) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }
    
    /**
     * 打印verbose级别日志（带TAG）
     * @param tag 自定义日志TAG
     * @param message 日志内容
     */
    public static void logVerbose(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }
    
    /**
     * 打印warn级别日志
     * 使用Android Log.w输出
     * @param message 日志内容
     */
    public static void logWarn( String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }
    
    /**
     * 打印warn级别日志（带TAG）
     * @param tag 自定义日志TAG
     * @param message 日志内容
     */
    public static void logWarn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }
}
