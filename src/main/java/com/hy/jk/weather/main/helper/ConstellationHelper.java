/*
 * Wraps a calendar SDK for constellation fortunes, festival and YiJi data, and jumps to SDK pages.
 * Fortune lists are read from a cache in SpUtils under CONSTELLATION_LIST, keyed by the formatted
 * date. When that entry is missing or unreadable, the list is fetched from CalendarManager, and a
 * fresh network list replaces the whole cache. Each delivered list comes with the index of the
 * constellation for the given date, found by matching the Chinese name from ZodiacUtils against
 * each item.
 */
package com.hy.jk.weather.main.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;
import com.pelvivel.jk.weather.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hy.calendar.CalendarManager;
import com.hy.calendar.CalendarSDK;
import com.hy.calendar.data.DataCallback;
import com.hy.calendar.data.bean.FestivalBean;
import com.hy.calendar.data.bean.YJBean;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.utils.ZodiacUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import app.listener.ResultCallback;

public class ConstellationHelper {

    private static final String[] CONSTELLATION_KEYS  = {"shuiping", "shuangyu", "baiyang", "jinniu",
                                                         "shuangzi", "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie"};

    /**
     * 获取星座运势数据，优先读取本地缓存
     */
    public static void fetchFortuneList(Activity activity, Date date, ResultCallback<List<SimpleFortuneData>> callback){
        // The cache is a JSON object whose key is TimeZoneUtil.formatDate(date) and whose value is
        // that day's fortune list. A missing or malformed cache, or no entry for this date, leaves
        // primaryKey empty.
        String consVal = SpUtils.getInstance().getString("CONSTELLATION_LIST", "");
        String primaryKey = "";
        try {
            JSONObject cache = new JSONObject(consVal);
            primaryKey = cache.getString(TimeZoneUtil.formatDate(date));
        } catch (Exception ignored) {
        }
        // An empty primaryKey sends the request to the network, which also refills the cache.
        if (TextUtils.isEmpty(primaryKey)) {
            fetchConstellationFromNet(activity, date, callback);
        } else {
            JsonParser jsonParser = new JsonParser();
            try {
                // Any failure while parsing the cached array or converting an element falls to the
                // catch and refetches from the network. A corrupt entry is therefore overwritten
                // once a fetch succeeds.
                JsonArray array = jsonParser.parse(primaryKey).getAsJsonArray();
                Gson gson = new Gson();
                List<SimpleFortuneData> array1 = new ArrayList<>();
                for (JsonElement jsonElement : array) {
                    SimpleFortuneData simpleFortuneData = gson.fromJson(jsonElement, SimpleFortuneData.class);
                    array1.add(simpleFortuneData);
                }
                // The index marks this date's constellation in the list, or 0 when none matches.
                int index = matchIndexByDate(array1, date);
                callback.onSuccess(array1, index);

            } catch (Exception e) {
                fetchConstellationFromNet(activity, date, callback);
            }


        }
    }

    /**
     * Maps a full Chinese constellation name to its icon; any unmatched text gets the 白羊座 icon
     * through the shared default.
     */
    public static int getConstellationIcon(String charsequeue){
        switch (charsequeue){
            case "金牛座":
                return R.mipmap.zx_icon_constellation_jinniu;
            case "双子座":
                return R.mipmap.zx_icon_constellation_shuangzi;
            case "巨蟹座":
                return R.mipmap.zx_icon_constellation_juxie;
            case "狮子座":
                return R.mipmap.zx_icon_constellation_shizi;
            case "处女座":
                return R.mipmap.zx_icon_constellation_chunv;
            case "天秤座":
                return R.mipmap.zx_icon_constellation_tiancheng;
            case "天蝎座":
                return R.mipmap.zx_icon_constellation_tianxie;
            case "射手座":
                return R.mipmap.zx_icon_constellation_sheshou;
            case "摩羯座":
                return R.mipmap.zx_icon_constellation_mojie;
            case "水瓶座":
                return R.mipmap.zx_icon_constellation_shuiping;
            case "双鱼座":
                return R.mipmap.zx_icon_constellation_shuangyu;
            case "白羊座":
            default:
                return R.mipmap.zx_icon_constellation_baiyang;
        }
    }


    /**
     * 查找日期对应星座在列表中的位置
     */
    public static int findConstellationIndex(List<SimpleFortuneData> data, Date date) {
        return matchIndexByDate(data, date);
    }

    /**
     * 根据日期匹配星座运势索引
     */
    private static int matchIndexByDate(List<SimpleFortuneData> data, Date date) {
        // A null list gives 0, the same result as no match, so 0 means either the first item or
        // nothing found.
        if (data == null) {
            return 0;
        }
        String targetName = getConstellationName(date);
        for (int i = 0; i < data.size(); i++) {
            SimpleFortuneData fortune = data.get(i);
            if (fortune == null) {
                continue;
            }
            // contains accepts item names that carry extra text around the computed name. Null
            // items are skipped, and the first match wins.
            if (fortune.getStarZhName().contains(targetName)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取黄历节日数据
     */
    public static void fetchFestivals(Context context, ResultCallback<FestivalBean> callback) {
        try {
            // The lookup always uses the current date, and success reports index 0 because the
            // result is a single bean.
            CalendarManager.getFestivals(context, new Date(), new DataCallback<FestivalBean>() {
                @Override
                public void onSuccess(FestivalBean festivalBean) {
                    if (null != callback) {
                        callback.onSuccess(festivalBean, 0);
                    }
                }

                @Override
                public void onFail(String s, String s1) {
                    if (null != callback) {
                        callback.onFail(s, s1);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown during the call is only printed, so in that case the callback
            // receives neither success nor failure.
            e.printStackTrace();
        }
    }

    /**
     * 获取宜忌数据
     */
    public static void fetchYiJi(Date date, DataCallback<YJBean> callback) {
        try {
            // The SDK callback is passed straight through, so results and failures reach the
            // caller unchanged; only exceptions thrown during the call are caught.
            CalendarManager.getYiJi(date, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到黄历主页
     */
    public static void jumpToCalendar(Context context) {
        CalendarSDK.jumpSdkIndex(context);
    }

    /**
     * 跳转星座详情页面
     */
    public static void jumpToConstellation(Activity activity, long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        // Calendar.MONTH counts from 0, hence the +1. For example, a timestamp on 5 March in the
        // default time zone yields year, 3, 5.
        CalendarSDK.jumpConstellation(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * 跳转黄历详情
     */
    public static void jumpToHuangli(Activity activity, Date date) {
        CalendarSDK.jumpHuangli(activity, date);
    }

    /**
     * 根据日期计算星座名称，未到当月分界日则属于上一个星座
     */
    private static String getConstellationName(Date date) {
        // ZodiacUtils holds the table; fromDateFields reads the date's month and day in the
        // default time zone. On 10 Jan this gives 摩羯, on 20 Jan 水瓶.
        return ZodiacUtils.getZodiacNameCn(LocalDate.fromDateFields(date));
    }

    private static void fetchConstellationFromNet(Activity activity, Date date, ResultCallback<List<SimpleFortuneData>> callback){
        try {
            CalendarManager.getConstellation(activity, new DataCallback<List<SimpleFortuneData>>() {
                @Override
                public void onSuccess(List<SimpleFortuneData> simpleFortuneDataList) {
                    // A null list returns early, before the cache write, and no callback is
                    // invoked.
                    if (simpleFortuneDataList == null) {
                        return;
                    }
                    // A new single-key map is saved, so this write replaces any days that were
                    // cached before.
                    Map<String, List<SimpleFortuneData>> constellationMap = new HashMap<>();
                    String key = TimeZoneUtil.formatDate(date);
                    constellationMap.put(key, simpleFortuneDataList);
                    SpUtils.getInstance().putString("CONSTELLATION_LIST", new Gson().toJson(constellationMap));
                    int index = findConstellationIndex(simpleFortuneDataList, date);
                    callback.onSuccess(simpleFortuneDataList, index);
                }

                @Override
                public void onFail(String errorCode, String errorInfor) {
                    if (null != callback) {
                        callback.onFail(errorCode, errorInfor);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
