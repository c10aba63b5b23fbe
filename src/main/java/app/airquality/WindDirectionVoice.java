package app.airquality;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The spoken-report clip of a wind direction, e.g. 东北风 gives northeast.
 */
public enum WindDirectionVoice {
    NORTH("北风", "north"),
    NORTHEAST("东北风", "northeast"),
    EAST("东风", "east"),
    SOUTHEAST("东南风", "southeast"),
    SOUTH("南风", "south"),
    SOUTHWEST("西南风", "southwest"),
    WEST("西风", "west"),
    NORTHWEST("西北风", "northwest");

    private static final Map<String, WindDirectionVoice> LOOKUP = new HashMap<>();

    static {
        for (WindDirectionVoice item : values()) {
            LOOKUP.put(item.desc, item);
        }
    }

    private final String desc;
    private final String value;

    WindDirectionVoice(String desc, String value) {
        this.desc = desc;
        this.value = value;
    }

    /** Null for empty or unlisted directions. */
    public static WindDirectionVoice fromDescription(String description) {
        return TextUtils.isEmpty(description) ? null : LOOKUP.get(description);
    }

    public String getValue() {
        return value;
    }
}
