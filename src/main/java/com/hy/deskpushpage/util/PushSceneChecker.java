/*
 * Runs on each ScheduleManager timer tick to decide whether to open one push scene. A tick passes
 * a series of gates in order: no scene is showing, a cached config exists, enough minutes have
 * passed since the stored period time, and the daily count is under the limit. checkScenes then
 * hands the first scene that passes its own checks and its presenter's canShow to that presenter.
 * Persisted state is only read here, through AppSingleton.
 */
package com.hy.deskpushpage.util;

import android.text.TextUtils;

import com.comm.xn.libary.utils.TimeZoneUtil;
import com.google.gson.Gson;

import app.jalnenia.job.BaseJalneNiaPresenter;
import app.jalnenia.job.DeskJobFactory;
import app.weather.model.SceneListResponse;
import app2.AppSingleton;
import config.ConfigBean;
import config.JalneNiaInfo;
import logging.Logger;

public class PushSceneChecker implements TimerScheduleListener {
    public static final String TAG = "c";
    private int callCount;//打印次数

    public PushSceneChecker() {

    }


    @Override
    public void onTimerTick() {
        //处理定时器响应
        Logger.logTag(TAG, "onTimerScheduleListener" + callCount++);
        //如果正在显示视图，不进行场景检测
        if (PushManager.getInstance().isSceneShowing()) {
            return;
        }
        //有缓存的配置文件
        String configStr = AppSingleton.getInstance().getString("push_config_key", "");
        if (TextUtils.isEmpty(configStr)) {
            return;
        }
        ConfigBean configBean = new Gson().fromJson(configStr, ConfigBean.class);
        if (configBean == null || configBean.configs == null) {
            return;//数据异常
        }
        //延时时间，单位分钟
        //场景出现间隔，单位分钟


        boolean isDelayExtractTime = isDelayElapsed(configBean);

        // isDelayElapsed compares against configBean.type minutes, so the tick ends here until
        // that much time has passed since PUSH_PERIOD_TIME_LONG.
        if (!isDelayExtractTime) {
            Logger.logTag(TAG, "未到延时时间和间隔时间" + "  延时时间，单位分钟: " + configBean.version + "   场景出现间隔，单位分钟 :" + configBean.type);
            return;
        }
        //判断记录的日期是否为当天
        boolean isCurrentDay = TimeZoneUtil.isToday(AppSingleton.getInstance().getString("push_daily_time", ""));
        // push_daily_count only counts when push_daily_time is dated today. On a new day the
        // stored count is ignored and only a positive daily maximum is required.
        if (isCurrentDay) {

            //当前天数的最大展示次数：最大次数>当前记录次数 才显示
            int currentHaveCount = AppSingleton.getInstance().getInt("push_daily_count", 0);
            // configBean.name holds the daily maximum as text. For example, a name of 3 with a
            // count of 2 runs the check, but a count of 3 does not. A non-numeric name makes
            // parseInt throw NumberFormatException out of the tick.
            if (!TextUtils.isEmpty(configBean.name) && Integer.parseInt(configBean.name) > currentHaveCount) {
                Logger.logTag(TAG, "当天显示的次数 " + " 当前的次数 ：" + currentHaveCount);
                checkScenes(configBean);
            } else {

                Logger.logTag(TAG, "达到当天配置最大次数 " + " 最大次数:" + configBean.name + "  当前的次数 ：" + currentHaveCount);
            }


        } else {

            if (!TextUtils.isEmpty(configBean.name) && Integer.parseInt(configBean.name) > 0) {

                checkScenes(configBean);
            }

        }


    }

    @Override
    public void resetCallCount() {
        this.callCount = 0;
    }


    /**
     * 检测场景
     * 1、是否有效
     * 2、是否到有效期
     * 3、是否到展示时间
     * 4、当前时间是否已经展示过
     */
    private void checkScenes(ConfigBean configBean) {
        Logger.logTag(TAG, "************************检测场景Start**********************************");
        // Scenes are tried in config order, and the loop breaks after the first one opens. At most
        // one scene opens per tick, and earlier entries take priority.
        for (JalneNiaInfo sceneConfigBean : configBean.configs) {
            Logger.logTag(TAG, "------当前场景：" + sceneConfigBean.sceneName + "   标识：" + sceneConfigBean.sceneId + "   ------");
            if (!sceneConfigBean.enabled) {
                Logger.logTag(TAG, "场景无效 status: false");
                continue;
            }

            if (!isInValidPeriod(sceneConfigBean)) {
                Logger.logTag(TAG, "场景不在有效期 start:" + sceneConfigBean.startTime + "    end:" + sceneConfigBean.endTime);
                continue;
            }
            String interval = findAvailableInterval(sceneConfigBean);
            if (TextUtils.isEmpty(interval)) {
                Logger.logTag(TAG, "场景不在间隔时间" + "   " + sceneConfigBean.showTimes);
                continue;
            }

            Logger.logTag(TAG, "监测完成" + "   " + sceneConfigBean.sceneName + "    id:" + sceneConfigBean.sceneId);
            // A null presenter from DeskJobFactory means the scene is logged and skipped.
            BaseJalneNiaPresenter presenter = DeskJobFactory.create(sceneConfigBean.sceneId);
            if (null != presenter) {
                presenter.setPushInfo(sceneConfigBean);
                // If a presenter exists but canShow returns false, the loop moves on to the next
                // scene instead of stopping.
                if (presenter.canShow()) {
                    Logger.logTag(TAG, "场景匹配成功，进行下一步" + "   场景名称：" + sceneConfigBean.sceneName);
                    presenter.openJalneNia(interval);
                    break;

                }
            } else {
                Logger.logTag(TAG, "没有找到presenter" + "   " + sceneConfigBean.sceneName + "    id:" + sceneConfigBean.sceneId);
            }

        }
        Logger.logTag(TAG, "************************检测场景End**********************************");
    }

    /**
     * 判断指定时间是否已展示过了
     */
    private boolean isScenePlayedToday(String id, String spec) {
        // The play record is stored as SceneListResponse JSON under the scene id itself; if no
        // record exists, the scene counts as not played.
        String localStr = AppSingleton.getInstance().getString(id, "");
        if (TextUtils.isEmpty(localStr)) {
            return false;
        }
        SceneListResponse response = new Gson().fromJson(localStr, SceneListResponse.class);
        boolean isPlayedToday = false;
        if (response != null && response.items != null) {
            // A record dated any other day counts as not played, so records reset daily without
            // being deleted.
            if (TimeZoneUtil.isToday(response.date)) {
                for (SceneListResponse.SceneItem item : response.items) {
                    //只看第一条匹配的记录
                    if (spec.equals(item.timeRange)) {
                        if (item.count > 0) {
                            isPlayedToday = true;
                        }
                        break;
                    }
                }
            }
        }
        return isPlayedToday;
    }

    /**
     * 判断是否在有效期内
     */
    private boolean isInValidPeriod(JalneNiaInfo configBean) {
        boolean hasTime = true;
        // A scene with both startTime and endTime empty is always in period. Otherwise both are
        // parsed and the bounds are inclusive, so the exact start and end milliseconds still
        // count.
        if (!(TextUtils.isEmpty(configBean.startTime) && TextUtils.isEmpty(configBean.endTime))) {//有时间
            long start = TimeZoneUtil.parseDateMillis(configBean.startTime);//开始时间
            long end = TimeZoneUtil.parseDateMillis(configBean.endTime);//结束时间
            long currentTime = System.currentTimeMillis();
            if (currentTime < start || currentTime > end) {//不在时间区间内
                hasTime = false;
            }
        }
        return hasTime;
    }

    private String findAvailableInterval(JalneNiaInfo configBean) {
        //判断时间(可能是多个时间段)
        if (TextUtils.isEmpty(configBean.showTimes)) {
            return "";
        }
        String[] times = configBean.showTimes.split(",");
        if (times.length > 0) {
            for (int i = 0; i < times.length; i++) {
                String timeStr = times[i];
                // An entry is used only if splitting it on '-' gives exactly two parts; any other
                // entry is skipped without logging.
                String[] start_end = timeStr.split("-");
                if (start_end.length == 2) {
                    long start = TimeZoneUtil.parseTimeMillis(start_end[0]);//开始时间
                    long end = TimeZoneUtil.parseTimeMillis(start_end[1]);//结束时间
                    long currentTime = System.currentTimeMillis();
                    // Bounds are exclusive here, unlike in isInValidPeriod, so a time equal to
                    // start or end does not match. A range already played today is skipped and
                    // later ranges are still tried.
                    if (currentTime > start && currentTime < end) {
                        if (!isScenePlayedToday(configBean.sceneId, times[i])) {
                            return times[i];
                        } else {
                            Logger.logTag(TAG, "场景已经展示过了   ");
                            continue;
                        }

                    }
                }
            }
        }
        return "";
    }

    /**
     * 判断时间延时是否已到
     */
    private boolean isDelayElapsed(ConfigBean configBean) {
        // A missing or non-positive PUSH_PERIOD_TIME_LONG means there is no reference time, so the
        // delay counts as elapsed.
        long delayTime = AppSingleton.getInstance().getLong("PUSH_PERIOD_TIME_LONG", 0);
        if (delayTime <= 0) {//没有值
            return true;
        }
        long oldTime = System.currentTimeMillis();
        long diff = oldTime - delayTime;
        // Uses whole minutes by integer division. With the reference 29 min 59 s ago and type 30,
        // diff is 29 and the tick stops; at 30 min it passes.
        return diff / (1000 * 60) >= configBean.type;//如果小于后台配置，则不执行
    }

}
