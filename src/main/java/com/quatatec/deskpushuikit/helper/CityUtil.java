/*
 * Reads the city saved under the "push_city" preference as a JSON string and pulls single fields
 * out of it with Gson. Each getter reads the preference and parses it again on every call, so the
 * getters share no state beyond the stored string. An absent or empty string gives "" or false.
 * Malformed JSON is not caught here, so a Gson parse exception reaches the caller.
 */
package com.quatatec.deskpushuikit.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import app.weather.model.PushCityInfo;

import unnamed.PreferenceHelper;

public class CityUtil {

    /**
     * Returns the parsed cityName, or "" in three cases: nothing is stored, the JSON parses to
     * null, or the name is empty. For example, a stored object with an empty cityName gives "".
     */
    public static String getCityName() {
        String cityName = "";
        String city = PreferenceHelper.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(city)) {
            return cityName;
        } else {
            PushCityInfo pushCityBean = new Gson().fromJson(city, PushCityInfo.class);
            if (pushCityBean != null && !TextUtils.isEmpty(pushCityBean.cityName)) {
                return pushCityBean.cityName;
            } else {
                return cityName;
            }
        }
    }

    public static String getCityDistrict() {
        String cityDistrict = "";
        String city = PreferenceHelper.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(city)) {
            return cityDistrict;
        } else {
            PushCityInfo pushCityBean = new Gson().fromJson(city, PushCityInfo.class);
            if (pushCityBean != null && !TextUtils.isEmpty(pushCityBean.cityName)) {
                return pushCityBean.cityName;
            } else {
                return cityDistrict;
            }
        }
    }


    public static String getAreaCode() {
        String areaCode = "";
        String city = PreferenceHelper.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(city)) {
            return areaCode;
        } else {
            PushCityInfo pushCityBean = new Gson().fromJson(city, PushCityInfo.class);
            // Unlike the name getters, this has no emptiness check, so areaCode is returned
            // exactly as Gson parsed it.
            if (pushCityBean != null) {
                return pushCityBean.areaCode;
            } else {
                return areaCode;
            }
        }
    }

    /**
     * 判断是否是定位城市
     */
    public static boolean getIsLocation() {
        String city = PreferenceHelper.getInstance().getString("push_city", "");
        if (TextUtils.isEmpty(city)) {
            return false;
        } else {
            PushCityInfo pushCityBean = new Gson().fromJson(city, PushCityInfo.class);
            if (pushCityBean == null) {
                return false;
            }
            // Only an isPosition of exactly 1 counts as a located city; 0, 2 or any other value
            // gives false.
            if (1 == pushCityBean.isPosition) {
                return true;
            }
            return false;
        }
    }
}
