package com.common.upgrade;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.common.upgrade.core.UpgradeSdk;

/**
 * 升级服务（ARouter "/upgradeServer/upgrade"）：init 记下应用的升级 appId 和渠道，并初始化升级 SDK
 */
public class UpgradeServerDelegateImp implements IProvider {

    public static AppInfo appInfo = new AppInfo();

    @Override
    public void init(Context context) {
    }

    public void init(Application application, String appId, String channelId, boolean debug) {
        appInfo = new AppInfo();
        appInfo.appId = appId;
        appInfo.channelId = channelId;
        UpgradeSdk.getInstance().init(application, debug);
    }

    public static class AppInfo {
        String appId = "";
        String channelId = "";

        public String getAppId() {
            return appId;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
