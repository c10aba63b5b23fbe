/*
 * Checks the server for a newer app version and decides whether to show an UpdateVersionDialog.
 * checkVersion sends the installed version code, version name and channel through VersionApi,
 * converts the response data to an AppVersionEntity and compares version codes. A forced update
 * (updateType 1) or a user-triggered check goes straight to the dialog. Otherwise, a close
 * recorded by UpdateVersionDialog within the last seven days suppresses it. The static dialog
 * fields are shared across calls, and user-triggered checks also get toasts for errors and for no
 * update.
 */
package com.hy.jk.weather.updateVersion;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_sdk.base.http.ServiceCreator;
import com.comm.common_sdk.base.response.BaseResponse2;
import com.comm.xn.libary.utils.AppExitUtils;
import com.comm.xn.libary.utils.JsonUtil;
import com.comm.xn.libary.utils.SpUtils;
import com.comm.xn.libary.utils.TimeZoneUtil;
import com.service.upgrade.bean.AppVersionEntity;

import java.util.ArrayList;

import log.Logger;
import network.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;

public class VersionUpdateUtil {
    private static final String TAG = "VersionUpdateUtil";
    /**
     * Created once when the class loads and reused by every check.
     */
    public static final VersionApi versionApi = ServiceCreator.create(VersionApi.class);
    /**
     * Replaced on every checkVersion and showUpdateDialog call, so it always refers to the dialog
     * from the latest call.
     */
    public static UpdateVersionDialog updateDialog;
    /**
     * Created lazily once and then kept; later calls reuse the instance built with the first
     * context.
     */
    private static NotifyDialog notifyDialog;

    private VersionUpdateUtil() {
    }

    /**
     * 远程 检查apk更新
     */
    public static void checkVersion(final FragmentActivity activity, final boolean isClickUpdate) {
        if (notifyDialog == null) {
            notifyDialog = new NotifyDialog(activity);
        }
        updateDialog  = new UpdateVersionDialog(activity);
        try {
            // Request arguments are the fixed value 3, the channel, the version code as a string
            // and the version name. Anything thrown while building or enqueueing the call is
            // caught below and only printed, so the check then does nothing visible.
            Call call = versionApi.getVersionInfo("3", com.comm.common_sdk.utils.ChannelUtil.getChannel(), AppVersionUtils.getVersionCode(activity) + "", AppVersionUtils.getVersionName(activity));
            enqueueCall(call, new ResponseCallback<BaseResponse2>() {

                @Override
                public void onError(String errorMsg) {
                    Logger.warn(TAG, "checkVersionInfo error:" + errorMsg);
                }

                @Override
                public void onSuccess(BaseResponse2 response) {

                    Logger.info(TAG, "checkVersionInfo:" + com.comm.xn.libary.utils.JsonUtil.toJson(response));
                    if (response != null) {
                        try {
                            Object object = response.getData();
                            // No data means there is no update info; the server message is logged
                            // and, for a user check, shown as a toast.
                            if (object == null) {
                                Logger.warn(TAG, response.getMsg());
                                if (isClickUpdate) {
                                    AppExitUtils.showToast(response.getMsg());
                                }
                            } else {
                                // The data object is serialized back to JSON and parsed as
                                // AppVersionEntity, turning whatever generic shape getData
                                // returned into the typed bean.
                                String result = com.comm.xn.libary.utils.JsonUtil.toJson(object);
                                Logger.info(TAG,"version:"+result);
                                AppVersionEntity updateAppEntity = com.comm.xn.libary.utils.JsonUtil.fromJson(result, AppVersionEntity.class);
                                if (updateAppEntity != null) {
                                    // Only a strictly higher code counts: remote 120 against local
                                    // 120 reports no new version.
                                    if (updateAppEntity.getVersionCode() > AppVersionUtils.getVersionCode(activity)) {
                                        Logger.warn(TAG, "发现高版本apk");
                                        if (1 == updateAppEntity.getUpdateType() || isClickUpdate) {
                                            updateDialog.showVersion(updateAppEntity);
                                        } else {
                                            String currentDate=TimeZoneUtil.getCurrentDate();
                                            String lastCloseDate = SpUtils.getInstance().getString("update_app_last_close_date", "");
                                            Logger.info(TAG, "currentDate:"+currentDate+",lastCloseDate:"+lastCloseDate);
                                            // An empty stored date means the dialog was never
                                            // closed, so it shows; a stored date that TimeZoneUtil
                                            // judges to be within seven days hides it.
                                            if (!TextUtils.isEmpty(lastCloseDate)&& TimeZoneUtil.isWithinSevenDays(lastCloseDate)){
                                                Logger.info(TAG,"7天内手动关闭过版本更新弹框，不显示");
                                            }else {
                                                Logger.info(TAG,"7天内没有手动关闭过版本更新，显示新版本弹框");
                                                updateDialog.showVersion(updateAppEntity);
                                            }
                                        }

                                    } else {
                                        Logger.warn(TAG, "暂无高版本apk更新");
                                        if (isClickUpdate) {
                                            AppExitUtils.showToast("暂无新版本");
                                        }
                                    }

                                } else {
                                    Logger.warn(TAG, "暂无高版本apk更新");
                                    if (isClickUpdate) {
                                        AppExitUtils.showToast("暂无新版本");
                                    }
                                }

                            }

                        } catch (Exception e) {
                            // Any parse or display failure ends here, and a user check shows the
                            // raw exception message.
                            Logger.warn(TAG, "updateApk error:" + e.getMessage());
                            if (isClickUpdate) {
                                AppExitUtils.showToast(e.getMessage());
                            }
                            e.printStackTrace();
                        }
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        // A null context or an empty name returns false without querying the system.
        if (context == null || TextUtils.isEmpty(serviceName)) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (myManager == null) return false;
        // At most 1000 running services are examined.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                .getRunningServices(1000);
        if (runningService == null) return false;
        for (int i = 0; i < runningService.size(); i++) {
            ActivityManager.RunningServiceInfo item = runningService.get(i);
            if (item == null || item.service == null) continue;
            String item_name = runningService.get(i).service.getClassName();
            Log.i("服务运行1：", item_name + "");
            // The full class name must match exactly, so a short name never matches.
            if (!TextUtils.isEmpty(item_name) && item_name.equals(serviceName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Makes the same decision as checkVersion, except that the suppression window comes from the
     * entity's intervalDays and forceCheck plays the role of a user check. The context is cast to
     * FragmentActivity, so any other Context throws ClassCastException.
     */
    private static void showUpdateDialog(Context context, AppVersionEntity updateAppEntity, boolean forceCheck) {

        if (updateAppEntity == null) {
            return;
        }

        if (updateAppEntity.getUpdateType() != 1 && !forceCheck) {
            int days = updateAppEntity.getIntervalDays();
            String lastCloseDate = SpUtils.getInstance().getString("update_app_last_close_date", "");
            // A stored close date inside the interval hides the dialog; an empty stored date never
            // does.
            if (!TextUtils.isEmpty(lastCloseDate)&& TimeZoneUtil.isWithinDays(lastCloseDate,days)){
                Logger.info(TAG,"7天内手动关闭过版本更新弹框，不显示");
            }else {
                Logger.info(TAG,"7天内没有手动关闭过版本更新，显示新版本弹框");
                if (notifyDialog == null) {
                    notifyDialog = new NotifyDialog(context);
                }
                updateDialog = new UpdateVersionDialog((FragmentActivity) context);
                updateDialog.showVersion(updateAppEntity);
            }

        } else {
            if (notifyDialog == null) {
                notifyDialog = new NotifyDialog(context);
            }
            updateDialog = new UpdateVersionDialog((FragmentActivity) context);
            updateDialog.showVersion(updateAppEntity);
        }
    }

    /**
     * 提交异步请求任务
     *
     * @param call     要提交的任务
     * @param callback 回调接口
     */
    public static void enqueueCall(Call call, Callback callback) {
        // A null call or callback is only logged, so the callback never fires and the caller
        // receives neither success nor error.
        if (call == null || callback == null) {
            Logger.warn(TAG, "---call or callback is null----");
        } else {
            call.enqueue(callback);
        }
    }

}
