package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidget4X2SettingActivity;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.LoginActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.utils.NavUtil;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Opens the app's pages; web pages and settings go through NavUtil. Also holds the flags that
 * block the desk push page while another flow (permissions, login, charge page) is showing.
 */
public class NavigationUtil {
    /** true while the desk push page must not be shown */
    public static boolean isJalneNiaBlocked;
    public static boolean isLoading;
    public static boolean isChargeShowing;
    /** set when the home page's ads must be loaded again on its next resume */
    public static boolean needReloadAd;

    public static void openWebPage(Context context, String url) {
        NavUtil.gotoWebpageActivity(context, url);
    }

    public static void openUrl(Context context, String url) {
        NavUtil.gotoWebpageActivity(context, url);
    }

    public static void openWebPage(Context context, String title, String url) {
        NavUtil.gotoWebpageActivity(context, title, url);
    }

    /** From a notification: a new task, light title. */
    public static void openWebPageNoDarkFont(Context context, String title, String url) {
        NavUtil.gotoWebpageActivityForNotify(context, title, url);
    }

    public static void openWebPageNamed(Context context, String title, String url, boolean isShowTitleBar) {
        NavUtil.gotoWebpageActivity(context, title, url, isShowTitleBar);
    }

    /** The page ids only serve the statistics of the web page. */
    public static void openWebPage(Context context, String url, String title, String currentPageId, String fromPageId) {
        NavUtil.gotoWebpageActivity(context, title, url);
    }

    /** pushData: the pushed JSON with the page's url and title. */
    public static void openTargetPage(Context context, String pushData) {
        try {
            JSONObject json = new JSONObject(pushData);
            String url = json.optString("url");
            if (!TextUtils.isEmpty(url)) {
                NavUtil.gotoWebpageActivity(context, json.optString("title"), url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void gotoUserProtocolPage(Context context) {
        NavUtil.gotoWebpageActivityForProtocol(context);
    }

    public static void gotoPrivacyPolicyPage(Context context) {
        NavUtil.gotoWebpageActivity(context, GlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
    }

    public static void gotoVipFaqPage(Context context) {
        NavUtil.gotoWebpageActivity(context, BaseUrlProvider.getBaseUrl() + "/text-view?kind=vipFaq");
    }

    public static void gotoVipServicePage(Context context) {
        NavUtil.gotoWebpageActivity(context, BaseUrlProvider.getBaseUrl() + "/text-view?kind=vipService");
    }

    public static void gotoAppPermissionSettings(Context context) {
        NavUtil.gotoSettingActivity(context);
    }

    public static void openAppSettings(Context context) {
        NavUtil.permissGotoSettingActivity(context);
    }

    public static void gotoDesktop(Context context) {
        NavUtil.gotoHomeActivity(context);
    }

    public static void gotoFlashHot(Activity activity) {
        NavUtil.gotoFlashHotActivity(activity);
    }

    public static void gotoAirQuality(Context context, String type, String areaCode) {
        AreaCodeManager.getInstance().setAreaCode(areaCode);
        NavUtil.gotoAirQutalityActivity(context, type, areaCode);
    }

    public static void openDetailPage(Context context, String type, String areaCode) {
        NavUtil.gotoHomeMainActivity(context, type, areaCode);
    }

    public static void gotoWaterDetail(Context context, String district) {
        gotoWaterDetailFromNotification(context, district, false);
    }

    public static void startWaterDetail(Context context, String district) {
        gotoWaterDetailFromNotification(context, district, false);
    }

    public static void gotoWaterDetailFromNotification(Context context, String district, boolean fromNotification) {
        if (context == null) {
            return;
        }
        // the located city's minute rain (only its card shows the rain row)
        AttentionCityEntity located = AttentionCityHelper.selectLocationedAttentionCity();
        AreaCodeManager.getInstance().setAreaCode(located == null ? null : located.getAreaCode());
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra("district", district);
        intent.putExtra("isFromNotification", fromNotification);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toLoginPage(Context context) {
        gotoLoginActivity(context);
    }

    public static void toUserInfoPage(Context context) {
        context.startActivity(new Intent(context, PersonalActivity.class));
    }

    public static void toVipPage(Context context) {
        ARouter.getInstance().build("/app/PayActivity").navigation(context);
    }

    /** The system share sheet with the given text. */
    public static void share(Activity activity, String text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** The pages a web page opens by name: from the application context, in a new task. */
    private static void startPage(Class<?> page) {
        Intent intent = new Intent(MainApp.getContext(), page);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApp.getContext().startActivity(intent);
    }

    public static void toAddCity() {
        startPage(AddCityActivity.class);
    }

    public static void toFeedback() {
        startPage(FeedBackActivity.class);
    }

    public static void toDeskWidgetsSetting() {
        startPage(AppWidget4X2SettingActivity.class);
    }

    public static void toAirQuality() {
        gotoAirQuality(MainApp.getContext(), "0", SharedPrefsUtils.getAreaCode());
    }

    /** The main page's home tab. */
    public static void toHome() {
        startPage(MainActivity.class);
        EventBus.getDefault().post(new HomeTabEvent(0));
    }

    /** The default city's 15-day detail page, on today. */
    public static void toFifteenWeather() {
        WeatherDetailHelper.getInstance().openDetail(MainApp.getContext(), null, "0", DateUtils2.getToday().getTime() + "");
    }
}
