/*
 * Sends the device's OAID and UUID to an update endpoint on a background thread, and schedules
 * another run of itself when the attempt fails. run builds a SessionInfo from DeviceIds,
 * serialises it to JSON with Gson, gzip-encrypts it through CryptoUtils and posts it with
 * OaidHttpClient. A success response marks OaidStatus successful, clears OaidFlags.limited and
 * releases DelayLoop. An expired response schedules one rate-limited retry, guarded by that flag.
 * A null response, any other response, or an exception marks failure and schedules a polling
 * retry; each retry runs a fresh OaidUpdateTask on CachedThreadPool.executor.
 */
package app.device;

import android.os.Handler;

import app.analytics.ApiResponse;
import app.analytics.SessionInfo;
import x1.DeviceIds;
import app.init.InitNotifier;
import app.oaid.net.OaidHttpClient;
import app.util.CachedThreadPool;
import app.util.CryptoUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.OaidStatus;

import java.lang.ref.WeakReference;

public class OaidUpdateTask implements Runnable {

    @Override
    public void run() {
        try {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.setAccountId(DeviceIds.DeviceIdsHolder.instance.oaid);
            sessionInfo.setAppKey(DeviceIds.DeviceIdsHolder.instance.getUuid());
            sessionInfo.getVersion();

            String sendData = JsonUtils.gson.toJson(sessionInfo);
            LogUtils.debug("oaid params = " + sendData);
            // Starts as an empty array, so if encryption throws, the post still goes out with an
            // empty body rather than aborting the task.
            byte[] postData = new byte[0];
            try {
                byte[] res_gzip_enc = CryptoUtils.gzipEncrypt(sendData);
                postData = res_gzip_enc;
                if (res_gzip_enc != null)
                    LogUtils.debug("oaid准备发送请求，sendData 加密:" + new String(res_gzip_enc, "utf-8"));
            } catch (Exception e) {
                LogUtils.debug("oaid准备发送请求，sendData加密异常:" + e.getMessage());
                e.printStackTrace();
            }
            String sendToUrl = "https://uuid.example/sendTo/update";
            LogUtils.debug("oaid准备发送请求，加密正式地址：" + sendToUrl);
            ApiResponse<String> res = OaidHttpClient.getInstance()
                    .postJson(sendToUrl, postData);
            // A null response records failure here and then throws, so the catch block below
            // records failure again and schedules the polling retry.
            if (res == null) {
                OaidStatus.setSuccess(false);
                throw new RuntimeException("");
            }

            // On success no retry is scheduled; the task ends after resetting the rate-limit flag
            // and releasing DelayLoop.
            if (res.isSuccess()) {
                OaidStatus.setSuccess(true);
                LogUtils.warn("-->> DemoSdk oaid 更新成功  ");
                //限流标志重置
                OaidFlags.setLimited(false);
                DelayLoop.getInstance().release();
                return;
            }

            if (res.isExpired()) {
                // Only one rate-limited retry may be pending at a time. Repeated expired responses
                // are dropped until that retry fires or a success clears the flag.
                if (OaidFlags.limited) {
                    return;
                }
                // Set before scheduling, so an expired response in another task before this retry
                // fires takes the early return above.
                OaidFlags.setLimited(true);
                DelayLoop.getInstance().schedule(new DelayLoop.Callback2() {
                    @Override
                    public void onTick() {
                        LogUtils.warn("==> oaid 限流请求...");
                        // Cleared before the new task is submitted, so that task can schedule a
                        // fresh rate-limited retry if it is again told expired.
                        OaidFlags.setLimited(false);
                        InitNotifier.getInstance().dispatchResult(false, "Error:限流请求,在30秒后重试");
                        Runnable checker = new OaidUpdateTask();
                        if (CachedThreadPool.executor == null) {
                            CachedThreadPool.ensureInitialized();
                        }
                        CachedThreadPool.executor.execute(checker);
                        // After handing the retry to the pool, drops every pending callback and
                        // message on DelayLoop's handler, if the weak reference still reaches it.
                        WeakReference<Handler> handlerRef = DelayLoop.getInstance().handlerRef;
                        if (handlerRef != null) {
                            Handler mHandler = handlerRef.get();
                            if (mHandler != null) {
                                mHandler.removeCallbacksAndMessages(null);
                            }
                        }
                    }
                }, 30);
                return;
            }
            // Any response that is neither success nor expired becomes an exception, so it shares
            // the catch block's failure handling.
            throw new RuntimeException("");
        } catch (Exception e) {
            e.printStackTrace();
            OaidStatus.setSuccess(false);
            LogUtils.debug("DemoSdk oaid 更新失败:" + e.getMessage());
            // Unlike the expired path, this retry is not guarded by OaidFlags, and it passes -1 as
            // the second argument to schedule.
            DelayLoop.getInstance().schedule(new DelayLoop.Callback2() {
                @Override
                public void onTick() {
                    LogUtils.warn("==> oaid 轮询请求...");
                    Runnable checker = new OaidUpdateTask();
                    if (CachedThreadPool.executor == null) {
                        CachedThreadPool.ensureInitialized();
                    }
                    CachedThreadPool.executor.execute(checker);
                }
            }, -1);
        }
    }
}
