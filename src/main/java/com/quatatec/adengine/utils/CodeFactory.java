/*
 * Defines the engine's integer result codes and a static table that turns a code into a readable
 * Chinese message. The 9xx codes and TIMEOUT cover failures while an ad is being requested or
 * shown. The 1xx codes cover local configuration gates such as a closed position or a reached
 * daily limit, and 301 covers a null YLH splash object. getError only reads the table filled in
 * the static block, so a new constant needs a matching map.put there to get its own message.
 */
package com.quatatec.adengine.utils;

import android.text.TextUtils;

import java.util.Map;

public class CodeFactory {

    //未知错误
    public static final int UNKNOWN=900;
    //自运营广告超过配置最大次数
    public static final int ZYY_MAXTIMES=901;
    //请求超时
    public static final int TIMEOUT=204;
    //当前广告view创建失败
    public static final int CURRENT_AD_VIEW_CREAT_FAIL=903;
    //未知的广告来源
    public static final int UNKNOWN_AD_SOURCE=904;
    //发起广告请求的activity页面已经销毁
    public static final int ACTIVITY_HAS_DESTROY=905;
    //广告的view为null
    public static final int AD_VIEW_NULL=906;
    //广告还没有设置标题
    public static final int AD_NO_SET_TITLE=907;
    //未知的广告样式
    public static final int UNKNOWN_AD_STYLE=908;
    //当前位置广告集合为空
    public static final int CURRENT_POSITION_AD_LIST_EMPTY=909;
    //当前位置广告的实体类为null
    public static final int CURRENT_POSITION_AD_INFO_NUll=910;
    //当前位置AdRequestManager为null
    public static final int ADREQUESTMANAGER_IS_NULL=911;
    //本次启动用户点击了关闭广告按钮
    public static final int CURRENT_RUN_CLICK_CLOSE=912;
    //成功
    public static final int SUCCESS=0;


    /*--------------------------------------------------------------------------------------*/
    //本地配置信息为空
    public static final int LOCAL_INFO_EMPTY=101;
    //当前广告位已关闭
    public static final int CURRENT_AD_CLOSED=105;
    //当天展示次数达到上限
    public static final int EVERYDAY_SHOW_OVER_LIMIT=106;
    //配置集合为空
    public static final int CONFIG_LIST_EMPTY=107;
    //当前日期用户今天点击了关闭按钮
    public static final int TODAY_CLICK_CLOSE=108;
    //新用户屏蔽n天内不进行广告展示
    public static final int NEW_USER_SHIELD_SOME_DAY=109;

    /*--------------------------------------------------------------------------------------*/
    //优良汇开屏对象为null
    public static final int YLH_OP_NULL=301;

    /**
     * Filled once in the static block below, which adds 22 entries. The map is public and mutable,
     * so any code can add or replace messages at run time.
     */
    public static final Map<Integer,String> map = CollectionUtils.createMap(10);
    static {
        map.put(UNKNOWN,"未知错误");
        map.put(ZYY_MAXTIMES,"自运营广告超过配置最大次数");
        map.put(TIMEOUT,"请求超时");
        map.put(LOCAL_INFO_EMPTY,"本地配置信息为空");
        // Codes 102 to 104 have no named constant, but they still resolve to the generic
        // unknown-error text rather than to the fallback that carries the number.
        map.put(102,"未知错误");
        map.put(103,"未知错误");
        map.put(104,"未知错误");
        map.put(CURRENT_AD_CLOSED,"当前广告位已关闭");
        map.put(EVERYDAY_SHOW_OVER_LIMIT,"当天展示次数达到上限");
        map.put(CONFIG_LIST_EMPTY,"配置集合是空");
        map.put(TODAY_CLICK_CLOSE,"今日点击了关闭按钮");
        map.put(NEW_USER_SHIELD_SOME_DAY,"新用户屏蔽n天不展示");
        map.put(YLH_OP_NULL,"优良汇开屏Obj为空");
        map.put(CURRENT_AD_VIEW_CREAT_FAIL,"当前广告view创建失败，可能是没有匹配的广告样式");
        map.put(UNKNOWN_AD_SOURCE,"未知广告源，不发起广告请求");
        map.put(ACTIVITY_HAS_DESTROY,"发起广告请求的activity界面已经销毁");
        map.put(AD_VIEW_NULL,"广告view为null");
        map.put(AD_NO_SET_TITLE,"广告没有设置标题");
        map.put(CURRENT_POSITION_AD_LIST_EMPTY,"当前位置广告集合为空");
        map.put(CURRENT_POSITION_AD_INFO_NUll,"当前位置广告信息为null");
        map.put(ADREQUESTMANAGER_IS_NULL,"当前位置adRequestManager为null");
        map.put(CURRENT_RUN_CLICK_CLOSE,"本次启动运行用户点击了关闭按钮");
    }

    /**
     * 根据错误码获取错误信息
     */
    public static String getError(int code){
        // A code missing from the table, or mapped to an empty string, falls through to a message
        // that carries the number. For example SUCCESS (0) has no entry, so getError(0) returns
        // the unknown-error text followed by 0.
        String msg=map.get(code);
        if(TextUtils.isEmpty(msg)){
            return "未知错误，错误码："+code;
        }
        return msg;
    }

}
