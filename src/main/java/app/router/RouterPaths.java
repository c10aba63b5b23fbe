/*
 * Route path constants for ARouter, each built by joining a leading segment with an activity name,
 * for example appPath plus "/WebActivity" gives "/app/WebActivity".
 */
package app.router;

/**
 * 路由跳转常量类
 */
public interface RouterPaths {

    /**
     * Leading segments that the full paths below are built from.
     */
    String appPath = "/app";

    String jalneNiaPath = "/jalneNia";

    String cleanPath = "/clean";

    String servicePath = "/service";

    String webActivityPath=appPath + "/WebActivity";

    String screenActivityPath=appPath + "/ScreenActivity";

    String linterfaceActivityPath=appPath + "/LinterfaceActivity";

    String popupActivityPath=appPath + "/PopupActivity";

    String launcherActivityPath=appPath + "/LauncherActivity";

    String chargeActivityPath=appPath + "/ChargeActivity";

    /**
     * Used by ARouterNavigator.navigateToPayActivity, which opens it in a new task.
     */
    String payActivityPath=appPath + "/PayActivity";

    String webpageActivityPath=appPath + "/WebpageActivity";

    String webpageInnerActivityPath=appPath + "/WebpageInnerActivity";

    String rankingListActivityPath=appPath + "/RankingListActivity";

    String waterDetailActivityPath=appPath + "/WaterDetailActivity";

    String mainActivityPath=appPath + "/MainActivity";

    String flashHotActivityPath=appPath + "/FlashHotActivity";

    String alertWarnDetailActivityPath=appPath + "/AlertWarnDetailActivity";

    /**
     * Uses jalneNiaPath, so this route is in the "jalneNia" group, not "app".
     */
    String floatPermissionGuideActivityPath=jalneNiaPath + "/FloatPermissionGuideActivity";

    String historyTodayActivityPath=appPath + "/HistoryTodayActivity";

    /**
     * These two routes fall under the /clean segment rather than /app, so they belong to a
     * different route group.
     */
    String appInstallActivityPath=cleanPath + "/AppInstallActivity";

    String chargingLockScreenActivityPath=cleanPath + "/ChargingLockScreenActivity";

}
