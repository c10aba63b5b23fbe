/*
 * Timer listener that decides on each tick whether to show one desk push scene. A tick is skipped
 * while the desk is in the foreground. It then parses the config JSON stored under
 * "push_config_key", checks the minutes since the last show against sceneInterval, and checks
 * today's count against max. Last, it walks configList in order and shows the first scene that
 * passes every test: enabled, within its validity window, inside an unused trigger period right
 * now, backed by a presenter, and accepted by that presenter's isCanShow. The show time, daily
 * date, daily count and per-scene counts live in PreferenceHelper; this class only reads them.
 */
package com.quatatec.deskpushpage.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.bean.JalneNiaConfigBean;
import com.quatatec.deskpushpage.bean.JalneNiaItemBean;
import com.quatatec.deskpushpage.presenter.BaseJalneNiaPresenter;
import com.quatatec.deskpushpage.presenter.JalneNiaPresenterFactory;
import com.quatatec.deskpushuikit.bean.PushCountBean;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.LogUtils2;
import unnamed.PreferenceHelper;

public class DeskJob implements TimerScheduleListener {
    public static final String TAG = "DeskJob";


    /**
     * Tick counter: reset by onTimerInit and incremented on every tick, even skipped ones; it is
     * only logged.
     */
    public int mTimerCount;


    @Override
    public void onTimerInit() {
        mTimerCount = 0;
    }

    /**
     * configList must be non-null, which onTimerScheduleListener checks before calling. The break
     * means at most one scene is shown per tick; a presenter that refuses lets the loop go on to
     * the next item.
     */
    private void checkCaseShow(JalneNiaConfigBean configBean) {
        LogUtils2.log(TAG, "************************检测场景Start**********************************");
        BaseJalneNiaPresenter basePresenter;
        List<JalneNiaItemBean> configList = configBean.configList;
        for (JalneNiaItemBean itemBean : configList) {
            LogUtils2.log(TAG, "------当前场景：" + itemBean.sceneName + "   标识：" + itemBean.sceneNumber + "   ------");
            if (!itemBean.status) {
                LogUtils2.log(TAG, "场景无效 status: false");
                continue;
            }
            boolean timeShow = checkItemTimeShow(itemBean);
            if (!timeShow) {
                LogUtils2.log(TAG, "场景不在有效期 start:" + itemBean.effectiveStartTime + "    end:" + itemBean.effectiveEndTime);
                continue;
            }
            // The trigger period that matched now, or an empty string when none is open or every
            // open one was already used today.
            String time = checkItemTriggerTime(itemBean);
            if (TextUtils.isEmpty(time)) {
                LogUtils2.log(TAG, "场景不在间隔时间   " + itemBean.triggerTime);
                continue;
            }

            LogUtils2.log(TAG, "监测完成   " + itemBean.sceneName + "    id:" + itemBean.sceneNumber);
            basePresenter = JalneNiaPresenterFactory.createPresenter(itemBean.sceneNumber);
            if (basePresenter == null) {
                LogUtils2.log(TAG, "没有找到presenter   " + itemBean.sceneName + "    id:" + itemBean.sceneNumber);
                continue;
            }

            basePresenter.setDetailsBean(itemBean);
            if (basePresenter.isCanShow()) {
                LogUtils2.log(TAG, "场景匹配成功，进行下一步   场景名称：" + itemBean.sceneName);
                // The matched period string from triggerTime is passed on so the shown scene is
                // tied to that period.
                basePresenter.showView(time);
                break;
            }
        }
        LogUtils2.log(TAG, "************************检测场景End**********************************");

    }

    /**
     * A stored value of 0 or a missing timestamp means nothing has been shown yet, so the check
     * passes. Integer division floors the minutes: 119999 ms elapsed counts as 1 minute and fails
     * a sceneInterval of 2 until 120000 ms.
     */
    private boolean checkTimeShow(JalneNiaConfigBean configBean) {
        long lastShowTime = PreferenceHelper.getInstance().get("PUSH_PERIOD_TIME_LONG", 0L);
        //先判断时间间隔,推送场景的间隔不够时长也不展示
        if (lastShowTime > 0) {
            long time = System.currentTimeMillis() - lastShowTime;
            return (time / 60000) >= configBean.sceneInterval;
        }
        return true;
    }


    /**
     * triggerTime is a comma-separated list of "start-end" pairs, each end parsed by
     * DateUtils2.parseMillis. Pairs that do not split into exactly two parts are skipped. The
     * first pair that contains now and has no use counted today is returned as written.
     */
    private String checkItemTriggerTime(JalneNiaItemBean itemBean) {
        if (TextUtils.isEmpty(itemBean.triggerTime)) {
            return "";
        }
        String triggerTime = itemBean.triggerTime;
        String[] times = triggerTime.split(",");
        if (times.length > 0) {
            for (int i = 0; i < times.length; i++) {
                String[] time = times[i].split("-");
                if (time.length == 2) {
                    long start = DateUtils2.parseMillis(time[0]);
                    long end = DateUtils2.parseMillis(time[1]);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The bounds are strict, so a time exactly equal to start or end does not
                    // match.
                    if (currentTimeMillis > start && currentTimeMillis < end) {
                        boolean itemCountIsShow = checkItemCountIsShow(itemBean.sceneNumber, times[i]);
                        if (!itemCountIsShow) {
                            return times[i];
                        } else {
                            LogUtils2.log(TAG, "场景已经展示过了   ");
                        }
                    }
                }
            }
        }

        return "";
    }

    /**
     * Returns true only when the JSON stored under sceneId is dated today and its first item with
     * the same periodTime has count > 0. Data from an earlier day counts as not shown. Malformed
     * JSON makes Gson throw, and that is not caught here.
     */
    private boolean checkItemCountIsShow(String sceneId, String dayTime) {
        boolean isSave = false;
        String string = PreferenceHelper.getInstance().get(sceneId, "");
        if (!TextUtils.isEmpty(string)) {
            PushCountBean bean = new Gson().fromJson(string, PushCountBean.class);
            if (bean != null && bean.itemList != null) {
                boolean sameDay = DateUtils2.isToday(bean.date);
                if (sameDay) {
                    for (PushCountBean.PushCountItemBean countItem : bean.itemList) {
                        if (dayTime.equals(countItem.periodTime)) {
                            if (countItem.count > 0) {
                                isSave = true;
                            }
                            return isSave;
                        }
                    }
                }
            }
        }
        return isSave;
    }

    private boolean checkItemTimeShow(JalneNiaItemBean itemBean) {
        // When both dates are empty, the item is always in date. Otherwise now must lie within
        // start and end, both bounds included.
        if (!TextUtils.isEmpty(itemBean.effectiveStartTime) || !TextUtils.isEmpty(itemBean.effectiveEndTime)) {
            long start = DateUtils2.toMillis(itemBean.effectiveStartTime);
            long end = DateUtils2.toMillis(itemBean.effectiveEndTime);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < start || currentTimeMillis > end) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onTimerScheduleListener() {
        LogUtils2.log(TAG, "onTimerScheduleListener" + mTimerCount);
        mTimerCount++;
        // Nothing is shown while the desk reports itself in the foreground; the tick is still
        // counted above.
        if (JalneNiaUtils.getInstance().isForegrounding()) {
            return;
        }
        String config = PreferenceHelper.getInstance().get("push_config_key", "");
        if (TextUtils.isEmpty(config)) {
            return;
        }
        JalneNiaConfigBean configBean = new Gson().fromJson(config, JalneNiaConfigBean.class);
        if (configBean == null || configBean.configList == null) {
            return;
        }
        //先判断时间间隔,推送场景的间隔不够时长也不展示
        boolean timeShow = checkTimeShow(configBean);
        if (!timeShow) {
            LogUtils2.log(TAG, "未到延时时间和间隔时间  " + "延时时间，单位分钟: " + configBean.minutes + "   场景出现间隔，单位分钟 :" + configBean.sceneInterval);
            return;
        }
        // If the stored daily date is not today, the stored count is treated as stale and only max
        // > 0 is required. For today, max "3" with count 2 goes on, and count 3 stops. A
        // non-numeric max makes Integer.parseInt throw NumberFormatException.
        boolean sameDay = DateUtils2.isToday(PreferenceHelper.getInstance().get("push_daily_time", ""));
        if (sameDay) {
            int mDailyCount = PreferenceHelper.getInstance().get("push_daily_count", 0);

            if (!TextUtils.isEmpty(configBean.max) && Integer.parseInt(configBean.max) > mDailyCount) {
                LogUtils2.log(TAG, "当天显示的次数  当前的次数 ：" + mDailyCount);
                checkCaseShow(configBean);
            } else {
                LogUtils2.log(TAG, "达到当天配置最大次数  最大次数:" + configBean.max + "  当前的次数 ：" + mDailyCount);
            }

        } else {
            if (!TextUtils.isEmpty(configBean.max) && Integer.parseInt(configBean.max) > 0) {
                checkCaseShow(configBean);
            }
        }
    }


}
