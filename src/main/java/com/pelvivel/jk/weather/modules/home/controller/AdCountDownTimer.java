package com.pelvivel.jk.weather.modules.home.controller;

import android.os.CountDownTimer;

/**
 * Countdown of the ad shown with a weather video: shows the seconds left on the skip label and
 * removes the ad when the time is up. type is the countdown kind the controller started.
 */
public class AdCountDownTimer extends CountDownTimer {
    public final WeatherForecastVideoController controller;
    public final int type;

    public AdCountDownTimer(WeatherForecastVideoController controller, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000);
        controller.time = seconds;
        if (controller.timeTextView != null) {
            controller.timeTextView.setText(seconds + "s 跳过");
        }
    }

    @Override
    public void onFinish() {
        controller.clearAdContent();
    }
}
