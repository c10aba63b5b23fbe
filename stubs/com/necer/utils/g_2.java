// Stand-in for NCalendar (com.necer) utils, shrunk name g_2: festivals, and the official holiday and make-up workday lists.
package com.necer.utils;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** Official holidays, yyyy-MM-dd; set from the stored and the served lists. */
    public static List<String> a = new ArrayList<>();
    /** Official make-up workdays, yyyy-MM-dd. */
    public static List<String> b = new ArrayList<>();

    /** The festival on a solar date, or "". */
    public static String c(int year, int month, int day) {
        switch (month * 100 + day) {
            case 101: return "元旦";
            case 214: return "情人节";
            case 308: return "妇女节";
            case 312: return "植树节";
            case 401: return "愚人节";
            case 501: return "劳动节";
            case 504: return "青年节";
            case 601: return "儿童节";
            case 701: return "建党节";
            case 801: return "建军节";
            case 910: return "教师节";
            case 1001: return "国庆节";
            case 1224: return "平安夜";
            case 1225: return "圣诞节";
            default: return "";
        }
    }

    /** The festival on a lunar date, or "". */
    public static String a(int lunarYear, int lunarMonth, int lunarDay) {
        switch (lunarMonth * 100 + lunarDay) {
            case 101: return "春节";
            case 115: return "元宵节";
            case 202: return "龙抬头";
            case 505: return "端午节";
            case 707: return "七夕";
            case 715: return "中元节";
            case 815: return "中秋节";
            case 909: return "重阳节";
            case 1208: return "腊八节";
            case 1223: return "小年";
            default: return "";
        }
    }
}
