/*
 * Maps Chinese air quality descriptions to levels, each carrying an English value string. A static
 * map, filled once when the class loads, keys every constant by its description, and
 * fromDescription looks text up in that map.
 */
package app.airquality;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public enum AirQualityLevel {

    GOOD("优", "good"),
    SATISFACTORY("良", "satisfactory"),

    MODERATE("轻度污染", "moderate"),
    UNHEALTHY("中度污染", "unhealthy"),
    VERY_POOR("重度污染", "veryPoor"),
    HAZARDOUS("严重污染", "hazardous"),

    /**
     * Short forms reuse the value of their long forms, so both 中度 and 中度污染 give getValue()
     * "unhealthy".
     */
    MODERATE_SHORT("轻度", "moderate"),
    UNHEALTHY_SHORT("中度", "unhealthy"),
    VERY_POOR_SHORT("重度", "veryPoor"),
    HAZARDOUS_SHORT("严重", "hazardous");

    private static Map<String, AirQualityLevel> LOOKUP = new HashMap<>(14);

    static {
        for (AirQualityLevel item : AirQualityLevel.values()) {
            if (item != null) {
                LOOKUP.put(item.getDescription(), item);
            }
        }
    }

    private String desc;
    private String value;

    AirQualityLevel(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    /**
     * Returns null for null or empty text and for any text that matches no description exactly.
     */
    public static AirQualityLevel fromDescription(String description) {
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
