/*
 * Holds the currently selected city for the whole process, created through a holder class on the
 * first call to getInstance. Area codes, city, district, province and address come from the stored
 * AttentionCityEntity and are empty strings when none is set. Location address, name and key are
 * stored separately and set on their own: the address starts as an empty string, while the name
 * and key start as null.
 */
package com.hy.jk.weather.helper;

import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;

public class SelectedCityManager {

    private AttentionCityEntity attentionCity = null;

    private SelectedCityManager(){

    }

    public static class Holder{
        /**
         * The holder class is initialized on first access, so every getInstance call returns this
         * same object.
         */
        public static SelectedCityManager instance = new SelectedCityManager();

        private Holder(){

        }
    }

    public static SelectedCityManager getInstance(){
        return Holder.instance;
    }

    private String locationAddress = "";

    /**
     * Unlike locationAddress, this stays null until setLocationName is called.
     */
    private String locationName;

    private String locationKey;

    public String getAreaCode() {
        // "" is returned only when no entity is set; a set entity's own getter result is passed
        // through unchanged.
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getAreaCode();

    }

    public String getCity() {
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getCity();
    }

    public String getDetailAddress() {
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getDetailAddress();
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getDistrict() {
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getDistrict();
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public String getParentAreaCode() {
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getParentAreaCode();
    }

    public String getProvince() {
        if(attentionCity==null)
            return "";
        else
            return attentionCity.getProvince();
    }

    public void setLocationAddress(String address){
        this.locationAddress = address;
    }

    public void setLocationName(String name){
        this.locationName = name;
    }

    public void setAttentionCity(AttentionCityEntity attentionCity) {
        // Replacing the entity changes all derived getters at once; passing null makes them all
        // return "".
        this.attentionCity = attentionCity;
    }

    public void setLocationKey(String locationKey){
        this.locationKey = locationKey;
    }


}
