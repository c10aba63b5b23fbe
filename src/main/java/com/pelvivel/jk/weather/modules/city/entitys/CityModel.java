package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * One cell of the add-city grid: either a group title (cityTitleName set, spans the whole row) or
 * an area (areaEntity set).
 */
public class CityModel {
    public static final int HORIZONTAl_CITY_ITEM_TYPE = 0;
    public static final int GRID_CITY_ITEM_TYPE = 1;

    private int itemType;
    private String cityTitleName;
    private AreaEntity areaEntity;

    public CityModel(int itemType, String cityTitleName, AreaEntity areaEntity) {
        this.itemType = itemType;
        this.cityTitleName = cityTitleName;
        this.areaEntity = areaEntity;
    }

    public int getItemType() {
        return itemType;
    }

    public String getCityTitleName() {
        return cityTitleName;
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }
}
