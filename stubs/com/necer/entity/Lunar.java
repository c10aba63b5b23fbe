// Stand-in for NCalendar (com.necer): a date of the Chinese lunar calendar.
package com.necer.entity;

public class Lunar {
    /** The month is the leap (闰) month of that number. */
    public boolean isLeap;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
}
