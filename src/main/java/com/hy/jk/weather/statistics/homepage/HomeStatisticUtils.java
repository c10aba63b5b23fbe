/*
 * Reports home-page and news-page statistics. Most methods take a HomeStatisticEvent, stamp a
 * fixed event_code and event_name onto that same object, serialize it with the shared Gson
 * instance, and hand code, name and JSON to NiuDataHelper. Module shows use trackEvent; clicks,
 * slides, refreshes and back presses use trackClick; the timed news and home page shows use
 * onPageStart/onPageEnd pairs. A null event is ignored, and exceptions are printed rather than
 * thrown. Because the event object is mutated, reusing one event for two reports leaves it holding
 * the last code and name.
 */
package com.hy.jk.weather.statistics.homepage;

import com.comm.xn.libary.utils.SpUtils;
import com.google.gson.Gson;
import com.hy.jk.weather.statistics.NiuDataHelper;

public class HomeStatisticUtils {

    /**
     * 第一页展示
     */
    public static void home1Show(HomeStatisticEvent homeStatisticEvent) {
        // The null check comes first because the method writes to the event before serializing it.
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "home1_show";
        homeStatisticEvent.event_name = "第一页展示";
        // The try covers only serialization and sending; the stamped code and name stay on the
        // object even if sending fails.
        try {
            // Gson writes the stamped code and name along with every non-null field; fields the
            // factory left null are omitted under Gson's default settings.
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 生活指数模块展示
     */
    public static void livingShow(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "lifeindex_show";
        homeStatisticEvent.event_name = "生活指数模块展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 生活指数下方运营位展示
     */
    public static void livingOperateShow(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        // An event from getLivingOperateEvent carries its h5_url into this JSON; events from other
        // factories have none.
        homeStatisticEvent.event_code = "lifead_show";
        homeStatisticEvent.event_name = "生活指数下方运营位展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void home1Click(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "home1_click";
        // Events from getHome1Event carry the page title as content_title.
        homeStatisticEvent.event_name = "第一页点击";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            // Clicks go through trackClick, while the matching show events above go through
            // trackEvent.
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 生活指数模块点击
     */
    public static void livingClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "lifeindex_click";
        homeStatisticEvent.event_name = "生活指数模块点击";
        // Events from getLivingEvent send content_title and position_id with this click.
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 生活指数下方运营位点击
     */
    public static void livingOperateClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "lifead_click";
        homeStatisticEvent.event_name = "生活指数下方运营位点击";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 15天模块展示
     */
    public static void day15Show(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "15day_show";
        homeStatisticEvent.event_name = "15天模块展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 15天模块点击
     */
    public static void day15Click(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "15day_click";
        homeStatisticEvent.event_name = "15天气模块点击";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 24小时模块展示
     */
    public static void hour24Show(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "24hour_show";
        homeStatisticEvent.event_name = "24小时模块展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 24小时模块左滑动
     */
    public static void hour24Slide(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "24hour_slide";
        homeStatisticEvent.event_name = "24小时模块左滑动";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            // A swipe is reported through trackClick, as days15Slide also is, not through
            // trackEvent.
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 15天模块滑动
     */
    public static void days15Slide(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "15day_slide";
        homeStatisticEvent.event_name = "15天模块滑动";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 日历点击
     */
    public static void calendarClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        // No code or name is stamped here. The JSON and both trackClick arguments use whatever the
        // caller set beforehand, so the caller must fill event_code and event_name itself; an
        // event taken straight from a factory sends both as null.
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 资讯刷新事件打点
     */
    public static void newsRefreshClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        // The news page's refresh, slide and back events all go through trackClick with their own
        // info_ codes; only info_show uses the page start/end pair.
        homeStatisticEvent.event_code = "info_refresh";
        homeStatisticEvent.event_name = "资讯页面刷新";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 资讯滑动事件打点
     */
    public static void newsSlideClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "info_slide";
        homeStatisticEvent.event_name = "资讯页面滑动";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 资讯页面点击back按钮
     */
    public static void newsBackClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        // An event from getNewsBackEvent sends its title as category and its position as
        // from_source.
        homeStatisticEvent.event_code = "info_back";
        homeStatisticEvent.event_name = "资讯页面点击返回天气按钮";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 资讯页面展示开始
     */
    public static void newsPagerStart(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "info_show";
        homeStatisticEvent.event_name = "资讯页面展示";
        try {
            // Only the code and name go to onPageStart. The event's other fields are sent later by
            // newsPagerEnd, which stamps the same code and name.
            NiuDataHelper.onPageStart(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 资讯页面展示
     */
    public static void newsPagerEnd(HomeStatisticEvent homeStatisticEvent) {

        if (homeStatisticEvent == null) {
            return;
        }
        // These are the same code and name as in newsPagerStart, so the start and end calls
        // describe the same page show.
        homeStatisticEvent.event_code = "info_show";
        homeStatisticEvent.event_name = "资讯页面展示";
        // This overwrites any source_page_id the caller set, such as the fromSource of
        // getHomeEvent. The read sits outside the try, so only serialization and the send are
        // guarded.
        String recordType = SpUtils.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "");
        homeStatisticEvent.source_page_id = recordType;
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.onPageEnd(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气主页展示开始
     */
    public static void homeShowPageStart() {
        try {
            // Takes no event and hard-codes the code and name that homeShowPageEnd later stamps,
            // so the start and end of a home page show carry matching values. Unlike
            // newsPagerStart, a null event cannot skip it, and no page data is sent until the end
            // call.
            NiuDataHelper.onPageStart("home_show", "天气主页展示");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 天气主页展示结束
     */
    public static void homeShowPageEnd(HomeStatisticEvent homeStatisticEvent) {

        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "home_show";
        homeStatisticEvent.event_name = "天气主页展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            // onPageEnd, unlike onPageStart, also receives the JSON. Fields filled on the event,
            // such as source_page_id from getHomeEvent, are therefore reported only at the end of
            // the home page show.
            NiuDataHelper.onPageEnd(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reported through trackClick; videoShow below sends video_show through trackEvent.
     */
    public static void videoClick(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "video_click";
        homeStatisticEvent.event_name = "天气预报视频点击";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackClick(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void videoShow(HomeStatisticEvent homeStatisticEvent) {
        if (homeStatisticEvent == null) {
            return;
        }
        homeStatisticEvent.event_code = "video_show";
        homeStatisticEvent.event_name = "天气预报视频展示";
        try {
            String data = sGson.toJson(homeStatisticEvent);
            NiuDataHelper.trackEvent(
                homeStatisticEvent.event_code,
                homeStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shared by every method. As a static field it is initialized at class load, before any method
     * above runs, even though it is declared last.
     */
    private static Gson sGson = new Gson();


}
