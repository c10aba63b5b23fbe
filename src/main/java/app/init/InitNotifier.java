/*
 * Lazily created singleton that passes init outcomes to a shared list of InitCallback listeners.
 * Callers add listeners to the public callbacks list. dispatchStatus forwards intermediate status
 * and dispatchResult forwards the final result. A successful result also sends one timing event,
 * built from AppConfig2's recorded timestamps, through EventReporter.
 */
package app.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.EventReport;
import callback.InitCallback;
import x1.AppConfig2;
import app.device.DeviceInfo;
import app.report.EventReporter;

// 初始化事件消息
public class InitNotifier {

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile InitNotifier instance;

    public static InitNotifier getInstance() {
        if (instance == null) {
            // Locks the SdkCallbackHolder class monitor, the same one
            // SdkCallbackHolder.getInstance locks, so the two singletons are never created at the
            // same moment.
            synchronized (SdkCallbackHolder.class) {
                if (instance == null) {
                    instance = new InitNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Public and mutable; both dispatch methods call listeners in insertion order and skip null
     * entries.
     */
    public List<InitCallback> callbacks = new ArrayList<>();

    public void dispatchStatus(boolean success, String desc) {
        if (callbacks != null && callbacks.size() > 0) {
            for (InitCallback callback : callbacks) {
                if (callback != null) {
                    callback.onStatus(success, desc);
                }
            }
        }
    }

    /**
     * On success, each non-null callback gets onSuccess and a single timing report is sent per
     * call. On failure, only onFailed(desc) is called and nothing is reported.
     */
    public void dispatchResult(boolean result, String desc) {
        if (callbacks != null && callbacks.size() > 0) {
            // Stays false when the list holds only nulls, so no timing report is sent then; the
            // report comes right after the first listener's onSuccess.
            boolean reported = false;
            for (InitCallback callback : callbacks) {
                if (callback != null) {
                    if (result) {
                        callback.onSuccess();
                        if (!reported) {
                            reported = true;
                            reportInitTime();
                        }
                    } else {
                        callback.onFailed(desc);
                    }
                }
            }
        }
    }

    private void reportInitTime() {
        EventReport eventReport = new EventReport("custom", "XN_Init_Time");
        HashMap<String, Object> eventValues = new HashMap<>();
        // Reads the timings from the shared AppConfig2 holder at report time, so it sends whatever
        // values were recorded before this dispatch.
        eventValues.put("time_preint", AppConfig2.Holder.appConfig.preInitTime);
        eventValues.put("time_init", AppConfig2.Holder.appConfig.initTime);
        eventValues.put("time_finishcdid", AppConfig2.Holder.appConfig.cdidFinishTime);
        eventValues.put("time_finishuuid", AppConfig2.Holder.appConfig.uuidFinishTime);
        // Taken at dispatch time.
        eventValues.put("time_success", System.currentTimeMillis());
        eventReport.setExtraParams(eventValues);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(eventReport), eventReport);
    }
}
