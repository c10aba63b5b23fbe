package com.telrolin.calendar;

import android.app.Activity;
import android.app.Application;

import com.hy.calendar.CalendarApp;
import com.hy.calendar.ui.huangli.DatabaseInitializer;
import com.hy.calendar.utils.LogUtils;
import com.telrolin.calendar.ui.huangli.HuangliActivity;

import java.util.Date;

/**
 * The calendar SDK's entry: set up once at start (it unpacks the almanac database), then opens
 * its pages.
 */
public class CalendarSDK {
    public static void init(Application application, String appId, SdkConfiguration configuration) {
        LogUtils.setEnabled(configuration != null && configuration.isDebug());
        CalendarApp.getInstance().init(application);
        DatabaseInitializer.initDatabase(application);
    }

    /**
     * Opens the almanac at the given day.
     */
    public static void jumpHuangliAct(Activity activity, Date date) {
        HuangliActivity.start(activity, date);
    }
}
