package com.pelvivel.jk.weather.jpush;

import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.push.GeekPush;

import java.util.HashSet;
import java.util.Set;

import unnamed.PreferenceHelper;

/**
 * The device's push tags: the reminders switched on in the settings and the default city, so the
 * server only sends what the user asked for.
 */
public class PushUtils {
    private static final String[] SWITCHES = {"todayWeatherSwitch", "tomorrowWeatherSwitch",
            "warnWeatherSwitch", "airQualitySwitch", "rainRemindSwitch"};

    /**
     * Reported once the caller's turn of the main thread is over, so that a switch the caller
     * stores right after the call is in the tags.
     */
    public static void reportTag() {
        MainApp.post(PushUtils::report);
    }

    private static void report() {
        Set<String> tags = new HashSet<>();
        tags.add(TagManage.getEnvirTag());
        for (String key : SWITCHES) {
            if (PreferenceHelper.getInstance().getBoolean(key, true)) {
                tags.add(key);
            }
        }
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        if (defaultCity != null && !TextUtils.isEmpty(defaultCity.getAreaCode())) {
            tags.add(defaultCity.getAreaCode());
        }
        GeekPush.setTags(tags);
    }

    /**
     * Whether a pushed area code can't be used (empty or not all digits): the push handlers
     * return on it and act on any other code.
     */
    public static boolean isInteger(String areaCode) {
        return TextUtils.isEmpty(areaCode) || !TextUtils.isDigitsOnly(areaCode);
    }
}
