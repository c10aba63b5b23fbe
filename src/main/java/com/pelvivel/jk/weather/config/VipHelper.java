/*
 * Keeps a static in-memory list of strings and persists it as JSON under a single preference key
 * through GsonHelper. add only changes memory until saveList writes the list. isContain first
 * reloads the list from preferences and replaces the in-memory copy. clear empties both the list
 * and the stored value.
 */
package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceHelper;
import unnamed.GsonHelper;

public class VipHelper {
    public static final String KEY = "vip_ad_content_list";
    public static List<String> list = new ArrayList<>();

    public static void add(String s){
        if(list == null)return;
        list.add(s);
    }

    public static void clear(){
        if(list == null)return;
        list.clear();
        PreferenceHelper.getInstance().put(KEY,"");
    }

    public static boolean isContain(String s){
        // Reassigning the static field discards any entries added since the last saveList.
        list = getList();
        if(list == null)return false;
        return list.contains(s);
    }

    public static void saveList(){
        if(null == list)return;
        PreferenceHelper.getInstance().put(KEY,GsonHelper.getInstance().toJson(list));

    }

    public static List<String> getList() {
        String json = PreferenceHelper.getInstance().get(KEY, "");
        List<String> list = null;
        // An empty stored value or unparseable JSON both give a new empty list.
        if(TextUtils.isEmpty(json)){
            list = new ArrayList<>();
        }else {
            try {
                list = GsonHelper.getInstance().fromJsonList(json,String.class);
            }catch (Exception e){
                e.printStackTrace();
                list = new ArrayList<>();
            }
        }
        return list;
    }
}
