/*
 * Packs old and new version codes, result, ak code, source, token and OS and OTA versions into an
 * UpdateStatisticEvent. reportUpgradeSdk then stamps "upgrade_sdk" and its name onto a and b,
 * serializes the whole object with Gson and logs it through EventLogger.logEventWithPayload. A
 * null event is skipped, and serialization errors are caught and printed.
 */
package com.hy.statistics;

import com.google.gson.Gson;

/**
 * 版本更新统计上报类
 * <p>
 * 提供 SDK 升级相关事件上报功能
 */
public class UpdateStatistics {

    private static Gson gson = new Gson();

    /**
     * 创建版本更新统计事件对象
     *
     * @return 版本更新统计事件对象
     */
    public static UpdateStatisticEvent createUpdateEvent(
            String oldVersionCode, String newVersionCode, String result, String akCode, String source,
            String token, String osVersion, String otaVersion) {
        // Parameters map in order to fields c through j.
        UpdateStatisticEvent event = new UpdateStatisticEvent();

        event.c = oldVersionCode;
        event.d = newVersionCode;
        event.e = result;
        event.f = akCode;
        event.g = source;
        event.h = token;
        event.i = osVersion;
        event.j = otaVersion;

        return event;
    }

    /**
     * 上报 SDK 版本升级事件
     *
     * @param event 版本更新事件对象
     */
    public static void reportUpgradeSdk(UpdateStatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "upgrade_sdk";
        event.b = "版本升级SDK";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
