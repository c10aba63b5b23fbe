/*
 * Keeps an in-memory registry of tracking events keyed by event name and logs lookups against it.
 * addEvent builds a DataEventCodeJsonCollect and stores it in eventNameMap; the collect methods
 * later fetch the entry by the same name, and the node2 and AB-test variants change the stored
 * DataJsonCollect in place so later lookups see the new value. An event must be added before it is
 * collected, or the lookup returns null. Every collect method ends in a LogUtils2.debug call, and
 * exceptions inside the non-deprecated ones are caught and logged rather than thrown to the
 * caller.
 */
package com.quatatec.statistics.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quatatec.statistics.bean.DataEventCodeJsonCollect;
import com.quatatec.statistics.bean.DataEventErrorJsonCollect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LogUtils2;

@Deprecated
public class DataCollectUtils {

    public static final String TAG = "DataCollectUtils";
    public static final Gson gson = new Gson();
    /**
     * Shared across threads as a ConcurrentHashMap: a null event name throws on put or get, and
     * adding the same name again replaces the earlier entry.
     */
    public static final Map<String, DataEventCodeJsonCollect> eventNameMap = new ConcurrentHashMap<>();


    /**
     * 添加的事件数据
     * @param pageName 1级业务线推广，分会场，名称
     * @param dataModName    模块名称
     * @param pageId 1级业务线推广，分会场，ID
     * @param modName        模块标识
     * @param node1 coupon_
     * @param eventCode 事件码
     * @param eventName 自定义事件
     */
    public static void addEvent(String pageName, String dataModName,String pageId, String modName, String node1,
                                String eventCode, String eventName){
        // node2 is not passed here; the two-argument collect overloads set it later on the stored
        // object.
        DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = new DataEventCodeJsonCollect.DataJsonCollect(pageName, dataModName,pageId, modName, node1);
        DataEventCodeJsonCollect dataEventCodeJsonCollect = new DataEventCodeJsonCollect(eventCode, "", dataJsonCollect);
        // The put is not wrapped in try/catch, so unlike the collect methods a null eventName
        // throws to the caller.
        eventNameMap.put(eventName, dataEventCodeJsonCollect);
    }

    /**  设置用户ID */
    public static void setUserId(String userId) {
    }
    /**
     * @apiNote：fixme Deprecated 注意：已过期，不需要再调用，上传数据时记得把这里的代码删除，记得一同删除若没用需要删除的用到的工具类和代码
     */
    @Deprecated
    /**  各个页面初始化时调用传入的数据埋点码和页面标识 */
    public static void collectEvent(String evenCode, String operaPositionPath) {
        // Only logs; neither the event code nor the path is stored in the map.
        LogUtils2.debug(TAG,"DataCollectEvent-->collectEvent()->eventCode:"+evenCode+",eventName:"+operaPositionPath);
    }

    /**
     * @apiNote：fixme Deprecated 注意：已过期，不需要再调用，上传数据时记得把这里的代码删除，记得一同删除若没用需要删除的用到的工具类和代码
     */
    @Deprecated
    /** 进入页面时调用,传入的数据埋点码和页面标题 */
    public static void collectPageStart(String eventCode, String eventName) {
        LogUtils2.debug(TAG,"DataCollectEvent-->collectPageStart():eventCode"+eventCode+",eventName:"+eventName);
    }

    /**
     * @apiNote：fixme Deprecated 注意：已过期，不需要再调用，上传数据时记得把这里的代码删除，记得一同删除若没用需要删除的用到的工具类和代码
     */
    @Deprecated
    /** 页面onPause时调用，传入的数据埋点码和页面标识*/
    public static void collectPageEnd(String eventCode, String eventName) {
        LogUtils2.debug(TAG,"DataCollectEvent-->collectPageEnd()->eventCode:"+eventCode+",eventName:"+eventName);

    }

    /**
     * @apiNote：fixme Deprecated 注意：已过期，不需要再调用，上传数据时记得把这里的代码删除，记得一同删除若没用需要删除的用到的工具类和代码
     */
    @Deprecated
    /**  点击事件调用,传入的数据埋点码和各模块标识 */
    public static void collectClick(String eventCode, String eventName) {
        LogUtils2.debug(TAG,"DataCollectEvent-->collectClick()->eventCode:"+eventCode+",eventName:"+eventName);
    }
    /**
     * 页面开始调用(主要统计曝光)
     * @param eventName 事件名称
     */
    public static void collectViewPageStartEvent(@NonNull String eventName) {
        try {
            // A name never passed to addEvent yields null, and getEventCode then throws; the catch
            // below logs that instead of propagating it.
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils2.debug(TAG,"DataCollectEvent-->collectViewPageStartEvent()->eventName:"
                    +eventName
                    +",eventCode:"
                    +dataEventCodeJsonCollect.getEventCode()
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 页面结束调用(主要统计浏览时长,曝光结束截图)
     * @param eventName 事件名称
     */
    public static void collectViewPageEndEvent(@NonNull String eventName) {
        try {
            // Here a missing entry does not throw: string concatenation logs it as "null".
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils2.debug(TAG,"DataCollectEvent-->collectViewPageEndEvent()->eventName:"
                    +eventName
                    +",dataEventCodeJsonCollect:"
                    +dataEventCodeJsonCollect
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 点击事件前调用，传入action_id:点击id
     * @param eventName 事件名称
     */
    public static void collectClickEvent(@NonNull String eventName) {
        try {
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils2.debug(TAG,"DataCollectEvent-->collectClickEvent()->eventName:"
                    +eventName
                    +",dataEventCodeJsonCollect:"
                    +dataEventCodeJsonCollect
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 点击事件前调用，传入action_id:点击id
     * @param eventName 事件名称
     * @param node2 广告位名称,按钮点击内容
     */
    public static void collectClickEvent(@NonNull String eventName,@NonNull String node2) {
        try {
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            // A missing entry throws at getDataJsonCollect and is caught, so no node2 is applied
            // and only the exception message is logged.
            DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = dataEventCodeJsonCollect.getDataJsonCollect();
            // An empty or null node2 keeps whatever node2 the stored entry already has from an
            // earlier call.
            if (!TextUtils.isEmpty(node2)) {
                // Mutates the shared entry, so the value persists for every later lookup of this
                // event name, not just this click.
                dataJsonCollect.setNode2(node2);
            }
            LogUtils2.debug(TAG,"DataCollectEvent-->collectClickEvent()->eventName:"
                    +eventName
                    +",dataEventCodeJsonCollect:"
                    +dataEventCodeJsonCollect
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 自定义事件
     * @param eventName 事件名称
     */
    public static void collectCustomEvent(@NonNull String eventName) {
        try {
            //直接调用取数据
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils2.debug(TAG,"DataCollectEvent-->collectCustomEvent()->eventName:"
                    +eventName
                    +",dataEventCodeJsonCollect:"
                    +dataEventCodeJsonCollect
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 自定义事件传入node2
     * @param eventName 事件名称
     * @param node2 广告位名称，按钮点击内容
     */
    public static void collectCustomEvent(@NonNull String eventName,String node2) {
        try {
            //直接调用取数据
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            // Same in-place update as the click overload: a missing entry throws here and is
            // caught below.
            DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = dataEventCodeJsonCollect.getDataJsonCollect();
            if(!TextUtils.isEmpty(node2)){
                dataJsonCollect.setNode2(node2);
            }
            LogUtils2.debug(TAG,"DataCollectEvent-->collectCustomEvent()->eventName:"
                    +eventName
                    +",dataEventCodeJsonCollect:"
                    +dataEventCodeJsonCollect
            );
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 自定义错误事件
     * @param eventName 事件名称
     * @param errorCode 错误码名称
     * @param errorMsg 错误信息
     */
    public static void collectCustomEvent(@NonNull String eventName,String errorCode, String errorMsg) {
        try {
            //直接调用取数据
            DataEventCodeJsonCollect dataEventCodeJsonCollect = eventNameMap.get(eventName);
            DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = dataEventCodeJsonCollect.getDataJsonCollect();
            // The error record is built fresh on each call and only logged; nothing about the
            // error is written back into the map.
            if(dataJsonCollect != null){
                // Copies the five page and module fields of the registered event next to the error
                // code and message, e.g. an event added with page name "home" yields an error
                // record that also carries "home".
                DataEventErrorJsonCollect dataEventErrorJsonCollect = new DataEventErrorJsonCollect(
                        errorCode,
                        errorMsg,
                        dataJsonCollect.getPageName(),
                        dataJsonCollect.getModName(),
                        dataJsonCollect.getPageId(),
                        dataJsonCollect.getMod(),
                        dataJsonCollect.getNode1()
                );
                LogUtils2.debug(TAG,"DataCollectEvent-->collectCustomEvent()->eventName:"
                        +eventName
                        +",eventCode:"
                        +dataEventCodeJsonCollect.getEventCode()
                        +",dataEventErrorJsonCollect:"
                        +dataEventErrorJsonCollect
                );
            }
        } catch (Exception e) {
            LogUtils2.debug(TAG,e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加ab测试的埋点数据
     * @param userType 用户类型
     */
    public static void AbTestBuriedPoint(String userType){
        try {
            // Uses the same live map as the collect methods, so the entry must have been
            // registered under the fixed AB-test key by addEvent first; otherwise nothing is
            // changed.
            Map<String, DataEventCodeJsonCollect> map = getEventNameMap();
            if(map !=null){
                DataEventCodeJsonCollect dataEventCodeJsonCollect = map.get("AB测试");
                if(dataEventCodeJsonCollect != null){
                    DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = dataEventCodeJsonCollect.getDataJsonCollect();
                    if(dataJsonCollect != null){
                        // Overwrites node1 on the stored entry, replacing the value addEvent set,
                        // so every later lookup of this event carries the user type.
                        dataJsonCollect.setNode1(userType);
                        LogUtils2.debug(TAG,"DataCollectEvent-->collectCustomEvent()"
                                +"->eventName:AB测试"
                                +",dataEventCodeJsonCollect:"
                                +dataEventCodeJsonCollect);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();;
        }
        // Logged whether or not the entry was found and whether or not an exception occurred.
        LogUtils2.e("dev","initAbTest:collectCustomEvent");

    }

    /**
     * 获取事件map
     */
    public static Map<String, DataEventCodeJsonCollect> getEventNameMap() {
        // Returns the live map itself, not a copy, so callers can add or remove entries that every
        // method here then sees.
        return eventNameMap;
    }


}
