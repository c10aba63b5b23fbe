/*
 * Static helpers used around ad display. Some classify an AdInfo by its exact position string into
 * layout styles. Others map SDK-specific native ad objects to an "apk" or "h5" type, check whether
 * an ad has any title or description, and compare stored timestamps with the current calendar day.
 * Close handling shares state: statisticClose stores the close time in CacheUtils and adds the
 * close key to the static closeAdlist, isShowAd queries that list, and reset empties it.
 * isTodayAds reads its timestamps from CacheUtils, and isToday and requestAdOverTime read theirs
 * from AdMmkvUtil.
 */
package com.quatatec.adengine.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.statistics.StatisticUtils;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import unnamed.CacheUtils;
import unnamed.Logger;

public class AdsUtils{
    /**
     * Static, in-memory list of close keys (position plus "_clickad") added by statisticClose. add
     * does not check for an existing entry, so the same key can appear more than once. It lasts
     * only as long as the class stays loaded, or until reset clears it.
     */
    public static List<String> closeAdlist = new ArrayList<>();//关闭广告的记录
    /**
     * Log tag used by requestAdOverTime.
     */
    public static final String TAG = "GeekSdk-->";

    /**
     * 广告类型
     */
    public interface AdType {
        /**
         * String values compared against ad type strings; getAdClickTypeByAdType treats only APK
         * specially, and the SDK mappers below return only APK or H5.
         */
        String H5 = "h5";//h5
        String APK = "apk";//apk
        String IMAGE = "image";//图片
        String VIDEO  = "video";//视频
    }

    /**
     * A null ad and any ad that AdConfig.checkIsInner rejects both get the ordinary web page
     * route; only an accepted ad gets the inner route.
     */
    public static String getNativeWebPath(AdInfo adInfo){
        if (adInfo == null){
            return "/app/WebpageActivity";
        }
        if (AdConfig.checkIsInner(adInfo)){
            return "/app/WebpageInnerActivity";
        }
        return "/app/WebpageActivity";
    }

    /**
     * 广告埋点附带的 [标题, 代理商]
     */
    public static String[] getAdRequestResultAdInfo(AdInfo adInfo) {
        // There is no null check, so a null adInfo throws NullPointerException. Element 0 is the
        // raw title and element 1 is the source name mapped by StatisticUtils.
        return new String[]{adInfo.getAdTitle(), StatisticUtils.getAdInfoFromSource(adInfo.getAdSource())};
    }

    /**
     * 设置广告点击行为类型
     *
     * @param type 广告类型
     */
    public static String getAdClickTypeByAdType(String type) {
        // Only the exact value "apk" maps to "1". Every other value, including "h5", "video" and
        // null, maps to "0".
        return AdType.APK.equals(type) ? "1" : "0";
    }

    /**
     * A missing data object is treated as a web ad; otherwise isAppAd alone decides between "apk"
     * and "h5".
     */
    public static String getYlhAdType(NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
            return AdType.H5;
        }
        return nativeUnifiedADData.isAppAd() ? AdType.APK : AdType.H5;
    }

    /**
     * Unlike getYlhAdType there is no null guard, so a null ad throws. Every interaction type
     * other than download maps to "h5".
     */
    public static String getCsjAdType(TTNativeAd mTTFeedAd) {
        // 4: 下载类交互
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD == mTTFeedAd.getInteractionType()
                ? AdType.APK : AdType.H5;
    }

    /**
     * Returns a value in [0, max): max 3 gives 0, 1 or 2. nextInt throws IllegalArgumentException
     * when max is zero or negative, and a new Random is created on each call.
     */
    public static int getRandomNum(int max){
        Random rm = new Random();
        return rm.nextInt(max);
    }

    /**
     * 判断当前位置的广告是否需要走新闻类型广告素材样式
     */
    public static boolean isUseNewsStyle(AdInfo adInfo) {
        // A null ad is never given the news style.
        if (adInfo == null) return false;
        // Exact, case-sensitive match against thirteen fixed positions: info_ad1 to 5,
        // weatherhot_newsAD1 to 4 and weatherhot_videoAD1 to 4. Any other position, including
        // null, yields false.
        return TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_info_ad5")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_newsAD1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_newsAD2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_newsAD3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_newsAD4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_videoAD1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_videoAD2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_videoAD3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_weatherhot_videoAD4");
    }

    /**
     * 判断当前位置的广告是否使用无角标样式
     */
    public static boolean isUseUnNewsNoCornersStyle(AdInfo adInfo) {
        if (adInfo == null) return false;
        String adPosition = adInfo.getPosition();
        // Matches only these two positions; TextUtils.equals treats a null position as no match.
        return TextUtils.equals("zhixin_editcity_bottom", adPosition) ||
                TextUtils.equals("zhixin_appback", adPosition);
    }

    /**
     * 判断当前位置的广告是否在 zhixin_yidiannews_AD1~AD5 或 zhixin_news_APP_AD1~AD5 中展示
     */
    public static boolean isUseH5NewsStyle(AdInfo adInfo) {
        if (adInfo == null) return false;
        // Exact match against ten positions, yidiannews_AD1 to 5 and news_APP_AD1 to 5; anything
        // else yields false.
        return TextUtils.equals(adInfo.getPosition(), "zhixin_yidiannews_AD1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_yidiannews_AD2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_yidiannews_AD3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_yidiannews_AD4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_yidiannews_AD5")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_APP_AD1")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_APP_AD2")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_APP_AD3")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_APP_AD4")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_APP_AD5");
    }

    /**
     * 判断广告是否在分享弹窗底部位置中展示
     */
    public static boolean isDialogBottomAd(AdInfo adInfo) {
        if (adInfo == null) return false;
        // Matches exactly five share positions; anything else, including a null position, yields
        // false.
        return TextUtils.equals(adInfo.getPosition(), "zhixin_typhoon_share")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_video_share")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_warning_share")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_minute_share")
                || TextUtils.equals(adInfo.getPosition(), "zhixin_news_share");
    }

    /**
     * 判断当前位置的广告是否在主页 top title 右侧展示
     */
    public static boolean isTopTitleRightIcon(AdInfo adInfo) {
        // Unlike the sibling position checks, a null adInfo throws here instead of returning
        // false.
        return TextUtils.equals(adInfo.getPosition(), "zhixin_home_title");
    }

    /**
     * 判断列表是否为空
     */
    public static boolean isListNullOrEmpty(List<?> list) {
        // Null and empty are treated the same.
        if (list == null || list.isEmpty())
            return true;
        return false;
    }

    /**
     * 判断该广告位是否已记录为关闭
     */
    public static boolean isShowAd(String position) {
        // statisticClose stores keys with the "_clickad" suffix. So this returns true only when
        // the caller passes the result of getCloseKey, not a bare position, and false whenever the
        // list is empty.
        return closeAdlist != null && closeAdlist.contains(position);
    }

    public static String getCloseKey(String position) {
        // Example: "zhixin_home_title" becomes "zhixin_home_title_clickad". The result is never
        // empty; a null position becomes "null_clickad" through string concatenation.
        return position + "_clickad";
    }

    /**
     * 广告关闭 统计
     *
     * @param position 广告位
     */
    public static void statisticClose(String position, Context context, View adcontainer) {
        //以下广告位关闭时不做记录
        if (!(TextUtils.equals("zhixin_start_cold", position)
                || TextUtils.equals("zhixin_start_hot", position)
                || TextUtils.equals("zhixin_home_insert_324", position)
                || TextUtils.equals("zhixin_launcher_insert_324", position)
                || TextUtils.equals("zhixin_home_bottom_insert", position)
                || TextUtils.equals("zhixin_xiaoman_video", position)
                || TextUtils.equals("zhixin_lockscreen", position)
                || TextUtils.equals("zhixin_Recharge", position)
                || TextUtils.equals("zhixin_xiaoman_video2", position)
                || TextUtils.equals("zhixin_start_cold_2", position)
                || TextUtils.equals("zhixin_start_hot_2", position)))
        {
            // Reached only for positions outside the excluded list. The close time in milliseconds
            // goes into the same CacheUtils store that isTodayAds reads by key.
            long currentTime = System.currentTimeMillis();
            String key = AdsUtils.getCloseKey(position);
            // getCloseKey always appends a non-empty suffix, so this condition holds for every
            // position.
            if (!TextUtils.isEmpty(key)) {
                CacheUtils.getInstance().putLong(key, currentTime);
                if (closeAdlist != null) {
                    closeAdlist.add(key);
                }
            }

            if (adcontainer != null) {
                // A null position passes the outer check and then throws NullPointerException here
                // when a container is given, because a switch on a null String throws. For any
                // other position that reaches this point, the container is set to GONE and drops
                // out of the layout.
                switch (position) {
                    case "zhixin_start_cold":
                    case "zhixin_start_hot":
                        break;
                    default:
                        adcontainer.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Switches on the source string to read the matching SDK object. Returns true when that object
     * is null or both its title and description are empty, where TextUtils.isEmpty counts null or
     * zero length as empty, so a title of spaces counts as present. Sources outside these five
     * return false, and a null source throws in the switch.
     */
    public static boolean adBothTitleAndDesEmpty(AdInfo adInfo) {
        if (adInfo == null) return true;
        switch (adInfo.getAdSource()) {
            case "chuanshanjia":
                TTNativeAd ttFeedAd = adInfo.getTtFeedAd();
                if (ttFeedAd == null ||
                        (TextUtils.isEmpty(ttFeedAd.getTitle()) && TextUtils.isEmpty(ttFeedAd.getDescription()))) {
                    return true;
                }
                break;
            case "youlianghui":
                NativeUnifiedADData nativeUnifiedADData = adInfo.getNativeUnifiedADData();
                if (nativeUnifiedADData == null ||
                        (TextUtils.isEmpty(nativeUnifiedADData.getTitle())
                                && TextUtils.isEmpty(nativeUnifiedADData.getDesc()))
                ) {
                    return true;
                }
                break;
            case "baidu":
                NativeResponse nativeResponse = adInfo.getNativeResponse();
                if (nativeResponse == null ||
                        (TextUtils.isEmpty(nativeResponse.getTitle()) && TextUtils.isEmpty(nativeResponse.getDesc()))) {
                    return true;
                }
                break;
            case "midas":
                AdInfoModel adInfoModel = adInfo.getAdInfoModel();
                if (adInfoModel == null ||
                        (TextUtils.isEmpty(adInfoModel.title) && TextUtils.isEmpty(adInfoModel.description))) {
                    return true;
                }
                break;
            case "ziyunying":
                ConfigSelfBean configSelfBean = adInfo.getConfigSelfBean();
                if (configSelfBean == null ||
                        (TextUtils.isEmpty(configSelfBean.getTitle()) && TextUtils.isEmpty(configSelfBean.getContentDesc()))) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Tests the runtime type of a raw SDK object instead of reading a source string, using the
     * same title-and-description rule. Null yields true, while an object of an unlisted type or
     * one with text in either field yields false.
     */
    public static boolean adBothTitleAndDesEmpty(Object adInfo) {
        if (adInfo == null) return true;
        if (adInfo instanceof TTNativeAd) {
            TTNativeAd ttFeedAd = (TTNativeAd) adInfo;
            if (TextUtils.isEmpty(ttFeedAd.getTitle()) && TextUtils.isEmpty(ttFeedAd.getDescription())) {
                return true;
            }
        } else if (adInfo instanceof NativeUnifiedADData) {
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adInfo;
            if (TextUtils.isEmpty(nativeUnifiedADData.getTitle())
                    && TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
                return true;
            }
        } else if (adInfo instanceof AdInfoModel) {
            AdInfoModel adInfoModel = (AdInfoModel) adInfo;
            if (TextUtils.isEmpty(adInfoModel.title) && TextUtils.isEmpty(adInfoModel.description)) {
                return true;
            }
        } else if (adInfo instanceof NativeResponse) {
            NativeResponse nativeResponse = (NativeResponse) adInfo;
            if (TextUtils.isEmpty(nativeResponse.getTitle()) && TextUtils.isEmpty(nativeResponse.getDesc())) {
                return true;
            }
        } else if (adInfo instanceof ConfigSelfBean) {
            ConfigSelfBean configSelfBean = (ConfigSelfBean) adInfo;
            if (TextUtils.isEmpty(configSelfBean.getTitle()) && TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                return true;
            }
        }else {
            return false;
        }
        return false;
    }

    /**
     *
     * @param mContext
     * @return       完整的进程名
     */
    public static String getProcessName(Context mContext) {
        // Returns the name of the running-process entry whose pid equals this process's pid, or an
        // empty string when there is none.
        String pName = "";
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which gives the empty name.
        if (processes == null) {
            return pName;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : processes) {
            // Stops at the first entry with a matching pid and a non-null name, so an entry with a
            // null name is skipped.
            if (procInfo.pid == android.os.Process.myPid() && procInfo.processName != null) {
                pName = procInfo.processName;
                break;
            }
        }
        return pName;
    }

    /**
     * 是否是通知栏中的scheme
     */
    public static boolean isScheme(String url) {
        // Empty or null input is never treated as a scheme.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        Log.e("dongAds","scheme"+scheme);
        Log.e("dongAds", "host=" + host);
        return TextUtils.equals("zhixinweather", scheme)
                && TextUtils.equals("dispatcher", host);
    }

    /**
     * 清空广告关闭记录
     */
    public static void reset() {
        // Clears only the in-memory list; the close times stored in CacheUtils under the same keys
        // stay in place.
        if (closeAdlist != null) {
            closeAdlist.clear();
        }
    }

    /**
     * 判断 ad 是不是今天的广告
     * false：为不是今日广告
     * true:为今日的广告
     */
    public static Boolean isTodayAds(Context mContext, String key) {

        // Compares the year and day of year of now with the stored time, both read from
        // Calendar.getInstance in the default time zone, and does not use mContext. A missing key
        // reads as 0, the epoch, so it is never today. Example: a close at 23:59 yesterday checked
        // at 00:01 today has the same year but day numbers one apart, so the result is false.
        try {
            Calendar currentCalender = Calendar.getInstance();
            Calendar oldCalendar = Calendar.getInstance();
            long currentTime = CacheUtils.getInstance().getLong(key, 0);
            // A long concatenated with "" is never empty, so this branch is always taken.
            if (!TextUtils.isEmpty(currentTime + "")) {
                oldCalendar.setTimeInMillis(currentTime);
                int currentYear = currentCalender.get(Calendar.YEAR);
                int oldYear = oldCalendar.get(Calendar.YEAR);
                // The year is compared first because day of year restarts each January; without
                // it, the same day of a past year would count as today.
                if (currentYear != oldYear) {
                    return Boolean.valueOf(false);
                } else {
                    int currentDay = currentCalender.get(Calendar.DAY_OF_YEAR);
                    int oldDay = oldCalendar.get(Calendar.DAY_OF_YEAR);
                    if (currentDay - oldDay == 0) {
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(false);
    }




    public static Boolean isToday(String key) {

        try {
            Calendar currentCalender = Calendar.getInstance();
            Calendar oldCalendar = Calendar.getInstance();
            // Same day test as isTodayAds, but the timestamp comes from AdMmkvUtil, whose getLong
            // returns 0 for a missing key, so an absent key reads as the epoch and gives false.
            Long currentTime = AdMmkvUtil.getLong(key, 0);
            if (!TextUtils.isEmpty(currentTime + "")) {
                oldCalendar.setTimeInMillis(currentTime);
                int currentYear = currentCalender.get(Calendar.YEAR);
                int oldYear = oldCalendar.get(Calendar.YEAR);
                if (currentYear != oldYear) {
                    return Boolean.valueOf(false);
                } else {
                    int currentDay = currentCalender.get(Calendar.DAY_OF_YEAR);
                    int oldDay = oldCalendar.get(Calendar.DAY_OF_YEAR);
                    if (currentDay - oldDay == 0) {
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(false);
    }
    /**
     * Same day test on a caller-supplied time in milliseconds; 0, or any time in another calendar
     * year or on another day, gives false.
     */
    public static Boolean isTodayByTimeStamp(long time) {
        try {
            Calendar currentCalender = Calendar.getInstance();
            Calendar oldCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(time + "")) {
                oldCalendar.setTimeInMillis(time);
                int currentYear = currentCalender.get(Calendar.YEAR);
                int oldYear = oldCalendar.get(Calendar.YEAR);
                if (currentYear != oldYear) {
                    return Boolean.valueOf(false);
                } else {
                    int currentDay = currentCalender.get(Calendar.DAY_OF_YEAR);
                    int oldDay = oldCalendar.get(Calendar.DAY_OF_YEAR);
                    if (currentDay - oldDay == 0) {
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(false);
    }

    /**
     * timeout is in seconds and is compared with the milliseconds elapsed since the time stored
     * under AD_SDK_FIRST_REQUEST_AD_TIME. A non-positive timeout or a missing stored time (read as
     * 0) returns false.
     */
    public static boolean requestAdOverTime(int timeout) {
        if (timeout <= 0)
            return false;
        Long curTime = System.currentTimeMillis();
        Long lastTime = AdMmkvUtil.getLong("AD_SDK_FIRST_REQUEST_AD_TIME", 0);
        if (lastTime != 0) {
            // Example: timeout 5 with a stored time 6000 ms ago gives 6000 > 5000, so the result
            // is true. timeout * 1000 is computed in int, so a timeout above 2147483 overflows
            // before the comparison.
            if ((curTime - lastTime) > timeout * 1000){
                Logger.log(TAG, "onADLoaded->"+"请求广告超时");
                return true;
            }
        }
        return false;
    }
}
