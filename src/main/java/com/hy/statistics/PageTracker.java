/*
 * Builds analytics records as org.json objects, each holding a "current_page_id" key plus the
 * values passed to the reporting method. Each method catches any exception and prints its stack
 * trace, so a reporting call never throws to its caller. Most methods fix the page id to
 * "home_page", but the five category methods read the shared static pageId, so calling setPageId
 * first changes the page those records name. Methods taking an EventPayload first serialize it
 * with Gson under its short annotated keys, then add the page id to the parsed object.
 */
package com.hy.statistics;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PageTracker {
    /**
     * Static, so one value is shared by every caller; it starts as "home_page" and is changed only
     * through setPageId.
     */
    public static String pageId = "home_page";

    /**
     * If adPosition or adGuideStyle is null, JSONObject.put removes that key instead of storing a
     * null, so the record may hold only the page id.
     */
    public static void reportAdGuideStyle(String adPosition, String adGuideStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            json.put("ad_guide_style", adGuideStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageOpen() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageClose() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload goes through a Gson string and back into a JSONObject so the page id can be
     * added as one more key; new EventPayload("x", null, null, null) becomes {"a":"x"}, because
     * Gson leaves out null fields by default, and ends as {"a":"x","current_page_id":"home_page"}.
     */
    public static void reportEventPayload(EventPayload eventPayload) {
        try {
            String eventPayloadJson = new Gson().toJson(eventPayload);
            // A null payload serializes to the text null, which is not a JSON object, so this
            // constructor throws and the catch below handles it.
            JSONObject json = new JSONObject(eventPayloadJson);
            // Payload keys are only "a" to "d", so this key never overwrites a payload value.
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageHide() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportContentTitle(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportContentTitleView(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSourcePage(String sourcePageId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("source_page_id", sourcePageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPositionId(String positionId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("position_id", positionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageRefresh() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageLeave() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCategorySource(String category, String fromSource) {
        try {
            JSONObject json = new JSONObject();
            // Unlike the home-page methods above, this reads the static field, so after
            // setPageId("detail") the record carries "detail".
            json.put("current_page_id", pageId);
            json.put("category", category);
            json.put("from_source", fromSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCategory(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", pageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCategoryView(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", pageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same page-id rule as the other category methods; a null sourcePageId or category drops that
     * key from the record.
     */
    public static void reportSourceCategory(String sourcePageId, String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", pageId);
            json.put("source_page_id", sourcePageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCategoryTap(String category) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", pageId);
            json.put("category", category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same record as reportEventPayload, with the page id fixed to "home_page" rather
     * than read from pageId.
     */
    public static void reportEventData(EventPayload eventPayload) {
        try {
            String eventPayloadJson = new Gson().toJson(eventPayload);
            JSONObject json = new JSONObject(eventPayloadJson);
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also identical in content to reportEventPayload; the setPageId value has no effect here.
     */
    public static void reportEventRecord(EventPayload eventPayload) {
        try {
            String eventPayloadJson = new Gson().toJson(eventPayload);
            JSONObject json = new JSONObject(eventPayloadJson);
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts into one record the content title, source page and position keys that
     * reportContentTitle, reportSourcePage and reportPositionId each set alone.
     */
    public static void reportContentTitleFull(String contentTitle, String sourcePageId, String positionId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("content_title", contentTitle);
            json.put("source_page_id", sourcePageId);
            json.put("position_id", positionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageTap() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, so the assignment names the class to reach the static one.
     * A null argument makes later category records omit current_page_id, since put drops null
     * values.
     */
    public static void setPageId(String pageId) {
        PageTracker.pageId = pageId;
    }

    /**
     * The pageId parameter shadows the static field, so this record uses the argument and ignores
     * any value set by setPageId.
     */
    public static void reportContentInPage(String pageId, String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", pageId);
            json.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAdPositionStyle(String adPosition, String adGuideStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            json.put("ad_guide_style", adGuideStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAdPositionGuide(String adPosition, String adGuideStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
            json.put("ad_position", adPosition);
            json.put("ad_guide_style", adGuideStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageScroll() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportHomePageExit() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initTracker() {
    }

    public static void releaseTracker() {
    }

    public static class EventPayload {
        // Serialized keys are kept as the original short field names
        @SerializedName("a")
        public String firstValue;
        @SerializedName("b")
        public String secondValue;
        @SerializedName("c")
        public String thirdValue;
        @SerializedName("d")
        public String fourthValue;
        public EventPayload(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        /**
         * Leaves all four fields null, which Gson then omits, so the reported record holds only
         * the page id.
         */
        public EventPayload() {
        }
    }

    /**
     * Groups string constants; fields declared in an interface are implicitly public static final,
     * so each is a compile-time constant reached as, for example, PageTracker.EventCategory.TREND.
     */
    public interface EventCategory {
        String TREND = "trend";
        String LIST = "list";
        String EXPAND = "expand";
        String REDUCE = "reduce";
        String FIFTEEN_DAYS = "15days";
        String SYSTEM = "system";
        String APP = "app";
        String ADD = "add";
        String SHARE = "share";
        String AIR_QUALITY = "air_quality";
        String WARNING = "warning";
    }
}
