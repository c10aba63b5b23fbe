/*
 * Serializable model of a followed city with location codes, names, flags and a cached daily
 * weather summary. Identity rests on areaCode alone, because both equals and hashCode use it, so
 * objects with the same code are interchangeable in sets and maps. compareTo gives the list order:
 * the position city first, then the default city, then the rest by attentionTime, largest string
 * first.
 */
package app.weather.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class CityInfo implements Serializable, Comparable<CityInfo> {
    /**
     * Set explicitly so that serialized copies still deserialize after fields change; otherwise
     * Java computes the UID from the class shape.
     */
    public static final long serialVersionUID = 1;
    /**
     * 区域代码
     */
    private String areaCode;
    /**
     * 上级区域的区域码
     */
    private String parentAreaCode;
    //省
    private String province;
    //市
    private String city;
    //区
    private String district;
    //关注时间，也用作排序
    private String attentionTime;
    //城市名称
    private String cityName;
    //是否默认城市，1默认
    private int isDefault;
    /**
     * Read as a flag by isPosition(), which is true only for 1; compareTo puts larger values
     * first.
     */
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    private String detailAddress;
    private Long id;
    private String weatherDate;
    //最低温度
    private String lowestTemperature;
    //最高温度
    private String highestTemperature;
    private String sunRiseTime;
    private String sunSetTime;
    private String weatherInfoYYYYMMDD;
    private String skyCondition;//天气描述

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, so an instance of a subclass never equals a CityInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof CityInfo)) {
            return false;
        }
        CityInfo cityInfo = (CityInfo) obj;
        // An empty or null areaCode makes the object unequal to everything but itself, even to
        // another object whose code is also empty; only the identity check above returns true
        // then.
        return !TextUtils.isEmpty(getAreaCode()) && getAreaCode().equals(cityInfo.getAreaCode());
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal objects share an areaCode and so a hash. Objects without a
        // code may share a hash and still be unequal, which hashing allows.
        return Objects.hash(areaCode);
    }

    @Override
    public int compareTo(CityInfo cityBean) {
        // Each level subtracts this from the other, which gives descending order: with
        // this.isPosition 1 and the other 0, the result is 0 - 1 = -1, so the position city sorts
        // first.
        if (cityBean.isPosition - this.isPosition == 0) {
            if (cityBean.isDefault - this.isDefault == 0) {
                if (!TextUtils.isEmpty(cityBean.attentionTime) && !TextUtils.isEmpty(this.attentionTime)) {
                    // Plain string comparison in reverse: with this "200" and the other "100",
                    // "100".compareTo("200") is negative and this sorts first. Strings compare
                    // character by character, so "9" ranks above "10".
                    return cityBean.attentionTime.compareTo(this.attentionTime);
                }
                // An empty attentionTime is placed after a non-empty one; two empty values compare
                // equal.
                if (TextUtils.isEmpty(this.attentionTime)) {
                    return TextUtils.isEmpty(cityBean.attentionTime) ? 0 : 1;
                }
                return -1;
            }
            // Reached only when isPosition ties; a default city (1) sorts before a non-default one
            // (0).
            return cityBean.isDefault - this.isDefault;
        }
        return cityBean.isPosition - this.isPosition;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Only exactly 1 counts as default; any other value, such as 2, reads as false.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public boolean isPosition() {
        return isPosition == 1;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public void setDefaultCityFrom(int defaultCityFrom) {
        this.defaultCityFrom = defaultCityFrom;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    /**
     * 0 until setCityType is called.
     */
    private int cityType;
    private boolean isReset = false;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Nested interfaces here only hold int constants; fields declared in an interface are
     * implicitly public static final.
     */
    public interface ViewFlags {
        int FLAG_0 = 0;

        int FLAG_1 = 1;
    }

    public interface SortFlags {
        int FLAG_0 = 0;

        int FLAG_1 = 1;
    }
}
