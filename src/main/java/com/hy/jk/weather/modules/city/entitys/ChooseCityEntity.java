/*
 * Holds one city option (province name, city name, a selected flag and a display priority) and
 * orders such options so that higher priorities sort first.
 */
package com.hy.jk.weather.modules.city.entitys;

public class ChooseCityEntity implements Comparable<ChooseCityEntity> {

    private String cityName;
    private String provinceName;
    private boolean isSelected;
    /**
     * The constructor never sets this, so it stays 0 until setShowPriority is called; compareTo
     * reads it directly from both objects.
     */
    private int showPriority;

    public ChooseCityEntity(String provinceName, String cityName, boolean isSelected) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.isSelected = isSelected;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getShowPriority() {
        return showPriority;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowPriority(int showPriority) {
        this.showPriority = showPriority;
    }

    @Override
    public int compareTo(ChooseCityEntity o) {
        // Subtracts this priority from the other one's, which gives descending order: with this=5
        // and o=2 the result is 2-5=-3, so this entry sorts before o.
        return o.showPriority - showPriority;//按priority排序,大的排在列表上方
    }
}
