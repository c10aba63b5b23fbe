package com.quatatec.adengine.ad;

import android.text.TextUtils;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Rules on ad styles and on how often a self-run (运营位) slot may show.
 */
public class AdConfig {
    //由素材渲染的样式
    private static final List<String> FEED_STYLES = Arrays.asList("icon_small_1", "picup_textdown_icon",
            "icon_text_chain", "icon_text_chain2", "feed_pic_big_178", "feed_pic_left_small_152",
            "feed_pic_right_small_152", "feed_pic_3small_152", "banner_pure_pic", "feed_insert_pic_big",
            "insert_pic_big_178", "insert_pure_pic_big", "home_bottom_float", "float_yunying_pic",
            "float_yunying_banner", "feed_self_adaption", "home_insert_yunying", "XF2_banner");

    public static boolean isFeedAd(String style) {
        return FEED_STYLES.contains(style);
    }

    /** Self-run ads open their pages in the app's inner web page. */
    public static boolean checkIsInner(AdInfo adInfo) {
        return TextUtils.equals("ziyunying", adInfo.getAdSource());
    }

    /**
     * A slot may show while its successes today stay under the configured maximum; 0 means no
     * limit.
     */
    public static boolean checkZyyAdIsShow(ConfigBean.AdListBean.AdsInfosBean infosBean, String position, String contentId) {
        if (infosBean.getMaxTimes() <= 0) {
            return true;
        }
        return getZyyAdSuccessTimes(position, contentId) < infosBean.getMaxTimes();
    }

    public static void setZyyAdSuccessTims(String position, String contentId) {
        String key = zyyKey(position, contentId);
        AdMmkvUtil.saveInt(key, getZyyAdSuccessTimes(position, contentId) + 1);
        AdMmkvUtil.saveLong(key + "_time", System.currentTimeMillis());
    }

    /** Today's successes of the slot; a count from an earlier day reads as 0. */
    private static int getZyyAdSuccessTimes(String position, String contentId) {
        String key = zyyKey(position, contentId);
        if (!AdsUtils.isToday(key + "_time")) {
            return 0;
        }
        return AdMmkvUtil.getInt(key, 0);
    }

    private static String zyyKey(String position, String contentId) {
        return "CONFIG_ZYYSUCCESSTIMES_" + position + "_" + (contentId == null ? "" : contentId.trim());
    }
}
