/*
 * Maps a push type string to three things: a page id, a freshly built push view, and the activity
 * that hosts the scene. Each method switches on the same nine YYW_* codes, so adding a type means
 * updating all three switches. The three methods are independent and share no state. The class is
 * a lazily created singleton reached through getInstance.
 */
package com.hy.deskpushpage.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.weather.model.WeatherPushData;

import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.activity.DeskCenterViewActivity;
import com.quatatec.deskpushpage.activity.JalneNiaViewActivity;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.widget.BottomDaysWeatherView;
import com.quatatec.deskpushuikit.widget.BottomImageTextNewsView;
import com.quatatec.deskpushuikit.widget.BottomLargeImageNewsView;
import com.quatatec.deskpushuikit.widget.BottomRealTimeWeatherView;
import com.quatatec.deskpushuikit.widget.CenterRainView;
import com.quatatec.deskpushuikit.widget.CenterZtywView;
import com.quatatec.deskpushuikit.widget.TopHolidayView;
import com.quatatec.deskpushuikit.widget.TopTextNewsView;

import logging.Logger;

public class DeskPageRouter {

    private static DeskPageRouter instance;

    private DeskPageRouter() {

    }

    /**
     * Creates the instance on the first call; the class keeps no per-instance state, so every
     * instance behaves the same.
     */
    public static DeskPageRouter getInstance() {
        if (instance == null) {
            instance = new DeskPageRouter();
        }
        return instance;
    }

    /**
     * Starts from appout_holiday, so an unrecognised type returns the same id as YYW_RL_04. For
     * example, YYW_TQ_03 gives appout_rain_weather.
     */
    public String getPageId(String type) {
        String pageId = "appout_holiday";
        // A switch on a String calls hashCode on it, so a null type throws NullPointerException
        // instead of falling back to the default id.
        switch (type) {
            case "YYW_RL_05":
                pageId = "appout_realtime_weather";
                break;
            case "YYW_RL_04":
                pageId = "appout_holiday";
                break;
            case "YYW_TQ_01":
                pageId = "appout_today_weather";
                break;
            case "YYW_TQ_02":
                pageId = "appout_tomorrow_weather";
                break;
            case "YYW_TQ_05":
                pageId = "appout_unusual_weather";
                break;
            case "YYW_ZX_03":
                pageId = "appout_news_picture";
                break;
            case "YYW_ZX_02":
                pageId = "appout_news_video";
                break;
            case "YYW_TQ_03":
                pageId = "appout_rain_weather";
                break;
            case "YYW_ZX_01":
                pageId = "appout_news_text";
                break;
        }

        return pageId;
    }

    /**
     * Returns a new view for the push type, or null for any unlisted type, so callers must
     * null-check the result before adding it to a layout.
     */
    public View createPushView(Context context, String pushType) {
        AbsCommPushView absCommPushView = null;
        switch (pushType) {
            case "YYW_RL_05":
                absCommPushView = new BottomRealTimeWeatherView(context);
                break;
            case "YYW_RL_04":
                absCommPushView = new TopHolidayView(context);
                break;
            // YYW_TQ_01 and YYW_TQ_02 share the BottomDaysWeatherView class, so this method builds
            // the same kind of view for both.
            case "YYW_TQ_01":
                absCommPushView = new BottomDaysWeatherView(context);
                break;
            case "YYW_TQ_02":
                absCommPushView = new BottomDaysWeatherView(context);
                break;
            case "YYW_TQ_03":
                absCommPushView = new CenterRainView(context);
                break;
            case "YYW_TQ_05":
                absCommPushView = new CenterZtywView(context);
                break;
            case "YYW_ZX_01":
                absCommPushView = new TopTextNewsView(context);
                break;
            case "YYW_ZX_02":
                absCommPushView = new BottomLargeImageNewsView(context);
                break;
            case "YYW_ZX_03":
                absCommPushView = new BottomImageTextNewsView(context);
                break;
            default:
                break;
        }
        return absCommPushView;
    }

    /**
     * Chooses the host activity by layout position: top for YYW_RL_04 and YYW_ZX_01, bottom for
     * five weather and news types, and center for YYW_TQ_03 and YYW_TQ_05. A null entity or an
     * empty pushType returns early. An unlisted type builds no Intent, so nothing starts.
     */
    public void launchSceneActivity(Context context, WeatherPushData jalneNiaEntity) {
        if (jalneNiaEntity == null) {
            return;
        }
        Logger.logTag(PushSceneChecker.TAG,"场景开始匹配 type:"+jalneNiaEntity.pushType);
        if (TextUtils.isEmpty(jalneNiaEntity.pushType)) {
            return;
        }
        Intent intent = null;
        //下拉视图
        //布局采用顶部布局
        //新闻（文字新闻）、假日
        //
        //底部视图
        //布局采用底部布局
        //实时天气、今日天气、明日天气、新闻（大图、视频新闻）
        //
        //中间视图
        //降雨、灾异天气
        switch (jalneNiaEntity.pushType) {
            // Top layout types go to JalneNiaViewActivity, bottom layout types to
            // DeskBottomViewActivity, center types to DeskCenterViewActivity.
            case "YYW_RL_04":
            case "YYW_ZX_01":
                Logger.logTag(PushSceneChecker.TAG,"场景匹配成功跳转 type:"+jalneNiaEntity.pushType+" 页面：  JalneNiaViewActivity ");
                intent = new Intent(context, JalneNiaViewActivity.class);
                break;
            case "YYW_RL_05":
            case "YYW_TQ_01":
            case "YYW_TQ_02":
            case "YYW_ZX_02":
            case "YYW_ZX_03":
                Logger.logTag(PushSceneChecker.TAG,"场景匹配成功跳转 type:"+jalneNiaEntity.pushType+" 页面：  DeskBottomViewActivity ");
                intent = new Intent(context, DeskBottomViewActivity.class);
                break;
            case "YYW_TQ_03":
            case "YYW_TQ_05":
                Logger.logTag(PushSceneChecker.TAG,"场景匹配成功跳转 type:"+jalneNiaEntity.pushType+" 页面：  DeskCenterViewActivity ");
                intent = new Intent(context, DeskCenterViewActivity.class);
                break;
        }
        if (null != intent) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work with a non-Activity context such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The whole entity travels under the extra key jalneNiaEntity, and a receiver has to
            // use the same key to read it.
            intent.putExtra("jalneNiaEntity", jalneNiaEntity);
            context.startActivity(intent);
        }
    }


}
