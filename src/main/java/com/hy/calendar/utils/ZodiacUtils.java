/*
 * Maps dates and pinyin names to zodiac signs through three parallel 12-entry arrays (pinyin,
 * Chinese name, icon), indexed from 0 = shuiping to 11 = mojie, and maps a fortune level to a
 * label. All date lookups share one rule: if the day falls before the month's ZODIAC_END_DAYS
 * entry, the sign is the previous month's, otherwise it is this month's. Unknown names fall back
 * to baiyang at index 2. Adding or reordering a sign means changing every array together.
 */
package com.hy.calendar.utils;

import com.telrolin.library.R;

import org.joda.time.LocalDate;

/**
 * 星座工具类 - 用于处理星座相关的功能
 */
public class ZodiacUtils {
    /**
     * 星座拼音名称列表
     */
    private static final String[] ZODIAC_NAMES_EN = {
        "shuiping", "shuangyu", "baiyang", "jinniu", "shuangzi", "juxie",
        "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie"
    };

    /**
     * 每月开始的星座的起始日期
     */
    private static final int[] ZODIAC_END_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 星座中文名称列表
     */
    private static final String[] ZODIAC_NAMES_CN = {
        "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹",
        "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"
    };

    /**
     * 星座与图标资源对应表
     */
    private static final int[] ZODIAC_ICONS = new int[]{
        R.drawable.jrl_lucky_xz_img_sp,
        R.drawable.jrl_lucky_xz_img_sy,
        R.drawable.jrl_lucky_xz_img_my,
        R.drawable.jrl_lucky_xz_img_jn,
        R.drawable.jrl_lucky_xz_img_shuangzi,
        R.drawable.jrl_lucky_xz_img_jx,
        R.drawable.jrl_lucky_xz_img_sz,
        R.drawable.jrl_lucky_xz_img_cn,
        R.drawable.jrl_lucky_xz_img_tp,
        R.drawable.jrl_lucky_xz_img_tx,
        R.drawable.jrl_lucky_xz_img_ss,
        R.drawable.jrl_lucky_xz_img_mj
    };

    /**
     * 根据星座拼音名称获取中文名称
     *
     * @param zodiacNameEn 星座拼音名称
     * @return 星座中文名称
     */
    public static String getZodiacNameCn(String zodiacNameEn) {
        // A null or unmatched name never equals an entry, so it falls through to the default.
        for (int i = 0; i < ZODIAC_NAMES_EN.length; i++) {
            if (ZODIAC_NAMES_EN[i].equals(zodiacNameEn)) {
                return ZODIAC_NAMES_CN[i];
            }
        }
        return ZODIAC_NAMES_CN[2];  // 默认返回白羊
    }

    /**
     * 根据月份和日期获取星座图标资源
     *
     * @param monthValue 月份
     * @param dayOfMonth 日期
     * @return 图标资源ID
     */
    private static int getZodiacIconRes(int monthValue, int dayOfMonth) {
        // The index is monthValue-1 on or after the cutoff day, otherwise (monthValue+10)%12,
        // which steps back one month with wrap-around. Month 1 day 5 gives 5<20, so index 11
        // (mojie); month 1 day 20 gives index 0 (shuiping); month 3 day 10 gives index 1
        // (shuangyu). monthValue must be 1–12, or the array access throws.
        return ZODIAC_ICONS[dayOfMonth < ZODIAC_END_DAYS[monthValue - 1]
            ? (monthValue + 10) % 12
            : monthValue - 1];
    }

    /**
     * 根据日期获取星座图标资源
     *
     * @param localDate 日期对象
     * @return 图标资源ID
     */
    public static int getZodiacIconRes(LocalDate localDate) {
        // Joda months are 1-based, which matches what the private overload expects.
        return getZodiacIconRes(localDate.getMonthOfYear(), localDate.getDayOfMonth());
    }

    /**
     * 根据星座拼音名称获取图标资源
     *
     * @param zodiacNameEn 星座拼音名称
     * @return 图标资源ID
     */
    public static int getZodiacIconRes(String zodiacNameEn) {
        for (int i = 0; i < ZODIAC_NAMES_EN.length; i++) {
            if (ZODIAC_NAMES_EN[i].equals(zodiacNameEn)) {
                return ZODIAC_ICONS[i];
            }
        }
        // This is the same image as ZODIAC_ICONS[2], so both name lookups agree on the default.
        return R.drawable.jrl_lucky_xz_img_my; // 默认返回白羊
    }

    /**
     * 根据月份和日期获取星座中文名称
     *
     * @param monthValue 月份
     * @param dayOfMonth 日期
     * @return 星座中文名称
     */
    private static String getZodiacNameCn(int monthValue, int dayOfMonth) {
        return ZODIAC_NAMES_CN[dayOfMonth < ZODIAC_END_DAYS[monthValue - 1]
            ? (monthValue + 10) % 12
            : monthValue - 1];
    }

    /**
     * 根据日期获取星座中文名称
     *
     * @param localDate 日期对象
     * @return 星座中文名称
     */
    public static String getZodiacNameCn(LocalDate localDate) {
        return getZodiacNameCn(localDate.getMonthOfYear(), localDate.getDayOfMonth());
    }

    /**
     * 根据月份和日期获取星座拼音名称
     *
     * @param mouth 月份
     * @param day 日期
     * @return 星座拼音名称
     */
    private static String getZodiacNameEn(int mouth, int day) {
        // Logs through LogHelper, which prints only when enabled.
        LogHelper.logInfo("month-->" + mouth + ", day-->" + day);
        return ZODIAC_NAMES_EN[day < ZODIAC_END_DAYS[mouth - 1] ? (mouth + 10) % 12 : mouth - 1];
    }

    /**
     * 根据日期获取星座拼音名称
     *
     * @param localDate 日期对象
     * @return 星座拼音名称
     */
    public static String getZodiacNameEn(LocalDate localDate) {
        return getZodiacNameEn(localDate.getMonthOfYear(), localDate.getDayOfMonth());
    }

    /**
     * 根据运势等级获取运势标签
     *
     * @param fortuneLevel 运势等级
     * @return 运势标签
     */
    public static String getFortuneLabel(int fortuneLevel) {
        // Only levels 1 to 5 have labels; any other level, including 0 or a negative number,
        // yields "无".
        switch (fortuneLevel) {
            case 1: return "凶";
            case 2: return "平";
            case 3: return "小吉";
            case 4: return "吉";
            case 5: return "大吉";
            default: return "无";
        }
    }
}
