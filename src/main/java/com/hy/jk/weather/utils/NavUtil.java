/*
 * Starts screens: system settings pages, the app's own activities through explicit intents, and
 * one web page activity reached by the ARouter path "/webpagenew/webpageactivity" with a Bundle of
 * display keys such as url, title, isShowTitleBar, isDarkFont and isBlueStyle. Most web helpers
 * only fill in defaults and pass down to openWebPage, openWebPageWithOptions, launchWebPageRoute
 * or showAdWebPage. Those four differ in which keys they set and which context they navigate from.
 * The intent launchers that take no context start from MainApp.getContext() and add
 * FLAG_ACTIVITY_NEW_TASK. The three main-tab methods start MainActivity and then post a
 * HomeTabEvent with the tab index on EventBus.
 */
package com.hy.jk.weather.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.utils.ARouterUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.hy.jk.weather.main.event.AddCityPageEvent;
import com.hy.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.hy.jk.weather.modules.debugtool.utils.ApiUrls;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidget4X2SettingActivity;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PayActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import app.init2.SdkInitializer;
import app.interaction.InteractionAdDialog;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NavUtil {
    /**
     * Shared ad dialog; closeAdDialog dismisses it only when it is non-null and showing.
     */
    private static InteractionAdDialog adDialog;
    private static final String TAG = "NavUtil";
    public static boolean dialogShown;
    public static boolean interstitialShown;
    public static boolean splashShown;

    /**
     * The context must be an Activity, because it is cast for startActivityForResult. Request code
     * 1356 is also used by openAppDetailSettingsForResult and openLocationSettings, so
     * onActivityResult gets the same code from all three screens.
     */
    public static void gotoAirplaneSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    public static void gotoPersonalCenter(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, PersonalActivity.class));
    }

    public static void gotoWaterDetail(@NonNull Context context, String district) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra("district", district);
        // NEW_TASK is needed when starting an activity
        // from a non-Activity context such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same launch as gotoWaterDetail, plus an isFromNotification extra written as true.
     */
    public static void gotoWaterDetailFromNotification(@NonNull Context context, String district, boolean fromNotification) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra("district", district);
        intent.putExtra("isFromNotification", true);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the web page bundle with all four display options. The title key is left out entirely
     * when title is null or empty.
     */
    public static void openWebPageWithOptions(Context context, String url, String title, boolean showTitleBar, boolean darkFont, boolean blueStyle, boolean showCloseButton) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("isShowTitleBar", showTitleBar);
        bundle.putBoolean("isDarkFont", darkFont);
        bundle.putBoolean("isBlueStyle", blueStyle);
        // Of the helpers here, only this one sets isShowCloseButton; openWebPageSimple reaches it
        // with the close button off.
        bundle.putBoolean("isShowCloseButton", showCloseButton);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Passes an empty title, so the bundle gets no "title" key. Title bar is on; dark font off and
     * blue style on are fixed by openTitledUrlWithBar.
     */
    public static void openUrl(Context context, String url) {
        openTitledUrlWithBar(context, "", url, true);
    }

    /**
     * Same defaults as openUrl, but with a caller-supplied title.
     */
    public static void openTitledUrl(Context context, String title, String url) {
        openTitledUrlWithBar(context, title, url, true);
    }

    /**
     * The argument order swaps here. The title comes before the URL, while openWebPage takes
     * the URL first. Dark font is always off and blue style always on.
     */
    public static void openTitledUrlWithBar(Context context, String title, String url, boolean showTitleBar) {
        openWebPage(context, url, title, showTitleBar, false, true);
    }

    /**
     * Base builder for the short helpers; it never sets isShowCloseButton.
     */
    public static void openWebPage(Context context, String url, String title, boolean showTitleBar, boolean darkFont, boolean blueStyle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("isShowTitleBar", showTitleBar);
        bundle.putBoolean("isDarkFont", darkFont);
        bundle.putBoolean("isBlueStyle", blueStyle);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Example: openWebPageWithoutTitle(ctx, u, true, false, true) passes "" as the title, so the
     * bundle holds url plus the three flags and no title key.
     */
    public static void openWebPageWithoutTitle(Context context, String url, boolean showTitleBar, boolean darkFont, boolean blueStyle) {
        openWebPage(context, url, "", showTitleBar, darkFont, blueStyle);
    }

    /**
     * Styling is fixed. The title and bar colors go in as resource ids, not resolved color values,
     * along with a back image resource and the two caller page ids as strings.
     */
    public static void openWebPageWithColors(Context context, String url, String title, String currentPageId, String fromSourcePageId) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        bundle.putInt("titleColor", R.color.color_ffffff);
        // One resource id feeds both statusColor and titleBarColor, so the two bars share a color.
        int blueColorRes = R.color.color_1E9DFF;
        bundle.putInt("statusColor", blueColorRes);
        bundle.putInt("titleBarColor", blueColorRes);
        bundle.putInt("backImg", R.mipmap.zx_aqi_web_back);
        bundle.putString("currentPageId", currentPageId);
        bundle.putString("fromSourcePageId", fromSourcePageId);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * The URL is the H5 base from ApiUrls.getH5Url() with a fixed path and kind query appended.
     * Unlike openPrivacyPolicy, no title key is set.
     */
    public static void openVipFaq(Context context) {
        String h5Url = ApiUrls.getH5Url();
        String url = h5Url + "/text-view?kind=vipFaq";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Uses a fixed external address and a fixed title instead of the H5 base, with the same
     * styling flags as openVipFaq.
     */
    public static void openIcpRecord(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://beian.miit.gov.cn/");
        bundle.putString("title", "ICP备案查询");
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Unlike openWebPage, the title is put even when it is empty or null. isShowTitleBar is never
     * set here, so that key is absent from the bundle.
     */
    public static void openWebPageWithTitle(Context context, String title, String url) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * The context must be non-null, because its resources supply the title before navigation.
     */
    public static void openPrivacyPolicy(Context context) {
        String h5Url = ApiUrls.getH5Url();
        String url = h5Url + "/protocol/privacy?source=zhixintq";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", context.getResources().getString(R.string.h5_privacy_policy));
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Same layout as openPrivacyPolicy, with the user protocol path and its own title string.
     */
    public static void openUserProtocol(Context context) {
        String h5Url = ApiUrls.getH5Url();
        String url = h5Url + "/protocol/user?source=zhixintq";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", context.getResources().getString(R.string.h5_user_protocol));
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Same as openVipFaq, but with kind=vipService.
     */
    public static void openVipService(Context context) {
        String h5Url = ApiUrls.getH5Url();
        String url = h5Url + "/text-view?kind=vipService";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isShowTitleBar", true);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("showTitle", true);
        bundle.putBoolean("isShowShadow", true);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Any exception from the check or the dismiss is printed and swallowed, so callers never see
     * it.
     */
    public static void closeAdDialog() {
        try {
            Logger.d(TAG, "================关闭插屏广告===================");
            Dialog dialog = adDialog;
            if (dialog != null && dialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens this app's details page through a "package:" URI built from the context's package
     * name. The context must be an Activity for the cast, and the result comes back with request
     * code 200. openAppDetailSettingsForResult opens the same page with 1356.
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    /**
     * Asks for at most one running task and returns the class name of its top activity, or "" when
     * the list is empty. The context must be non-null.
     */
    public static String getTopActivityName(Context context) {
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        return !runningTasks.isEmpty() ? runningTasks.get(0).topActivity.getClassName() : "";
    }

    /**
     * Only posts to the default EventBus; AddCityPageEvent subscribers do the work, and nothing is
     * started here.
     */
    public static void postAddCityEvent() {
        EventBus.getDefault().post(new AddCityPageEvent());
    }

    public static void noOp(Context context) {
    }

    /**
     * Starts MainActivity, then posts HomeTabEvent(2) with the tab index. gotoMainTabOne and
     * gotoMainTabZero do the same with 1 and 0.
     */
    public static void gotoMainTabTwo() {
        Intent intent = new Intent(MainApp.getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
        HomeTabEvent homeTabEvent = new HomeTabEvent(2);
        EventBus.getDefault().post(homeTabEvent);
    }

    /**
     * A null bundle is replaced with a new one. Otherwise the caller's own bundle receives the
     * "url" key, overwriting any url already in it, and no other key is added.
     */
    public static void openWebPageWithBundle(Context context, String url, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("url", url);
        ARouterUtils.navigateWithBundle(context, "/webpagenew/webpageactivity", bundle);
    }

    /**
     * Same as openWebPageInApp: title bar on and not full screen, through launchWebPageRoute.
     */
    public static void openWebPageDefault(String url, String title) {
        launchWebPageRoute("/webpagenew/webpageactivity", url, title, true, false);
    }

    /**
     * Starts from MainApp.getContext() with NEW_TASK and a fixed skipType of 1.
     */
    public static void openWidgetSettings() {
        Intent intent = new Intent(MainApp.getContext(), AppWidget4X2SettingActivity.class);
        intent.putExtra("skipType", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
    }

    public static void openFeedback() {
        Intent intent = new Intent(MainApp.getContext(), FeedBackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
    }

    public static void gotoMainTabOne() {
        Intent intent = new Intent(MainApp.getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
        HomeTabEvent homeTabEvent = new HomeTabEvent(1);
        EventBus.getDefault().post(homeTabEvent);
    }

    public static void gotoMainTabZero() {
        Intent intent = new Intent(MainApp.getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
        HomeTabEvent homeTabEvent = new HomeTabEvent(0);
        EventBus.getDefault().post(homeTabEvent);
    }

    /**
     * No null check here, unlike gotoPersonalCenter.
     */
    public static void gotoPayCenter(Context context) {
        context.startActivity(new Intent(context, PayActivity.class));
    }

    /**
     * The caller chooses the title bar and the isFullScreen flag; launchWebPageRoute fixes every
     * other key.
     */
    public static void openWebPageWithFlags(String url, String title, boolean showTitleBar, boolean fullScreen) {
        launchWebPageRoute("/webpagenew/webpageactivity", url, title, showTitleBar, fullScreen);
    }

    public static void openWebPageInApp(String url, String title) {
        launchWebPageRoute("/webpagenew/webpageactivity", url, title, true, false);
    }

    /**
     * Delegates unchanged to openAdWebPageWithPosition.
     */
    public static void openAdPage(String url, String title, String adPosition) {
        openAdWebPageWithPosition(url, title, adPosition);
    }

    /**
     * Builds the ARouter postcard directly rather than through ARouterUtils. It adds NEW_TASK and
     * navigates from SdkInitializer's context, so callers need no context. It also fixes dark font
     * on and blue style on, and it is the only builder here that sets isUserRead.
     */
    private static void launchWebPageRoute(String route, String url, String title, boolean showTitleBar, boolean fullScreen) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isShowTitleBar", showTitleBar);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isUserRead", true);
        bundle.putBoolean("isFullScreen", fullScreen);
        ARouter.getInstance().build(route).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation(SdkInitializer.getInstance().getContext());
    }

    /**
     * Navigates through ARouterUtils from MainApp.getContext(). It sets dark font off, blue style
     * on, the caller's full-screen flag and the adPosition string; no isShowTitleBar key is
     * written.
     */
    private static void showAdWebPage(String route, String url, String title, boolean showTitleBar, boolean fullScreen, String adPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        bundle.putBoolean("isFullScreen", fullScreen);
        bundle.putString("adPosition", adPosition);
        ARouterUtils.navigateWithBundle(MainApp.getContext(), "/webpagenew/webpageactivity", bundle);
    }

    /**
     * The full-screen flag is always false on this path.
     */
    public static void openAdWebPageWithPosition(String url, String title, String adPosition) {
        showAdWebPage("/webpagenew/webpageactivity", url, title, true, false, adPosition);
    }

    /**
     * Empty title, so there is no title key. Title bar on, dark font off, blue style on, close
     * button off.
     */
    public static void openWebPageSimple(Context context, String url) {
        openWebPageWithOptions(context, url, "", true, false, true, false);
    }

    public static void openAirQuality(Context context, String type, String areaCode) {
        context.startActivity(new Intent(context, AirQutalityActivity.class));
    }

    /**
     * A null context or list returns silently. NEW_TASK | CLEAR_TOP: activities
     * above an existing alert detail instance in the task are cleared instead of stacking another
     * one.
     */
    public static void openWarnDetail(@NonNull Context context, int currentItem, @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) {
            return;
        }
        if (warnWeatherPushEntities == null) {
            return;
        }
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra("currentItem", currentItem);
        intent.putExtra("warnWeatherPushEntities", warnWeatherPushEntities);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The caller's simple class name is both logged and passed under the "activity" extra, and the
     * caller activity itself starts the screen.
     */
    public static void openFlashHot(Activity activity) {
        Logger.d("FlashHotActivity", "跳转acticity =" + activity.getClass().getSimpleName());
        Intent intent = new Intent(activity, FlashHotActivity.class);
        intent.putExtra("activity", activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }

    /**
     * ACTION_MAIN with the HOME category resolves to the launcher. NEW_TASK lets a non-Activity
     * context start it.
     */
    public static void goHomeScreen(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    /**
     * The "from" extra is always 1. type and areaCode are added only when areaCode is non-empty,
     * so ("x", "") sends just "from". NEW_TASK with CLEAR_TOP clears the activities above an
     * existing MainActivity in the task.
     */
    public static void gotoMainWithType(Context context, String type, String areaCode) {
        Logger.log("dkk", "gotoHomeMainActivity() type:" + type);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("from", 1);
        if (!TextUtils.isEmpty(areaCode)) {
            intent.putExtra("type", type);
            intent.putExtra("areaCode", areaCode);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Does nothing unless the context is non-null and both strings are non-empty. The extra keys
     * are capitalised, "AreaCode" and "LiveName", unlike the lower-case keys elsewhere.
     */
    public static void openLifeIndex(@Nullable Context context, @Nullable String areaCode, @Nullable String liveName) {
        if (context != null && !TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(liveName)) {
            Intent intent = new Intent(context, LifeIndexActivity.class);
            intent.putExtra("AreaCode", areaCode);
            intent.putExtra("LiveName", liveName);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the same details page as openAppSettings, but with request code 1356; the context must
     * be an Activity.
     */
    public static void openAppDetailSettingsForResult(Context context) {
        if (context == null) {
            return;
        }
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * Like the other settings launchers, it needs an Activity context and uses request code 1356.
     */
    public static void openLocationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Activity) context).startActivityForResult(intent, 1356);
    }
}
