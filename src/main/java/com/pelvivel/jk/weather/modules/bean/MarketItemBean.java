package com.pelvivel.jk.weather.modules.bean;

/**
 * An app store installed on the device, offered for rating the app.
 */
public class MarketItemBean {
    public String name;
    public String packageName;
}
