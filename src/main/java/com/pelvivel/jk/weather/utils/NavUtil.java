/*
 * Collects static helpers that build an Intent for a target screen, attach the extras that screen
 * reads, and start it from the caller's Context. Most web-page helpers are overloads that fill a
 * WebPageEntity and lead into the two-argument gotoWebpageActivity, which adds the entity under
 * the key "webpage_entity" and starts the activity with no flags. The two gotoDeskTranslucent
 * variants open the same translucent page and tell ad and operation-slot launches apart by a
 * "sourceType" extra of "1" or "2". Both variants need a HomeMainActivity whose user is present.
 * The two settings helpers need an Activity because they start for a result.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.destop.activity.DeskTranslucentActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.pelvivel.jk.weather.modules.games.CmGameActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;

import java.util.ArrayList;

public class NavUtil {
    public static final String TAG = "NavUtil";


    /**
     * 跳转至空气质量详情页
     */
    public static void gotoAirQutalityActivity(Context context, String type, String areaCode) {
        // Sends from=1 and passes type and areaCode on as given, null included. NEW_TASK lets a
        // non-activity context start it, and CLEAR_TOP finishes the activities above an existing
        // instance in that task instead of stacking a new one.
        Intent intent = new Intent(context, AirQutalityActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("type", type);
        intent.putExtra("areaCode", areaCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转至预警详情页
     */
    public static void gotoAlertWarnDetailActivity(@NonNull Context context, int currentItem, @NonNull ArrayList<WarnWeatherPushEntity> pushEntities) {
        // The null checks return silently, so a missing context or list opens nothing. The
        // @NonNull annotations do not block null at runtime.
        if (context == null) {
            return;
        }
        if (pushEntities == null) {
            return;
        }
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra("currentItem", currentItem);
        intent.putExtra("warnWeatherPushEntities", pushEntities);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转到游戏页面
     */
    public static void gotoCmGameActivity(Context context) {
        Intent intent = new Intent(context, CmGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转至透明页面（广告）
     */
    public static void gotoDeskTranslucent(Activity context, @NonNull String source, @NonNull String styleType, @NonNull String url) {
        // Any Exception is caught and logged, so the call opens nothing instead of throwing. This
        // includes the ClassCastException raised when context is not a HomeMainActivity.
        try {
            LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->ad");
            // Skips the launch while isUserPresent() is false, which the log treats as the screen
            // being locked.
            if (!((HomeMainActivity) context).isUserPresent()) {
                LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->当前是锁屏状态，不处理");
                return;
            }
            LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->ad->startTranslucentActivity");
            Intent uIntent = new Intent(context, DeskTranslucentActivity.class);
            uIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // sourceType "1" marks the ad variant. The url argument is stored under the
            // interactionAdId key, not under a url key.
            bundle.putString("sourceType", "1");
            bundle.putString("interactionAdSource", source);
            bundle.putString("interactionAdId", url);
            bundle.putString("interactionAdStyle", styleType);
            uIntent.putExtras(bundle);
            context.startActivity(uIntent);
        } catch (Exception e) {
            LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->ad->startTranslucentActivity" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 跳转至FlashHotActivity
     */
    public static void gotoFlashHotActivity(Context context) {
        // Unlike most helpers here it adds no NEW_TASK flag, so it relies on context being an
        // Activity.
        Intent uIntent = new Intent(context, FlashHotActivity.class);
        context.startActivity(uIntent);
    }

    /**
     * 跳转至系统桌面
     */
    public static void gotoHomeActivity(Context context) {
        // ACTION_MAIN with CATEGORY_HOME brings up the launcher, which sends the app to the
        // background without finishing it. setFlags replaces any existing flags rather than adding
        // to them.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    /**
     * 跳转至homeMainActivity
     */
    public static void gotoHomeMainActivity(Context context, String type, String areaCode) {
        LogUtils.d("dkk", "gotoHomeMainActivity() type:" + type);
        Intent intent = new Intent(context, HomeMainActivity.class);
        intent.putExtra("from", 1);
        // type and areaCode are sent only when areaCode is non-empty. For example, type "x" with
        // areaCode "" gives an intent that carries only from=1, so type is dropped too.
        if (!TextUtils.isEmpty(areaCode)) {
            intent.putExtra("type", type);
            intent.putExtra("areaCode", areaCode);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转权限设置
     */
    public static void gotoSettingActivity(Context context) {
        if (null == context) {
            return;
        }
        // Opens this app's system details page. The result comes back to the Activity's
        // onActivityResult with request code 1356, and a non-Activity context fails the cast with
        // ClassCastException.
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * Shortcut with an empty title and the title bar shown. The empty title is skipped later, so
     * the entity keeps its default title.
     */
    public static void gotoWebpageActivity(Context context, String url) {
        gotoWebpageActivity(context, "", url, true);
    }


    public static void gotoWebpageActivityForClear(Context context, String title, String url) {
        if (context == null) {
            return;
        }
        // Unlike the shared overload, this sets title even when it is empty or null. The flags
        // make the web page the root of a fresh task, so back closes the task instead of returning
        // to earlier screens.
        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = url;
        webPageEntity.title = title;
        webPageEntity.isDarkFont = false;
        webPageEntity.isBlueStyle = true;
        Intent intent = new Intent(context, WebpageActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("webpage_entity", webPageEntity);
        context.startActivity(intent);
    }

    public static void gotoWebpageActivityForNotify(Context context, String title, String url) {
        if (context == null) {
            return;
        }
        // Builds the same entity as the clear variant, but NEW_TASK with CLEAR_TOP reuses an
        // existing task instead of wiping it.
        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = url;
        webPageEntity.title = title;
        webPageEntity.isDarkFont = false;
        webPageEntity.isBlueStyle = true;
        Intent intent = new Intent(context, WebpageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("webpage_entity", webPageEntity);
        context.startActivity(intent);
    }

    /**
     * 跳转用户协议
     *
     */
    public static void gotoWebpageActivityForProtocol(Context context) {
        // Builds a fixed agreement page with the title bar shown but showTitle false. There is no
        // null check here, but the final overload returns early when context is null.
        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = "http://www.weather-app.example/agreement";
        webPageEntity.isShowTitleBar = true;
        webPageEntity.isDarkFont = false;
        webPageEntity.isBlueStyle = true;
        webPageEntity.showTitle = false;
        gotoWebpageActivity(context, webPageEntity);
    }

    public static void permissGotoSettingActivity(Context mContext) {
        if (null == mContext) {
            return;
        }
        // Same as gotoSettingActivity except the result comes back with request code 200, which
        // lets the caller tell the two flows apart in onActivityResult.
        Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        ((Activity) mContext).startActivityForResult(intent, 200);
    }

    /**
     * 进入内部浏览器
     */
    public static void gotoWebpageActivity(Context context, String title, String url) {
        gotoWebpageActivity(context, title, url, true);
    }

    public static void gotoWebpageActivity(Context context, String title, String url, boolean isShowTitleBar) {
        // This overload takes title then url, while the six-argument one takes url then title, so
        // the call reorders them. It defaults to dark font off and blue style on.
        gotoWebpageActivity(context, url, title, isShowTitleBar, false, true);
    }

    public static void gotoWebpageActivity(Context context, String url, boolean isShowTitleBar, boolean isDarkFont, boolean
            isBlueStyle) {
        // Passes an empty title, which the next overload skips.
        gotoWebpageActivity(context, url, "", isShowTitleBar, isDarkFont, isBlueStyle);
    }

    public static void gotoWebpageActivity(Context context, String url, String title, boolean isShowTitleBar, boolean isDarkFont, boolean
            isBlueStyle) {
        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = url;
        // An empty or null title is not assigned, so the entity keeps its own default.
        if (!TextUtils.isEmpty(title)) {
            webPageEntity.title = title;
        }
        webPageEntity.isShowTitleBar = isShowTitleBar;
        webPageEntity.isDarkFont = isDarkFont;
        webPageEntity.isBlueStyle = isBlueStyle;
        gotoWebpageActivity(context, webPageEntity);
    }

    public static void gotoWebpageActivity(Context context, WebPageEntity webPageEntity) {
        // End point for every other web-page helper except the clear and notify variants. It
        // returns silently on a null context or entity and adds no flags, so context should be an
        // Activity.
        if (context == null || webPageEntity == null) {
            return;
        }
        Intent intent = new Intent(context, WebpageActivity.class);
        intent.putExtra("webpage_entity", webPageEntity);
        context.startActivity(intent);
    }

    /**
     * 跳转至透明页面（运营位）
     */
    public static void gotoDeskTranslucent(Activity context, @NonNull String iconUrl, @NonNull String url, String title, String showClose) {
        try {
            LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->ope");
            // Uses the same lock check and exception handling as the ad variant, but with
            // sourceType "2" and the icon, title, url and showClose extras. showClose is passed as
            // a string, not a boolean.
            if (!((HomeMainActivity) context).isUserPresent()) {
                LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->当前是锁屏状态，不处理");
                return;
            }
            LogUtils.d(TAG, "NavUtil->gotoDeskTranslucent()->ope->startTranslucentActivity");
            Intent uIntent = new Intent(context, DeskTranslucentActivity.class);
            uIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("sourceType", "2");
            bundle.putString("iconUrl", iconUrl);
            bundle.putString("title", title);
            bundle.putString("url", url);
            bundle.putString("showClose", showClose);
            uIntent.putExtras(bundle);
            context.startActivity(uIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
