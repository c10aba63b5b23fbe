package unnamed;

import com.necer.entity.Lunar;
import com.necer.utils.h_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar texts of a date: solar ("12月15日 周二", or without the week) and lunar ("三月初五",
 * a leap month "闰三月初五").
 */
public class CalendarDateUtils {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static String getSimpleSolarDate(Date date) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    public static String getSolarDate(Date date) {
        return getSimpleSolarDate(date) + " " + DateUtils2.getWeek(date);
    }

    public static String getLunarDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Lunar lunar = h_2.i(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        int day = lunar.lunarDay;
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : (day < 10 ? "初" : day < 20 ? "十" : day < 30 ? "廿" : "三") + DIGITS[day % 10];
        return (lunar.isLeap ? "闰" : "") + MONTHS[lunar.lunarMonth - 1] + "月" + dayText;
    }
}
