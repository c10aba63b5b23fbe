/*
 * Picks the drawable resource id of the ad-network logo shown on an ad. The one-argument
 * getLogoResourceId turns the ad's style, and then its position, into one of the AdLogo style
 * strings. It passes that string to the two-argument overload, which chooses a per-network lookup
 * from the ad source, or for "midas" from the model's adUnion. Each lookup maps the style string
 * to an R.mipmap id and falls back to its own default image for a style it does not list. An
 * unmatched source gives the transparent image and a null adInfo gives -1; the class holds no
 * state.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class AdLogoHelper {

    /**
     * 获取logo图片id
     */
    public static int getLogoResourceId(AdInfo adInfo) {
        // Starts empty rather than null because a switch on a null String throws
        // NullPointerException; an empty style matches no case, so logoStyle stays DARK_CONER_4.
        String adStyle = "";
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getAdStyle())) {
            adStyle = adInfo.getAdStyle();
        }

        // Default for any style not listed below, including an unknown or empty one.
        String logoStyle = AdLogo.DARK_CONER_4;
        switch (adStyle) {
            case "insert_pic_big_178":    //插屏大图178
            case "home_top_banner":     //首页运营位
            case "open_full_screen":        //开屏全屏
            case "open_half_screen":    //开屏半屏
            case "insert_pure_pic_big":
            case "float_yunying_pic":
            case "icon_text_chain":
                logoStyle = AdLogo.DARK_CONER_4;
                break;
            case "home_pic_left_small":
            case "float_yunying_banner":
                logoStyle = AdLogo.DARK_CONER_4_CLOSE;
                break;
            case "float_notification_self":
            case "float_home_top_self":
                // adInfo cannot be null here, because a null adInfo leaves adStyle empty and never
                // reaches this case; self-run ads get the dark logo, all other sources the light
                // one.
                if ("ziyunying".equals(adInfo.getAdSource())) {
                    logoStyle = AdLogo.DARK_CONER_4;
                } else {
                    logoStyle = AdLogo.LIGHT_CONER_4;
                }
                break;
            case "icon_text_chain2":
            case "home_bottom_float": //首页底部浮动
                logoStyle = AdLogo.LIGHT_CONER_4;
                break;
            case "feed_pic_3small_152": //三图
            case "feed_pic_big_178": //大图
            case "feed_video_big_178": //视频大图
            case "feed_self_adaption": //自适应广告
                // Example: style feed_pic_big_178 from chuanshanjia without H5 news style gives
                // LIGHT_CONER_4_CLOSE and so ad_csj_light_coner_4_close; with H5 news style it
                // gives LIGHT_CONER_4 instead.
                if (AdsUtils.isUseH5NewsStyle(adInfo)) {
                    logoStyle = AdLogo.LIGHT_CONER_4;
                }else{
                    logoStyle = AdLogo.LIGHT_CONER_4_CLOSE;
                }
                break;
            case "feed_pic_left_small_152": //左边小图
                boolean isUseUnNewsStyle = AdsUtils.isUseNewsStyle(adInfo);
                boolean isUnNewsNoCornersStyle =  AdsUtils.isUseUnNewsNoCornersStyle(adInfo); //新闻样式但不要圆角
                // The checks run in order, so the first AdsUtils check wins over the H5 check: it
                // gives the light closable logo, otherwise H5 news style gives dark, and anything
                // else dark closable.
                if (isUseUnNewsStyle) {
                    logoStyle = AdLogo.LIGHT_CONER_4_CLOSE;
                } else if (AdsUtils.isUseH5NewsStyle(adInfo)) {
                    logoStyle = AdLogo.DARK_CONER_4;
                }else{
                    logoStyle = AdLogo.DARK_CONER_4_CLOSE;
                }
                break;
            case "homepage_video_style": //首页视频样式
                // The only style that selects LIGHT_VIDEO_CLOSE.
                logoStyle = AdLogo.LIGHT_VIDEO_CLOSE;
                break;
        }

        // The position check runs after the style switch, so these four positions get LAUNCH_LOCK
        // whatever the style chose. A missing adInfo or position becomes an empty string, which
        // matches no case.
        String adPosition = adInfo != null && adInfo.getPosition() != null ? adInfo.getPosition() : "";
        switch (adPosition) {
            case "zhixin_lockscreen":    //锁屏
            case "zhixin_home_txtlink380":
            case "zhixin_external_recharge":
            case "zhixin_external_recharge_over":
                logoStyle = AdLogo.LAUNCH_LOCK;
                break;
        }

        // Example: a chuanshanjia ad at position zhixin_lockscreen ends with LAUNCH_LOCK and
        // returns ad_csj_launch_lock whatever its style was.
        return getLogoResourceId(adInfo, logoStyle);
    }

    /**
     * 获取logo图片id
     */
    public static int getLogoResourceId(AdInfo adInfo, String logoStyle) {
        // Returns -1, which is not a resource id, so callers must check for it before using the
        // value as a drawable.
        if (null == adInfo) {
            return -1;
        }
        // Kept when the source matches no branch, when midas has a null model or an unlisted
        // adUnion, or when a self-run ad fails canshowYYLogo.
        int logoId = R.mipmap.transparent;
        String adSource = adInfo.getAdSource();
        AdInfoModel adInfoModel = adInfo.getAdInfoModel();
        // Direct sources map straight to one network's lookup; baidu here and baiqingteng under
        // midas both use getBdLogoId.
        if ("chuanshanjia".equals(adSource)) {
            logoId = getCsjLogoId(logoStyle);
        } else if ("youlianghui".equals(adSource)) {
            logoId = getYlhLogoId(logoStyle);
        } else if ("baidu".equals(adSource)) {
            logoId = getBdLogoId(logoStyle);
        } else if ("midas".equals(adSource) && null != adInfoModel) {
            if (TextUtils.equals("youlianghui", adInfoModel.adUnion)) {
                logoId = getYlhLogoId(logoStyle);
            } else if (TextUtils.equals("chuanshanjia", adInfoModel.adUnion)) {
                logoId = getCsjLogoId(logoStyle);
            } else if (TextUtils.equals("meishu", adInfoModel.adUnion)) {
                logoId = getTopmobLogoId(logoStyle);
            } else if (TextUtils.equals("kuaishou", adInfoModel.adUnion)) {
                logoId = getKsLogoId(logoStyle);
            } else if (TextUtils.equals("MGT", adInfoModel.adUnion)) {
                logoId = getMobVistaLogoId(logoStyle);
            } else if (TextUtils.equals("mobtech", adInfoModel.adUnion)) {
                logoId = getMobLogoId(logoStyle);
            } else if (TextUtils.equals("baiqingteng", adInfoModel.adUnion)) {
                logoId = getBdLogoId(logoStyle);
            } else if (TextUtils.equals("xiaomi", adInfoModel.adUnion)) {
                logoId = getXmLogoId(logoStyle);
            } else if (TextUtils.equals("wanyu", adInfoModel.adUnion)) {
                logoId = getWyLogoId(logoStyle);
            } else if (TextUtils.equals("quatatec_ad", adInfoModel.adUnion)) {
                logoId = getXNLogoId(logoStyle);
            }

        } else if ("ziyunying".equals(adSource) && canshowYYLogo(adInfo)) {
            logoId = getYyLogoId(logoStyle);
        }
        return logoId;
    }


    /**
     * 自营广告仅在 adType 为 0 时显示logo
     */
    public static boolean canshowYYLogo(AdInfo adInfo) {
        // A null adInfo and a missing self config both return false, so no logo is shown for them.
        if (adInfo != null && adInfo.getConfigSelfBean() != null) {
            return adInfo.getConfigSelfBean().getAdType() == 0;
        }
        return false;
    }

    /**
     * 百度logo
     */
    public static int getBdLogoId(String logoStyle) {
        // Default for any style not matched below. A null logoStyle throws NullPointerException in
        // this switch; the one-argument overload never passes null.
        int logoId = R.mipmap.ad_bd_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_bd_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_bd_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_bd_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_bd_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_bd_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                // LIGHT_VIDEO_CLOSE maps to a dark icon image here and in every other lookup that
                // lists it.
                logoId = R.mipmap.ad_bd_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                // The one-argument overload never chooses LIGHT_TEXT_CHAIN, so cases like this are
                // reached only when a caller passes that style to the two-argument overload or to
                // a lookup directly.
                logoId = R.mipmap.ad_bd_text_chain;
                break;

        }
        return logoId;
    }

    /**
     * (穿山甲)
     */
    public static int getCsjLogoId(String logoStyle) {
        // Same style mapping as getBdLogoId with chuanshanjia images, used for the chuanshanjia
        // source and for midas with that adUnion.
        int logoId = R.mipmap.ad_csj_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_csj_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_csj_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_csj_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_csj_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_csj_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                // The video style uses a separate video close image only for this network.
                logoId = R.mipmap.ad_csj_dark_icon_close_video;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_csj_text_chain;
                break;

        }
        return logoId;
    }

    /**
     * (优量汇)
     */
    public static int getYlhLogoId(String logoStyle) {
        // Used for the youlianghui source and for midas ads whose adUnion is youlianghui.
        int logoId = R.mipmap.ad_ylh_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_ylh_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_ylh_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_ylh_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_ylh_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_ylh_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_ylh_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_ylh_text_chain;
                break;

        }
        return logoId;
    }

    /**
     * (自营广告)
     */
    public static int getYyLogoId(String logoStyle) {
        // Has no LIGHT_TEXT_CHAIN case, so that style falls back to ad_zyy_dark_coner_4.
        int logoId = R.mipmap.ad_zyy_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_zyy_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_zyy_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_zyy_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_zyy_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_zyy_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_zyy_dark_icon_close;
                break;
        }

        return logoId;
    }

    /**
     * (快手广告)
     */
    public static int getKsLogoId(String logoStyle) {
        // Reached only through midas with adUnion kuaishou.
        int logoId = R.mipmap.ad_ks_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_ks_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_ks_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_ks_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_ks_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_ks_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_ks_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_ks_text_chain;
                break;

        }

        return logoId;
    }

    /**
     * （美数）
     */
    public static int getTopmobLogoId(String logoStyle) {
        // Reached only through midas with adUnion meishu.
        int logoId = R.mipmap.ad_topmob_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_topmob_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_topmob_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_topmob_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_topmob_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_topmob_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_topmob_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_topmob_text_chain;
                break;

        }
        return logoId;
    }

    /**
     * （Mobvista）
     */
    public static int getMobVistaLogoId(String logoStyle) {
        // Reached only through midas with adUnion MGT.
        int logoId = R.mipmap.ad_mobvista_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_mobvista_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_mobvista_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_mobvista_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_mobvista_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_mobvista_light_coner_4_close;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_mobvista_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_mobvista_text_chain;
                break;
        }
        return logoId;
    }

    /**
     * （Mob）
     */
    public static int getMobLogoId(String logoStyle) {
        // Images here are numbered rather than named by style: DARK_CONER_4 gives coner_1,
        // DARK_CONER_4_CLOSE coner_2, LIGHT_CONER_4 coner_3, and LIGHT_CONER_4_CLOSE and unknown
        // styles both coner_4.
        int logoId = R.mipmap.ad_mob_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_mob_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_mob_dark_coner_1;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_mob_dark_coner_2;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_mob_dark_coner_3;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_mob_dark_coner_4;
                break;
            case AdLogo.LIGHT_VIDEO_CLOSE:
                logoId = R.mipmap.ad_mob_dark_icon_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_mob_text_chain;
                break;
        }
        return logoId;
    }

    /**
     * （小米）
     */
    public static int getXmLogoId(String logoStyle) {
        // Has no LIGHT_VIDEO_CLOSE case, so homepage_video_style ads from this network fall back
        // to ad_xm_dark_coner_4.
        int logoId = R.mipmap.ad_xm_dark_coner_4;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_xm_launch_lock;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_xm_dark_coner_4;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_xm_dark_coner_4_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_xm_light_coner_4;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_xm_light_coner_4_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_xm_text_chain;
                break;

        }
        return logoId;
    }


    /**
     * （wanyu）
     */
    public static int getWyLogoId(String logoStyle) {
        // This network has only dark and white images: LAUNCH_LOCK, LIGHT_CONER_4 and
        // LIGHT_TEXT_CHAIN share ad_wy_white, while LIGHT_VIDEO_CLOSE and any unknown style fall
        // back to ad_wy_dark.
        int logoId = R.mipmap.ad_wy_dark;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_wy_white;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_wy_dark;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_wy_dark_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_wy_white;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_wy_white_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_wy_white;
                break;

        }

        return logoId;
    }

    /**
     * Reached through midas with adUnion quatatec_ad; maps styles the same way as getWyLogoId with
     * ad_xn images, so LIGHT_VIDEO_CLOSE falls back to ad_xn_dark.
     */
    public static int getXNLogoId(String logoStyle) {
        int logoId = R.mipmap.ad_xn_dark;
        switch (logoStyle) {
            case AdLogo.LAUNCH_LOCK:
                logoId = R.mipmap.ad_xn_white;
                break;
            case AdLogo.DARK_CONER_4:
                logoId = R.mipmap.ad_xn_dark;
                break;
            case AdLogo.DARK_CONER_4_CLOSE:
                logoId = R.mipmap.ad_xn_dark_close;
                break;
            case AdLogo.LIGHT_CONER_4:
                logoId = R.mipmap.ad_xn_white;
                break;
            case AdLogo.LIGHT_CONER_4_CLOSE:
                logoId = R.mipmap.ad_xn_white_close;
                break;
            case AdLogo.LIGHT_TEXT_CHAIN:
                logoId = R.mipmap.ad_xn_white;
                break;
        }
        return logoId;
    }

    /**
     * Style keys passed from the style selection to the per-network lookups; they must stay
     * distinct compile-time constants because the lookups use them as case labels.
     */
    public interface AdLogo {
        String DARK_CONER_4 = "dark_coner_4";
        String DARK_CONER_4_CLOSE = "dark_coner_4_close";
        String LIGHT_CONER_4 = "light_coner_4";
        String LIGHT_CONER_4_CLOSE = "light_coner_4_close";
        String LAUNCH_LOCK = "launch_lock";
        String LIGHT_VIDEO_CLOSE = "light_video_close";
        String LIGHT_TEXT_CHAIN = "light_text_chain";
    }


}
