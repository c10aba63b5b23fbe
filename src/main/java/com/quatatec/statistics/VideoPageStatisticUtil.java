/*
 * Video-page counterpart of the user-center helper: currentPageId defaults to "video_page" and can
 * be set, but videoShowPageEnd writes the literal "video_page" with the given source page id.
 */
package com.quatatec.statistics;

import org.json.JSONObject;

@Deprecated
public class VideoPageStatisticUtil {
    public static void videoShowPageStart() {
    }

    public static String currentPageId = "video_page";

    public static void setCurrentPageId(String currentPageId) {
        VideoPageStatisticUtil.currentPageId = currentPageId;
    }

    public static void videoShowPageEnd(String source_page_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "video_page");
            jsonObject.put("source_page_id", source_page_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
