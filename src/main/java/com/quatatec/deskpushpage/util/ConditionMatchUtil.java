/*
 * Maps a push scene code to three things: a page id string, a push view widget, and the activity
 * that displays the push. Each method switches on the same set of codes. For codes outside that
 * set, the page id falls back to "appout_holiday", the view is null and no activity starts.
 * startMatchActivity attaches the WeatherPushData to the intent. It then lets
 * JalneNiaUtils.isStartWithWindowPermission decide whether to launch through OutsideUtil or with a
 * plain startActivity.
 */
package com.quatatec.deskpushpage.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.activity.DeskCenterViewActivity;
import com.quatatec.deskpushpage.activity.JalneNiaViewActivity;
import com.quatatec.deskpushpage.util.outside.OutsideUtil;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import app.weather.model.WeatherPushData;
import com.quatatec.deskpushuikit.widget.BottomDaysWeatherView;
import com.quatatec.deskpushuikit.widget.BottomImageTextNewsView;
import com.quatatec.deskpushuikit.widget.BottomLargeImageNewsView;
import com.quatatec.deskpushuikit.widget.BottomRealTimeWeatherView;
import com.quatatec.deskpushuikit.widget.CenterRainView;
import com.quatatec.deskpushuikit.widget.CenterZtywView;
import com.quatatec.deskpushuikit.widget.TopHolidayView;
import com.quatatec.deskpushuikit.widget.TopTextNewsView;

import unnamed.LogUtils2;

/**
 *Describe: 场景匹配工具类
 */
public class ConditionMatchUtil {


    /**
     * Lazily created holder for the shared instance; the class keeps no other state.
     */
    public static ConditionMatchUtil mConditionMatchUtil;

    public static ConditionMatchUtil getInstance() {
        if (mConditionMatchUtil == null) {
            mConditionMatchUtil = new ConditionMatchUtil();
        }
        return mConditionMatchUtil;
    }

    /**
     * 获取各种场景对应的pageId
     */
    public String getPageIdByType(String sceneId) {
        // The default value is returned for any unmatched code, so YYW_RL_04 and unknown codes
        // both give "appout_holiday". A null sceneId makes the String switch throw
        // NullPointerException.
        String pageId = "appout_holiday";
        switch (sceneId) {
            //实时天气
            case "YYW_RL_05":
                pageId = "appout_realtime_weather";
                break;
            //今天天气
            case "YYW_TQ_01":
                pageId = "appout_today_weather";
                break;
            //明天天气
            case "YYW_TQ_02":
                pageId = "appout_tomorrow_weather";
                break;
            //雨雪预警
            case "YYW_TQ_03":
                pageId = "appout_rain_weather";
                break;
            //文字资讯
            case "YYW_ZX_01":
                pageId = "appout_news_text";
                break;
            //视频资讯
            case "YYW_ZX_02":
                pageId = "appout_news_video";
                break;
            //图文资讯
            case "YYW_ZX_03":
                pageId = "appout_news_picture";
                break;
            //节日
            case "YYW_RL_04":
                pageId = "appout_holiday";
                break;
            //灾害预警
            case "YYW_TQ_05":
                pageId = "appout_unusual_weather";
                break;
        }
        return pageId;
    }

    /**
     * 通过type 拿到view
     */
    public View getViewByType(Context mContext, String type) {
        // Returns null for an unknown code, so callers must check the result. A null type throws
        // NullPointerException at the switch.
        AbsCommPushView commPushView = null;
        switch (type) {
            //实时天气
            case "YYW_RL_05":
                commPushView = new BottomRealTimeWeatherView(mContext);
                break;
            //今天天气
            case "YYW_TQ_01":
                //明天天气
            case "YYW_TQ_02":
                // Today and tomorrow weather both reach this line through fall-through and share
                // one widget class.
                commPushView = new BottomDaysWeatherView(mContext);
                break;
            //雨雪预警
            case "YYW_TQ_03":
                commPushView = new CenterRainView(mContext);
                break;
            //文字资讯
            case "YYW_ZX_01":
                commPushView = new TopTextNewsView(mContext);
                break;
            //视频资讯
            case "YYW_ZX_02":
                commPushView = new BottomLargeImageNewsView(mContext);
                break;
            //图文资讯
            case "YYW_ZX_03":
                commPushView = new BottomImageTextNewsView(mContext);
                break;
            //节日
            case "YYW_RL_04":
                commPushView = new TopHolidayView(mContext);
                break;
            //灾害预警
            case "YYW_TQ_05":
                commPushView = new CenterZtywView(mContext);
                break;
        }
        return commPushView;
    }

    /**
     * 开始匹配
     */
    public void startMatchActivity(Context context, WeatherPushData detailsBean) {
        // A null bean or an empty pushType ends the method quietly, with no launch.
        if (detailsBean == null) {
            return;
        }
        LogUtils2.log(DeskJob.TAG, "场景开始匹配 type:" + detailsBean.pushType);
        String pushType = detailsBean.pushType;
        if (TextUtils.isEmpty(pushType)) {
            return;
        }
        Intent intent = null;
        // Codes group by screen position: five go to DeskBottomViewActivity, the two warning codes
        // to DeskCenterViewActivity, and text news and holiday to JalneNiaViewActivity. Any other
        // code leaves intent null.
        switch (pushType) {
            //实时天气
            case "YYW_RL_05":
            case "YYW_TQ_01":
                //明天天气
            case "YYW_TQ_02":
                //视频资讯
            case "YYW_ZX_02":
                //图文资讯
            case "YYW_ZX_03":
                LogUtils2.log(DeskJob.TAG, "场景匹配成功跳转 type:" + detailsBean.pushType + " 页面：  DeskBottomViewActivity ");
                intent = new Intent(context, DeskBottomViewActivity.class);
                break;
            //雨雪预警
            case "YYW_TQ_03":
                //灾害预警
            case "YYW_TQ_05":
                LogUtils2.log(DeskJob.TAG, "场景匹配成功跳转 type:" + detailsBean.pushType + " 页面：  DeskCenterViewActivity ");
                intent = new Intent(context, DeskCenterViewActivity.class);
                break;
            //文字资讯
            case "YYW_ZX_01":
                //节日
            case "YYW_RL_04":
                LogUtils2.log(DeskJob.TAG, "场景匹配成功跳转 type:" + detailsBean.pushType + " 页面：  JalneNiaViewActivity ");
                intent = new Intent(context, JalneNiaViewActivity.class);
                break;
        }
        if(intent != null){
            // The context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
            // start an activity from such a context. setFlags replaces any flags set earlier.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The receiving activity reads the bean under the "jalneNiaEntity" key.
            intent.putExtra("jalneNiaEntity",detailsBean);

            // When this flag is set, the launch goes through OutsideUtil.openDeskActivity instead
            // of a direct startActivity.
            if(JalneNiaUtils.getInstance().isStartWithWindowPermission()) {
                OutsideUtil.openDeskActivity(context, intent);
            }else {
                context.startActivity(intent);
            }
        }


    }



}
