/*
 * Keeps a static in-memory list of ids and saves it as a JSON string under KEY through AdMmkvUtil.
 * Reads and clears go through the same key.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VipHelper {

    public static final String KEY = "vip_ad_content_list";
    /**
     * Working copy shared by all methods. add changes only memory until saveList writes the list
     * out. isContain replaces the list with the stored copy, so ids that were added but not saved
     * are lost at the next isContain.
     */
    public static List<String> list = new ArrayList<>();

    /**
     * 添加元素
     */
    public static void add(String id) {
        if (list == null) {
            return;
        }
        list.add(id);
    }

    /**
     * 保存集合
     */
    public static void saveList() {
        if (list == null) {
            return;
        }
        AdMmkvUtil.saveString(KEY, GsonUtils.init().toJson(list));
    }

    /**
     * 判断元素是否存在
     */
    public static boolean isContain(String id) {
        list = getList();
        if (list == null) {
            return false;
        }
        return list.contains(id);
    }

    /**
     * 获取集合
     */
    public static List<String> getList() {
        // An empty stored string, or a parse failure, yields a new empty list. clear stores an
        // empty string, so the first read after clear returns an empty list.
        String json = AdMmkvUtil.getString(KEY, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                return GsonUtils.init().fromJsonObject(json, type);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }

    /**
     * 清除集合
     */
    public static void clear() {
        if (list == null) {
            return;
        }
        list.clear();
        AdMmkvUtil.saveString(KEY, "");
    }
}
