/*
 * Pairs a section title with one AreaEntity and an item type that tells a list which of two
 * layouts to use: horizontal (0) or grid (1).
 */
package com.hy.jk.weather.modules.city.entitys;

public class CityModel {

    public static final int HORIZONTAl_CITY_ITEM_TYPE = 0;
    public static final int GRID_CITY_ITEM_TYPE = 1;
    /**
     * The constructor always overwrites this default of 0 with its argument, and nothing limits
     * the value to the two constants.
     */
    private int itemType = HORIZONTAl_CITY_ITEM_TYPE;
    private String cityTitleName;
    private AreaEntity areaEntity;

    public CityModel(int itemType, String cityTitleName, AreaEntity areaEntity) {
        this.itemType = itemType;
        this.cityTitleName = cityTitleName;
        this.areaEntity = areaEntity;
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }

    public String getCityTitleName() {
        return cityTitleName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setAreaEntity(AreaEntity areaEntity) {
        this.areaEntity = areaEntity;
    }

    public void setCityTitleName(String cityTitleName) {
        this.cityTitleName = cityTitleName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
