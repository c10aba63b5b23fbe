package com.hy.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The calendar module's state: the app context, the device's member id (its Android id) and the
 * place the calendar reports with its statistics.
 */
public class CalendarApp {
    private static final CalendarApp INSTANCE = new CalendarApp();

    private Context context;
    private String mid = "";
    private String country = "";
    private String city = "";
    private String latitude = "";
    private String longitude = "";

    public static CalendarApp getInstance() {
        return INSTANCE;
    }

    @SuppressLint("HardwareIds")
    public void init(Context context) {
        this.context = context.getApplicationContext();
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.mid = androidId == null ? "" : androidId;
    }

    public Context getContext() {
        return context;
    }

    public String getMid() {
        return mid;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
