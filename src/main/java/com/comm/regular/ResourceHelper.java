package com.comm.regular;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * 弹框库取应用的信息和资源：应用名、版本、公司、渠道、主题色、提示文字色
 */
public class ResourceHelper {
    private static final ResourceHelper INSTANCE = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return (Application) MainApp.getContext().getApplicationContext();
    }

    public String getString(int resId) {
        return getApplication().getString(resId);
    }

    public String getAppName() {
        return getApplication().getApplicationInfo().loadLabel(getApplication().getPackageManager()).toString();
    }

    public String getVersionName() {
        try {
            return getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getCompanyName() {
        return getString(R.string.regular_company_name);
    }

    public String getChannel() {
        return MainApp.getChannelName();
    }

    public int getThemeColor() {
        return ContextCompat.getColor(getApplication(), R.color.regular_theme_color);
    }

    public int getTipsTextColor() {
        return ContextCompat.getColor(getApplication(), R.color.regular_tips_text_color);
    }
}
