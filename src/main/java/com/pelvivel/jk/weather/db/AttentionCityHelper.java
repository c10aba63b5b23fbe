package com.pelvivel.jk.weather.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.jpush.PushUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The attention-city table: the cities the user follows, at most one located (isPosition 1) and one
 * default (isDefault 1). Rows are kept as JSON in a private preferences file, keyed by area code.
 * The "Position"/"Default" method names say which flags move from the old row to the new one.
 */
public class AttentionCityHelper {
    private static final String PREFS = "attention_city_db";
    private static final String KEY_LIST = "attention_citys";
    private static final String KEY_MANUAL_DEFAULT = "manual_default";

    private static SharedPreferences prefs() {
        return MainApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static synchronized List<AttentionCityEntity> load() {
        String json = prefs().getString(KEY_LIST, "");
        List<AttentionCityEntity> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = new Gson().fromJson(json, new TypeToken<List<AttentionCityEntity>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    private static synchronized void save(List<AttentionCityEntity> list) {
        prefs().edit().putString(KEY_LIST, new Gson().toJson(list)).apply();
    }

    private static int indexOf(List<AttentionCityEntity> list, String areaCode) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && TextUtils.equals(list.get(i).getAreaCode(), areaCode)) {
                return i;
            }
        }
        return -1;
    }

    /** Inserts the row, or replaces the stored row with the same area code. */
    private static void put(List<AttentionCityEntity> list, AttentionCityEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return;
        }
        if (TextUtils.isEmpty(entity.getAttentionTime())) {
            entity.setAttentionTime(String.valueOf(System.currentTimeMillis()));
        }
        int index = indexOf(list, entity.getAreaCode());
        if (index >= 0) {
            list.set(index, entity);
        } else {
            list.add(entity);
        }
    }

    private static void remove(List<AttentionCityEntity> list, AttentionCityEntity entity) {
        if (entity != null) {
            int index = indexOf(list, entity.getAreaCode());
            if (index >= 0) {
                list.remove(index);
            }
        }
    }

    public static List<AttentionCityEntity> selectAllAttentionCity() {
        return load();
    }

    /** All cities in display order: located first, then default, then by attention time. */
    public static List<AttentionCityEntity> selectChainAttentionCity() {
        List<AttentionCityEntity> list = load();
        Collections.sort(list);
        return list;
    }

    public static AttentionCityEntity queryAttentionCityByAreaCode(String areaCode) {
        List<AttentionCityEntity> list = load();
        int index = indexOf(list, areaCode);
        return index >= 0 ? list.get(index) : null;
    }

    public static AttentionCityEntity selectLocationedAttentionCity() {
        for (AttentionCityEntity entity : load()) {
            if (entity != null && entity.isPositionCity()) {
                return entity;
            }
        }
        return null;
    }

    public static AttentionCityEntity selectDefaultedAttentionCity() {
        for (AttentionCityEntity entity : load()) {
            if (entity != null && entity.isDefaultCity()) {
                return entity;
            }
        }
        return null;
    }

    public static void insertOrReplaceAttentionCitys(List<AttentionCityEntity> citys) {
        List<AttentionCityEntity> list = load();
        for (AttentionCityEntity entity : citys) {
            put(list, entity);
        }
        save(list);
    }

    public static void deleteAttentionCityByAreaCode(String areaCode) {
        List<AttentionCityEntity> list = load();
        int index = indexOf(list, areaCode);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    public static boolean directDeleteAttentionCity(AttentionCityEntity entity) {
        if (entity == null || queryAttentionCityByAreaCode(entity.getAreaCode()) == null) {
            return false;
        }
        deleteAttentionCityByAreaCode(entity.getAreaCode());
        return true;
    }

    public static boolean directDeletePositionAttentionCity(AttentionCityEntity entity) {
        return directDeleteAttentionCity(entity);
    }

    public static void directUpdateAttentionCity(AttentionCityEntity entity) {
        if (entity == null) {
            return;
        }
        List<AttentionCityEntity> list = load();
        put(list, entity);
        save(list);
    }

    /** Moves the default flag from oldDefault (may be null) to newDefault (may be null). */
    private static void moveDefault(List<AttentionCityEntity> list, AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        if (oldDefault != null && (newDefault == null || !TextUtils.equals(oldDefault.getAreaCode(), newDefault.getAreaCode()))) {
            oldDefault.setIsDefault(0);
            int index = indexOf(list, oldDefault.getAreaCode());
            if (index >= 0) {
                list.get(index).setIsDefault(0);
            }
        }
        if (newDefault != null) {
            newDefault.setIsDefault(1);
            put(list, newDefault);
        }
    }

    public static boolean userManualDeleteDefaultCity(AttentionCityEntity deleteCity) {
        return directDeleteAttentionCity(deleteCity);
    }

    public static boolean userManualDeleteDefaultThenSetNewDefaultCity(AttentionCityEntity deleteCity, AttentionCityEntity newDefault) {
        if (!directDeleteAttentionCity(deleteCity)) {
            return false;
        }
        if (newDefault != null) {
            List<AttentionCityEntity> list = load();
            moveDefault(list, null, newDefault);
            save(list);
        }
        return true;
    }

    public static void userManualSetNewDefaultAttentionCity(AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        List<AttentionCityEntity> list = load();
        moveDefault(list, oldDefault, newDefault);
        save(list);
        prefs().edit().putBoolean(KEY_MANUAL_DEFAULT, true).apply();
    }

    /**
     * Stores newPosition as the located city. oldPosition is updated (keeps its row without the
     * located flag) or deleted; the default follows the located city when makeDefault is set.
     */
    private static void changePosition(AttentionCityEntity oldPosition, boolean deleteOld, AttentionCityEntity newPosition,
                                       AttentionCityEntity defaultCity, boolean makeDefault) {
        List<AttentionCityEntity> list = load();
        if (oldPosition != null) {
            if (deleteOld) {
                remove(list, oldPosition);
            } else {
                oldPosition.setIsPosition(0);
                put(list, oldPosition);
            }
        }
        if (newPosition != null) {
            newPosition.setIsPosition(1);
            if (makeDefault) {
                moveDefault(list, defaultCity, newPosition);
            } else {
                put(list, newPosition);
            }
        }
        save(list);
    }

    /** The located city takes the default unless the user picked a default city by hand. */
    private static boolean followsDefault(AttentionCityEntity defaultCity) {
        return defaultCity == null || !prefs().getBoolean(KEY_MANUAL_DEFAULT, false);
    }

    public static void directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(AttentionCityEntity defaultCity, AttentionCityEntity positionCity) {
        List<AttentionCityEntity> list = load();
        moveDefault(list, defaultCity, positionCity);
        save(list);
    }

    public static void directUpdatePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity existing) {
        changePosition(oldPosition, false, existing, null, false);
    }

    public static void directUpdatePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity entity) {
        changePosition(oldPosition, false, entity, null, false);
    }

    public static void directDeletePositionDefaultThenUpdatePositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity existing) {
        changePosition(oldPosition, true, existing, null, true);
    }

    public static void directDeletePositionDefaultThenInsertPositionAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity entity) {
        changePosition(oldPosition, true, entity, null, true);
    }

    public static void directDeletePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity existing, AttentionCityEntity defaultCity) {
        changePosition(oldPosition, true, existing, defaultCity, followsDefault(defaultCity));
    }

    public static void directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity entity, AttentionCityEntity defaultCity) {
        changePosition(oldPosition, true, entity, defaultCity, followsDefault(defaultCity));
    }

    public static void directUpdatePositionThenUpdatePositionDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity existing, AttentionCityEntity defaultCity) {
        changePosition(oldPosition, false, existing, defaultCity, followsDefault(defaultCity));
    }

    public static void directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(AttentionCityEntity oldPosition, AttentionCityEntity entity, AttentionCityEntity defaultCity) {
        changePosition(oldPosition, false, entity, defaultCity, followsDefault(defaultCity));
    }

    public static void noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(AttentionCityEntity existing, AttentionCityEntity defaultCity) {
        changePosition(null, false, existing, defaultCity, followsDefault(defaultCity));
    }

    public static void insertNewPositionUpdateDefaultAttentionCity(AttentionCityEntity entity, AttentionCityEntity defaultCity) {
        changePosition(null, false, entity, defaultCity, followsDefault(defaultCity));
    }

    /** Reports the push tags again, since they carry the default city. */
    public static void reportDefaultCityTag() {
        PushUtils.reportTag();
    }
}
