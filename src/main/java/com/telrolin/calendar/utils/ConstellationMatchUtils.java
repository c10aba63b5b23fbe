package com.telrolin.calendar.utils;

import android.content.Context;

import com.hy.calendar.CalendarApp;
import com.telrolin.calendar.ui.constellation.ConstellationPresenter.Constellation;

import org.joda.time.LocalDate;

/**
 * Names, icons and fortune words of the constellations. A constellation's icon is the mipmap
 * "jrl_ic_constellation_" + its tag; 0 when there is none.
 */
public class ConstellationMatchUtils {
    private static final String[] FORTUNES = {"差", "较差", "一般", "良好", "极好"};

    public static String matchConstellationLabel(LocalDate date) {
        return Constellation.ofDate(date).getLabel();
    }

    public static int matchConstellationIcon(LocalDate date) {
        return icon(Constellation.ofDate(date).getTag());
    }

    /**
     * The name of the constellation with this tag, or the tag itself when it is none.
     */
    public static String matchConstellationByName(String tag) {
        Constellation constellation = Constellation.ofTag(tag);
        return constellation == null ? tag : constellation.getLabel();
    }

    public static int matchConstellationIconByPinyin(String tag) {
        return Constellation.ofTag(tag) == null ? 0 : icon(tag);
    }

    /**
     * The fortune word for a summary of 1 to 5 stars.
     */
    public static String matchFortune(int stars) {
        return FORTUNES[Math.max(1, Math.min(5, stars)) - 1];
    }

    private static int icon(String tag) {
        Context context = CalendarApp.getInstance().getContext();
        return context == null ? 0 : context.getResources().getIdentifier("jrl_ic_constellation_" + tag, "mipmap", context.getPackageName());
    }
}
