/*
 * Handles a 5x2 weather widget whose lifecycle callbacks redraw it from the same cached data the
 * 4x2 widget reads. Taps are told apart by intent action. They refresh data, open the main screen
 * at a chosen day or at the 15-day forecast, open precipitation detail for a located city, or open
 * FlashActivity. Several of these start MainActivity and then post events through EventBusManager.
 * Unlike AppWidget4X2Receiver, refreshes here have no time limit and the voice action is ignored.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.hy.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.statistics.DeskPageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;


import unnamed.AppWidgetConstants;
import unnamed.AppWidgetUpdater;
import unnamed.JsonUtils2;
import unnamed.LogUtils2;
import unnamed.NavigationUtil;
import unnamed.SharedPrefsUtils;

/**
 * 自定义天气组件
 */
public class AppWidget5X2Receiver extends AppWidgetProvider {
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils2.info("AppWidget", "删除成功！");

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Same key that AppWidget4X2Receiver removes and that onEnabled below stores.
        SharedPrefsUtils.remove("widgetRefreshTime");
        LogUtils2.info("AppWidget", "删除成功！");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppWidgetUpdater.getInstance().updateAll(context);

        // Reads the 4x2 cache key rather than a separate 5x2 one, so both widget sizes start from
        // the same stored payload.
        String appWidget5x2DataJson = SharedPrefsUtils.getString("widget4x2_datainfo_key", ""); //默认天气小工具数据
        AppWidgetShowBean showBean = JsonUtils2.fromJson(appWidget5x2DataJson, AppWidgetShowBean.class);
        AppWidgetUpdater.getInstance().updateWidget(context, AppWidgetConstants.WIDGET_TYPE, AppWidget5X2Receiver.class, showBean, true);

        //保存更新时间
        SharedPrefsUtils.putLong("widgetRefreshTime", System.currentTimeMillis());

        LogUtils2.info("AppWidget", "创建成功！");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Standard widget broadcasts are dispatched to onUpdate and the other callbacks here;
            // they match none of the custom actions below, so afterwards they only reach the final
            // log line.
            super.onReceive(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.equals("android.appwidget.action.CLICKREFRESH", intent.getAction())) {
            // The widget is put into its refreshing state before refreshData starts, and every tap
            // refreshes again with no interval check.
            AppWidgetUpdater.getInstance().showRefreshing(context, AppWidgetConstants.WIDGET_TYPE, AppWidget5X2Receiver.class);
            NPStatisticHelper.widgetsClick("refresh");
            AppWidgetUpdater.getInstance().refreshData(context);
            DeskPageStatisticUtil.widgetsClick("refresh");
        } else if (TextUtils.equals("android.appwidget.action.PLAYVOICEWEATHER", intent.getAction())) {
            // 语音播报点击不做处理
        } else if (TextUtils.equals("android.appwidget.action.CLICKMOREWEATHER", intent.getAction())) {
            // 打开首页并定位到所点日期的天气详情
            Intent settingIntent = new Intent(context, MainActivity.class);
            settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingIntent);
            WeatherDetailRefEvent event = new WeatherDetailRefEvent();
            // The extra is passed through as is, so an intent without "date" hands null to
            // setDate.
            event.setDate(intent.getStringExtra("date"));
            EventBusManager.getInstance().post(event);
            DeskPageStatisticUtil.widgetsClick("multi_dayweather");
        } else if (TextUtils.equals("android.appwidget.action.CLICK15DAYSORREMIND", intent.getAction())) {
            // With no default attention city the tap does nothing at all, not even statistics.
            AttentionCityEntity attentionCityBean = AttentionCityHelper.selectDefaultedAttentionCity();
            if (attentionCityBean != null) {
                boolean positionCity = attentionCityBean.isPositionCity();
                String cityName = attentionCityBean.getCityName();
                if (positionCity) {
                    // 定位城市跳转到降水详情
                    if (!TextUtils.isEmpty(cityName)) {
                        // An empty city name skips only the navigation; both statistics below are
                        // still recorded.
                        NavigationUtil.gotoWaterDetail(context, cityName);
                    }
                    DeskPageStatisticUtil.widgetsClick("minute_rainfall");
                    NPStatisticHelper.widgetsClick("minute_rainfall");
                } else {
                    NPStatisticHelper.widgetsClick("15day_forecast");
                    // 跳转15天预报
                    String appWidget4x2DataJson = SharedPrefsUtils.getString("widget4x2_datainfo_key", ""); //默认天气小工具数据
                    AppWidgetShowBean showBean = JsonUtils2.fromJson(appWidget4x2DataJson, AppWidgetShowBean.class);
                    Intent settingIntent = new Intent(context, MainActivity.class);
                    settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(settingIntent);
                    WeatherDetailRefEvent event = new WeatherDetailRefEvent();
                    if (showBean != null) {
                        // When showBean is null the event goes out without a date; otherwise
                        // getCurrentDate(0) is turned into a string by the "" + concatenation.
                        event.setDate("" + showBean.getCurrentDate(0));
                    }
                    EventBusManager.getInstance().post(event);
                    // Posted after the date event, with argument 1.
                    HomeTabEvent event1 = new HomeTabEvent(1);
                    EventBusManager.getInstance().post(event1);
                    DeskPageStatisticUtil.widgetsClick("15day_forecast");
                }
            }

        } else if (TextUtils.equals("android.appwidget.action.OTHERCLICKPENDING", intent.getAction())) {
            DeskPageStatisticUtil.widgetsClick("widgets");
            Intent intentFlash = new Intent(context, FlashActivity.class);
            // Only NEW_TASK here, unlike the 4x2 voice path, which also sets CLEAR_TOP.
            intentFlash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentFlash);
        }
        // Every action reaches this log, including actions no branch matched.
        LogUtils2.info("AppWidget", "=onReceive==actionType=" + intent.getAction());
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils2.info("AppWidget", "开始了更新");
        AppWidgetUpdater.getInstance().updateAll(context);
    }

}
