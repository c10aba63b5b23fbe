// Stand-in for NCalendar (com.necer): told when a day is tapped.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnCalendarClickListener {
    void onCalendarClick(LocalDate localDate);
}
