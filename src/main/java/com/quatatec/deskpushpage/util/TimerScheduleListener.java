package com.quatatec.deskpushpage.util;

/**
 * 桌面推送定时器的回调：开始计时一次，之后每个周期一次
 */
public interface TimerScheduleListener {
    void onTimerInit();

    void onTimerScheduleListener();
}
