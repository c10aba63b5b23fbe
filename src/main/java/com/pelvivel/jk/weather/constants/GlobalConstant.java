package com.pelvivel.jk.weather.constants;

public class GlobalConstant {
    /**
     * The YouLiangHui app id; set from the ad config before an ad of that source is requested.
     */
    public static String YouLiangHui_ADS_appId = "";

    public static final String H5_HOST = "https://h5.appsite.example/";
    public static final String PRIVACY_VALUE_H5 = H5_HOST + "privacy/value.html";
    public static final String PRIVACY_GUIDES_H5 = H5_HOST + "privacy/guides.html";
    public static final String PRIVACY_TECHNOLOGY_PROTECT_H5 = H5_HOST + "privacy/technology.html";
    public static final String PRIVACY_NEW_PROTOCOL_H5 = H5_HOST + "privacy/protocol.html";
    public static final String PRIVACY_user_H5 = H5_HOST + "privacy/user.html";
}
