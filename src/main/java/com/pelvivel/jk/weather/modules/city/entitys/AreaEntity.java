package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * One area offered on the quick-add page: a district with its area code, plus which group it
 * belongs to and whether the user already follows it.
 */
public class AreaEntity {
    /**
     * Groups of the quick-add page, as counted by the statistics: hot city, hot scenic spot,
     * foreign hot city.
     */
    public static final int TAG_HOT_CITY = 1;
    public static final int TAG_HOT_SCENE = 2;
    public static final int TAG_FOREIGN_CITY = 3;

    private String areaCode;
    private String name;
    private String province;
    private String city;
    private int cityTag = TAG_HOT_CITY;
    private boolean hasAttentioned;

    public AreaEntity() {
    }

    public AreaEntity(String areaCode, String name, String province, String city, int cityTag) {
        this.areaCode = areaCode;
        this.name = name;
        this.province = province;
        this.city = city;
        this.cityTag = cityTag;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityTag() {
        return cityTag;
    }

    public void setCityTag(int cityTag) {
        this.cityTag = cityTag;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }
}
