/*
 * Turns a Date into a display label: "--" for null, a relative day word when TimeZoneUtil finds it
 * on yesterday, today or tomorrow, and otherwise TimeZoneUtil's own date text.
 */
package com.hy.jk.weather.utils;

import com.comm.xn.libary.utils.TimeZoneUtil;

import java.util.Date;

/**
 * @desc : 日期标签工具类
 */
public class DayLabelUtil {
    private DayLabelUtil() {
    }

    /**
     * 格式化日期标签
     *
     * @param date 日期
     * @return 格式化后的日期标签（今天、明天、昨天、或具体日期）
     */
    public static String formatDayLabel(Date date) {
        if (date == null) {
            return "--";
        } else if (TimeZoneUtil.isSameDay(date, TimeZoneUtil.getYesterday())) {
            return "昨天";
        } else if (TimeZoneUtil.isSameDay(date, TimeZoneUtil.getToday())) {
            return "今天";
        } else if (TimeZoneUtil.isSameDay(date, TimeZoneUtil.getTomorrow())) {
            return "明天";
        } else {
            return TimeZoneUtil.formatDate(date);
        }
    }
}
