/*
 * Supplies weather background and bubble drawables from a WeatherBgService that ARouter looks up
 * once, when the shared instance is created. Each getter maps one weather kind to the matching
 * service call and passes the context and day flag straight through. When the service is missing,
 * every getter returns null, so callers need a fallback drawable. The instance uses the same lazy
 * holder pattern, so ARouter must be set up before the first getInstance call.
 */
package com.hy.jk.weather.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.weatheranim.service.WeatherBgService;

public class WeatherBgManager {

    public static WeatherBgManager getInstance() {
        return WeatherBgManagerHolder.INSTANCE;
    }

    public static class WeatherBgManagerHolder {
        /**
         * Created once, on the first access to the holder class, without explicit locking.
         */
        public static WeatherBgManager INSTANCE = new WeatherBgManager();

        private WeatherBgManagerHolder() {

        }
    }

    public WeatherBgService weatherBgService;

    public WeatherBgManager() {
        weatherBgService = ARouter.getInstance().navigation(WeatherBgService.class);
    }

    public Drawable getBubble(Context context, String weatherName, String weatherText) {
        if (weatherBgService != null) {
           // Unlike the background getters, the bubble call takes the weather name and text
           // instead of a day flag, and passes both strings unchanged to getBble.
           return weatherBgService.getBble(context, weatherName, weatherText);
        }
        return null;
    }

    /**
     * isSun is a boxed Boolean handed to the service unchanged, so a null value reaches the
     * service as is instead of failing here on unboxing.
     */
    public Drawable getClearBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.clearBg(context, isSun);
        }
        return null;
    }

    public Drawable getCloudyBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.cloudyBg(context, isSun);
        }
        return null;
    }

    public Drawable getHailBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.hailBg(context, isSun);
        }
        return null;
    }

    /**
     * Rain comes in light, moderate, heavy and storm grades plus thunder shower, and the caller
     * picks the grade.
     */
    public Drawable getHeavyRainBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.heavyRainBg(context, isSun);
        }
        return null;
    }

    public Drawable getHeavySnowBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.heavySnowBg(context, isSun);
        }
        return null;
    }

    public Drawable getLightRainBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.lightRainBg(context, isSun);
        }
        return null;
    }

    public Drawable getLightSnowBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.lightSnowBg(context, isSun);
        }
        return null;
    }

    /**
     * Haze has only this moderate variant among the getters here.
     */
    public Drawable getModerateHazeBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.moderateHazeBg(context, isSun);
        }
        return null;
    }

    public Drawable getModerateRainBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.moderateRainBg(context, isSun);
        }
        return null;
    }

    public Drawable getModerateSnowBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.moderateSnowBg(context, isSun);
        }
        return null;
    }

    public Drawable getPartlyCloudyBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.partlyCloudyBg(context, isSun);
        }
        return null;
    }

    public Drawable getSleetBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.sleetBg(context, isSun);
        }
        return null;
    }

    /**
     * Fog and snow have general getters alongside the graded ones, and which one fits a given
     * condition is left to the caller.
     */
    public Drawable getFogBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.fogBg(context, isSun);
        }
        return null;
    }

    public Drawable getSnowBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.snowBg(context, isSun);
        }
        return null;
    }

    public Drawable getStormRainBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.stormRainBg(context, isSun);
        }
        return null;
    }

    public Drawable getThunderShowerBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.thunderShowerBg(context, isSun);
        }
        return null;
    }

    public Drawable getWindBg(Context context, Boolean isSun) {
        if (weatherBgService != null) {
            return weatherBgService.windBg(context, isSun);
        }
        return null;
    }

    /**
     * The unknown-weather fallback takes no day flag, so callers cannot ask for a day or night
     * variant of it.
     */
    public Drawable getUnknownWeatherBg(Context context) {
        if (weatherBgService != null) {
            return weatherBgService.weatherUnknow(context);
        }
        return null;
    }
}
