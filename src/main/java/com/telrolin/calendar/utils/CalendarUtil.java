package com.telrolin.calendar.utils;

import org.joda.time.LocalDate;

import java.util.Calendar;

/**
 * Dates of the calendar pages.
 */
public class CalendarUtil {

    public static boolean isToday(LocalDate date) {
        return new LocalDate().equals(date);
    }

    /**
     * The day the constellation page shows: today.
     */
    public static Calendar getConstellationCalender() {
        return Calendar.getInstance();
    }
}
