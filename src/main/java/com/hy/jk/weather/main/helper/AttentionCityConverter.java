/*
 * Builds AttentionCityEntity records, the shape stored for a followed city, from three different
 * city lookup results. Each static factory copies the area code, name, parent area code and city
 * type from its source. Each one also stamps the attention time with the current time from
 * TimeZoneUtil and sets the insert-source marker to 1, so the entity does not record which of the
 * three sources it came from. The private constructor leaves the class as a holder of static
 * methods only.
 */
package com.hy.jk.weather.main.helper;

import androidx.annotation.NonNull;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.hy.jk.weather.modules.city.entitys.AreaEntity;
import com.hy.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.hy.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * <p>关注城市转换器</p>
 */
public class AttentionCityConverter {

    /**
     * Not meant to be instantiated; every member is static.
     */
    private AttentionCityConverter() {

    }

    @NonNull
    public static AttentionCityEntity fromSearchCityResponse(@NonNull SearchCityResponseEntity data) {
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
        attentionCityEntity.setAreaCode(data.getAreaCode());
        attentionCityEntity.setCityName(data.getAreaName());
        attentionCityEntity.setAttentionTime(TimeZoneUtil.getCurrentTime());
        attentionCityEntity.setInsertFrom(1);
        attentionCityEntity.setParentAreaCode(data.getParentAreaCode());
        attentionCityEntity.setCityType(data.getCityType());
        return attentionCityEntity;
    }

    @NonNull
    public static AttentionCityEntity fromAreaInfoResponse(@NonNull AreaInfoResponseEntity areaEntity) {
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
        attentionCityEntity.setAreaCode(areaEntity.getAreaCode());
        attentionCityEntity.setCityName(areaEntity.getAreaName());
        attentionCityEntity.setAttentionTime(TimeZoneUtil.getCurrentTime());
        attentionCityEntity.setCityType(areaEntity.getCityType());
        attentionCityEntity.setParentAreaCode(areaEntity.getParentAreaCode());
        attentionCityEntity.setInsertFrom(1);
        return attentionCityEntity;
    }

    @NonNull
    public static AttentionCityEntity fromAreaEntity(@NonNull AreaEntity data) {
        AttentionCityEntity attentionCityEntity = new AttentionCityEntity();
        attentionCityEntity.setAreaCode(data.getAreaCode());
        // AreaEntity exposes its display name through getName rather than getAreaName, which is
        // the only field mapping that differs among the three factories.
        attentionCityEntity.setCityName(data.getName());
        attentionCityEntity.setAttentionTime(TimeZoneUtil.getCurrentTime());
        attentionCityEntity.setInsertFrom(1);
        attentionCityEntity.setCityType(data.getCityType());
        attentionCityEntity.setParentAreaCode(data.getParentAreaCode());
        return attentionCityEntity;
    }
}
