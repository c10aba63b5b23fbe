/*
 * Process-wide singleton that holds the application context, the DeskJob timer listener, and two
 * flags read elsewhere. DeskJob skips ticks while isForegrounding is true, and ConditionMatchUtil
 * uses isStartWithWindowPermission to choose how to launch. init wires a DeskJob into
 * TimerScheduleUtils once. requestPushConfig fetches the config, stores its JSON for DeskJob to
 * parse on later ticks, and passes the minutes and circleInterval values on to the timer. City
 * info is kept as JSON under "push_city".
 */
package com.quatatec.deskpushpage.util;

import android.content.Context;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.bean.JalneNiaConfigBean;
import com.quatatec.deskpushpage.http.JalneNiaModel;
import com.quatatec.deskpushpage.response.BaseResponse;
import app.weather.model.PushCityInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.LogUtils2;
import unnamed.PreferenceHelper;

public class JalneNiaUtils {

    /**
     * The application context set by init; it is null until then.
     */
    public Context mContext;
    /**
     * Listener registered with TimerScheduleUtils by initDeskJob.
     */
    public DeskJob mDeskJob;

    /**
     * 是否初始化
     */
    public static boolean sHasInit = false;

    /**
     * 当前界面是否在前台
     */
    public volatile boolean isForegrounding = false;
    /**
     * Being volatile is what lets double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    public volatile static JalneNiaUtils mInstance;

    /**
     * Read by ConditionMatchUtil to choose between OutsideUtil.openDeskActivity and a plain
     * startActivity.
     */
    public boolean isStartWithWindowPermission = false;

    public static JalneNiaUtils getInstance() {
        if (mInstance == null) {
            synchronized (JalneNiaUtils.class) {
                if (mInstance == null) {
                    mInstance = new JalneNiaUtils();
                }
            }
        }
        return mInstance;
    }


    private void initDeskJob() {
        mDeskJob = new DeskJob();
        // This replaces any listener already set on TimerScheduleUtils; it is called only from the
        // first successful init.
        TimerScheduleUtils.getInstance().setListener(mDeskJob);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 初始化
     */
    public void init(Context application) {
        // A null context is ignored. Because sHasInit is static, only the first non-null call
        // takes effect, and later calls with another context change nothing.
        if (application != null) {
            if (!sHasInit) {
                mContext = application.getApplicationContext();
                sHasInit = true;
                initDeskJob();
            }
        }
    }


    /**
     * desk是否在前台(是否需要弹出页面)
     */
    public boolean isForegrounding() {
        LogUtils2.log("ttttttttttttttttttttttttttttttttttttttttt   get :" + isForegrounding);

        return isForegrounding;
    }

    /**
     * 有无通过后台弹窗权限启动的页面
     */
    public boolean isStartWithWindowPermission() {
        return isStartWithWindowPermission;
    }

    /**
     * 请求配置
     */
    public void requestPushConfig() {
        // The request and the handling of its result both run on the io scheduler. An error
        // reaches an empty consumer, and a non-success or null-data response does nothing. In
        // every such case, the stored config and timer settings stay as they were.
        JalneNiaModel pushModel = new JalneNiaModel();
        pushModel.requestPushConfigData()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse<JalneNiaConfigBean>>() {
                    @Override
                    public void accept(BaseResponse<JalneNiaConfigBean> pushConfigBeanBaseResponse) throws Exception {
                        if (pushConfigBeanBaseResponse.isSuccess()) {
                            JalneNiaConfigBean data = pushConfigBeanBaseResponse.getData();
                            if (data != null) {
                                // This JSON is what DeskJob parses on every tick.
                                PreferenceHelper.getInstance().put("push_config_key", new Gson().toJson(data));
                                TimerScheduleUtils.getInstance().setDelayTimer(data.minutes);
                                TimerScheduleUtils.getInstance().setPeriodMinute(data.circleInterval);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 保存城市信息
     */
    public void saveCityInfo(@NonNull PushCityInfo pushCityBean) {
        // Both overloads write to the same "push_city" key; this one serialises the bean with
        // Gson.
        PreferenceHelper.getInstance().put("push_city", new Gson().toJson(pushCityBean));
    }

    /**
     * 保存城市信息（城市的 JSON）
     */
    public void saveCityInfo(@NonNull String cityJson) {
        // The string is stored as given, with no check that it parses.
        PreferenceHelper.getInstance().put("push_city", cityJson);
    }

    /**
     * desk是否在前台(是否需要弹出页面)
     */
    public void setForegrounding(boolean foregrounding) {
        isForegrounding = foregrounding;
    }

    /**
     * 有无通过后台弹窗权限启动的页面
     */
    public void setStartWithWindowPermission(boolean withWindowPermission) {
        isStartWithWindowPermission = withWindowPermission;
    }

    /**
     * Same as setForegrounding(boolean), but it also logs the new value with the caller-supplied
     * source label.
     */
    public void setForegrounding(boolean foregrounding , String str) {
        isForegrounding = foregrounding;
        LogUtils2.log("ttttttttttttttttttttttttttttttttttttttttt   set :" + isForegrounding + "    source:" + str);
    }
}
