/*
 * Holds one set of ad settings (name, URL, type, position and an enabled flag) that callers read
 * and write through getters and setters.
 */
package com.hy.jk.weather.main.helper;

public class AdConfig {
    private String adName = "";
    private String adUrl = "";
    private boolean adEnabled = false;
    private String adType = "";
    private String adPosition = "";

    /**
     * Returns the single instance held by InstanceHolder, which is created when that nested class
     * is initialized and starts with empty strings and enabled set to false. The public
     * constructor still allows separate instances that do not share this state.
     */
    public static AdConfig getInstance(){
        return InstanceHolder.getInstance();
    }

    public AdConfig(){

    }
    public static class InstanceHolder{
        private static AdConfig INSTANCE = new AdConfig();
        public static AdConfig getInstance(){
            return INSTANCE;
        }
    }
    public String getAdName() {
        return adName;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
