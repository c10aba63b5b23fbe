/*
 * Holds string codes for trigger positions as compile-time constants; SOURCE retention keeps the
 * annotation out of compiled classes while the values are inlined.
 */
package com.hy.calendar.ui.tigger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TriggerPosition {
    /**
     *  首页-广告条位置
     */
    String INDEX_NATIVE_BANNER = "nativeBanner";
    /**
     *  首页-原生日历位置
     */
    String INDEX_NATIVE_CALENDAR = "nativeCalendar";
    /**
     *  黄历-原生日历位置
     */
    String HUANGLI_NATIVE_CALENDAR_MASK = "nativeCalendarMask";
    String CONSTELLATION_nativeMask = "nativeMask";
}
