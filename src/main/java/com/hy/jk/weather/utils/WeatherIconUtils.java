/*
 * Turns weather data into display values: condition codes, warning types and levels, AQI and
 * pollutant readings, and wind speed and bearing each map to a resource id, a Chinese label, an
 * asset path or an AirIndex object. Most methods are independent lookups through if-chains or
 * string switches with a fallback value. The class holds no fields, so callers need no particular
 * call order. The remaining methods reach outside the class: they read the clock through
 * TimeZoneUtil, read a saved timestamp to decide cache expiry, filter a forecast list, or start a
 * download or open a link. Many AQI helpers share the band edges 50, 100, 150, 200 and 300, but
 * they differ on whether they truncate the Double first and on what they return for negative
 * input.
 */
package com.hy.jk.weather.utils;

import android.content.Context;
import android.text.TextUtils;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.modules.bean.AirIndex;
import com.hy.jk.weather.modules.bean.DayWeatherBean;
import com.hy.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.service.DownIntentService;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

import java.util.ArrayList;

public class WeatherIconUtils {
   
   /**
    * Picks the background drawable for an AQI value. intValue truncates, so 50.9 becomes 50 and
    * lands in the first band. A negative value matches no range and falls to the last, most severe
    * background. A null argument throws when it is unboxed.
    */
   public static int getAqiBgRes(Double aqi) {
      int aqiValue = aqi.intValue();
      int aqiBg = R.drawable.zx_aqi_you_bg;
      if (aqiValue >= 0 && aqiValue <= 50) {
         aqiBg = R.drawable.zx_aqi_you_bg;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         aqiBg = R.drawable.zx_aqi_liang_bg;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         aqiBg = R.drawable.zx_aqi_qingdu_pollution_bg;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         aqiBg = R.drawable.zx_aqi_medium_pollution_bg;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         aqiBg = R.drawable.zx_aqi_severe_pollution_bg;
      } else {
         aqiBg = R.drawable.zx_aqi_yanzhong_pollution_bg;
      }
      return aqiBg;
   }
   
   /**
    * Formats AQI for display through getRoundedValue. 0.3 is rounded up to 1 and shown as "1", and
    * 57.8 is truncated to 57. Anything that ends at zero or below, such as 0.0 or -2.4 (which
    * becomes -2), is shown as "-".
    */
   public static String getAqiText(Double quality) {
      int aqiValue = getRoundedValue(quality);
      if (aqiValue <= 0) {
         return "-";
      }
      return String.valueOf(aqiValue);
   }
   
   /**
    * Uses the same band edges as getAqiBgRes but picks from the air-quality drawable set. Negative
    * values also fall to the last band here.
    */
   public static int getAirQualityBgRes(Double aqi) {
      int aqiValue = aqi.intValue();
      int aqiBg = R.drawable.zx_air_quality_you_bg;
      if (aqiValue >= 0 && aqiValue <= 50) {
         aqiBg = R.drawable.zx_air_quality_you_bg;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         aqiBg = R.drawable.zx_air_quality_liang_bg;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         aqiBg = R.drawable.zx_air_quality_qingdu_bg;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         aqiBg = R.drawable.zx_air_quality_moderate_bg;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         aqiBg = R.drawable.zx_air_quality_severe_bg;
      } else {
         aqiBg = R.drawable.zx_air_quality_yanzhong_bg;
      }
      return aqiBg;
   }
   
   /**
    * Only values below 1 are rounded up, so a small positive reading such as 0.2 becomes 1 instead
    * of truncating to 0. Values of 1 or more are truncated, so 3.9 gives 3. A null argument throws
    * on the comparison.
    */
   public static int getRoundedValue(Double aqi) {
      if (aqi < 1) {
         aqi = Math.ceil(aqi);
      }
      return aqi.intValue();
   }
   
   /**
    * Defaults to R.color.sunnyday for null and for unknown codes. Every rain code shares one color
    * and every snow code another, and fog, haze, sand and dust all share R.color.mai.
    */
   public static int getWeatherTextColorRes(String weatherCode) {
      int textColor = R.color.sunnyday;
      if (weatherCode == null) {
         return textColor;
      }
      switch (weatherCode) {
         case "CLEAR_DAY": {
            //晴天
            textColor = R.color.sunnyday;
         }
         break;
         case "CLEAR_NIGHT": {
            //晴晚
            textColor = R.color.sunnynight;
         }
         break;
         case "PARTLY_CLOUDY_DAY": {
            // 多云
            textColor = R.color.duoyunbaitian;
         }
         break;
         case "PARTLY_CLOUDY_NIGHT": {
            // 多云
            textColor = R.color.duoyunwan;
         }
         break;
         case "CLOUDY": {
            //阴
            textColor = R.color.yin;
         }
         break;
         case "LIGHT_RAIN":
         case "MODERATE_RAIN":
         case "HEAVY_RAIN":
         case "STORM_RAIN":
         case "RAIN":
            textColor = R.color.rain;
            break;
         case "HAIL":
            //冰雹
            textColor = R.color.bao;
            break;
         case "THUNDER_SHOWER":
            //雷雨
            textColor = R.color.leidian;
            break;
         case "LIGHT_SNOW":
         case "MODERATE_SNOW":
         case "HEAVY_SNOW":
         case "STORM_SNOW":
         case "SNOW":
            //雪
            textColor = R.color.xue;
            break;
         case "FOG":
            //雾
            textColor = R.color.mai;
            break;
         case "LIGHT_HAZE":
         case "MODERATE_HAZE":
         case "HEAVY_HAZE":
         case "SAND":
         case "DUST":
            textColor = R.color.mai;
            break;
         case "WIND":
            //风
            textColor = R.color.feng;
            break;
         // SLEET has no color of its own and drops into default, so it keeps the sunnyday color.
         case "SLEET":
            //雨夹雪
         default:
            break;
      }
      return textColor;
   }
   
   /**
    * Returns -1 when the type is not listed, so callers must check the result before using it as a
    * resource id. warnType must be non-null, because switching on a null String throws
    * NullPointerException.
    */
   public static int getWarnIconRes(String warnType) {
      int weatherIconId = -1;
      switch (warnType) {
         case "台风":
            weatherIconId = R.mipmap.warn_taifeng;
            break;
         case "暴雨":
            weatherIconId = R.mipmap.warn_baoyu;
            break;
         case "暴雪":
            weatherIconId = R.mipmap.warn_baoxue;
            break;
         case "寒潮":
            weatherIconId = R.mipmap.warn_hancao;
            break;
         case "大风":
            weatherIconId = R.mipmap.warn_dafeng;
            break;
         case "沙尘暴":
            weatherIconId = R.mipmap.warn_shacengbao;
            break;
         case "高温":
            weatherIconId = R.mipmap.warn_gaowen;
            break;
         case "干旱":
            weatherIconId = R.mipmap.warn_ganhan;
            break;
         case "雷电":
            weatherIconId = R.mipmap.warn_leidian;
            break;
         case "冰雹":
            weatherIconId = R.mipmap.warn_bingbao;
            break;
         case "霜冻":
            weatherIconId = R.mipmap.warn_shuangdong;
            break;
         case "大雾":
            weatherIconId = R.mipmap.warn_dawu;
            break;
         case "道路结冰":
            weatherIconId = R.mipmap.warn_daolujiebing;
            break;
         case "雷雨大风":
            weatherIconId = R.mipmap.warn_leiyudafeng;
            break;
      }
      return weatherIconId;
   }
   
   /**
    * The lookup key is the type followed by the level, so "暴雨" with "橙色" gives "暴雨橙色". Only the
    * orange, red, blue and yellow levels have entries. Any other level, an unlisted type, or a
    * null part (which concatenates as the text "null") keeps unknow_alarm.
    */
   public static int getAlarmIconRes(String warnType, String warnLevel) {
      int warnBgId = R.mipmap.unknow_alarm;
      if (warnType + warnLevel == null) {
         return warnBgId;
      }
      switch (warnType + warnLevel) {
         case "暴雨橙色":
            //暴雨
            warnBgId = R.mipmap.rain_storm_orange;
            break;
         case "暴雪橙色":
            //暴雪
            warnBgId = R.mipmap.snow_storm_orange;
            break;
         case "高温橙色":
            //高温
            warnBgId = R.mipmap.high_temp_orange;
            break;
         case "寒潮橙色":
            //寒潮
            warnBgId = R.mipmap.code_wave_orange;
            break;
         case "冰雹橙色":
            //冰雹
            warnBgId = R.mipmap.hail_orange;
            break;
         case "台风橙色":
            //台风
            warnBgId = R.mipmap.typhon_orange;
            break;
         case "干旱橙色":
            //干旱
            warnBgId = R.mipmap.drought_orange;
            break;
         case "雷电橙色":
            //雷电
            warnBgId = R.mipmap.lignting_orange;
            break;
         case "道路结冰橙色":
            //道路结冰
            warnBgId = R.mipmap.road_icing_orange;
            break;
         case "大雾橙色":
            //大雾
            warnBgId = R.mipmap.heavy_fog_orange;
            break;
         case "沙尘暴橙色":
            //沙尘暴
            warnBgId = R.mipmap.sand_storm_orange;
            break;
         case "雷雨大风橙色":
            //雷雨大风
            warnBgId = R.mipmap.thunder_gust_orange;
            break;
         case "大风橙色":
            //大风
            warnBgId = R.mipmap.gale_orange;
            break;
         case "霜冻橙色":
            //霜冻
            warnBgId = R.mipmap.frost_orange;
            break;
         case "森林火险橙色":
            //森林火险
            warnBgId = R.mipmap.wild_fire_orange;
            break;
         case "霾橙色":
            //霾
            warnBgId = R.mipmap.haze_orange;
            break;
         case "暴雨红色":
            //暴雨
            warnBgId = R.mipmap.rain_storm_red;
            break;
         case "暴雪红色":
            //暴雪
            warnBgId = R.mipmap.snow_storm_red;
            break;
         case "高温红色":
            //高温
            warnBgId = R.mipmap.high_temp_red;
            break;
         case "寒潮红色":
            //寒潮
            warnBgId = R.mipmap.code_wave_red;
            break;
         case "冰雹红色":
            //冰雹
            warnBgId = R.mipmap.hail_red;
            break;
         case "台风红色":
            //台风
            warnBgId = R.mipmap.typhon_red;
            break;
         case "干旱红色":
            //干旱
            warnBgId = R.mipmap.drought_red;
            break;
         case "雷电红色":
            //雷电
            warnBgId = R.mipmap.lignting_red;
            break;
         case "道路结冰红色":
            //道路结冰
            warnBgId = R.mipmap.road_icing_red;
            break;
         case "大雾红色":
            //大雾
            warnBgId = R.mipmap.heavy_fog_red;
            break;
         case "沙尘暴红色":
            //沙尘暴
            warnBgId = R.mipmap.sand_storm_red;
            break;
         case "雷雨大风红色":
            //雷雨大风
            warnBgId = R.mipmap.thunder_gust_red;
            break;
         case "大风红色":
            //大风
            warnBgId = R.mipmap.gale_red;
            break;
         case "霜冻红色":
            //霜冻
            warnBgId = R.mipmap.frost_red;
            break;
         case "森林火险红色":
            //森林火险
            warnBgId = R.mipmap.wild_fire_red;
            break;
         case "霾红色":
            //霾
            warnBgId = R.mipmap.haze_red;
            break;
         case "暴雨蓝色":
            //暴雨
            warnBgId = R.mipmap.rain_storm_blue;
            break;
         case "暴雪蓝色":
            //暴雪
            warnBgId = R.mipmap.snow_storm_blue;
            break;
         case "高温蓝色":
            //高温
            warnBgId = R.mipmap.high_temp_blue;
            break;
         case "寒潮蓝色":
            //寒潮
            warnBgId = R.mipmap.code_wave_blue;
            break;
         case "冰雹蓝色":
            //冰雹
            warnBgId = R.mipmap.hail_blue;
            break;
         case "台风蓝色":
            //台风
            warnBgId = R.mipmap.typhon_blue;
            break;
         case "干旱蓝色":
            //干旱
            warnBgId = R.mipmap.drought_blue;
            break;
         case "雷电蓝色":
            //雷电
            warnBgId = R.mipmap.lignting_blue;
            break;
         case "道路结冰蓝色":
            //道路结冰蓝色
            warnBgId = R.mipmap.road_icing_blue;
            break;
         case "大雾蓝色":
            //大雾
            warnBgId = R.mipmap.heavy_fog_blue;
            break;
         case "沙尘暴蓝色":
            //沙尘暴
            warnBgId = R.mipmap.sand_storm_blue;
            break;
         case "雷雨大风蓝色":
            //雷雨大风
            warnBgId = R.mipmap.thunder_gust_blue;
            break;
         case "大风蓝色":
            //大风
            warnBgId = R.mipmap.gale_blue;
            break;
         case "霜冻蓝色":
            //霜冻
            warnBgId = R.mipmap.frost_blue;
            break;
         case "森林火险蓝色":
            //森林火险
            warnBgId = R.mipmap.wild_fire_blue;
            break;
         case "霾蓝色":
            //霾
            warnBgId = R.mipmap.haze_blue;
            break;
         case "暴雨黄色":
            //暴雨
            warnBgId = R.mipmap.rain_storm_yellow;
            break;
         case "暴雪黄色":
            //暴雪
            warnBgId = R.mipmap.snow_storm_yellow;
            break;
         case "高温黄色":
            //高温
            warnBgId = R.mipmap.high_temp_yellow;
            break;
         case "寒潮黄色":
            //寒潮
            warnBgId = R.mipmap.code_wave_yellow;
            break;
         case "冰雹黄色":
            //冰雹
            warnBgId = R.mipmap.hail_yellow;
            break;
         case "台风黄色":
            //台风
            warnBgId = R.mipmap.typhon_yellow;
            break;
         case "干旱黄色":
            //干旱
            warnBgId = R.mipmap.drought_yellow;
            break;
         case "雷电黄色":
            //雷电
            warnBgId = R.mipmap.lignting_yellow;
            break;
         case "道路结冰黄色":
            //道路结冰
            warnBgId = R.mipmap.road_icing_yellow;
            break;
         case "大雾黄色":
            //大雾
            warnBgId = R.mipmap.heavy_fog_yellow;
            break;
         case "沙尘暴黄色":
            //沙尘暴
            warnBgId = R.mipmap.sand_storm_yellow;
            break;
         case "雷雨大风黄色":
            //雷雨大风
            warnBgId = R.mipmap.thunder_gust_yellow;
            break;
         case "大风黄色":
            //大风
            warnBgId = R.mipmap.gale_yellow;
            break;
         case "霜冻黄色":
            //霜冻
            warnBgId = R.mipmap.frost_yellow;
            break;
         case "森林火险黄色":
            //森林火险
            warnBgId = R.mipmap.wild_fire_yellow;
            break;
         case "霾黄色":
            //霾
            warnBgId = R.mipmap.haze_yellow;
            break;
      }
      return warnBgId;
   }
   
   /**
    * Unknown levels keep warning_unknow. A null level throws from the switch.
    */
   public static int getWarnLevelIconRes(String warnLevel) {
      int warnBgId = R.mipmap.warning_unknow;
      switch (warnLevel) {
         case "白色":
            warnBgId = R.mipmap.warning_white_icon;
            break;
         case "蓝色":
            warnBgId = R.mipmap.warning_blue_icon;
            break;
         case "黄色":
            warnBgId = R.mipmap.warning_yellow_icon;
            break;
         case "橙色":
            warnBgId = R.mipmap.warning_orange_icon;
            break;
         case "红色":
            warnBgId = R.mipmap.warning_red_icon;
            break;
      }
      return warnBgId;
   }
   
   /**
    * Null and unrecognised levels both get the orange background, the same as an explicit orange
    * level.
    */
   public static int getWarnBgRes(String warnLevel) {
      int warnBgId = R.drawable.home_top_left_orange_warn_bg;
      if (warnLevel == null) {
         return warnBgId;
      }
      switch (warnLevel) {
         case "白色":
            warnBgId = R.drawable.home_top_left_white_warn_bg;
            break;
         case "蓝色":
            warnBgId = R.drawable.home_top_left_blue_warn_bg;
            break;
         case "黄色":
            warnBgId = R.drawable.home_top_left_yellow_warn_bg;
            break;
         case "橙色":
            warnBgId = R.drawable.home_top_left_orange_warn_bg;
            break;
         case "红色":
            warnBgId = R.drawable.home_top_left_red_warn_bg;
            break;
      }
      return warnBgId;
   }
   
   /**
    * Null, white and unknown levels all return color_A2A2A2, because the white case breaks without
    * assigning a color.
    */
   public static int getWarnColorRes(String warnLevel) {
      int warnColorId = R.color.color_A2A2A2;
      String pink = warnLevel;
      if (pink == null) {
         return warnColorId;
      }
      switch (warnLevel) {
         case "白色":
            break;
         case "蓝色":
            warnColorId = R.color.color_077CFF;
            break;
         case "黄色":
            warnColorId = R.color.color_FFB000;
            break;
         case "橙色":
            warnColorId = R.color.color_E36321;
            break;
         case "红色":
            warnColorId = R.color.color_D22E2E;
            break;
      }
      return warnColorId;
   }
   
   /**
    * Day and night variants of clear and partly cloudy share a label, while rain, snow and haze
    * keep their intensity in the label. Null and unknown codes give "未知".
    */
   public static String getWeatherDesc(String weatherCode) {
      String weatherDesc = "未知";
      if (weatherCode == null) {
         return weatherDesc;
      }
      switch (weatherCode) {
         case "CLEAR_DAY":
         case "CLEAR_NIGHT":
            //晴天
            weatherDesc = "晴";
            break;
         case "PARTLY_CLOUDY_DAY":
         case "PARTLY_CLOUDY_NIGHT":
            // 多云
            weatherDesc = "多云";
            break;
         case "CLOUDY":
            //阴
            weatherDesc = "阴";
            break;
         case "LIGHT_RAIN":
            weatherDesc = "小雨";
            break;
         case "MODERATE_RAIN":
            weatherDesc = "中雨";
            break;
         case "HEAVY_RAIN":
            weatherDesc = "大雨";
            break;
         case "STORM_RAIN":
            weatherDesc = "暴雨";
            break;
         case "RAIN":
            //雨
            weatherDesc = "雨";
            break;
         case "HAIL":
            //冰雹
            weatherDesc = "冰雹";
            break;
         case "THUNDER_SHOWER":
            //雷雨
            weatherDesc = "雷阵雨";
            break;
         case "HEAVY_SNOW":
            weatherDesc = "大雪";
            break;
         case "MODERATE_SNOW":
            weatherDesc = "中雪";
            break;
         case "LIGHT_SNOW":
            weatherDesc = "小雪";
            break;
         case "STORM_SNOW":
            weatherDesc = "暴雪";
            break;
         case "SNOW":
            //雪
            weatherDesc = "雪";
            break;
         case "HEAVY_HAZE":
            weatherDesc = "重度雾霾";
            break;
         case "MODERATE_HAZE":
            weatherDesc = "中度雾霾";
            break;
         case "LIGHT_HAZE":
            weatherDesc = "轻度雾霾";
            break;
         case "FOG":
            //雾
            weatherDesc = "雾";
            break;
         case "SAND":
            weatherDesc = "沙尘";
            break;
         case "DUST":
            weatherDesc = "浮尘";
            break;
         case "WIND":
            //风
            weatherDesc = "大风";
            break;
         case "SLEET":
            //雨夹雪
            weatherDesc = "雨夹雪";
            break;
         default:
            weatherDesc = "未知";
            break;
      }
      return weatherDesc;
   }
   
   /**
    * Compares the raw Double without truncating it. So 50.5 reads "良" here, while
    * getAirQualityLevelText truncates it to 50 and reads "优". Negative input returns an empty
    * string, and anything above 300 returns "严重".
    */
   public static String getAirQualityLevelDesc(Double aqi) {
      if (aqi < 0) {
         return "";
      } else if (aqi >= 0 && aqi <= 50) {
         return "优";
      } else if (aqi > 50 && aqi <= 100) {
         return "良";
      } else if (aqi > 100 && aqi <= 150) {
         return "轻度";
      } else if (aqi > 150 && aqi <= 200) {
         return "中度";
      } else if (aqi > 200 && aqi <= 300) {
         return "重度";
      } else {
         return "严重";
      }
   }
   
   /**
    * Unlike the other truncating helpers, this one has an upper band that ends at 500. A value
    * above 500 or below 0 falls back to the "you" icon, the same as the best band.
    */
   public static int getAirQualityIconRes(Double aqi) {
      int aqiValue = aqi.intValue();
      if (aqiValue >= 0 && aqiValue <= 50) {
         return R.mipmap.zx_air_qutality_you;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         return R.mipmap.zx_air_qutality_liang;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         return R.mipmap.zx_air_qutality_qindu;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         return R.mipmap.zx_air_quality_zhongdu;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         return R.mipmap.zx_air_quality_zzdu;
      } else if (aqiValue > 300 && aqiValue <= 500) {
         return R.mipmap.zx_air_qutality_yanzhong;
      } else {
         return R.mipmap.zx_air_qutality_you;
      }
   }
   
   /**
    * Returns four resource ids: slots 0 and 1 hold the big image and slots 2 and 3 hold the small
    * one, and each branch writes the same id into both slots of a pair. The code is first turned
    * into a type number, and then the type selects the images. Plain and light rain share images,
    * and so do plain and light snow.
    */
   public static int[] getWeatherBgIcons(String weatherCode, boolean isNight) {
      int[] icons = new int[4];
      // 天气背景res初始化为未知天气
      icons[0] = R.mipmap.weizhitianqi_big;
      icons[1] = R.mipmap.weizhitianqi_big;
      icons[2] = R.mipmap.weizhitianqi_small;
      icons[3] = R.mipmap.weizhitianqi_small;
      // Empty or null codes become "unKnow", which no case matches, so type stays -1 and the
      // default branch keeps the unknown-weather images. This step also keeps null out of the
      // string switch.
      if (TextUtils.isEmpty(weatherCode)) {
         weatherCode = "unKnow";
      }
      // type only links the two switches; -1 means no code matched.
      int type = -1;
      switch (weatherCode) {
         case "FOG":
            //雾
            type = 0;
            break;
         case "DUST":
            //浮尘
            type = 1;
            break;
         case "HAIL":
            //冰雹
            type = 2;
            break;
         case "RAIN":
            type = 3;
            break;
         case "SAND":
            //沙
            type = 4;
            break;
         case "SNOW":
            type = 5;
            break;
         case "WIND":
            type = 6;
            break;
         case "SLEET":
            type = 7;
            break;
         case "LIGHT_HAZE":
            //轻度雾霾
            type = 8;
            break;
         case "LIGHT_RAIN":
            type = 9;
            break;
         case "LIGHT_SNOW":
            type = 10;
            break;
         case "PARTLY_CLOUDY_DAY":
            type = 11;
            break;
         case "PARTLY_CLOUDY_NIGHT":
            type = 12;
            break;
         case "MODERATE_HAZE":
            //中度雾霾
            type = 13;
            break;
         case "MODERATE_RAIN":
            type = 14;
            break;
         case "MODERATE_SNOW":
            type = 15;
            break;
         case "CLEAR_DAY":
            type = 16;
            break;
         case "STORM_RAIN":
            //暴雨
            type = 17;
            break;
         case "STORM_SNOW":
            //暴雪
            type = 18;
            break;
         case "CLEAR_NIGHT":
            type = 19;
            break;
         case "HEAVY_HAZE":
            //重度雾霾
            type = 20;
            break;
         case "HEAVY_RAIN":
            //大雨
            type = 21;
            break;
         case "HEAVY_SNOW":
            //大雪
            type = 22;
            break;
         case "THUNDER_SHOWER":
            type = 23;
            break;
         case "CLOUDY":
            type = 24;
            break;
         default:
            break;
      }
      switch (type) {
         case 0:
            icons[0] = R.mipmap.wu_big;
            icons[1] = R.mipmap.wu_big;
            icons[2] = R.mipmap.wu_small;
            icons[3] = R.mipmap.wu_small;
            break;
         case 1:
            // 浮尘
            icons[0] = R.mipmap.fuchen_big;
            icons[1] = R.mipmap.fuchen_big;
            icons[2] = R.mipmap.fuchen_small;
            icons[3] = R.mipmap.fuchen_small;
            break;
         case 2:
            // 冰雹
            icons[0] = R.mipmap.bingbao_big;
            icons[1] = R.mipmap.bingbao_big;
            icons[2] = R.mipmap.bingbao_small;
            icons[3] = R.mipmap.bingbao_small;
            break;
         case 9:
         case 3:
            icons[0] = R.mipmap.xiaoyu_big;
            icons[1] = R.mipmap.xiaoyu_big;
            icons[2] = R.mipmap.xiaoyu_small;
            icons[3] = R.mipmap.xiaoyu_small;
            break;
         case 4:
            icons[0] = R.mipmap.shachen_big;
            icons[1] = R.mipmap.shachen_big;
            icons[2] = R.mipmap.shachen_small;
            icons[3] = R.mipmap.shachen_small;
            break;
         case 6:
            icons[0] = R.mipmap.dafeng_big;
            icons[1] = R.mipmap.dafeng_big;
            icons[2] = R.mipmap.dafeng_small;
            icons[3] = R.mipmap.dafeng_small;
            break;
         case 7:
            icons[0] = R.mipmap.yujiaxue_big;
            icons[1] = R.mipmap.yujiaxue_big;
            icons[2] = R.mipmap.yujiaxue_small;
            icons[3] = R.mipmap.yujiaxue_small;
            break;
         case 10:
         case 5:
            icons[0] = R.mipmap.xiaoxue_big;
            icons[1] = R.mipmap.xiaoxue_big;
            icons[2] = R.mipmap.xiaoxue_small;
            icons[3] = R.mipmap.xiaoxue_small;
            break;
         case 12:
         case 11:
            // 多云
            if (isNight) {
               icons[0] = R.mipmap.duoyun_night_big;
               icons[1] = R.mipmap.duoyun_night_big;
               icons[2] = R.mipmap.duoyun_night_small;
               icons[3] = R.mipmap.duoyun_night_small;
            } else {
               icons[0] = R.mipmap.duoyun_day_big;
               icons[1] = R.mipmap.duoyun_day_big;
               icons[2] = R.mipmap.duoyun_day_small;
               icons[3] = R.mipmap.duoyun_day_small;
            }
            break;
         case 8:
            icons[0] = R.mipmap.qingdumai_big;
            icons[1] = R.mipmap.qingdumai_big;
            icons[2] = R.mipmap.qingdumai_small;
            icons[3] = R.mipmap.qingdumai_small;
            break;
         case 13:
            icons[0] = R.mipmap.zhongmai_big;
            icons[1] = R.mipmap.zhongmai_big;
            icons[2] = R.mipmap.zhongmai_small;
            icons[3] = R.mipmap.zhongmai_small;
            break;
         case 14:
            icons[0] = R.mipmap.zhongyu_big;
            icons[1] = R.mipmap.zhongyu_big;
            icons[2] = R.mipmap.zhongyu_small;
            icons[3] = R.mipmap.zhongyu_small;
            break;
         case 15:
            icons[0] = R.mipmap.zhongxue_big;
            icons[1] = R.mipmap.zhongxue_big;
            icons[2] = R.mipmap.zhongxue_small;
            icons[3] = R.mipmap.zhongxue_small;
            break;
         case 16:
         case 19:
            // As with cloudy weather, the images for CLEAR_DAY and CLEAR_NIGHT are chosen by
            // isNight alone.
            if (isNight) {
               icons[0] = R.mipmap.qingtian_night_big;
               icons[1] = R.mipmap.qingtian_night_big;
               icons[2] = R.mipmap.qingtian_night_small;
               icons[3] = R.mipmap.qingtian_night_small;
            } else {
               icons[0] = R.mipmap.qingtian_day_big;
               icons[1] = R.mipmap.qingtian_day_big;
               icons[2] = R.mipmap.qingtian_day_small;
               icons[3] = R.mipmap.qingtian_day_small;
            }
            break;
         case 17:
            icons[0] = R.mipmap.baoyu_big;
            icons[1] = R.mipmap.baoyu_big;
            icons[2] = R.mipmap.baoyu_small;
            icons[3] = R.mipmap.baoyu_small;
            break;
         case 18:
            icons[0] = R.mipmap.baoxue_big;
            icons[1] = R.mipmap.baoxue_big;
            icons[2] = R.mipmap.baoxue_small;
            icons[3] = R.mipmap.baoxue_small;
            break;
         case 20:
            icons[0] = R.mipmap.zhongdumai_big;
            icons[1] = R.mipmap.zhongdumai_big;
            icons[2] = R.mipmap.zhongdumai_small;
            icons[3] = R.mipmap.zhongdumai_small;
            break;
         case 21:
            icons[0] = R.mipmap.dayu_big;
            icons[1] = R.mipmap.dayu_big;
            icons[2] = R.mipmap.dayu_small;
            icons[3] = R.mipmap.dayu_small;
            break;
         case 22:
            icons[0] = R.mipmap.daxue_big;
            icons[1] = R.mipmap.daxue_big;
            icons[2] = R.mipmap.daxue_small;
            icons[3] = R.mipmap.daxue_small;
            break;
         case 23:
            icons[0] = R.mipmap.leizhenyu_big;
            icons[1] = R.mipmap.leizhenyu_big;
            icons[2] = R.mipmap.leizhenyu_small;
            icons[3] = R.mipmap.leizhenyu_small;
            break;
         case 24:
            icons[0] = R.mipmap.yin_big;
            icons[1] = R.mipmap.yin_big;
            icons[2] = R.mipmap.yin_small;
            icons[3] = R.mipmap.yin_small;
            break;
         default:
            icons[0] = R.mipmap.weizhitianqi_big;
            icons[1] = R.mipmap.weizhitianqi_big;
            icons[2] = R.mipmap.weizhitianqi_small;
            icons[3] = R.mipmap.weizhitianqi_small;
            break;
      }
      return icons;
   }
   
   /**
    * Selects forecast entries by mode fk. Mode 1 takes up to 24 entries, starting one before the
    * entry for the current hour. Mode 2 keeps entries whose dateTime contains today's text, and
    * mode 3 keeps those that contain tomorrow's text. Any other fk, or null or empty input,
    * returns a new empty list.
    */
   public static ArrayList<DayWeatherBean> filterWeatherByIndex(ArrayList<DayWeatherBean> weatherData, int fk) {
      if (weatherData == null || weatherData.isEmpty()) {
         return new ArrayList<>();
      }
      CommonUtils.logInfo("getWeatherListByIndex");
      ArrayList<DayWeatherBean> selectedData = new ArrayList<>();
      if (1 == fk) {
         // If no entry matches the current hour, the position stays -1, so the slice starts at
         // index 0.
         int currentWeatherPositon = -1;
         // The loop does not stop at a match, so when several entries contain the hour text the
         // last one wins. Its position comes from indexOf, which returns the first element equal
         // to it.
         for (DayWeatherBean weatherBean : weatherData) {
            if (weatherBean == null) {
               continue;
            }
            String dateTime = weatherBean.getDateTime();
            if (TextUtils.isEmpty(dateTime)) {
               continue;
            }
            // The hour text is fetched again for each entry, and the test is a plain substring
            // search in dateTime.
            String hour = TimeZoneUtil.getCurrentHourText();
            if (dateTime.indexOf(hour) != -1) {
               currentWeatherPositon = weatherData.indexOf(weatherBean);
            }
         }
         // Starting one entry early keeps the previous hour in view. A match at position 5 starts
         // at 4 and takes indices 4 to 27. With no match, -1 minus 1 is clamped to 0.
         int startIndex = Math.max(0, currentWeatherPositon - 1);
         int length = weatherData.size();
         for (int h = 0; h < 24; h++) {
            final int index = startIndex + h;
            // Indices past the end are skipped, so a list of 10 with a start of 4 yields only 6
            // entries. The slice copies entries by index and does not skip null beans.
            if (index < length) {
               DayWeatherBean bean = weatherData.get(index);
               // The matched current-hour entry is relabelled "现在". When no entry matches, none
               // is relabelled.
               if (index == currentWeatherPositon) {
                  // setDate is called on the object held in weatherData itself, not on a copy, so
                  // the caller's list sees the new label too.
                  bean.setDate("现在");
               }
               selectedData.add(bean);
            }
         }
      } else if (2 == fk) {
         // Entries are kept in list order. Null beans and entries with an empty dateTime are
         // skipped.
         for (DayWeatherBean weatherBean : weatherData) {
            if (weatherBean == null) {
               continue;
            }
            String dateTime = weatherBean.getDateTime();
            if (TextUtils.isEmpty(dateTime)) {
               continue;
            }
            String hour = TimeZoneUtil.getTodayText();
            if (dateTime.indexOf(hour) != -1) {
               selectedData.add(weatherBean);
            }
         }
      } else if (3 == fk) {
         // Applies the same substring filter as mode 2, but against tomorrow's text.
         for (DayWeatherBean weatherBean : weatherData) {
            if (weatherBean == null) {
               continue;
            }
            String dateTime = weatherBean.getDateTime();
            if (TextUtils.isEmpty(dateTime)) {
               continue;
            }
            String hour = TimeZoneUtil.getTomorrowText();
            if (dateTime.indexOf(hour) != -1) {
               selectedData.add(weatherBean);
            }
         }
      }
      return selectedData;
   }
   
   /**
    * The Double is unboxed, so null throws. Exactly 0 or 360, 90, 180 and 270 give the four
    * cardinal names, and each open quarter between them gives the intercardinal name, so 45 and
    * 89.9 are both "东北风". Values below 0 or above 360 match nothing and keep the "北风" default.
    */
   public static String getWindDirection(Double degree) {
      String windDirection = "北风";
      if (degree == 0 || degree == 360) {
         windDirection = "北风";
      } else if (degree > 0 && degree < 90) {
         windDirection = "东北风";
      } else if (degree == 90) {
         windDirection = "东风";
      } else if (degree > 90 && degree < 180) {
         windDirection = "东南风";
      } else if (degree == 180) {
         windDirection = "南风";
      } else if (degree > 180 && degree < 270) {
         windDirection = "西南风";
      } else if (degree == 270) {
         windDirection = "西风";
      } else if (degree > 270 && degree < 360) {
         windDirection = "西北风";
      }
      return windDirection;
   }
   
   /**
    * Scales the speed by 5/18 (the km/h to m/s factor), rounds to one decimal, then picks a level
    * from 0 to 18 by half-open ranges. For 20: 20 * 5 / 18 = 5.555..., times 10 rounds to 56,
    * divided by 10 gives 5.6, which falls in [5.5, 8.0) and yields "4级". A negative speed matches
    * no range and keeps "0级".
    */
   public static String getWindLevel(Double windsSpeed) {
      String windLevel = "0级";
      // Math.round of the double gives a long, and dividing by 10.0F turns it into the one-decimal
      // float that is compared below.
      float level2 = Math.round(windsSpeed * 5.0 / 18.0 * 10.0) / 10.0F;
      if (level2 >= 0 && level2 < 0.3) {
         windLevel = "0级";
      } else if (level2 >= 0.3 && level2 < 1.6) {
         windLevel = "1级";
      } else if (level2 >= 1.6 && level2 < 3.4) {
         windLevel = "2级";
      } else if (level2 >= 3.4 && level2 < 5.5) {
         windLevel = "3级";
      } else if (level2 >= 5.5 && level2 < 8.0) {
         windLevel = "4级";
      } else if (level2 >= 8.0 && level2 < 10.8) {
         windLevel = "5级";
      } else if (level2 >= 10.8 && level2 < 13.9) {
         windLevel = "6级";
      } else if (level2 >= 13.9 && level2 < 17.2) {
         windLevel = "7级";
      } else if (level2 >= 17.2 && level2 < 20.8) {
         windLevel = "8级";
      } else if (level2 >= 20.8 && level2 < 24.5) {
         windLevel = "9级";
      } else if (level2 >= 24.5 && level2 < 28.5) {
         windLevel = "10级";
      } else if (level2 >= 28.5 && level2 < 32.7) {
         windLevel = "11级";
      } else if (level2 >= 32.7 && level2 < 37.0) {
         windLevel = "12级";
      } else if (level2 >= 37.0 && level2 < 42.0) {
         windLevel = "13级";
      } else if (level2 >= 42.0 && level2 < 46.0) {
         windLevel = "14级";
      } else if (level2 >= 46.0 && level2 < 52.0) {
         windLevel = "15级";
      } else if (level2 >= 52.0 && level2 < 60.0) {
         windLevel = "16级";
      } else if (level2 >= 60.0 && level2 < 70.0) {
         windLevel = "17级";
      } else if (level2 >= 70.0) {
         windLevel = "18级";
      }
      return windLevel;
   }
   
   /**
    * Reports whether the day cache has outlived mLifeDay days since the timestamp stored under
    * "Day_Block". An empty lifetime or a missing timestamp (the default 0) counts as expired. An
    * unparseable lifetime leaves lifeTime at 0, so any elapsed time counts as expired.
    */
   public static boolean isDayCacheExpired(String mLifeDay) {
      if (TextUtils.isEmpty(mLifeDay)) {
         return true;
      }
      int lifeTime = 0;
      try {
         lifeTime = Integer.parseInt(mLifeDay);
      } catch (NumberFormatException e) {
         e.printStackTrace();
      }
      long saveTime = SharedSlideViewHelper.getInstance().getLong("Day_Block", 0L);
      if (saveTime == 0) {
         return true;
      }
      // The 1000L literal makes the whole product a long, so large day counts do not overflow int.
      // With "3" the limit is 1000 * 60 * 60 * 24 * 3 = 259,200,000 ms.
      final long expiredTime = 1000L * 60 * 60 * 24 * lifeTime;
      // The test is strictly greater, so a cache read exactly lifeTime days after saving still
      // counts as fresh.
      return System.currentTimeMillis() - saveTime > expiredTime;
   }
   
   /**
    * True when TimeZoneUtil reports that the two date strings are not the same date.
    */
   public static boolean isDateDifferent(String oldDate, String newDate) {
      return !TimeZoneUtil.isSameDate(oldDate, newDate);
   }
   
   /**
    * @return false 表示在日出日落区间, true 表示不在日出日落区间
    */
   public static boolean isOutsideSunRange(String sunrise, String sunset, String now) {
      // Returns false when any of the three strings is empty, so missing data is treated as inside
      // the daylight range. Otherwise it negates TimeZoneUtil.isInSunRange.
      return !TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(now)
            && !TimeZoneUtil.isInSunRange(sunrise, sunset, now);
   }
   
   /**
    * Returns false for a null object; otherwise the check on its sunrise and sunset strings is
    * left to isSunTimeValid.
    */
   public static boolean isSunriseSetValid(SunRiseSet sunRiseSet) {
      if (sunRiseSet == null) {
         return false;
      }
      String sunrise = sunRiseSet.getSunrise();
      String sunset = sunRiseSet.getSunset();
      return isSunTimeValid(sunrise, sunset);
   }
   
   /**
    * @return true 则表示不在日出日落区间内， false表示在日出日落区间内
    */
   public static boolean isSunriseSetValidAt(SunRiseSet sunRiseSet, String targetTime) {
      // Null input returns false, the same answer as a time inside the range. Empty sunrise,
      // sunset or time strings also return false, through isOutsideSunRange.
      if (sunRiseSet == null || targetTime == null) {
         return false;
      }
      String sunrise = sunRiseSet.getSunrise();
      String sunset = sunRiseSet.getSunset();
      return isOutsideSunRange(sunrise, sunset, targetTime);
   }
   
   /**
    * Asks the same question as isOutsideSunRange, but for the present moment. The answer is false
    * unless the current time string is longer than 14 characters and both sun times are non-empty.
    * The range test itself is done by TimeZoneUtil.isInSunRangeNow.
    */
   public static boolean isOutsideSunTimeNow(String sunrise, String sunset) {
      String now = TimeZoneUtil.getCurrentTime();
      String nowTime;
      if (!TextUtils.isEmpty(now) && now.length() > 14) {
         nowTime = now.substring(10, 16);
      } else {
         return false;
      }
      
      if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(nowTime)) {
         return false;
      } else {
         if (TimeZoneUtil.isInSunRangeNow(sunrise, sunset)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   /**
    * Negates TimeZoneUtil.isSunTimeInvalid and adds no checks of its own.
    */
   public static boolean isSunTimeValid(String sunrise, String sunset) {
      return !TimeZoneUtil.isSunTimeInvalid(sunrise, sunset);
   }
   
   /**
    * Numeric twin of getWindLevel: it uses the same conversion and the same ranges but returns the
    * level as 0 to 18 instead of text. A negative speed gives 0.
    */
   public static int getWindLevelIndex(Double windsSpeed) {
      int index = 0;
      // 20 gives 5.6 here as well, so the index is 4, matching the "4级" text.
      float result = Math.round(windsSpeed * 5.0 / 18.0 * 10.0) / 10.0F;
      if (result >= 0 && result < 0.3) {
         index = 0;
      } else if (result >= 0.3 && result < 1.6) {
         index = 1;
      } else if (result >= 1.6 && result < 3.4) {
         index = 2;
      } else if (result >= 3.4 && result < 5.5) {
         index = 3;
      } else if (result >= 5.5 && result < 8.0) {
         index = 4;
      } else if (result >= 8.0 && result < 10.8) {
         index = 5;
      } else if (result >= 10.8 && result < 13.9) {
         index = 6;
      } else if (result >= 13.9 && result < 17.2) {
         index = 7;
      } else if (result >= 17.2 && result < 20.8) {
         index = 8;
      } else if (result >= 20.8 && result < 24.5) {
         index = 9;
      } else if (result >= 24.5 && result < 28.5) {
         index = 10;
      } else if (result >= 28.5 && result < 32.7) {
         index = 11;
      } else if (result >= 32.7 && result < 37.0) {
         index = 12;
      } else if (result >= 37.0 && result < 42.0) {
         index = 13;
      } else if (result >= 42.0 && result < 46.0) {
         index = 14;
      } else if (result >= 46.0 && result < 52.0) {
         index = 15;
      } else if (result >= 52.0 && result < 60.0) {
         index = 16;
      } else if (result >= 60.0 && result < 70.0) {
         index = 17;
      } else if (result >= 70.0) {
         index = 18;
      }
      return index;
   }
   
   /**
    * 非快速点击且context不为空时打开链接
    */
   public static void openUrl(Context context, String url, boolean horizontal) {
      // Nothing happens on a fast repeated click or with a null context.
      if (ClickUtils.isFastClick()) {
      } else {
         if (context != null) {
            // NavUtil receives an empty title string, and horizontal is passed through unchanged.
            NavUtil.openTitledUrlWithBar(context, "", url, horizontal);
         }
      }
   }
   
   /**
    * 以.apk结尾则下载，否则打开链接
    *
    * @param url
    * @param context
    */
   public static void downloadOrOpen(String url, Context context, String title) {
      if (TextUtils.isEmpty(url)) {
         return;
      }
      // URLs shorter than 5 characters are ignored, which also leaves room for the 4-character
      // suffix taken below.
      if (url.length() < 5) {
         return;
      }
      // The suffix test is case-sensitive, so "x.APK" is opened as a page rather than downloaded.
      // Downloads are built with the application context from MainApp; the caller's context is
      // only used on the open branch.
      if (url.substring(url.length() - ".apk".length()).equals(".apk")) {
         DownloadParameter parameter = new DownloadParameter.Builder(MainApp.getContext(), url).build();
         DownIntentService.startDownload(parameter);
      } else {
         openUrl(context, url, true);
      }
   }
   
   /**
    * Returns a relative path under the base "airqutality/" for a truncated AQI band. A negative
    * value gets the last band's kqlv6.json.
    */
   public static String getAirQualityJsonPath(Double aqi) {
      int aqiValue = aqi.intValue();
      String basePath = "airqutality/";
      if (aqiValue >= 0 && aqiValue <= 50) {
         return basePath + "you/kqlv1.json";
      } else if (aqiValue > 50 && aqiValue <= 100) {
         return basePath + "liang/kqlv2.json";
      } else if (aqiValue > 100 && aqiValue <= 150) {
         return basePath + "qingdu/kqlv3.json";
      } else if (aqiValue > 150 && aqiValue <= 200) {
         return basePath + "zhongdu/kqlv4.json";
      } else if (aqiValue > 200 && aqiValue <= 300) {
         return basePath + "heavydu/kqlv5.json";
      } else {
         return basePath + "yanzhong/kqlv6.json";
      }
   }
   
   /**
    * The type picks a threshold, a unit and the health text. type must be non-null for the switch.
    */
   public static AirIndex buildAirIndex(String type, double thisValue) {
      AirIndex airIndex = new AirIndex();
      int color = 0;
      String subTitle = "";
      double value = 0.0;
      String unit = "";
      String detail = "";
      switch (type) {
         case "CO":
            value = 10000.0;
            unit = "mg/m\u00b3";
            detail = "可造成头晕、缺氧甚至窒息，对心脏病和贫血和呼吸困难人群伤害大。";
            break;
         case "O3":
            value = 300.0;
            unit = "\u03bcg/m\u00b3";
            detail = "刺激呼吸道，会造成咽喉肿痛、胸闷咳嗽、引发支气管炎和肺气肿。";
            break;
         case "NO2":
            value = 500.0;
            unit = "\u03bcg/m\u00b3";
            detail = "吸入过多易刺激眼睛和上呼吸道，造成咽部不适、干咳等。";
            break;
         case "SO2":
            value = 500.0;
            unit = "\u03bcg/m\u00b3";
            detail = "可形成烟雾和气溶胶，随呼吸进入肺部，使人呼吸困难，并损伤肺部。";
            break;
         case "PM2.5":
            value = 75.0;
            unit = "\u03bcg/m\u00b3";
            detail = "可深入到细支气管和肺泡。可引发心血管病、呼吸道疾病和肺癌。";
            break;
         case "PM10":
            value = 150.0;
            unit = "\u03bcg/m\u00b3";
            detail = "会积累在呼吸系统中，可以发多种疾病，对大气能见度影响很大。";
            break;
         default:
            value = 0.0;
            unit = "";
            detail = "";
            break;
      }
      // A reading is flagged only when it is strictly above the threshold. PM2.5 at 80 is above 75
      // and gets "超标" with R.color.liang, while exactly 75 gets "未超标" with R.color.you. An unknown
      // type has threshold 0 and empty unit and detail, so every positive reading is flagged.
      if (thisValue > value) {
         color = R.color.liang;
         subTitle = "超标";
      } else {
         color = R.color.you;
         subTitle = "未超标";
      }
      // The threshold itself is not stored on the AirIndex. Only the reading, color, status text,
      // detail and unit are set.
      airIndex.setValue(thisValue);
      airIndex.setColor(color);
      airIndex.setSubTitle(subTitle);
      airIndex.setDetail(detail);
      airIndex.setUnit(unit);
      return airIndex;
   }
   
   /**
    * Uses only three bands: up to 100 is good, up to 200 is medium, and above that is bad. Only
    * upper bounds are tested, so negative values count as good.
    */
   public static int getAirBgRes(Double aqi) {
      int aqiValue = aqi.intValue();
      int aqiBg = R.mipmap.bg_air_quality_good;
      if (aqiValue <= 100) {
         aqiBg = R.mipmap.bg_air_quality_good;
      } else if (aqiValue <= 200) {
         aqiBg = R.mipmap.bg_air_quality_medium;
      } else {
         aqiBg = R.mipmap.bg_air_quality_bad;
      }
      return aqiBg;
   }
   
   /**
    * Negative values get the same icon as the 0–50 band, unlike getAqiBgRes, which sends them to
    * the worst band.
    */
   public static int getAirIconRes(Double aqi) {
      int aqiValue = aqi.intValue();
      if (aqiValue < 0) {
         return R.mipmap.air_you_icon;
      } else if (aqiValue >= 0 && aqiValue <= 50) {
         return R.mipmap.air_you_icon;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         return R.mipmap.air_liang_icon;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         return R.mipmap.air_qingdu_icon;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         return R.mipmap.air_zhongdu_icon;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         return R.mipmap.air_serious_icon;
      } else {
         return R.mipmap.air_yanzhong_icon;
      }
   }
   
   /**
    * @param temperature 摄氏度
    * @param humidity    相对湿度 (小于1时按比例换算为百分比)
    */
   public static double calcHeatIndex(double temperature, double humidity) {
      // Values below 1 are read as a fraction and scaled to percent, so 0.65 becomes 65.
      if (humidity < 1) {
         humidity *= 100;
      }
      double T = temperature;
      double RH = humidity;
      // 华氏
      double Tf = T * 1.8 + 32.0;
      // Starts with a simple estimate; when it reaches 80°F, the full polynomial in Tf and RH
      // replaces it. For 30°C and 70%: Tf is 86, and the estimate is (61 + 86 + 21.6 + 6.58) * 0.5
      // = 87.59. That is at least 80, so the polynomial runs and gives about 95.07°F.
      double heatIndex = (61.0 + Tf + (Tf - 68.0) * 1.2 + 0.094 * RH) * 0.5;
      if (heatIndex >= 80) {
         heatIndex = 2.04901523 * Tf + -42.379 + 10.14333127 * RH - 0.22475541 * Tf * RH - 0.00683783 * Tf * Tf
               - 0.05481717 * RH * RH + 0.00122874 * Tf * Tf * RH + 0.00085282 * Tf * RH * RH
               - 1.99e-06 * Tf * Tf * RH * RH;
      }
      // The corrections test Tf, not the estimate, so they also apply when the simple estimate was
      // kept. Below 13% humidity between 80 and 112°F a term is subtracted, and above 85% between
      // 80 and 87°F a term is added. The 70% example takes neither branch.
      if ((RH < 13) && (80 < Tf) && (Tf < 112)) {
         heatIndex -= (13.0 - RH) / 4.0 * Math.sqrt((17.0 - Math.abs(Tf - 95.0)) / 17.0);
      } else if (RH > 85 && (80 < Tf) && (Tf < 87)) {
         heatIndex += (RH - 85.0) * (87.0 - Tf) / 50.0;
      }
      // Converts back to Celsius and rounds to two decimals: (95.07 - 32) / 1.8 gives 35.04 for
      // the example.
      return Math.round((heatIndex - 32.0) / 1.8 * 100.0) / 100.0;
   }
   
   /**
    * Compares the raw Double. Negative values are not excluded and fall to "严重污染", the same as
    * readings above 300.
    */
   public static String getAirQualityDesc(Double aqi) {
      if (aqi >= 0 && aqi <= 50) {
         return "空气优";
      } else if (aqi > 50 && aqi <= 100) {
         return "空气良";
      } else if (aqi > 100 && aqi <= 150) {
         return "轻度污染";
      } else if (aqi > 150 && aqi <= 200) {
         return "中度污染";
      } else if (aqi > 200 && aqi <= 300) {
         return "重度污染";
      } else {
         return "严重污染";
      }
   }
   
   /**
    * The six colors chosen here are reused by the pollutant color helpers below, each with its own
    * band edges. Negative values get the last color.
    */
   public static int getAqiColorRes(Double aqi) {
      int aqiValue = aqi.intValue();
      int aqiBg = R.color.color_0DDA80;
      if (aqiValue >= 0 && aqiValue <= 50) {
         aqiBg = R.color.color_0DDA80;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         aqiBg = R.color.color_F5A610;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         aqiBg = R.color.color_D66B23;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         aqiBg = R.color.color_D0461D;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         aqiBg = R.color.color_A62021;
      } else {
         aqiBg = R.color.color_7B2CC5;
      }
      return aqiBg;
   }
   
   /**
    * Band edges are 5, 10, 35, 60 and 90. A negative value matches nothing and gets color_7B2CC5,
    * the same as values above 90.
    */
   public static int getUvColorRes(long value) {
      int aqiBg = R.color.color_0DDA80;
      if (value >= 0 && value <= 5) {
         aqiBg = R.color.color_0DDA80;
      } else if (value > 5 && value <= 10) {
         aqiBg = R.color.color_F5A610;
      } else if (value > 10 && value <= 35) {
         aqiBg = R.color.color_D66B23;
      } else if (value > 35 && value <= 60) {
         aqiBg = R.color.color_D0461D;
      } else if (value > 60 && value <= 90) {
         aqiBg = R.color.color_A62021;
      } else {
         aqiBg = R.color.color_7B2CC5;
      }
      return aqiBg;
   }
   
   /**
    * Band edges are 100, 200, 700, 1200 and 2340. Negative values get the last color.
    */
   public static int getCoColorRes(long value) {
      int color = R.color.color_0DDA80;
      if (value >= 0 && value <= 100) {
         color = R.color.color_0DDA80;
      } else if (value > 100 && value <= 200) {
         color = R.color.color_F5A610;
      } else if (value > 200 && value <= 700) {
         color = R.color.color_D66B23;
      } else if (value > 700 && value <= 1200) {
         color = R.color.color_D0461D;
      } else if (value > 1200 && value <= 2340) {
         color = R.color.color_A62021;
      } else {
         color = R.color.color_7B2CC5;
      }
      return color;
   }
   
   /**
    * Band edges are 160, 200, 300, 400 and 800. Negative values get the last color.
    */
   public static int getNo2ColorRes(long value) {
      int color = R.color.color_0DDA80;
      if (value >= 0 && value <= 160) {
         color = R.color.color_0DDA80;
      } else if (value > 160 && value <= 200) {
         color = R.color.color_F5A610;
      } else if (value > 200 && value <= 300) {
         color = R.color.color_D66B23;
      } else if (value > 300 && value <= 400) {
         color = R.color.color_D0461D;
      } else if (value > 400 && value <= 800) {
         color = R.color.color_A62021;
      } else {
         color = R.color.color_7B2CC5;
      }
      return color;
   }
   
   /**
    * Band edges are 50, 150, 250, 350 and 420. Negative values get the last color.
    */
   public static int getSo2ColorRes(long value) {
      int color = R.color.color_0DDA80;
      if (value >= 0 && value <= 50) {
         color = R.color.color_0DDA80;
      } else if (value > 50 && value <= 150) {
         color = R.color.color_F5A610;
      } else if (value > 150 && value <= 250) {
         color = R.color.color_D66B23;
      } else if (value > 250 && value <= 350) {
         color = R.color.color_D0461D;
      } else if (value > 350 && value <= 420) {
         color = R.color.color_A62021;
      } else {
         color = R.color.color_7B2CC5;
      }
      return color;
   }
   
   /**
    * Band edges are 35, 75, 115, 150 and 250. Negative values get the last color.
    */
   public static int getO3ColorRes(long value) {
      int color = R.color.color_0DDA80;
      if (value >= 0 && value <= 35) {
         color = R.color.color_0DDA80;
      } else if (value > 35 && value <= 75) {
         color = R.color.color_F5A610;
      } else if (value > 75 && value <= 115) {
         color = R.color.color_D66B23;
      } else if (value > 115 && value <= 150) {
         color = R.color.color_D0461D;
      } else if (value > 150 && value <= 250) {
         color = R.color.color_A62021;
      } else {
         color = R.color.color_7B2CC5;
      }
      return color;
   }
   
   /**
    * Band edges are 150, 500, 650, 800 and 1600. Negative values get the last color.
    */
   public static int getPm10ColorRes(long value) {
      int color = R.color.color_0DDA80;
      if (value >= 0 && value <= 150) {
         color = R.color.color_0DDA80;
      } else if (value > 150 && value <= 500) {
         color = R.color.color_F5A610;
      } else if (value > 500 && value <= 650) {
         color = R.color.color_D66B23;
      } else if (value > 650 && value <= 800) {
         color = R.color.color_D0461D;
      } else if (value > 800 && value <= 1600) {
         color = R.color.color_A62021;
      } else {
         color = R.color.color_7B2CC5;
      }
      return color;
   }
   
   /**
    * Null input yields an empty array rather than throwing. Each value is widened to double and
    * colored by getAqiColorRes, so {30, 120} gives {color_0DDA80, color_D66B23}.
    */
   public static int[] mapToColors(int[] values) {
      final int length = (values == null) ? 0 : values.length;
      int[] colors = new int[length];
      for (int i = 0; i < length; i++) {
         colors[i] = WeatherIconUtils.getAqiColorRes((double) values[i]);
      }
      return colors;
   }
   
   /**
    * Truncating counterpart of getAirQualityLevelDesc: 50.5 becomes 50 and reads "优", and negative
    * values fall to "严重" instead of an empty string.
    */
   public static String getAirQualityLevelText(Double aqi) {
      int aqiValue = aqi.intValue();
      if (aqiValue >= 0 && aqiValue <= 50) {
         return "优";
      } else if (aqiValue > 50 && aqiValue <= 100) {
         return "良";
      } else if (aqiValue > 100 && aqiValue <= 150) {
         return "轻度";
      } else if (aqiValue > 150 && aqiValue <= 200) {
         return "中度";
      } else if (aqiValue > 200 && aqiValue <= 300) {
         return "重度";
      } else {
         return "严重";
      }
   }
   
   /**
    * Uses the same six truncated bands as getAqiBgRes but picks from a different drawable set.
    * Negative values get yanzhong_bg.
    */
   public static int getAirBgDrawable(Double aqi) {
      int aqiValue = aqi.intValue();
      int bg = R.drawable.you_bg;
      if (aqiValue >= 0 && aqiValue <= 50) {
         bg = R.drawable.you_bg;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         bg = R.drawable.liang_bg;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         bg = R.drawable.qingdu_bg;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         bg = R.drawable.model_bg;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         bg = R.drawable.zhongdu_bg;
      } else {
         bg = R.drawable.yanzhong_bg;
      }
      return bg;
   }
   
   /**
    * Returns the band number 0 to 5 using the shared edges. 120.7 truncates to 120 and gives 2,
    * and negative values give 5.
    */
   public static int getAirLevelIndex(Double aqi) {
      int index = 0;
      int aqiValue = aqi.intValue();
      if (aqiValue >= 0 && aqiValue <= 50) {
         index = 0;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         index = 1;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         index = 2;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         index = 3;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         index = 4;
      } else {
         index = 5;
      }
      return index;
   }
   
   /**
    * Compares the raw Double. Negative values and values above 300 share the last text.
    */
   public static String getHealthEffectDesc(Double value) {
      if (value >= 0 && value <= 50) {
         return "空质量令人满意，基本无空气污染";
      } else if (value > 50 && value <= 100) {
         return "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
      } else if (value > 100 && value <= 150) {
         return "易感人群症状有轻度加剧，健康人群出现刺激症状";
      } else if (value > 150 && value <= 200) {
         return "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响";
      } else if (value > 200 && value <= 300) {
         return "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状";
      } else {
         return "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病";
      }
   }
   
   /**
    * Uses the same band edges and the same handling of negative values as getHealthEffectDesc.
    */
   public static String getOutdoorAdvice(Double value) {
      if (value >= 0 && value <= 50) {
         return "各类人群可正常活动";
      } else if (value > 50 && value <= 100) {
         return "极少数异常敏感人群应减少户外活动";
      } else if (value > 100 && value <= 150) {
         return "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
      } else if (value > 150 && value <= 200) {
         return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
      } else if (value > 200 && value <= 300) {
         return "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
      } else {
         return "儿童、老年人和病人应停留在室内，避免体力消耗, -般人群避免户外活动";
      }
   }
   
   /**
    * Returns a new two-element array of zeros on each call, so a caller can fill it without
    * affecting any other caller.
    */
   public static int[] createEmptyIntPair() {
      return new int[2];
   }
   
   /**
    * Values below 0 share the best-band icon. Above 300 there is no icon and -1 is returned, so
    * callers must check the result before using it as a resource.
    */
   public static int getShareAirIconRes(Double aqi) {
      int aqiValue = aqi.intValue();
      if (aqiValue < 0) {
         return R.mipmap.share_air_quality_you_icon;
      } else if (aqiValue >= 0 && aqiValue <= 50) {
         return R.mipmap.share_air_quality_you_icon;
      } else if (aqiValue > 50 && aqiValue <= 100) {
         return R.mipmap.share_air_quality_liang_icon;
      } else if (aqiValue > 100 && aqiValue <= 150) {
         return R.mipmap.share_air_quality_qingdu_icon;
      } else if (aqiValue > 150 && aqiValue <= 200) {
         return R.mipmap.share_air_quality_zhongdu_icon;
      } else if (aqiValue > 200 && aqiValue <= 300) {
         return R.mipmap.share_air_quality_yanzhong_icon;
      } else {
         return -1;
      }
   }
   
}
