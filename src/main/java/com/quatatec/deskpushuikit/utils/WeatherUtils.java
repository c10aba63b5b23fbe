/*
 * Maps weather data to drawable resource ids and decides between day and night. getWeatherImgID
 * turns a weather type code and a night flag into a large weather icon. getAlertWarnIconImgID
 * turns an alert type and level into a warning icon. judgeNight produces the night flag from
 * sunrise and sunset times, which callers can pass to getWeatherImgID. Both icon lookups start
 * from a default image and keep it when the input is empty or matches no case.
 */
package com.quatatec.deskpushuikit.utils;

import android.text.TextUtils;

import com.pelvivel.jk.weather.fission.R;

import unnamed.DateUtils2;

public class WeatherUtils {

    /**
     * Matching is exact and case-sensitive, so "clear_day" or " CLEAR_DAY" falls to the
     * unknown-weather default.
     */
    public static int getWeatherImgID(String weatherType, boolean isNightW) {
        //默认未知天气
        int weatherImgID = R.mipmap.weizhitianqi_big;

        // Null or empty returns the default before the switch; a switch on null would throw
        // NullPointerException.
        if (TextUtils.isEmpty(weatherType)) {
            return weatherImgID;
        }

        switch (weatherType) {
            case "CLEAR_DAY": //晴（昼）
            case "CLEAR_NIGHT": //晴（夜）
                // The day and night codes share one branch, and isNightW alone chooses the
                // picture. So "CLEAR_DAY" with isNightW true gives qingtian_night_big.
                weatherImgID = isNightW ? R.mipmap.qingtian_night_big : R.mipmap.qingtian_day_big;
                break;
            case "PARTLY_CLOUDY_DAY": //多云（昼）
            case "PARTLY_CLOUDY_NIGHT": //多云（夜）
                // Same rule as the clear pair: isNightW, not the suffix of the code, picks the
                // image.
                weatherImgID = isNightW ? R.mipmap.duoyun_night_big : R.mipmap.duoyun_day_big;
                break;
            // Only the clear and partly cloudy codes have night variants; every later case returns
            // one image whatever isNightW is.
            case "CLOUDY": //阴
                weatherImgID = R.mipmap.yin_big;
                break;
            case "LIGHT_HAZE":  //轻度雾霾
                weatherImgID = R.mipmap.qingdumai_big;
                break;
            case "MODERATE_HAZE":  //中度雾霾
                weatherImgID = R.mipmap.zhongmai_big;
                break;
            case "HEAVY_HAZE": //重度雾霾
                weatherImgID = R.mipmap.zhongdumai_big;
                break;
            // A bare RAIN code draws the same image as LIGHT_RAIN.
            case "RAIN": //雨
            case "LIGHT_RAIN": //小雨
                weatherImgID = R.mipmap.xiaoyu_big;
                break;
            case "MODERATE_RAIN": //中雨
                weatherImgID = R.mipmap.zhongyu_big;
                break;
            case "HEAVY_RAIN": //大雨
                weatherImgID = R.mipmap.dayu_big;
                break;
            case "STORM_RAIN": //暴雨
                weatherImgID = R.mipmap.baoyu_big;
                break;
            case "FOG": //雾
                weatherImgID = R.mipmap.wu_big;
                break;
            // A bare SNOW code likewise draws the LIGHT_SNOW image.
            case "SNOW": //雪
            case "LIGHT_SNOW": //小雪
                weatherImgID = R.mipmap.xiaoxue_big;
                break;
            case "MODERATE_SNOW": //中雪
                weatherImgID = R.mipmap.zhongxue_big;
                break;
            case "HEAVY_SNOW": //大雪
                weatherImgID = R.mipmap.daxue_big;
                break;
            case "STORM_SNOW": //暴雪
                weatherImgID = R.mipmap.baoxue_big;
                break;
            // DUST and SAND are separate codes with separate images; neither matches the other.
            case "DUST": //浮尘
                weatherImgID = R.mipmap.fuchen_big;
                break;
            case "SAND": //沙尘
                weatherImgID = R.mipmap.shachen_big;
                break;
            case "WIND": //大风
                weatherImgID = R.mipmap.dafeng_big;
                break;
            case "THUNDER_SHOWER": //雷阵雨
                weatherImgID = R.mipmap.leizhenyu_big;
                break;
            case "HAIL": //冰雹
                weatherImgID = R.mipmap.bingbao_big;
                break;
            case "SLEET": //雨夹雪
                weatherImgID = R.mipmap.yujiaxue_big;
                break;

            // Unlisted codes keep the unknown-weather default set at the top.
            default:
                break;
        }

        return weatherImgID;
    }
    /**
     * Looks up the icon by the two strings joined with no separator. For example, alertType "暴雨"
     * and alertLevel "红色" give "暴雨红色", which maps to rain_storm_red.
     */
    public static int getAlertWarnIconImgID(String alertType, String alertLevel) {
            //默认未知预警
            int alertWarnImgID = R.mipmap.unknow_alarm;

            // Both parts are required. If either is null or empty, the unknown-alarm default is
            // returned before concatenation; otherwise a null part would become the text "null"
            // inside the key.
            if (TextUtils.isEmpty(alertType) || TextUtils.isEmpty(alertLevel)) {
                return alertWarnImgID;
            }

        // Each alert type has four cases, one per level colour. A level outside those four, or a
        // type with extra characters or spaces, falls to the default. The order of the cases has
        // no effect, since each label is matched exactly.
        switch (alertType + alertLevel) {
            case "台风蓝色":
                alertWarnImgID = R.mipmap.typhon_blue;
                break;
            case "台风黄色":
                alertWarnImgID = R.mipmap.typhon_yellow;
                break;
            case "台风橙色":
                alertWarnImgID = R.mipmap.typhon_orange;
                break;
            case "台风红色":
                alertWarnImgID = R.mipmap.typhon_red;
                break;
            case "暴雨蓝色":
                alertWarnImgID = R.mipmap.rain_storm_blue;
                break;
            case "暴雨橙色":
                alertWarnImgID = R.mipmap.rain_storm_orange;
                break;
            case "暴雨红色":
                alertWarnImgID = R.mipmap.rain_storm_red;
                break;
            case "暴雨黄色":
                alertWarnImgID = R.mipmap.rain_storm_yellow;
                break;
            case "暴雪蓝色":
                alertWarnImgID = R.mipmap.snow_storm_blue;
                break;
            case "暴雪橙色":
                alertWarnImgID = R.mipmap.snow_storm_orange;
                break;
            case "暴雪红色":
                alertWarnImgID = R.mipmap.snow_storm_red;
                break;
            case "暴雪黄色":
                alertWarnImgID = R.mipmap.snow_storm_yellow;
                break;
            case "冰雹蓝色":
                alertWarnImgID = R.mipmap.hail_blue;
                break;
            case "冰雹橙色":
                alertWarnImgID = R.mipmap.hail_orange;
                break;
            case "冰雹红色":
                alertWarnImgID = R.mipmap.hail_red;
                break;
            case "冰雹黄色":
                alertWarnImgID = R.mipmap.hail_yellow;
                break;
            case "大风蓝色":
                alertWarnImgID = R.mipmap.gale_blue;
                break;
            case "大风橙色":
                alertWarnImgID = R.mipmap.gale_orange;
                break;
            case "大风红色":
                alertWarnImgID = R.mipmap.gale_red;
                break;
            case "大风黄色":
                alertWarnImgID = R.mipmap.gale_yellow;
                break;
            case "大雾蓝色":
                alertWarnImgID = R.mipmap.heavy_fog_blue;
                break;
            case "大雾橙色":
                alertWarnImgID = R.mipmap.heavy_fog_orange;
                break;
            case "大雾红色":
                alertWarnImgID = R.mipmap.heavy_fog_red;
                break;
            case "大雾黄色":
                alertWarnImgID = R.mipmap.heavy_fog_yellow;
                break;
            // Longer types still join directly with the level: a four-character type plus a
            // two-character level gives a six-character label.
            case "道路结冰蓝色":
                alertWarnImgID = R.mipmap.road_icing_blue;
                break;
            case "道路结冰橙色":
                alertWarnImgID = R.mipmap.road_icing_orange;
                break;
            case "道路结冰红色":
                alertWarnImgID = R.mipmap.road_icing_red;
                break;
            case "道路结冰黄色":
                alertWarnImgID = R.mipmap.road_icing_yellow;
                break;
            case "干旱蓝色":
                alertWarnImgID = R.mipmap.drought_blue;
                break;
            case "干旱橙色":
                alertWarnImgID = R.mipmap.drought_orange;
                break;
            case "干旱红色":
                alertWarnImgID = R.mipmap.drought_red;
                break;
            case "干旱黄色":
                alertWarnImgID = R.mipmap.drought_yellow;
                break;
            case "高温蓝色":
                alertWarnImgID = R.mipmap.high_temp_blue;
                break;
            case "高温橙色":
                alertWarnImgID = R.mipmap.high_temp_orange;
                break;
            case "高温红色":
                alertWarnImgID = R.mipmap.high_temp_red;
                break;
            case "高温黄色":
                alertWarnImgID = R.mipmap.high_temp_yellow;
                break;
            case "寒潮蓝色":
                alertWarnImgID = R.mipmap.code_wave_blue;
                break;
            case "寒潮橙色":
                alertWarnImgID = R.mipmap.code_wave_orange;
                break;
            case "寒潮红色":
                alertWarnImgID = R.mipmap.code_wave_red;
                break;
            case "寒潮黄色":
                alertWarnImgID = R.mipmap.code_wave_yellow;
                break;
            case "雷电蓝色":
                alertWarnImgID = R.mipmap.lignting_blue;
                break;
            case "雷电橙色":
                alertWarnImgID = R.mipmap.lignting_orange;
                break;
            case "雷电红色":
                alertWarnImgID = R.mipmap.lignting_red;
                break;
            case "雷电黄色":
                alertWarnImgID = R.mipmap.lignting_yellow;
                break;
            // Exact matching keeps this type apart from the "雷电" cases, even though both begin
            // with the same character.
            case "雷雨大风蓝色":
                alertWarnImgID = R.mipmap.thunder_gust_blue;
                break;
            case "雷雨大风橙色":
                alertWarnImgID = R.mipmap.thunder_gust_orange;
                break;
            case "雷雨大风红色":
                alertWarnImgID = R.mipmap.thunder_gust_red;
                break;
            case "雷雨大风黄色":
                alertWarnImgID = R.mipmap.thunder_gust_yellow;
                break;
            case "沙尘暴蓝色":
                alertWarnImgID = R.mipmap.sand_storm_blue;
                break;
            case "沙尘暴橙色":
                alertWarnImgID = R.mipmap.sand_storm_orange;
                break;
            case "沙尘暴红色":
                alertWarnImgID = R.mipmap.sand_storm_red;
                break;
            case "沙尘暴黄色":
                alertWarnImgID = R.mipmap.sand_storm_yellow;
                break;
            case "霜冻蓝色":
                alertWarnImgID = R.mipmap.frost_blue;
                break;
            case "霜冻橙色":
                alertWarnImgID = R.mipmap.frost_orange;
                break;
            case "霜冻红色":
                alertWarnImgID = R.mipmap.frost_red;
                break;
            case "霜冻黄色":
                alertWarnImgID = R.mipmap.frost_yellow;
                break;
            // The one-character haze type gives three-character labels, e.g. "霾" plus "黄色" gives
            // "霾黄色".
            case "霾蓝色":
                alertWarnImgID = R.mipmap.haze_blue;
                break;
            case "霾橙色":
                alertWarnImgID = R.mipmap.haze_orange;
                break;
            case "霾红色":
                alertWarnImgID = R.mipmap.haze_red;
                break;
            case "霾黄色":
                alertWarnImgID = R.mipmap.haze_yellow;
                break;
            case "森林火险蓝色":
                alertWarnImgID = R.mipmap.wild_fire_blue;
                break;
            case "森林火险橙色":
                alertWarnImgID = R.mipmap.wild_fire_orange;
                break;
            case "森林火险红色":
                alertWarnImgID = R.mipmap.wild_fire_red;
                break;
            case "森林火险黄色":
                alertWarnImgID = R.mipmap.wild_fire_yellow;
                break;
            // Unmatched combinations keep the unknown-alarm icon.
            default:
                break;
                }

                return alertWarnImgID;
    }
    /**
     * Returns true only when DateUtils2.isDaytime returns false for the two times.
     */
    public static boolean judgeNight(String sunriseTime, String sunsetTime) {
        boolean isNight = false;
        // Any exception thrown by the check is printed and swallowed, leaving isNight false, so
        // callers then get day icons.
        try {
            isNight = !DateUtils2.isDaytime(sunriseTime, sunsetTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNight;
    }
}
