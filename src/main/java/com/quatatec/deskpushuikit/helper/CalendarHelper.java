package com.quatatec.deskpushuikit.helper;

import com.comm.xn.libary.utils.TimeZoneUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CalendarDateUtils;
import unnamed.DateUtils2;

/**
 * 天气卡片的日期：月日、农历、星期
 */
public class CalendarHelper {

    public static Date getTomorrowDate() {
        return TimeZoneUtil.getTomorrow();
    }

    public static String getMonthAndDay(Date date) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    public static String getLunarDate(Date date) {
        return CalendarDateUtils.getLunarDate(date);
    }

    public static String getWeek(Date date) {
        return DateUtils2.getWeek(date);
    }
}
