/*
 * Static helpers for the weather screens. They check and build paths into the packaged assets for
 * background, weather icon, bottom tab, charge and Lottie resources, and map a weather type plus
 * day or night to an icon name. They also widen a temperature range, test the three city data
 * caches, and collect push tags from stored switches. The path builders only concatenate strings,
 * so callers pair a directory method with the matching JSON path method for the same template
 * name. Icon lookup runs normalizeWeatherType first and then isNonPrecipitation on its result, so
 * rain and snow variants collapse to a few day-only icons.
 */
package com.hy.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.xn.libary.utils.DeviceUtils2;
import com.comm.xn.libary.utils.SpUtils;
import com.hy.jk.weather.jpush.ReceivePushTypeManage;
import com.hy.jk.weather.main.bean.TemperatureEntity;
import com.hy.jk.weather.utils.cache.CacheStore;
import com.hy.jk.weather.utils.cache.DiskCache;
import com.hy.jk.weather.utils.cache.MemoryCache;

import app.listener.ActionCallback;
import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * <p>Skin工具类</p>
 */
public class WeatherResourceHelper {

    /**
     * Shared log tag for the log calls in this class.
     */
    public static final String LOG_TAG = "dkk";

    /**
     * 判断assets中文件是否存在
     */
    public static boolean isAssetExists(Context context, String parentPath, String fileName) {
        // Plain concatenation, so parentPath must end with a separator; for example
        // ("background/", "sunny") lists "background/sunny".
        String filePath = parentPath + fileName;
        try {
            String[] list = context.getAssets().list(filePath);
            // Existence means the listing has at least one entry; an empty listing and an
            // IOException both fall through to the log below and return false.
            if (list != null && list.length > 0) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.d(LOG_TAG, filePath + " \u6587\u4ef6\u4e0d\u5b58\u5728");
        return false;
    }

    /**
     * @return 判断背景资源文件夹下的json是否存在
     */
    public static boolean isBackgroundAssetExists(Context context, String fileName) {
        return isAssetExists(context, "background/", fileName);
    }

    /**
     * @return 判断图标资源文件夹下的json是否存在
     */
    public static boolean isWeatherAssetExists(Context context, String fileName) {
        // Weather templates sit in a folder named after themselves, so "rain" checks
        // "weather/rain/rain".
        return isAssetExists(context, "weather/" + fileName + "/", fileName);
    }

    /**
     * @return 判断tab图标资源文件夹下的json是否存在
     */
    public static boolean isBottomTabAssetExists(Context context, String fileName) {
        return isAssetExists(context, "bottomtab/", fileName);
    }

    /**
     * 判断IMEI是否需要回传，分别判断真实IMEI和空IMEI是否已回传过
     *
     * @param context 上下文
     */
    public static void checkImeiRetention(Context context, ActionCallback callback) {
        Logger.info(LOG_TAG, "checkImeiRetention");
        // Two independent preference flags track the empty-IMEI and real-IMEI cases. The callback
        // can therefore fire once with no IMEI and once more after a real IMEI becomes available,
        // at most once per flag while the stored preferences persist.
        if (TextUtils.isEmpty(DeviceUtils2.getImei(context))) {//没有拿到真实IMEI
            Logger.info(LOG_TAG, "checkImeiRetention->\u6ca1\u6709\u83b7\u53d6\u5230IMEI");
            boolean isSpRetention2 = SpUtils.getInstance().getBoolean("EMPTY_IMEI_Retention_Key", false);
            if (isSpRetention2) {//已经回传过了
                Logger.info(LOG_TAG, "checkImeiRetention->\u7a7aIMEI\u5df2\u7ecf\u56de\u4f20\u8fc7\u4e86\uff0c\u4e0d\u518d\u56de\u4f20");
            } else {//没有回传过
                // The flag is written before the callback runs, so a null or failing callback
                // still marks this case as done.
                SpUtils.getInstance().putBoolean("EMPTY_IMEI_Retention_Key", true);
                Logger.info(LOG_TAG, "checkImeiRetention->\u7a7aIMEI\u6ca1\u6709\u56de\u4f20\u8fc7\uff0c\u56de\u4f202\u6b21");
                if (callback != null) {
                    callback.onAction();
                }
            }
        } else {//获取到真实IMEI
            Logger.info(LOG_TAG, "checkImeiRetention->\u83b7\u53d6\u5230\u771f\u5b9eIMEI");
            boolean isSpRetention = SpUtils.getInstance().getBoolean("Real_IMEI_Retention_Key", false);
            if (isSpRetention) {//已经回传过了
                Logger.info(LOG_TAG, "checkImeiRetention->\u771f\u5b9eIMEI\u5df2\u7ecf\u56de\u4f20\u8fc7\u4e86\uff0c\u4e0d\u518d\u56de\u4f20");
            } else {//没有回传过
                // Same order as the empty-IMEI branch: mark first, then call back.
                SpUtils.getInstance().putBoolean("Real_IMEI_Retention_Key", true);
                Logger.info(LOG_TAG, "checkImeiRetention->\u771f\u5b9eIMEI\u6ca1\u6709\u56de\u4f20\u8fc7\uff0c\u56de\u4f202\u6b21");
                if (callback != null) {
                    callback.onAction();
                }
            }
        }
    }

    /**
     * 用给定温度扩展温度范围的最大、最小值
     */
    public static void updateTemperatureRange(String currentStr, TemperatureEntity temperatureEntity) {
        // A null or empty string and a null entity are ignored; a value that does not parse as a
        // double is caught and leaves the range unchanged.
        if (!TextUtils.isEmpty(currentStr)) {
            if (temperatureEntity != null) {
                try {
                    double currentVaule = Double.parseDouble(currentStr);

                    // Example: with max 30 and min 20, "33.5" raises max to 33.5 and leaves min
                    // alone, while "18" lowers min to 18.
                    if (currentVaule > temperatureEntity.getMax()) {
                        temperatureEntity.setMax(currentVaule);
                    }

                    if (currentVaule < temperatureEntity.getMin()) {
                        temperatureEntity.setMin(currentVaule);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getBackgroundDir(String fileName) {
        // Directory helpers end with File.separator so a file name can be appended directly.
        return "background/" + fileName + File.separator;
    }

    public static String getBottomTabDir(String fileName) {
        return "bottomtab/" + fileName + File.separator;
    }

    /**
     * charge资源文件夹路径
     *
     * @param fileName 模板包名字
     */
    public static String getChargeDir(String fileName) {
        return "charge/" + fileName + File.separator;
    }

    /**
     * 天气模板图标文件路径
     *
     * @param fileName 模板包名字
     */
    public static String getWeatherDir(String fileName) {
        return "weather/" + fileName + File.separator;
    }

    public static String getBackgroundJsonPath(String fileName) {
        return "background/" + fileName + ".json";
    }

    public static String getBottomTabJsonPath(String fileName) {
        return "bottomtab/" + fileName + ".json";
    }

    public static String getChargeJsonPath(String fileName) {
        return "charge/" + fileName + ".json";
    }

    public static String getWeatherJsonPath(String fileName) {
        return "weather/" + fileName + ".json";
    }

    public static String getVoidLottieJsonPath() {
        return "voidlottie/voidlottie.json";
    }

    public static String getVoidLottieImagesDir() {
        return "voidlottie/images" + File.separator;
    }

    public static String getWaterLottieImagesDir(String fileName) {
        return "waterlottie/" + fileName + "/" + "images" + File.separator;
    }

    public static String getWaterLottieJsonPath(String fileName) {
        // Water Lottie templates nest their JSON under a folder of the same name: "rain" gives
        // "waterlottie/rain/rain.json", and its images use getWaterLottieImagesDir.
        return "waterlottie/" + fileName + "/" + fileName + ".json";
    }

    /*
    获取对应的天气图标名字
     */
    public static String getWeatherIconName(String type, boolean isNight) {
        // Trace: ("CLEAR_DAY", true) stays CLEAR_DAY, counts as non-precipitation, lowercases to
        // "clear_day" and becomes "clear_night". ("CLOUDY", true) gives "cloudy_night".
        // ("STORM_RAIN", true) normalizes to HEAVY_RAIN, fails the non-precipitation test and ends
        // as "heavy_rain_day".
        String curDayType = normalizeWeatherType(type);
        boolean isNonPrecipitation = isNonPrecipitation(curDayType);
        String iconName = curDayType.toLowerCase();
        // Rain, snow, thunder shower, sleet and hail always take the else branch, so they get a
        // day icon even at night; an existing day or night token is swapped rather than having a
        // second suffix added.
        if (isNight && isNonPrecipitation) {

            if (iconName.contains("day")) {
                iconName = iconName.replace("day", "night");
            } else {
                if (!iconName.contains("night")) {
                    iconName += "_night";
                }
            }
        } else {
            if (iconName.contains("night")) {
                iconName = iconName.replace("night", "day");
            } else {
                if (!iconName.contains("day")) {
                    iconName += "_day";
                }
            }
        }
        return iconName;
    }

    public static boolean isNonPrecipitation(String type) {
        // These are substring tests, so any type containing RAIN or SNOW anywhere returns false,
        // which already covers the named light, moderate, heavy and storm variants; matching is
        // case-sensitive, so the type must be upper case.
        return !type.contains("RAIN") && !type.contains("LIGHT_RAIN") && !type.contains("MODERATE_RAIN") && !type.contains("HEAVY_RAIN") && !type.contains("STORM_RAIN") && !type.contains("SNOW") && !type.contains("LIGHT_SNOW") && !type.contains("MODERATE_SNOW") && !type.contains("HEAVY_SNOW") && !type.contains("STORM_SNOW") && !type.contains("THUNDER_SHOWER") && !type.contains("SLEET") && !type.contains("HAIL");
    }

    public static String normalizeWeatherType(String type) {
        // Branch order decides the result and the first matching group wins: "MODERATE_SNOW"
        // becomes LIGHT_SNOW, while "SAND" or any haze level becomes DUST; anything else is
        // returned unchanged.
        if (type.contains("LIGHT_RAIN") || type.contains("MODERATE_RAIN")) {
            return "LIGHT_RAIN";
        } else if (type.contains("HEAVY_RAIN") || type.contains("STORM_RAIN")) {
            return "HEAVY_RAIN";
        } else if (type.contains("LIGHT_SNOW") || type.contains("MODERATE_SNOW")) {
            return "LIGHT_SNOW";
        } else if (type.contains("HEAVY_SNOW") || type.contains("STORM_SNOW")) {
            return "HEAVY_SNOW";
        } else if (type.contains("DUST") || type.contains("SAND") || type.contains("LIGHT_HAZE") || type.contains("MODERATE_HAZE") || type.contains("HEAVY_HAZE")) {
            return "DUST";
        }
        return type;
    }

    public static boolean hasCachedData(String cityCode) {
        // All three stores are read before the test, and the result is true when any one of them
        // holds non-empty text; the memory key is built by concatenation, so a null code is looked
        // up there as the text "null".
        String memoryCache = MemoryCache.getData("" + cityCode);
        String temporary = CacheStore.getData(cityCode);
        String diskCache = DiskCache.getData(cityCode);
        if (!TextUtils.isEmpty(memoryCache) || !TextUtils.isEmpty(temporary) || !TextUtils.isEmpty(diskCache)) {
            return true;
        }
        return false;
    }

    public static void addPushTags(Set<String> jPushTags) {

        // Every switch defaults to true, so a tag is added for any option the user never changed.
        boolean cityDayForecastNotifySwitch = SpUtils.getInstance().getBoolean("todayWeatherSwitch", true);
        boolean cityDayNoonEveningForecastNotifySwitch = SpUtils.getInstance().getBoolean("tomorrowWeatherSwitch", true);
        boolean weatherWarningNotifySwitch = SpUtils.getInstance().getBoolean("warnWeatherSwitch", true);
        boolean weatherAirNotifySwitch = SpUtils.getInstance().getBoolean("airQualitySwitch", true);
        boolean healthExpertNotifySwitch = SpUtils.getInstance().getBoolean("healthConsultationSwitch", true);
        boolean weatherRainNotifySwitch = SpUtils.getInstance().getBoolean("rainRemindSwitch", true);

        // Tags are only added for enabled switches, so tags for disabled ones already in the
        // caller's set stay there; the indices used are 0 to 4 and 6.
        if (cityDayForecastNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(0));//今天天气预报推送
        }

        if (cityDayNoonEveningForecastNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(1));//明天天气预报推送
        }

        if (weatherWarningNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(2));//天气预警推送
        }

        if (weatherAirNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(3));//空气质量推送
        }

        if (healthExpertNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(4));//健康专家服务推送
        }

        if (weatherRainNotifySwitch) {
            jPushTags.add(ReceivePushTypeManage.getReceivePushTag(6));//降雨提醒推送
        }

    }

}
