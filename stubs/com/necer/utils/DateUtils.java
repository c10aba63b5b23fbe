// Stand-in for NCalendar (com.necer) utils: date keys and the almanac of the two-hour periods (时辰) of a day.
package com.necer.utils;

import app.calendar.db.CalendarDaoManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** 煞 direction by branch: 申子辰 south, 巳酉丑 east, 寅午戌 north, 亥卯未 west. */
    private static final String[] SHA = {"南", "东", "北", "西"};
    /** Directions by heavenly stem 甲..癸. */
    private static final String[] XI = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] CAI = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] FU = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "正西"};

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String getNowKey() {
        return getDayKey(new Date());
    }

    /** yyyy-MM-dd of the date. */
    public static String getDayKey(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** The date as the almanac database keys its days. */
    public static String toDateKey(Date date) {
        return getDayKey(date);
    }

    /**
     * Whether the unpacked almanac (saa.db, once DatabaseInitializer's flag is set) holds the whole
     * day's almanac (DetailHuangLi) of the date; other days are read by their stem-branch.
     */
    public static boolean hasAlmanacData(Date date) {
        return SpUtils.getBoolean("isloaddbfrist", false) && CalendarDaoManager.getInstance().findDetailByDate(toDateKey(date)) != null;
    }

    /** Stem-branch of the day, e.g. "甲子". */
    public static String getDayGanZhi(Date date) {
        int day = a_2.dayIndex(date);
        return a_2.STEMS[day % 10] + a_2.BRANCHES[day % 12];
    }

    /** The period (0 = 子 23:00-00:59 .. 11 = 亥) an hour of the clock falls in. */
    public static int toLunarHour(int hourOfDay) {
        return (hourOfDay + 1) / 2 % 12;
    }

    /** Stem-branch of a period of the day, e.g. "甲子". */
    public static String getHourGanZhi(Date date, int lunarHour) {
        return a_2.STEMS[getFortuneIndex(date, lunarHour)] + a_2.BRANCHES[lunarHour];
    }

    /** "吉" when the period at hourOfDay is a yellow-road (黄道) hour of the day, else "凶". */
    public static String getJxType(Date date, int hourOfDay) {
        // The 青龙 period of a day starts at 申 for 子/午 days and two branches later for each next branch pair.
        int start = (8 + 2 * (a_2.dayIndex(date) % 12 % 6)) % 12;
        int god = Math.floorMod(toLunarHour(hourOfDay) - start, 12);
        // 青龙, 明堂, 金匮, 天德, 玉堂 and 司命 are the good ones of the twelve.
        return god == 0 || god == 1 || god == 4 || god == 5 || god == 7 || god == 10 ? "吉" : "凶";
    }

    /** The animal a period clashes with and its 煞 direction, e.g. "冲马煞南" for 子. */
    public static String getXiangChong(Date date, int lunarHour) {
        return "冲" + ANIMALS[(lunarHour + 6) % 12] + "煞" + SHA[lunarHour % 4];
    }

    /** The 喜神, 财神 and 福神 directions of a period, space separated. */
    public static String getXiCaiFu(Date date, int lunarHour) {
        int stem = getFortuneIndex(date, lunarHour);
        return getXiShenName(stem) + " " + getCaiShenName(stem) + " " + getFuShenName(stem);
    }

    /** Heavenly stem (0 = 甲) of a period, which the god directions follow. */
    public static int getFortuneIndex(Date date, int lunarHour) {
        return (a_2.dayIndex(date) % 10 % 5 * 2 + lunarHour) % 10;
    }

    public static String getXiShenName(int stem) {
        return "喜神" + XI[stem];
    }

    public static String getCaiShenName(int stem) {
        return "财神" + CAI[stem];
    }

    public static String getFuShenName(int stem) {
        return "福神" + FU[stem];
    }
}
