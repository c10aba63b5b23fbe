/*
 * Remembers per name, in shared storage under the key "First_Install_" plus the name, whether a
 * view has been shown. showOnce shows the view on the first call for a name and hides it on later
 * calls. hideAfterDelay hides a view after a delay through the app's delayed poster.
 */
package com.hy.jk.weather.helper;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.utils.SharedSlideViewHelper;

/**
 * description ：首次安装助手类，控制只在第一次显示
 */

public class FirstInstallHelper {
    public static final int DISPLAY_DURATION = 4*1000;
    public static boolean isShown(String objName){
        return SharedSlideViewHelper.getInstance().getBoolean("First_Install_"+objName, false);
    }

    private static void markShown(String objName){
        SharedSlideViewHelper.getInstance().putBoolean("First_Install_"+objName, true);
    }

    //只在第一次显示，之后隐藏
    public static void showOnce(View contentView,String objName){
        // The flag is written as soon as the view is shown, so the next call with exactly the same
        // name hides it.
        if(!isShown(objName)){
            contentView.setVisibility(View.VISIBLE);
            markShown(objName);

        }else{
            contentView.setVisibility(View.GONE);
        }
    }

    public static void hideAfterDelay(final View contentView, long delay) {
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                if(contentView!=null){
                    contentView.setVisibility(View.GONE);
                }
            }
        }, delay);
    }
}
