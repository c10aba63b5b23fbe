/*
 * Builds JSON event payloads for home-page and info-center statistics, one static method per
 * event. Each method wraps its work in a try block that prints any exception's stack trace instead
 * of throwing. Home widgets always write the literal "home_page" as current_page_id: the hourly
 * and daily forecast, news feed, video, life index and VIP entries. The info* methods read the
 * mutable static currentPageId instead, so setCurrentPageId must run before them for the id to
 * match the page in view. Events with several fields take a ParameterDataBean, which Gson converts
 * to JSON before the page id is added.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 首页统计
 */
public class HomePageStatisticUtil {
    /**
     * Shared, unsynchronized static state read only by infoShowPageEnd, infoClick, infoBack,
     * infoRefresh and infoSlide. It starts as "home_page" and keeps the last value set for all
     * later calls.
     */
    public static String currentPageId = "home_page"; // 当前页面ID

    /**
     * 设置当前页面ID
     */
    public static void setCurrentPageId(String currentPageId) {
        // The class name qualifies the assignment because the parameter shadows the static field.
        // A null argument is stored as is, and the info* methods then omit current_page_id.
        HomePageStatisticUtil.currentPageId = currentPageId;
    }

    /**
     * 首页停留时长统计
     * <p>
     * 首页曝光开始
     */
    public static void homeShowPageStart() {
    }

    /**
     * 首页停留时长统计
     * <p>
     * 首页曝光结束
     *
     * @param sourcePageId 打开首页的入口页面（id）
     */
    public static void homeShowPageEnd(String sourcePageId) {
        try {
            JSONObject json = new JSONObject();
            // The page id here is the literal, not currentPageId, so setCurrentPageId has no
            // effect on this event or the other home-widget events.
            json.put("current_page_id", "home_page");
            // org.json drops a key whose value is null, so a null sourcePageId yields an object
            // holding only current_page_id.
            json.put("source_page_id", sourcePageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页曝光
     */
    public static void home1Show(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            // contentTitle is written unchanged; the ContentTitle constants below list values such
            // as "list" or "trend".
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页点击
     *
     * @param contentTitle 控件标题
     */
    public static void home1Click(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vip弹窗曝光
     */
    public static void vipDuePopShow() {
        try {
            JSONObject json = new JSONObject();
            // The VIP popup show and click events carry no argument, so the page id is their only
            // field.
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip弹窗点击
     */
    public static void vipDuePopClick() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 详情页停留时长统计
     * <p>
     * 详情页曝光开始
     */
    public static void infoShowPageStart() {
    }

    /**
     * 详情页停留时长统计
     * <p>
     * 详情页曝光结束
     *
     * @param sourcePageId 打开详情页的入口页面（id）
     * @param category     页面标题(category)
     */
    public static void infoShowPageEnd(String sourcePageId, String category) {
        try {
            JSONObject json = new JSONObject();
            // Unlike the home events, the page id comes from the static field. For example, after
            // setCurrentPageId("news_page") this writes current_page_id = news_page.
            json.put("current_page_id", currentPageId);
            json.put("source_page_id", sourcePageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯中心点击事件
     *
     * @param category String，页面标题(category)
     */
    public static void infoClick(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯中心返回事件
     *
     * @param category   String，页面标题(category)
     * @param fromSource String，入口标题(from_source)
     */
    public static void infoBack(String category, String fromSource) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
            json.put("category", category);
            // A back event records category and entry title together, giving three keys in all.
            json.put("from_source", fromSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯中心刷新事件
     *
     * @param category String，页面标题(category)
     */
    public static void infoRefresh(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯中心上滑事件
     *
     * @param category String，页面标题(category)
     */
    public static void infoSlide(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流-视频曝光
     */
    public static void videoShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流-视频点击
     */
    public static void videoClick() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页整点天气-滑动
     */
    public static void hourSlide() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页整点天气-曝光
     */
    public static void hourShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页整点天气-点击
     *
     * @param positionId 位置id
     */
    public static void hourClick(String positionId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            // The forecast slide and show events carry only the page id; the click event adds the
            // caller's position id.
            json.put("position_id", positionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页天预报-滑动
     */
    public static void daySlide() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页天预报-曝光
     */
    public static void dayShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页天预报-点击
     *
     * @param parameterData 附加参数
     */
    public static void dayClick(ParameterDataBean parameterData) {
        try {
            // By default Gson uses field names as keys and skips null fields. So new
            // ParameterDataBean("15days", null, null, null) becomes {"content_title":"15days"}.
            String json = new Gson().toJson(parameterData);
            // Re-parsing gives a mutable org.json object. A null parameterData serializes to
            // "null", which is not a JSON object, so the constructor throws and the catch block
            // prints the trace.
            JSONObject jsonObject = new JSONObject(json);
            // Added after parsing; the bean's four fields never include current_page_id, so
            // nothing from the bean is replaced. The example above ends as
            // {"content_title":"15days","current_page_id":"home_page"}.
            jsonObject.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流-新闻列表
     */
    public static void newsShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流新闻列表点击
     * <p>
     * 只记录 contentTitle，type 和 fromSource 不使用
     *
     * @param contentTitle 内容标题
     */
    public static void newsClick(String contentTitle, String type, String fromSource) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流-生活指数
     */
    public static void lifeindexShow(ParameterDataBean parameterData) {
        try {
            // Same Gson-to-org.json conversion as dayClick; fields left null in the bean are
            // absent from the result.
            String json = new Gson().toJson(parameterData);
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页信息流-生活指数点击
     */
    public static void lifeindexClick(ParameterDataBean parameterData) {
        try {
            String json = new Gson().toJson(parameterData);
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip入口曝光
     *
     * @param adPosition String，广告位置
     * @param adStyle    String，广告样式
     */
    public static void vipAdEntranceShow(String adPosition, String adStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            // adStyle is written under the key ad_guide_style. The open and close methods below
            // use the same key pair and the same literal page id.
            json.put("ad_guide_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip入口打开
     *
     * @param adPosition String，广告位置
     * @param adStyle    String，广告样式
     */
    public static void viAdEntranceOpen(String adPosition, String adStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            json.put("ad_guide_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip入口关闭
     *
     * @param adPosition String，广告位置
     * @param adStyle    String，广告样式
     */
    public static void viAdEntranceClose(String adPosition, String adStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            json.put("ad_guide_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部 tab 事件
     */
    public static void tabClick(String currentPageId, String contentTitle) {
        // The parameter shadows the static field, so the bottom tab reports whatever page id the
        // caller passes. It ignores both currentPageId and the "home_page" literal.
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * content_title 取值
     */
    public interface ContentTitle {
        /**
         * Values for content_title, for example passed to home1Click or set as a
         * ParameterDataBean's content_title. Interface fields are implicitly public static final.
         */
        String LIST = "list";
        String TREND = "trend";
        String AIR_QUALITY = "air_quality";
        String WARNING = "warning";
        String REDUCE = "reduce";
        String EXPAND = "expand";
        String APP = "app";
        String SHARE = "share";
        String SYSTEM = "system";
        String ADD = "add";
        /**
         * A Java identifier cannot begin with a digit, so the value "15days" sits under DAYS15.
         */
        String DAYS15 = "15days";
    }

    /**
     * 统计附加参数，序列化后作为事件参数
     */
    public static class ParameterDataBean {
        /**
         * Gson uses field names unchanged as JSON keys, so these snake_case names become the
         * payload keys position_id, content_title, from_source and h5_url.
         */
        public String position_id;
        public String content_title;
        public String from_source;
        public String h5_url;

        /**
         * Leaves every field null, so Gson serializes the bean to {} and dayClick produces only
         * {"current_page_id":"home_page"}.
         */
        public ParameterDataBean() {
        }

        /**
         * Argument order differs from field order: content_title comes first and position_id
         * second. Swapping the two strings silently writes each value under the other key.
         */
        public ParameterDataBean(String content_title, String position_id, String from_source, String h5_url) {
            this.content_title = content_title;
            this.position_id = position_id;
            this.from_source = from_source;
            this.h5_url = h5_url;
        }
    }
}
