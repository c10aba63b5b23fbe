/*
 * Reports home-page and news-page statistics. Each method writes a fixed event_code and event_name
 * onto a HomeStatisticEvent built by the caller, serializes the whole bean with the shared Gson
 * instance, and passes code, name and JSON to NiuDataHelper. Clicks and slides go through
 * trackClick, module exposures through trackEvent, and page display through an
 * onPageStart/onPageEnd pair. In that pair the start call sends only literal code and name, and
 * the end call sends the JSON. Methods change the bean they are given, so a bean reused across
 * calls keeps the last code and name written.
 */
package com.pelvivel.jk.weather.statistics.homepage;

import com.google.gson.Gson;

import unnamed.PreferenceHelper;

/**
 * 首页统计工具
 */
public class HomeStatisticUtils {

    /**
     * Every method here uses this one instance. Gson keeps no per-call state, so the same instance
     * serves all calls.
     */
    public static Gson sGson = new Gson();

    /**
     * 日历模块点击，事件编码和名称由调用方设置
     *
     * @param modelBean
     */
    public static void calendarClick(HomeStatisticEvent modelBean) {

        // A null bean is ignored without a trace. Any exception from serialization or tracking is
        // printed and swallowed, so a failed statistics call never reaches the caller.
        if (modelBean == null) return;
        try {
            // This method sets neither code nor name, so whatever the caller left in event_code
            // and event_name, null included, is both passed as arguments and written into the
            // JSON.
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天预报模块点击
     */
    public static void day15Click(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        15天预报模块点击     15day_click
        modelBean.event_code = "15day_click";
        modelBean.event_name = "15天气模块点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 15天模块展示
     */
    public static void day15Show(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        15天预报模块展示     15day_show
        modelBean.event_code = "15day_show";
        modelBean.event_name = "15天模块展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            // Exposure events go to trackEvent rather than trackClick.
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天模块滑动
     */
    public static void days15Slide(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        15天预报模块滑动     15day_slide
        modelBean.event_code = "15day_slide";
        modelBean.event_name = "15天模块滑动";
        try {
            String stringbean = sGson.toJson(modelBean);
            // Slide gestures are reported through trackClick, the same as clicks.
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 第一页点击
     */
    public static void home1Click(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        第一页点击     home1_click
        modelBean.event_code = "home1_click";
        modelBean.event_name = "第一页点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一页展示
     */
    public static void home1Show(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
        // Same pattern as home1Click, but the exposure goes to trackEvent.
        modelBean.event_code = "home1_show";
        modelBean.event_name = "第一页展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 天气页面展示
     */
    public static void homeShowPageEnd(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        天气主页展示     home_show
        modelBean.event_code = "home_show";
        modelBean.event_name = "天气主页展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            // Of the two halves of the home page pair, only this end call carries the serialized
            // bean.
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageEnd(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气主页面展示开始
     */
    public static void homeShowPageStart() {
        // Takes no bean, so no page data is sent at start. The matching homeShowPageEnd supplies
        // the bean.
        try {
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageStart("home_show", "天气主页展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时模块展示
     */
    public static void hour24Show(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        24小时模块展示     24hour_show
        modelBean.event_code = "24hour_show";
        modelBean.event_name = "24小时模块展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 24小时模块滑动
     */
    public static void hour24Slide(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        24小时模块滑动     24hour_slide
        modelBean.event_code = "24hour_slide";
        // The event name sent is the one written here, not the one in the method's Javadoc.
        modelBean.event_name = "24小时模块左滑动";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数模块点击
     */
    public static void livingClick(HomeStatisticEvent modelBean) {

        if (modelBean == null) return;
        // The same bean from getLivingEvent can feed both livingShow and livingClick. Each call
        // overwrites the previous code and name before serializing.
        modelBean.event_code = "lifeindex_click";
        modelBean.event_name = "生活指数模块点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数下方运营位点击
     */
    public static void livingOperateClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        生活指数下方运营位点击     lifead_click
        modelBean.event_code = "lifead_click";
        modelBean.event_name = "生活指数下方运营位点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数下方运营位展示
     */
    public static void livingOperateShow(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        生活指数下方运营位展示     lifead_show
        modelBean.event_code = "lifead_show";
        modelBean.event_name = "生活指数下方运营位展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数模块展示
     */
    public static void livingShow(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
        modelBean.event_code = "lifeindex_show";
        modelBean.event_name = "生活指数模块展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面点击返回天气按钮
     */
    public static void newsBackClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面点击返回天气按钮     info_back
        modelBean.event_code = "info_back";
        modelBean.event_name = "资讯页面点击返回天气按钮";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面点击
     */
    public static void newsClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面点击     info_click
        modelBean.event_code = "info_click";
        modelBean.event_name = "资讯页面点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 资讯页面展示
     */
    public static void newsPagerEnd(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面展示     info_show
        modelBean.event_code = "info_show";
        modelBean.event_name = "资讯页面展示";
        // This replaces any source_page_id the caller set with the value stored under
        // INFO_TAB_PRE_STATISTIC_TYPE, or an empty string when none is stored. The read sits
        // outside the try block, so an exception from it reaches the caller.
        modelBean.source_page_id = PreferenceHelper.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "");
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageEnd(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面展示
     */
    public static void newsPagerStart(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面展示     info_show
        modelBean.event_code = "info_show";
        modelBean.event_name = "资讯页面展示";

        // Only the literal code and name reach NiuDataHelper. The fields written on the bean above
        // are not serialized here, and newsPagerEnd writes the same values again.
        try {
            com.pelvivel.jk.weather.statistics.NiuDataHelper.onPageStart("info_show", "资讯页面展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 资讯页面刷新
     */
    public static void newsRefreshClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面刷新     info_refresh
        modelBean.event_code = "info_refresh";
        modelBean.event_name = "资讯页面刷新";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面滑动
     */
    public static void newsSlideClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        资讯页面滑动     info_slide
        modelBean.event_code = "info_slide";
        modelBean.event_name = "资讯页面滑动";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 天气预报视频点击
     */
    public static void videoClick(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        天气预报视频点击     video_click
        modelBean.event_code = "video_click";
        modelBean.event_name = "天气预报视频点击";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackClick(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气预报视频展示
     */
    public static void videoShow(HomeStatisticEvent modelBean) {
        if (modelBean == null) return;
//        天气预报视频展示       video_show
        modelBean.event_code = "video_show";
        modelBean.event_name = "天气预报视频展示";
        try {
            String stringbean = sGson.toJson(modelBean);
            com.pelvivel.jk.weather.statistics.NiuDataHelper.trackEvent(modelBean.event_code, modelBean.event_name,stringbean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
