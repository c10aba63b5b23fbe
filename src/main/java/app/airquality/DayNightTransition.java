/*
 * Names two forecast periods, today's daytime into night and tonight into tomorrow's daytime, each
 * with a description and an English value. Descriptions are indexed once in a static map, so
 * fromDescription resolves exact text and returns null for null, empty or unknown input.
 */
package app.airquality;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum DayNightTransition {
    DAY_TO_NIGHT("今天白天到夜间", "dayToNight"),
    NIGHT_TO_DAY("今天夜间到明天白天", "nightToDay");

    private static Map<String, DayNightTransition> LOOKUP = new HashMap<>(2);

    static {
        for (DayNightTransition item : DayNightTransition.values()) {
            if (item != null) {
                LOOKUP.put(item.getDescription(), item);
            }
        }
    }

    private String desc;
    private String value;

    DayNightTransition(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    public static DayNightTransition fromDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return null;
        }
        return LOOKUP.get(description);
    }

    public String getDescription() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
