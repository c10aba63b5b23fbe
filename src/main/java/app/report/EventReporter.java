/*
 * Stores analytics events locally and asks one shared sender thread to upload them. addEvent
 * checks the event and hands saveEvent to the fixed pool. saveEvent writes a CacheRecord,
 * refreshes the session and, if uploads are on and a uuid exists, posts to the worker.
 * reportPending stores nothing and only posts a flush request. The reporter and its worker are
 * both created lazily as singletons.
 */
package app.report;

import android.text.TextUtils;

import com.data.plus.statistic.db.database.XNDBEventDatabase;

import app.analytics.EventReport;
import app.device.DeviceInfo;
import x1.DeviceIds;
import app.sdk.AnalyticsSdk;
import app.sdk.SdkConfig;
import app.session.SessionManager;
import app.util.FixedThreadPool;
import app.util.LogUtils;
import cache.CacheRecord;

public final class EventReporter {
    /**
     * Volatile, so the double-checked creation in getWorker shows a fully built thread to other
     * threads.
     */
    public volatile static EventSendThread worker;

    /**
     * Each guard logs the action label and returns, so nothing is posted unless uuid, base URL and
     * the upload flag are all set.
     */
    public void reportPending(String action) {
        if (TextUtils.isEmpty(DeviceIds.instance.getUuid())) {
            LogUtils.error(action + ",上报所有事件，但uuid上报数据为空！");

            return;
        }
        if (TextUtils.isEmpty(DeviceInfo.getBaseUrl())) {
            LogUtils.error(action + ",上报所有事件，但没有配置url！");
            return;
        }
        boolean uploadEnable = false;
        SdkConfig info = AnalyticsSdk.getInstance().getConfig();
        if (info != null && info.uploadEnable) {
            uploadEnable = true;
        }
        if (!uploadEnable) {
            LogUtils.error(action + ",上报所有事件 示例sdk初始化init未完成,不发送数据");
            return;
        }
        LogUtils.debug(action + ",上报所有事件，发送消息，读取本地所有事件进行上报！");
        getWorker().postEvent("1", 4, 0);

    }


    /**
     * A null event, an empty event code or an empty virtualUrl is rejected on the caller's thread;
     * storage then runs on the pool.
     */
    public void addEvent(boolean realtime, String virtualUrl, EventReport evt) {
        if (evt == null || TextUtils.isEmpty(evt.getEventCode())) {
            LogUtils.error("新增一个埋点，但埋点数据为空！");
            return;
        }
        if (TextUtils.isEmpty(virtualUrl)) {
            LogUtils.error("新增一个埋点，但virtualUrl地址为空！");
            return;
        }

        Runnable action = new Runnable() {
            @Override
            public void run() {
                saveEvent(realtime, virtualUrl, evt);

            }
        };

        if (FixedThreadPool.executor == null) {
            FixedThreadPool.init();
        }
        FixedThreadPool.executor.execute(action);
    }

    /**
     * Synchronized, so pool threads insert and post one at a time. The insert comes before the
     * upload checks, so an event is kept even when it is not sent, and a later reportPending can
     * flush it.
     */
    public synchronized void saveEvent(boolean realtime, String virtualUrl, EventReport bean) {
        if (!AnalyticsSdk.getInstance().preInitDone) {
            LogUtils.error("新增一个埋点，但没有进行预初始化preinit,不进行入库和发送上报消息，bean=" + ((bean == null) ? "==null" : bean.toJsonString()));
            return;
        }
        CacheRecord cacheRecord = new CacheRecord(
                virtualUrl, bean.getEventType(), bean.getEventCode(), bean.toJsonString());
        // A failed insert is only printed; the refresh and post below still run.
        try {
            XNDBEventDatabase.getInstance().getXNEventsDao().insert(cacheRecord);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SessionManager.getInstance().refresh();
        LogUtils.debug("新增一个埋点，插入数据库！virtualUrl=" + (virtualUrl.equals("1") ? "实时事件" : "非实时事件") + "+++bean:" + bean.toJsonString());
        boolean uploadEnable = false;
        SdkConfig info = AnalyticsSdk.getInstance().getConfig();
        if (info != null && info.uploadEnable) {
            uploadEnable = true;
        }
        if (!uploadEnable) {
            LogUtils.error("新增一个埋点，示例sdk初始化init未完成,不发送数据");
            return;
        }

        if (TextUtils.isEmpty(DeviceIds.instance.getUuid())) {
            LogUtils.error("新增一个埋点，但uuid为空！因此本次不进行上报，只插入本地数据库！");
            return;
        }

        // The flag and the event decide whether the post carries 1 or 0.
        boolean realtimeReport = DeviceInfo.isReportNeeded(realtime, bean);
        getWorker().postEvent(virtualUrl, realtimeReport ? 1 : 0, 0);


    }

    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    public volatile static EventReporter instance;


    /**
     * Locks EventSendThread.class, not the reporter, so this never waits on saveEvent's monitor.
     */
    public EventSendThread getWorker() {
        if (worker == null) {
            synchronized (EventSendThread.class) {
                if (worker == null) {
                    worker = new EventSendThread("xnPlusHandlerThread");
                }
            }
        }
        return worker;
    }
}
