/*
 * String constants for ad positions. Interface fields are implicitly public, static and final, so
 * each value is a compile-time constant that callers inline.
 */
package com.hy.statistics;

public interface AdPositionIds {

     /**
      * Field names follow the value suffixes in camel case, sometimes with the parts reordered;
      * for example, detail15Banner holds the 15detail_banner suffix.
      */
     final String homeTitle = "zhixin_home_title";
     final String warningBelow = "zhixin_warning_below";
     final String floatRight = "zhixin_float_right";
     final String homeRightBottom = "zhixin_home_right_bottom";
     final String life = "zhixin_life";
     final String lockscreen = "zhixin_lockscreen";
     final String appBack = "zhixin_appback";
     final String home2FloatBottom = "zhixin_home2_float_bottom";
     final String detail15Banner = "zhixin_15detail_banner";
     final String airDetailBanner = "zhixin_airdetail_banner";
     final String homeLeftIcon = "zhixin_home_left_icon";
     final String homeBottomIcon = "zhixin_home_bottom_icon";
     final String homeFloatBanner = "zhixin_home_float_banner";
     /**
      * The upper-case AD1 and AD2 are part of the values, and string equality is case-sensitive.
      */
     final String weatherVideoAd1 = "zhixin_weathervideo_AD1";
     final String weatherVideoAd2 = "zhixin_weathervideo_AD2";
     final String desktop = "zhixin_desktop";
     final String tabKuaishou1 = "zhixin_tab_kuaishou1";
     final String tabKuaishou2 = "zhixin_tab_kuaishou2";
     final String addCityTopIcon = "zhixin_addcity_top_icon";
     final String startCold = "zhixin_start_cold";
     final String startHot = "zhixin_start_hot";
     final String homeTop = "zhixin_hometop";
     final String homeBottomFloat = "zhixin_home_bottomfloat";
     final String homeTopBanner = "zhixin_home_topbanner";
     final String leftBottom = "zhixin_left_bottom";
     final String below24h = "zhixin_24h_below";
     final String forecastBelow = "zhixin_forecast_below";
     final String realtime = "zhixin_realtime";
     final String homeBottomInsert = "zhixin_home_bottom_insert";
     final String detail15 = "zhixin_15detail";
     final String homeInsert324 = "zhixin_home_insert_324";
     final String launcherInsert324 = "zhixin_launcher_insert_324";

     /**
      * Five ids that differ only in their trailing digit, 1 to 5.
      */
     final String infoAd1 = "zhixin_info_ad1";
     final String infoAd2 = "zhixin_info_ad2";
     final String infoAd3 = "zhixin_info_ad3";
     final String infoAd4 = "zhixin_info_ad4";
     final String infoAd5 = "zhixin_info_ad5";

     /**
      * home02Hours24 ends in upper-case 24H, stored exactly as written.
      */
     final String home02Hours24 = "zhixin_home02_24H";
     final String home02Day15 = "zhixin_home02_15day";
     final String home02LifeIndex = "zhixin_home02_lifeindex";
     final String editCityBottom = "zhixin_editcity_bottom";
     final String airQualityHealthy = "zhixin_airquality_healthy";

     /**
      * airQuality15Day and day15AirQuality hold different values whose two parts are swapped, so
      * they are distinct keys.
      */
     final String airQuality15Day = "zhixin_airquality_15day";
     final String day15AirQuality = "zhixin_15day_airquality";
     final String day15Calendar = "zhixin_15day_calendar";

}
