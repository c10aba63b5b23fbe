package com.hy.deskpushpage.util;

/**
 * Called on each tick of the desk push timer.
 */
public interface TimerScheduleListener {
    void onTimerTick();

    void resetCallCount();
}
