/*
 * Gives the app one shared entry point to the weather animation, which ARouter provides as a
 * WeatherAnimService when the manager is built. Each method forwards to that service and does
 * nothing when it is null, returning null for the view and false for the paused state. The
 * instance is created on first use of the holder class, so ARouter must be ready before the first
 * getInstance call. A null lookup then stays null unless the public field is reassigned.
 */
package com.hy.jk.weather.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.weatheranim.service.WeatherAnimService;

import unnamed.AnimCallback;
import unnamed.BackgroundEntity;

public class WeatherAnimManager {

    public static WeatherAnimManager getInstance() {
        return WeatherAnimManagerHolder.INSTANCE;
    }

    public static class WeatherAnimManagerHolder {
        /**
         * Initialization-on-demand holder: the JVM creates INSTANCE once, on first access to this
         * class, without explicit locking.
         */
        public static WeatherAnimManager INSTANCE = new WeatherAnimManager();

        private WeatherAnimManagerHolder() {

        }
    }

    public WeatherAnimService weatherAnimService;

    public WeatherAnimManager() {
        weatherAnimService = ARouter.getInstance().navigation(WeatherAnimService.class);
    }

    public View createWeatherView(Activity activity) {
        Log.w("tracek", "weatherAnimService = " + weatherAnimService);
        // Callers must handle a null view when the animation service was not found.
        if (weatherAnimService != null) {
            return weatherAnimService.getWeatherView(activity);
        }
        return null;
    }

    public void initAnim() {
        if (weatherAnimService != null) {
            weatherAnimService.initialization();
        }
    }

    public boolean isPaused() {
        if (weatherAnimService != null) {
            return weatherAnimService.isPauseAnim();
        }
        return false;
    }

    public void destroyAnim() {
        if (weatherAnimService != null) {
            weatherAnimService.onDestroy();
        }
    }

    public void pauseAnim() {
        if (weatherAnimService != null) {
            weatherAnimService.onPause();
        }
    }

    public void resumeAnim() {
        if (weatherAnimService != null) {
            weatherAnimService.onResume();
        }
    }

    public void setAnimCallback(AnimCallback callback) {
        if (weatherAnimService != null) {
            weatherAnimService.setAnimCallback(callback);
        }
    }

    public void setGyroscope(boolean isVerticalScreen) {
        if (weatherAnimService != null) {
            weatherAnimService.setGyroscope(isVerticalScreen);
        }
    }

    public void refreshAnimStatus() {
        if (weatherAnimService != null) {
            weatherAnimService.updateAnimStatus();
        }
    }

    public void updateBackground(BackgroundEntity entity) {
        if (weatherAnimService != null) {
            weatherAnimService.updateBackground(entity);
        }
    }
}
