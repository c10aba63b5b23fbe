/*
 * Declares what a calendar view exposes: its span type, its first date, the current and selected
 * date lists, a pivot date and a middle date, and hooks to refresh, locate a date or report slide
 * distance.
 */
package app.calendar;

import java.util.List;

import org.joda.time.LocalDate;

import app.model.enums.CalendarSpan;

public interface CalendarView3 {
    CalendarSpan getCalendarType();

    LocalDate getFirstDate();

    List<LocalDate> getCurrentDateList();

    List<LocalDate> getCurrentSelectDateList();

    LocalDate getPagerInitialDate();

    void updateSlideDistance(int distance);

    int getPivotDistanceFromTop();

    void refresh();

    int indexOfDate(LocalDate date);

    /**
     * 获取枢轴日期
     */
    LocalDate getPivotDate();

    LocalDate getMiddleLocalDate();
}
