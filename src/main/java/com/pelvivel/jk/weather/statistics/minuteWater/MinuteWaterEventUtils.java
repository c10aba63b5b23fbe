/*
 * Reports statistics for the minute-level precipitation page. Each method forces current_page_id
 * to minute_page and writes event_code and event_name onto the caller's MinuteWaterEvent, then
 * sends them through NiuDataHelper. Back and click actions go through trackClick, and page display
 * goes through an onPageStart/onPageEnd pair. That pair also calls NPStatisticHelper.minuteSlide,
 * with 展开 on start and 收起 on end, so each display is reported to both helpers.
 */
package com.pelvivel.jk.weather.statistics.minuteWater;

import com.google.gson.Gson;
import com.quatatec.statistics.NPStatisticHelper;

/**
 * 分钟级降水统计工具
 */
public class MinuteWaterEventUtils {

    public static Gson sGson = new Gson();

    /**
     * 降水详情返回
     */
    public static void minuteBack(MinuteWaterEvent modelBean) {
        if (modelBean == null) return;
//        降水详情返回    minute_back
        modelBean.current_page_id = "minute_page";
        modelBean.event_code = "minute_back";
        modelBean.event_name = "分钟级降水页面返回";
        try {
            String beanstring = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,beanstring);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 降水详情点击
     */
    public static void minuteClick(MinuteWaterEvent modelBean) {
        if (modelBean == null) return;
//        降水详情点击    minute_click
        modelBean.current_page_id = "minute_page";
        modelBean.event_code = "minute_click";
        modelBean.event_name = "分钟级降水页面点击";
        try {
            String beanstring = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,beanstring);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 降水详情页面结束
     */
    public static void minutePageShowEnd(MinuteWaterEvent modelBean) {
        if (modelBean == null) return;
//        降水详情展示    minute_show
        modelBean.current_page_id = "minute_page";
        modelBean.event_code = "minute_show";
        modelBean.event_name = "分钟级降水页面展示";
        try {
            String beanstring = sGson.toJson(modelBean);
            // Only the end call sends the serialized bean. The start call passes code and name
            // alone.
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageEnd(modelBean.event_code, modelBean.event_name,beanstring);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try block, so it still runs when tracking throws and the exception
        // is caught. An exception from minuteSlide itself is not caught here.
        NPStatisticHelper.minuteSlide("收起","分钟级降水页");
    }

    /**
     * 降水详情页面开始
     */
    public static void minutePageShowStart(MinuteWaterEvent modelBean) {
        if (modelBean == null) return;
//        降水详情展示    minute_show
        modelBean.current_page_id = "minute_page";
        modelBean.event_code = "minute_show";
        modelBean.event_name = "分钟级降水页面展示";
        try {
            // Code and name come from the fields just written, which equal what minutePageShowEnd
            // sends, so start and end name the same page.
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageStart(modelBean.event_code, modelBean.event_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NPStatisticHelper.minuteSlide("展开","分钟级降水页");
    }

}
