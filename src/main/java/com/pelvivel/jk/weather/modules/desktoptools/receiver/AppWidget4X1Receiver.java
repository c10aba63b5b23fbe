/*
 * Logs this desktop widget's lifecycle, hands every update to AppWidgetUpdater.updateAll, and
 * answers a tap whose intent carries actionType "1" by playing a bundled sound and showing a short
 * toast.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import unnamed.AppWidgetUpdater;
import unnamed.LogUtils2;
import unnamed.ToastHelper;
import unnamed.VoicePlayer;

/**
 * 自定义天气组件
 */
public class AppWidget4X1Receiver extends AppWidgetProvider {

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

        // Same message as onDeleted; the framework calls onDisabled only when the last instance of
        // this widget is removed, so one removal can log it twice.
        LogUtils2.info("AppWidget", "删除成功！");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        LogUtils2.info("AppWidget", "创建成功！");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The base class dispatches standard widget broadcasts to the matching callbacks, so
            // an update broadcast reaches onUpdate from here; catching keeps a failure there from
            // skipping the tap handling below.
            super.onReceive(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils2.info("AppWidget", "接收到了onReceive消息");
        String actionType = intent.getStringExtra("actionType");
        // Comparing from the constant means an intent without the extra gets null here and is
        // ignored instead of throwing.
        if ("1".equals(actionType)) {
            VoicePlayer.getInstance().play(context, "voice_broadcast_bg.mp3");

            ToastHelper.show(Toast.makeText(context, "点击了小工具", Toast.LENGTH_SHORT));
        }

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
