/*
 * Debounces clicks with one static timestamp shared by both overloads and every caller, so a tap
 * on any control can make a tap on another control count as fast.
 */
package com.hy.calendar.utils;

/**
 * 快速连点保护工具类
 * 防止用户快速连续点击导致的重复操作
 */
public class ClickThrottleUtils {
    
    /**
     * 最小点击间隔时间（毫秒）
     * 小于此间隔的点击将被忽略
     */
    private static final int MIN_INTERVAL_MS = 300;
    
    /**
     * 上次点击时间戳
     */
    private static long lastClickTime = 0;
    
    /**
     * 检查是否是快速点击
     * 
     * @return true 如果是快速点击（应该忽略），false 如果是正常点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        
        // 如果距离上次点击时间太短，判定为快速点击
        if (currentTime - lastClickTime <= MIN_INTERVAL_MS && currentTime >= lastClickTime) {
            return true;
        }
        
        // 更新最后点击时间
        lastClickTime = currentTime;
        return false;
    }
    
    /**
     * 检查是否是快速点击（可指定时间间隔）
     * 
     * @param intervalMs 最小点击间隔时间（毫秒）
     * @return true 如果是快速点击（应该忽略），false 如果是正常点击
     */
    public static boolean isFastClick(long intervalMs) {
        long currentTime = System.currentTimeMillis();
        
        // 如果距离上次点击时间太短，判定为快速点击
        if (currentTime - lastClickTime <= intervalMs && currentTime >= lastClickTime) {
            return true;
        }
        
        // 更新最后点击时间
        lastClickTime = currentTime;
        return false;
    }
}
