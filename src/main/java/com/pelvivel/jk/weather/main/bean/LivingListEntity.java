package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The life indexes of one day.
 */
public class LivingListEntity implements Serializable {
    public String date;
    public List<LivingEntity> data;

    public String getDate() {
        return date;
    }

    public List<LivingEntity> getData() {
        return data;
    }

    /** The index with this name; the first one when none matches, null when there are none. */
    public LivingEntity getLiveItem(String name) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        for (LivingEntity entity : data) {
            if (entity != null && name != null && name.equals(entity.name)) {
                return entity;
            }
        }
        return data.get(0);
    }
}
