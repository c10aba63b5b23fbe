/*
 * Wraps a dated list of living-index entries and lets callers pick one entry by name.
 */
package com.hy.jk.weather.main.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class LivingListEntity implements Serializable {
    public List<LivingEntity> data;
    public String date;

    public List<LivingEntity> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public LivingEntity getLiveItem(@NonNull String name) {
        // data must be non-null or the loop throws NullPointerException. With no matching name,
        // the first entry is returned, or null for an empty list.
        for (LivingEntity entity : data) {
            if (name.equals(entity.name)) {
                return entity;
            }
        }
        //找不到时取第一项
        return data.isEmpty() ? null : data.get(0);
    }

    public void setData(List<LivingEntity> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
