/*
 * Static helpers that wrap ARouter: each builds a postcard for a route path, optionally attaches a
 * Bundle and intent flags, and then navigates. The methods that take no Context either let ARouter
 * pick one or use the context held by SdkInitializer, so SdkInitializer must be ready before they
 * are called. Those calls add FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
 * started from a context that is not an Activity.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.init2.SdkInitializer;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * AROUTER导航跳转
 */

public class ARouterNavigator {

    private ARouterNavigator() {
        // Only static members exist, so any construction, including by reflection, is refused with
        // an exception.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 跳转到指定路径
     */
    public static void navigate(Context context, String url) {
        ARouter.getInstance().build(url).navigation(context);
    }

    public static void navigateWithExtras(Context context, String url, Bundle bundle){
        // Logs the target path at error level before navigating.
        Log.e("dongSelf","点击自运营广告1  path="+url);
        ARouter.getInstance().build(url).with(bundle).navigation(context);
    }

    /**
     * 跳转普通页面
     */
    public static void navigateToPath(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * 开启新任务栈
     */
    public static void navigateNewTask(Context context, String url) {
        // NEW_TASK allows a non-Activity context, BROUGHT_TO_FRONT reuses an existing instance of
        // the activity, and NO_USER_ACTION keeps the paused activity from receiving
        // onUserLeaveHint.
        ARouter.getInstance().build(url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                .addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                .navigation(context);
    }

    /**
     * 开启新任务栈 ApplicationContext
     */
    public static void navigateNewTaskFromAppContext(String url, Bundle mBundle) {
        ARouter.getInstance().build(url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(mBundle)
                .navigation(SdkInitializer.getInstance().getContext());
    }

    /**
     * 跳转支付页面
     */
    public static void navigateToPayActivity() {
        ARouter.getInstance().build(RouterPaths.payActivityPath)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(SdkInitializer.getInstance().getContext());
    }


    /**
     * 跳转页面并等待返回结果
     */
    public static void navigateForResult(Activity activity, String url, Bundle bundle, int requestCode) {
        Log.e("dongSelf","点击自运营广告  path="+url);
        // The result comes back to the given activity's onActivityResult under requestCode, which
        // is why an Activity is required here rather than a plain Context.
        ARouter.getInstance().build(url)
                .with(bundle)
                .navigation(activity,requestCode);
    }

    /**
     * 开启新任务栈
     */
    public static void navigateNewTaskWithBundle(Context context, String url, Bundle bundle) {
        Log.e("dongSelf","点击自运营广告  path="+url);
        ARouter.getInstance().build(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with(bundle)
                .navigation(context);
    }

}
