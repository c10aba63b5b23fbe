/*
 * Whether the calendar expands over a month or a week.
 */
package app.model.enums;

import java.io.Serializable;

public enum CalendarSpan implements Serializable {

    /**
     * 日历展开的范围是月或者周
     */

    MONTH,
    WEEK
}
