package com.pelvivel.jk.weather.modules.city.mvp.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the city table of weatherCity.db, which FlashActivity copies from the assets into the
 * databases folder. Before that copy, or if it failed, every query returns an empty list.
 */
final class WeatherCityQuery {
    private static final String DB_NAME = "weatherCity.db";
    private static final String COLUMNS = "areaCode, province, city, district, detailAddress, isPositioning, isSelected, longitude, latitude";

    private WeatherCityQuery() {
    }

    static List<WeatherCity> query(String selection, String[] args) {
        List<WeatherCity> result = new ArrayList<>();
        Context context = MainApp.getContext();
        if (context == null) {
            return result;
        }
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return result;
        }
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.rawQuery("SELECT " + COLUMNS + " FROM weather_city WHERE " + selection, args);
            while (cursor.moveToNext()) {
                WeatherCity city = new WeatherCity();
                city.areaCode = cursor.getString(0);
                city.province = cursor.getString(1);
                city.city = cursor.getString(2);
                city.district = cursor.getString(3);
                city.detailAddress = cursor.getString(4);
                city.isPositioning = cursor.getInt(5);
                city.isSelected = cursor.getInt(6);
                city.longitude = cursor.getString(7);
                city.latitude = cursor.getString(8);
                result.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return result;
    }
}
