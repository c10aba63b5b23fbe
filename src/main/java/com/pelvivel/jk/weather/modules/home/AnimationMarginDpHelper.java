package com.pelvivel.jk.weather.modules.home;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Where the home page's weather animation is drawn, in pixels: {left, top, right, bottom, height}.
 * Rain, snow, hail, fog, haze and dust fill the whole screen; the other weathers (sun, clouds,
 * wind) take the upper 60 % of it. The kind of day or night does not move the area.
 */
public class AnimationMarginDpHelper {

    private AnimationMarginDpHelper() {
    }

    public static int[] getAnimationMargins(Context context, String rawType, boolean isNight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        String type = rawType == null ? "" : rawType.toUpperCase();
        boolean fullScreen = type.contains("RAIN") || type.contains("SNOW") || type.contains("HAIL")
                || type.contains("SLEET") || type.contains("FOG") || type.contains("HAZE")
                || type.contains("DUST") || type.contains("SAND");
        int height = fullScreen ? screenHeight : (int) (screenHeight * 0.6f);
        return new int[]{0, 0, 0, 0, height};
    }
}
