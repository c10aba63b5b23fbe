/*
 * Keeps a static, concurrent map from event name to EventCodeCollect, and offers collection calls
 * that only write to the log. The collect methods look up an entry by name and log it. The set
 * methods and collectAbTestEvent change the cached entry's DataJsonCollect fields in place, so a
 * later collect for the same name logs the updated values. Within this class, entries are added
 * only by cacheEventConfig, but getEventCache hands out the live map itself. Every lookup sits
 * inside a try/catch that logs and swallows exceptions, so a missing entry never reaches the
 * caller.
 */
package datacollect;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.stats.event.EventCodeCollect;
import app.stats.event.EventErrorCollect;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

/**
 * 数据采集
 */
@Deprecated
public class DataCollectUtils {
    private static final String TAG = "DataCollectUtils";
    private static final Gson GSON = new Gson();
    /**
     * ConcurrentHashMap rejects null keys, so a null eventName makes get throw
     * NullPointerException, which the surrounding catch swallows.
     */
    private static final Map<String, EventCodeCollect> EVENT_CACHE = new ConcurrentHashMap<>();

    /**
     * AB测试
     */
    public static void collectAbTestEvent(String abTest) {
        // Looks up the fixed entry named "AB测试" and stores abTest as its node1. If the entry or
        // its data is missing, nothing changes, and the info log after the try runs either way.
        try {
            Map<String, EventCodeCollect> eventList = getEventCache();
            if (null != eventList) {
                EventCodeCollect dataEventCodeJsonCollect = eventList.get("AB测试");
                if (null != dataEventCodeJsonCollect) {
                    EventCodeCollect.DataJsonCollect dataJsonCollect = dataEventCodeJsonCollect.getDataJsonCollect();
                    if (dataJsonCollect != null) {
                        // The cached object is changed in place, so every later reader of the
                        // "AB测试" entry sees this value.
                        dataJsonCollect.setNode1(abTest);

                        Logger.debug(TAG, "DataCollectEvent-->collectCustomEvent()->eventName:" + "AB测试" + ",dataEventCodeJsonCollect:" + dataEventCodeJsonCollect);
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        Logger.info("dev","initAbTest:collectCustomEvent");
    }


    public static void collectNoOp(String value) {
    }

    /**
     * Builds a DataJsonCollect from the page and module fields plus node1, wraps it with the event
     * code and an empty second string, and stores it under eventName. Calling it again with the
     * same name replaces the earlier entry.
     */
    private static void cacheEventConfig(String pageName, String modName, String pageId, String mod,
                                         String node1, String eventCode, String eventName) {
        EventCodeCollect.DataJsonCollect dataJsonCollect = new EventCodeCollect.DataJsonCollect(pageName, modName, pageId, mod, node1);
        EventCodeCollect dataEventCodeJsonCollect = new EventCodeCollect(eventCode, "", dataJsonCollect);
        EVENT_CACHE.put(eventName, dataEventCodeJsonCollect);
    }


    /**
     * 采集点击事件
     */
    @Deprecated
    public static void collectClick(String eventCode, String eventName) {
        // Logs the two arguments only; nothing is looked up or stored.
        Logger.debug(TAG, "DataCollectEvent-->collectClick()->eventCode:" + eventCode + ",eventName:" + eventName);
    }

    /**
     * 采集点击事件
     */
    public static void collectClickEventLog(@NonNull String eventName) {
        // Reads the cached entry without changing it. An unknown name logs null rather than
        // failing.
        try {
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);
            Logger.debug(TAG, "DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Needs an existing entry. For an unknown name the lookup gives null, the next line throws
     * NullPointerException, and the catch logs it, so nothing is set.
     */
    public static  void  setClickEventParam(@NonNull String eventName,@NonNull String param){
        try {
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);
            EventCodeCollect.DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            // An empty or null param keeps the earlier node2 instead of clearing it. For example,
            // setting "a" and then "" leaves "a".
            if(!TextUtils.isEmpty(param)){
                dataJsonCollect.setNode2(param);
            }

            Logger.debug(TAG, "DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * 采集自定义事件
     */
    public static void collectCustomEventLog(@NonNull String eventName) {
        try {
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);
            Logger.debug(TAG, "DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Works like setClickEventParam, but param is not marked NonNull; a null param is skipped by
     * the isEmpty check.
     */
    public static void setCustomEventParam(@NonNull String eventName, String param) {
        try {
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);
            EventCodeCollect.DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            if(!TextUtils.isEmpty(param)){
                dataJsonCollect.setNode2(param);
            }
            Logger.debug(TAG, "DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 采集自定义错误事件
     */
    public static void collectCustomErrorEvent(@NonNull String eventName, String errorCode, String errorName) {
        // Copies the cached entry's page name, module name, page id, mod and node1 into a new
        // EventErrorCollect together with errorCode and errorName. It then logs that record with
        // the entry's event code. node2 is not copied.
        try {
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);
            EventCodeCollect.DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            // An entry without data returns before any record is built. An unknown name fails
            // earlier, on the line above, and ends in the catch.
            if (dataJsonCollect == null) {
                return;
            }
            EventErrorCollect dataEventErrorJsonCollect = new EventErrorCollect(errorCode, errorName,
                    dataJsonCollect.getPageName(), dataJsonCollect.getModName(), dataJsonCollect.getPageId(), dataJsonCollect.getMod(), dataJsonCollect.getNode1());

            Logger.debug(TAG, "DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",eventCode:" + eventCodeJsonCollect.getEventCode() + ",dataEventErrorJsonCollect:" + dataEventErrorJsonCollect);

        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 采集事件
     */
    @Deprecated
    public static void collectEvent(String eventCode, String eventName) {
        Logger.debug(TAG, "DataCollectEvent-->collectEvent()->eventCode:" + eventCode + ",eventName:" + eventName);
    }

    /**
     * 采集页面开始事件
     */
    @Deprecated
    public static void collectPageStart(String eventCode, String eventName) {
        Logger.debug(TAG, "DataCollectEvent-->collectPageStart():eventCode" + eventCode + ",eventName:" + eventName);
    }

    /**
     * 采集页面结束事件
     */
    @Deprecated
    public static void collectPageEnd(String eventCode, String eventName) {
        Logger.debug(TAG, "DataCollectEvent-->collectPageEnd()->eventCode:" + eventCode + ",eventName:" + eventName);
    }

    /**
     * Returns the live map, not a copy, so puts and removes by callers change what every collect
     * method here sees.
     */
    public static Map<String, EventCodeCollect> getEventCache() {
        return EVENT_CACHE;
    }

    /**
     * 采集ViewPager 页面开始事件
     */
    public static void collectViewPageStartEvent(@NonNull String eventName) {
        try {
            // The lookup result is used directly, so an unknown name throws here and only the
            // exception message is logged.
            Logger.debug(TAG, "DataCollectEvent-->collectViewPageStartEvent()->eventName:" + eventName + ",eventCode:" + EVENT_CACHE.get(eventName).getEventCode());
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 采集ViewPager 页面结束事件
     */
    public static void collectViewPageEndEvent(@NonNull String eventName) {
        try {
            // Unlike the start event, an unknown name logs null here instead of going through the
            // catch.
            EventCodeCollect eventCodeJsonCollect = EVENT_CACHE.get(eventName);

            Logger.debug(TAG, "DataCollectEvent-->collectViewPageEndEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

}
