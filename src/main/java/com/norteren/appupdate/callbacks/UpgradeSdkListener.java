package com.norteren.appupdate.callbacks;

import com.common.upgrade.bean.ShowInfoEntity;

/**
 * 升级 SDK 通知应用：有新版本（首页标记），要显示的升级弹框，开始静默下载，弹框可关闭
 */
public interface UpgradeSdkListener {

    void onShowNew();

    void onShowDialog(ShowInfoEntity showInfoEntity);

    default void onSlientDownload() {
    }

    default void onCloseButton() {
    }
}
