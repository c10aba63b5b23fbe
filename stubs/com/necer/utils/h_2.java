// Stand-in for NCalendar (com.necer) utils, shrunk name h_2: solar to lunar date conversion (through Android's ICU ChineseCalendar).
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.Lunar;

import java.util.GregorianCalendar;

public class h_2 {

    /** The lunar date of the solar date year-month-day (month 1..12). */
    public static Lunar i(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        Lunar lunar = new Lunar();
        // ICU counts years from 2637 BC; the lunar year that starts in a solar year takes its number.
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }
}
