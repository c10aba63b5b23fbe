/*
 * Finishes SDK start-up once a uuid is known. requestUuid resets the delay queue, loads the uuid,
 * caches a non-empty one in MMKV and then calls startSession. startSession records the start time,
 * sets the ready flags, notifies listeners of success, starts the session and flushes pending
 * events.
 */
package app.device;

import android.text.TextUtils;

import app.init.InitNotifier;
import app.report.EventReporter;
import app.sdk.AnalyticsSdk;
import app.util.LogUtils;
import config.AppConfig;
import config.DeviceConfig;
import session.SessionManager;

/**
 * AppStarter 初始化SDK
 */
public final class AppStarter {
    public static boolean initialized;

    public static void requestUuid() {
        DelayLoop.getInstance().initDelays();
        LogUtils.warn("--->直接网络请求uuid ");

        String uuid = DeviceConfig.Holder.instance.loadUuid();

        if (TextUtils.isEmpty(uuid)) {
            LogUtils.warn("保存uuid uuid为空");
        } else {
            LogUtils.warn("保存uuid 到mmkv缓存");

            DeviceConfig.Holder.instance.uuid = uuid;
            DeviceInfo.getMmkv().encode("xn_key_sp_uuid", uuid);
        }

        // Runs even for an empty uuid, so the config field always matches the latest lookup and
        // the session still starts.
        DeviceConfig.Holder.instance.uuid = uuid;
        startSession("服务器返回uuid");
    }

    public static void startSession(String reason) {
        AppConfig.Holder.instance.initTime = System.currentTimeMillis();
        AnalyticsSdk.getInstance().getConfig().uuidReceived = true;

        InitNotifier.getInstance().dispatchResult(true, null);

        AnalyticsSdk.getInstance().getConfig().initialized = true;
        SessionManager.getInstance().start();

        EventReporter.getInstance().reportPending(reason);
    }
}
