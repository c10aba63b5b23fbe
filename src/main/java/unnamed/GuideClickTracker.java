package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Clicks on the ad guides: the web guides open a routed page with the caller's bundle, the VIP
 * guides ("去除广告" / pay) open the VIP pay page.
 */
public class GuideClickTracker {
    private static final String PAY_PATH = "/app/PayActivity";

    public static void navigate(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void openPage(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void open(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void openWebPage(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void onPayClick() {
        ARouter.getInstance().build(PAY_PATH).navigation();
    }

    public static void onGuidePayClick() {
        onPayClick();
    }

    public static void onGuideClick() {
        onPayClick();
    }

    public static void track() {
        onPayClick();
    }

    public static void trackClick() {
        onPayClick();
    }
}
