package com.norteren.appupdate.manager;

import android.content.Context;
import android.widget.Toast;

import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.bean.UpgradeRequestEntity;
import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.manager.UpgradeInitializer;
import com.common.upgrade.manager.UpgradeManager;
import com.common.upgrade.network.RetrofitClient;
import com.common.upgrade.oss.OssManager;
import com.google.gson.Gson;
import com.norteren.appupdate.callbacks.UpgradeSdkListener;
import com.norteren.appupdate.config.ConfigHelper;
import com.norteren.appupdate.constant.Constants;
import com.norteren.appupdate.helpers.VersionUpdateHelper;
import com.norteren.appupdate.utils.DownloadUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppConstants;
import app.upgrade.UpgradeApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.CacheUtils;
import unnamed.Logger;

/**
 * 升级：检查新版本，交给 VersionUpdateHelper 按配置提示或下载，下载经 OSS（与 com.common.upgrade 共用）
 */
public class UpdateManger {
    private static final String TAG = "UpdateManger";
    private static final UpdateManger INSTANCE = new UpdateManger();
    private final List<UpgradeSdkListener> mListeners = new CopyOnWriteArrayList<>();

    public static UpdateManger getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean testMode) {
        Constants.mContext = context.getApplicationContext();
        AppConstants.appContext = Constants.mContext;
        UpgradeInitializer.getInstance().init(testMode);
    }

    public void addListener(UpgradeSdkListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void checkAppUpdate(UpgradeRequestEntity requestEntity, boolean isManual) {
        ConfigHelper.getInstance().setUserManualCheck(isManual);
        ConfigHelper.getInstance().setAppCode(requestEntity.getAppId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestEntity));
        RetrofitClient.getInstance().getRetrofit().create(UpgradeApi.class).getLastVersion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    UpgradeResponseDataEntity info = response.getData();
                    if (info == null || Integer.parseInt(info.getNewVersionCode()) <= Integer.parseInt(requestEntity.getVersionCode())) {
                        Logger.d(TAG, "没有新版本");
                        if (isManual) {
                            Toast.makeText(AppConstants.appContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    ConfigHelper.getInstance().setConfig(info);
                    CacheUtils.getInstance().put(Constants.UPGRADE_RESPONSE_DATA_ENTITY_KEY, new Gson().toJson(info));
                    // 下载经 com.common.upgrade 的 OssManager，它从那边的 UpgradeManager 读版本信息
                    UpgradeManager.getInstance().setAppId(requestEntity.getAppId());
                    UpgradeManager.getInstance().setResponseData(info);
                    VersionUpdateHelper.getInstance().startUpgradeProcess(Constants.mContext);
                }, throwable -> Logger.d(TAG, "检查新版本失败 " + throwable.getMessage()));
    }

    /**
     * 取 OSS 凭证、初始化 OSS 后开始下载安装包
     */
    public void downLoadApk(String downloadType) {
        if (Constants.mContext == null) {
            return;
        }
        AppConstants.filePath = ConfigHelper.getInstance().getCurFilePath();
        AppConstants.currentDownloadPath = downloadType;
        RetrofitClient.getInstance().getRetrofit().create(UpgradeApi.class).getOssToken(ConfigHelper.getInstance().getAppCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        OssManager.getInstance(Constants.mContext).initOSS(response.getData(), isSuccess -> {
                            if (isSuccess) {
                                DownloadUtil.downLoadApk(Constants.mContext, downloadType);
                            }
                        });
                    }
                }, throwable -> Logger.d(TAG, "OSS 凭证请求失败 " + throwable.getMessage()));
    }

    public void onShowNew() {
        for (UpgradeSdkListener listener : mListeners) {
            listener.onShowNew();
        }
    }

    public void showDialog(ShowInfoEntity showInfoEntity) {
        for (UpgradeSdkListener listener : mListeners) {
            listener.onShowDialog(showInfoEntity);
        }
    }

    public void onSlientDownload() {
        for (UpgradeSdkListener listener : mListeners) {
            listener.onSlientDownload();
        }
    }

    public void onCloseButton() {
        for (UpgradeSdkListener listener : mListeners) {
            listener.onCloseButton();
        }
    }
}
