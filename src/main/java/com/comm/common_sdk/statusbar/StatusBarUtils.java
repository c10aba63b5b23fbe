package com.comm.common_sdk.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏：深色或浅色图标，是否让内容铺到状态栏下
 */
public class StatusBarUtils extends ui.statusbar.StatusBarUtils {

    public static void setStatusBarMode(Activity activity, boolean darkIcon, boolean fullScreen) {
        if (fullScreen) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setDarkStatusBarM(darkIcon, activity);
    }
}
