package com.pelvivel.jk.weather.jpush;

import android.text.TextUtils;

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

    public static void reportTag() {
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

    public static boolean isInteger(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
