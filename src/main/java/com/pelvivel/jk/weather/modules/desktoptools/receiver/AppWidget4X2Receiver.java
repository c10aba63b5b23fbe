/*
 * Drives a 4x2 weather widget whose lifecycle callbacks redraw it from weather data cached in
 * shared preferences. A voice button toggles spoken weather playback, and every other broadcast
 * triggers a data refresh limited to one per two seconds. The static lastRefreshTime carries that
 * limit from one broadcast to the next. The "widgetRefreshTime" preference is written when the
 * widget is enabled and removed when it is disabled, and AppWidget5X2Receiver uses the same key.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.statistics.DeskPageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;


import unnamed.AppWidgetConstants;
import unnamed.AppWidgetUpdater;
import unnamed.JsonUtils2;
import unnamed.LogUtils2;
import com.hy.jk.weather.voice.Releasable;
import unnamed.ResourceReleaser;
import unnamed.SharedPrefsUtils;

/**
 * 自定义天气组件
 */
public class AppWidget4X2Receiver extends AppWidgetProvider {


    /**
     * Static because the framework creates a fresh receiver object for each broadcast, so an
     * instance field would start at zero every time; it is zero after a process start, so the
     * first broadcast after that always refreshes.
     */
    public static long lastRefreshTime;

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
        SharedPrefsUtils.remove("widgetRefreshTime");

        LogUtils2.info("AppWidget", "删除成功！");
    }


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppWidgetUpdater.getInstance().updateAll(context);
        NPStatisticHelper.widgetsClick("add");

        // After updateAll, the cached payload under this key is parsed and pushed to the widget,
        // so a newly placed widget shows stored data; with nothing cached, the empty-string
        // default is what gets parsed.
        String appWidget4x2DataJson = SharedPrefsUtils.getString("widget4x2_datainfo_key", ""); //默认天气小工具数据
        AppWidgetShowBean showBean = JsonUtils2.fromJson(appWidget4x2DataJson, AppWidgetShowBean.class);
        AppWidgetUpdater.getInstance().updateWidget(context, AppWidgetConstants.WIDGET_TYPE, AppWidget4X2Receiver.class, showBean, true);
        //保存更新时间
        SharedPrefsUtils.putLong("widgetRefreshTime", System.currentTimeMillis());
        LogUtils2.info("AppWidget", "创建成功！");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            super.onReceive(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.equals("android.appwidget.action.PLAYVOICEWEATHER", intent.getAction())) {
            // Playback needs external storage write permission; without it the tap only opens
            // FlashActivity.
            int readPermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            LogUtils2.debug("snow", "==========DispatcherActivity==播放語音===permission==" + readPermission);
            //未授权
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                Intent intentFlash = new Intent(context, FlashActivity.class);
                intentFlash.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP
                // drops any activities above an existing FlashActivity in that task.
                intentFlash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentFlash);
            } else {
                DeskPageStatisticUtil.widgetsClick("voicebroadcast");
                NPStatisticHelper.widgetsClick("voicebroadcast");
                //停止播放
                if (ResourceReleaser.isPlaying()) {
                    //停止
                    ResourceReleaser.stop((MediaVoicePlayListener) null);
                    AppWidgetUpdater.getInstance().updateVoiceState(context, AppWidget4X2Receiver.class);
                } else {
                    //播放
                    SharedPrefsUtils.putBoolean("isneed_stop_yuyin_play", false);
                    // A tap while speech is playing stops it and redraws the button; otherwise
                    // isneed_stop_yuyin_play is set to false before playVoiceThenRefresh starts
                    // playback.
                    AppWidgetUpdater.getInstance().playVoiceThenRefresh(context, AppWidget4X2Receiver.class);
                }
                // 播放结束，更新微件,重置播放状态和按钮状态
                ResourceReleaser.setReleasable(new Releasable() {
                    @Override
                    public void release() {
                        // The callback is registered on both branches; when ResourceReleaser runs
                        // it, the play-state preference goes back to false and the voice button is
                        // redrawn.
                        SharedPrefsUtils.putBoolean("AppWidgetPlayState", false);
                        // 播放结束，更新微件
                        AppWidgetUpdater.getInstance().updateVoiceState(context, AppWidget4X2Receiver.class);
                    }
                });
            }
        } else {
            //定时器更新以及广播更新
            long time = System.currentTimeMillis();
            // The check is strictly greater: with lastRefreshTime at 10000, broadcasts at 11500
            // (gap 1500) or 12000 (gap 2000) are skipped, and one at 12001 refreshes and becomes
            // the new mark. Update broadcasts land here too, after super.onReceive has already run
            // onUpdate.
            if (time - lastRefreshTime > 2000) {
                //距离上次更新时间大于2s,刷新数据
                LogUtils2.debug("snow", "=onReceive==接收到广播=开始刷新数据====");
                lastRefreshTime = time;
                AppWidgetUpdater.getInstance().refreshData(context);
            }
        }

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
