package com.telrolin.calendar.ui.constellation;

import android.content.Context;
import android.content.SharedPreferences;

import com.hy.calendar.CalendarApp;

import org.joda.time.LocalDate;

/**
 * The constellation the user follows: the one picked on the constellation page, else the one of
 * today's date.
 */
public class ConstellationPresenter {
    private static final String PREFS = "calendar_constellation";
    private static final String KEY = "selected";

    /**
     * The twelve constellations: tag (pinyin, as the fortune server names them), name, and the
     * month and day each one starts.
     */
    public enum Constellation {
        MOJIE("mojie", "摩羯座", 12, 22), SHUIPING("shuiping", "水瓶座", 1, 20), SHUANGYU("shuangyu", "双鱼座", 2, 19),
        BAIYANG("baiyang", "白羊座", 3, 21), JINNIU("jinniu", "金牛座", 4, 20), SHUANGZI("shuangzi", "双子座", 5, 21),
        JUXIE("juxie", "巨蟹座", 6, 22), SHIZI("shizi", "狮子座", 7, 23), CHUNV("chunv", "处女座", 8, 23),
        TIANCHENG("tiancheng", "天秤座", 9, 23), TIANXIE("tianxie", "天蝎座", 10, 24), SHESHOU("sheshou", "射手座", 11, 23);

        private final String tag;
        private final String label;
        private final int startMonth;
        private final int startDay;

        Constellation(String tag, String label, int startMonth, int startDay) {
            this.tag = tag;
            this.label = label;
            this.startMonth = startMonth;
            this.startDay = startDay;
        }

        public String getTag() {
            return tag;
        }

        public String getLabel() {
            return label;
        }

        public static Constellation ofDate(LocalDate date) {
            Constellation found = MOJIE;
            int key = date.getMonthOfYear() * 100 + date.getDayOfMonth();
            for (Constellation c : values()) {
                if (c != MOJIE && key >= c.startMonth * 100 + c.startDay) {
                    found = c;
                }
            }
            return key >= MOJIE.startMonth * 100 + MOJIE.startDay ? MOJIE : found;
        }

        public static Constellation ofTag(String tag) {
            for (Constellation c : values()) {
                if (c.tag.equals(tag)) {
                    return c;
                }
            }
            return null;
        }
    }

    public static Constellation getConstellationEnum() {
        Constellation selected = Constellation.ofTag(prefs().getString(KEY, ""));
        return selected != null ? selected : Constellation.ofDate(new LocalDate());
    }

    public static void setConstellationEnum(Constellation constellation) {
        prefs().edit().putString(KEY, constellation.getTag()).apply();
    }

    private static SharedPreferences prefs() {
        return CalendarApp.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
