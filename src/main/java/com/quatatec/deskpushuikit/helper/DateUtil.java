package com.quatatec.deskpushuikit.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import utils.DateUtils;

/**
 * 推送卡片的时间：解析、格式化和"N分钟前"
 */
public class DateUtil extends DateUtils {

    public static Date getDate(String pattern, String text) {
        return parse(pattern, text);
    }

    public static String getTimeDifference(Date now, Date time) {
        return getTimeSpan(now, time);
    }

    public static String getTime(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
