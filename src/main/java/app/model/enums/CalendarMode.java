/*
 * Calendar display modes, each paired with an integer code from 100 to 102 so a mode can be stored
 * or passed as a number.
 */
package app.model.enums;

import java.io.Serializable;

public enum CalendarMode implements Serializable {

    /**
     * 日历展开形式
     */
    WEEK(100),
    MONTH(101),
    MONTH_STRETCH(102);

    private int value;

    CalendarMode(int value) {
        this.value = value;
    }

    /**
     * Inverse of getValue: 101 maps back to MONTH. Any code outside 100 to 102 returns null, so
     * callers must null-check.
     */
    public static CalendarMode fromValue(int value) {
        switch (value) {
            case 100:
                return CalendarMode.WEEK;
            case 101:
                return CalendarMode.MONTH;
            case 102:
                return CalendarMode.MONTH_STRETCH;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
