/*
 * Routes a click to a page with ARouter, choosing the branch by the source string. The main and
 * FlashHot routes forward the whole JSON payload unparsed, as a string extra under DATA_KEY. The
 * web page, water detail and alert detail routes parse the payload with jsonObjectToJSONObject and
 * copy its fields into typed extras. An unknown source falls to the default branch and nothing is
 * opened.
 */
package com.quatatec.deskpushuikit.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.ARouterNavigator;

public class SkipAppPageActionManager {

    /**
     * Same text as the literal key DeskSkipUtil puts in each payload to name the destination.
     */
    public static final String TARGET_TYPE = "target_type";
    /**
     * Extra name under which the raw JSON payload reaches the main and FlashHot activities.
     */
    public static final String DATA_KEY = "pageIntentKey";
    public static final String SKIP_MAIN_PLAY_VOICE = "skip_main_play_voice";


    public static String currentSource = "";

    /**
     * source must be non-null, since a switch on a null String throws NullPointerException.
     */
    public static void clickAction(Context context, String clickDataStr, String source) {
        switch (source) {
           case "/app/MainActivity":                            //主页
                ARouter.getInstance().build("/app/MainActivity")
                        .withString(DATA_KEY, clickDataStr)
                        .navigation(context);
                break;
            case "/app/FlashHotActivity":
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context.
                    // ACTION_VIEW is set on the routed intent along with the payload.
                    ARouter.getInstance().build("/app/FlashHotActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withAction(Intent.ACTION_VIEW)
                            .withString(DATA_KEY, clickDataStr)
                            .navigation(context);
                    break;
            case "/webpagenew/webpageactivity": {
                // optString yields "" when web_url is missing or the payload failed to parse, so
                // the page still opens, with an empty url.
                String webUrl = jsonObjectToJSONObject(clickDataStr).optString("web_url");
                Bundle bundle = new Bundle();
                bundle.putString("url", webUrl);
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                bundle.putBoolean("isShowCloseButton", true);
                ARouterNavigator.navigateWithExtras(context, "/webpagenew/webpageactivity", bundle);
            }

                break;
            case "/app/WaterDetailActivity":
                JSONObject waterParams = jsonObjectToJSONObject(clickDataStr);
                String district = waterParams.optString("district");
                // optBoolean gives false when the key is absent, as it is in the payload
                // skipToWaterDetailPage builds.
                boolean isFromNotification = waterParams.optBoolean("isFromNotification");
                ARouter.getInstance().build("/app/WaterDetailActivity")
                        .withString("district", district)
                        .withBoolean("isFromNotification", isFromNotification)
                        .navigation();
                break;
            case "/app/AlertWarnDetailActivity":
                JSONObject alertParams = jsonObjectToJSONObject(clickDataStr);
                String currentItemStr = alertParams.optString("currentItem");
                String areaCode = alertParams.optString("areaCode");
                String currentAlertId = alertParams.optString("currentAlertId");
                String fromStr = alertParams.optString("from");

                // Without an area code or an alert id, the click is dropped and no page opens.
                if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(currentAlertId)) {
                    return;
                }

                // Empty strings default to 0: from "2" becomes 2, and a missing currentItem
                // becomes 0. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException, which is not caught.
                int from = TextUtils.isEmpty(fromStr) ? 0 : Integer.valueOf(fromStr);
                int currentItem = TextUtils.isEmpty(currentItemStr) ? 0 : Integer.valueOf(currentItemStr);

                ARouter.getInstance().build("/app/AlertWarnDetailActivity")
                        .withString("areaCode", areaCode)
                        .withString("currentAlertId", currentAlertId)
                        .withInt("from", from)
                        .withInt("currentItem", currentItem)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the payload, printing and swallowing any JSONException. The empty-object fallback
     * means every opt* lookup in clickAction returns its default instead of failing on null.
     */
    public static JSONObject jsonObjectToJSONObject(String clickDataStr) {
        JSONObject  json = null;
        try {
            json = new JSONObject(clickDataStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json == null ? new JSONObject() : json;
    }
}
