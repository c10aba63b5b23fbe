package app.device;

import config.AppConfig;

/**
 * DeviceIdProvider 提供外部获取 AndroidId 的接口
 */
public final class DeviceIdProvider {

    /**
     * 获取 AndroidId
     */
    public static String getUuid() {
        // The value is read as held in AppConfig. Nothing is computed here.
        return AppConfig.Holder.instance.androidId;
    }
}
