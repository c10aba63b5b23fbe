package com.pelvivel.jk.weather.webPage.activity;

/**
 * One entry of the layout the news page reports through updateLayout: the ad slot (key) and its
 * offset from the top of the page in dp (value, as text).
 */
public class JsAdConfig {
    public String key;
    public String value;
}
