/*
 * Builds click payloads for the desk push screens and hands them to
 * SkipAppPageActionManager.clickAction. Every skip method puts the wanted page under
 * "target_type", plus any extra keys, and serialises the map to JSON with the shared Gson. Each
 * always passes "/app/FlashHotActivity" as the source, so the routing switch opens that activity
 * with the JSON rather than the target page itself. Each then casts the context to Activity and
 * finishes it, so callers must pass an Activity. Any other Context throws ClassCastException after
 * navigation has already been started.
 */
package com.quatatec.deskpushuikit.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.util.WeakHashMap;

/**
 * @desction: 跳转工具类
 */
public class DeskSkipUtil {

    /**
     * Shared by all skip methods. It is public and can be reassigned, which is why getGson
     * rebuilds it when it has been set to null.
     */
    public static Gson gson = new Gson();

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 跳转主页面
     * @param context
     */
    public static void skipToMainActivity(Context context) {
        WeakHashMap<String, String> clickData = new WeakHashMap<>();
        clickData.put("target_type", "/app/MainActivity");
        String clickDataStr = DeskSkipUtil.getGson().toJson(clickData);
        SkipAppPageActionManager.clickAction(context, clickDataStr, "/app/FlashHotActivity");
        ((Activity) context).finish();
    }

    /**
     * 跳转预警详情页面
     * @param context
     * @param hashMap
     */
    public static void skipToAlertDetailPage(Context context, WeakHashMap<String, String> hashMap) {
        // Writes into the caller's map, so after the call it still holds target_type and from. Any
        // values already under those keys are overwritten.
        hashMap.put("target_type", "/app/AlertWarnDetailActivity");
        // from is sent as the string "2"; the alert branch of clickAction parses it with
        // Integer.valueOf to the int 2.
        hashMap.put("from", "2");
        String clickDataStr = DeskSkipUtil.getGson().toJson(hashMap);
        SkipAppPageActionManager.clickAction(context, clickDataStr, "/app/FlashHotActivity");
        ((Activity) context).finish();
    }

    /**
     * 跳转防汛详情页面
     * @param context
     * @param district
     */
    public static void skipToWaterDetailPage(Context context, String district) {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("target_type", "/app/WaterDetailActivity");
        // With Gson's default settings a null district is left out of the JSON, and a later
        // optString on it yields "".
        hashMap.put("district", district);
        String clickDataStr = getGson().toJson(hashMap);
        SkipAppPageActionManager.clickAction(context, clickDataStr, "/app/FlashHotActivity");
        ((Activity) context).finish();
    }

    public static void skipToMainPlayVoice(Context context) {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        // Uses the manager's constant, so the value matches the string SkipAppPageActionManager
        // defines.
        hashMap.put("target_type", SkipAppPageActionManager.SKIP_MAIN_PLAY_VOICE);
        String clickDataStr = getGson().toJson(hashMap);
        SkipAppPageActionManager.clickAction(context, clickDataStr, "/app/FlashHotActivity");
        ((Activity) context).finish();
    }

    /**
     * 跳转网页详情
     */
    public static void skipToNewsDetail(Context context, String webUrl) {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("target_type", "/webpagenew/webpageactivity");
        // The URL travels under web_url, the key the web page branch of clickAction reads back
        // with optString.
        hashMap.put("web_url", webUrl);
        String clickDataStr = getGson().toJson(hashMap);
        SkipAppPageActionManager.clickAction(context, clickDataStr, "/app/FlashHotActivity");
        ((Activity) context).finish();
    }

}
