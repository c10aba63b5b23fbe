/*
 * Wraps the Alibc trade SDK as one shared instance that handles SDK init, login and logout,
 * reporting and querying an interactive task, and opening trade pages. A task report returns a
 * status. ACCEPTED opens the returned action URL through openUrl, and UNACCEPTED passes control to
 * the caller's listener. The task id from the latest report is kept in mTaskId, which
 * queryInteractiveTask sends and then clears, so a query carries an id only after a report
 * response has arrived. All SDK results arrive through callbacks; failures are logged, and openUrl
 * also shows a toast for code -1.
 */
package com.quatatec.adengine.alibctrade;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcExtendTrade;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcRequestCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.ToastUtils;

public class AlibcManager {
    /**
     * Set from "taskId" of the first element of each non-empty report response, whatever its
     * status, and reset to "" by each non-empty query response.
     */
    public String mTaskId;
    public static volatile AlibcManager mInstance;

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static AlibcManager getInstance() {
        if (mInstance == null) {
            synchronized (AlibcManager.class) {
                if (mInstance == null) {
                    mInstance = new AlibcManager();
                }
            }
        }
        return mInstance;
    }

    //初始化
    public void initAlibc(Application application) {
        // asyncInit returns at once and the outcome is only logged, so nothing here records
        // whether init finished before the other methods are called.
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                //初始化成功
                Logger.print("AlibcManager", "AlibcTradeSDK onSuccess==");
            }

            @Override
            public void onFailure(int code, String msg) {
                //初始化失败
                Logger.print("AlibcManager", "AlibcTradeSDK onFailure()->" + "code:" + code + ",msg:" + msg);
            }
        });
    }

    //登录
    public void alibcLogin(Activity activity) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // A successful login goes straight into a task report with an empty task id. Its listener
        // opens a fixed fallback link when the report says no ad was accepted.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                Logger.print("AlibcManager", "AlibcTradeSDK login onSuccess");
                getInteractiveTask(activity, "", new OnAdAcceptedListener() {
                    @Override
                    public void onUnAccepted() {
                        Logger.print("AlibcManager", "AlibcTradeSDK  没有广告投放");
                        openUrl(activity, "https://s.click.taobao.com/NaxIFvu");
                    }
                });

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.print("AlibcManager", "AlibcTradeSDK login onFailure==" + " " + msg + "code= " + code);
            }
        });
    }

    public void alibcLogout() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();

        // The logout result is only logged; callers get no callback either way.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                Logger.print("AlibcManager", "AlibcTradeSDK logout onSuccess");

            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.print("AlibcManager", "AlibcTradeSDK logout onFailure==" + msg);
            }
        });

    }

    //广告是否接受
    public interface OnAdAcceptedListener {
        /**
         * Called only when a report response has status UNACCEPTED. Other statuses, empty lists
         * and request failures never call it.
         */
        void onUnAccepted();
    }

    /**
     * 上报互动任务，已领取时打开返回的链接
     * pid: 接入方pid
     * task_id: 上报任务id
     * extend_props: 暂时为空
     */
    public void getInteractiveTask(Activity activity, String task_id, OnAdAcceptedListener onAdAcceptedListener) {
        // Without a session this starts login and returns at once. After a successful login the
        // report is sent with the caller's task id and listener.
        if (!AlibcLogin.getInstance().isLogin()) {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int i, String s, String s1) {
                    getInteractiveTask(activity, task_id, onAdAcceptedListener);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger.print("AlibcManager", "AlibcTradeSDK login onFailure==" + " " + msg + "code= " + code);
                }
            });
            return;
        }
        Map<String, Serializable> params = new HashMap<>();
        params.put("pid", "YOUR_TAOBAO_PID");
        params.put("task_id", task_id);
        params.put("extend_props", new HashMap<>());

        AlibcExtendTrade.getInteractiveTask(params, new AlibcRequestCallback() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                // Only the first element is read; a null or empty list ends the flow silently with
                // no listener call.
                if (list != null && !list.isEmpty()) {
                    String url = list.get(0).getString("action");
                    String status = list.get(0).getString("status");
                    // Overwritten before the status check, so even a status that is neither
                    // ACCEPTED nor UNACCEPTED changes the id that a later query sends.
                    mTaskId = list.get(0).getString("taskId");
                    Logger.print("AlibcManager", "AlibcTradeSDK url " + list.get(0).toString());
                    // The constant is compared first, so a missing status takes neither branch and
                    // nothing happens.
                    if ("ACCEPTED".equals(status)) {
                        //广告已领取
                        openUrl(activity, url);
                    } else if ("UNACCEPTED".equals(status)) {
                        //没有投放广告
                        if (onAdAcceptedListener != null) {
                            onAdAcceptedListener.onUnAccepted();
                        }
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // Request failures are only logged; the listener is not told.
                AlibcLogger.e("AlibcTradeSDK", "code=" + code + ", msg=" + msg);
            }
        });
    }

    public void openUrl(Activity activity, String url) {

        Logger.print("AlibcManager", "AlibcTradeSDK url " + url);
        // Auto open type with the "taobao" client and an empty back URL. If the native client
        // cannot open the page, the fail mode falls back to an H5 page.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("YOUR_TAOBAO_PID");
        HashMap<String, String> trackParams = new HashMap<>();
        // Each call passes new WebViewClient and WebChromeClient instances, an empty track map and
        // taoke params that carry only the pid.
        AlibcTrade.openByUrl(activity, "",
                url,
                null, new WebViewClient(), new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Logger.print("AlibcManager", " AlibcTradeSDK onTradeSuccess " + "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.print("AlibcManager", "AlibcTradeSDK onFailure " + msg);
                        Logger.print("AlibcManager", "code=" + code + ", msg=" + msg);
                        // Only code -1 shows the SDK's message as a short toast; every other
                        // failure code is just logged.
                        if (code == -1) {
                            ToastUtils.show(Toast.makeText(activity, msg, Toast.LENGTH_SHORT));
                        }
                    }
                });

    }

    /**
     * 查询任务是否完成
     * pid: 接入方pid
     * task_id:上报任务的返回参数里面的task_id
     * extend_props：暂时为空
     */
    public boolean queryInteractiveTask(Activity activity, OnCompleteListener onCompleteListener) {
        // When logged out, this starts alibcLogin. That path reports a new task with an empty id
        // instead of running this query, and the listener is never called.
        if (!AlibcLogin.getInstance().isLogin()) {
            alibcLogin(activity);
            return false;
        }
        Map<String, Serializable> params = new HashMap<>();
        params.put("pid", "YOUR_TAOBAO_PID");
        // This is the id stored by the most recent report response. It is null if no report has
        // set it, and "" after a previous query cleared it.
        params.put("task_id", mTaskId);
        params.put("extend_props", new HashMap<>());
        AlibcExtendTrade.getInteractiveTask(params, new AlibcRequestCallback() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    Logger.print("AlibcManager", "AlibcTradeSDK " + list.get(0).toString());
                    String status = list.get(0).getString("status");
                    list.get(0).getString("taskId");
                    // Cleared on every non-empty response, so a repeated query sends "" unless a
                    // new report has stored an id in the meantime.
                    mTaskId = "";
                    if (onCompleteListener != null) {
                        // Only the exact status COMPLETE counts as success. Any other status,
                        // including null, goes to onFailure.
                        if ("COMPLETE".equals(status)) {
                            onCompleteListener.onSuccess();
                        } else {
                            onCompleteListener.onFailure();
                        }
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
                AlibcLogger.e("AlibcManager", "AlibcTradeSDK code=" + code + ", msg=" + msg);
            }
        });
        // Returns false on both paths; the result reaches the caller only through the listener.
        return false;
    }

    /**
     * onSuccess means the queried status was COMPLETE, and onFailure means any other status in a
     * non-empty response. Neither is called on request failure, on an empty list or when login is
     * needed.
     */
    public interface OnCompleteListener {

        void onSuccess();

        void onFailure();
    }
}
