package com.hy.jk.weather.modules.debugtool.item;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry of the debug settings read from XML: its tag, its type and its named strings.
 */
public class DebugInfoItem {

    public interface KEY {
        String COMMENT = "comment";
    }

    public enum TYPE {
        COMMON
    }

    private String tag;
    private TYPE type;
    private final Map<String, String> strings = new HashMap<>();

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public void putString(String key, String value) {
        strings.put(key, value);
    }
}
