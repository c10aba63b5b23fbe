/*
 * Maps a weather key string to a GradientDrawable. getWeatherBackground builds a top-to-bottom
 * gradient from a key colour to opaque white and tells day from night by a flag.
 * getWeatherGradient builds a right-to-left gradient from a half-transparent key colour to fully
 * transparent and tells day from night by the key itself. Both start from a default drawable that
 * empty, null or unmatched keys keep. Both build through the two gradient factories, and colour
 * strings go through Color.parseColor.
 */
package com.hy.jk.weather.modules.newnews.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;

public class WeatherGradientUtils {

    /**
     * Only CLEAR_DAY and PARTLY_CLOUDY_DAY read isNight here; every other key gives the same
     * colour by day and night.
     */
    public static GradientDrawable getWeatherBackground(String weater, boolean isNight) {
        GradientDrawable background = createTopBottomGradient("#FF3A96E4", "#FFFFFFFF");
        // TextUtils.isEmpty covers both null and "", so the switch below never sees a null key,
        // which would throw.
        if (TextUtils.isEmpty(weater)) {
            return background;
        }
        // Keys are matched exactly and case-sensitively, so "clear_day" or "CLEAR_NIGHT" falls to
        // the default gradient built above.
        switch (weater) {
            case "CLEAR_DAY": {
                if (isNight) {
                    background = createTopBottomGradient("#FF1E69AE", "#FFFFFFFF");
                } else {
                    background = createTopBottomGradient("#FF4C92E5", "#FFFFFFFF");
                }
                break;
            }
            case "CLOUDY": {
                background = createTopBottomGradient("#FF878D96", "#FFFFFFFF");
                break;
            }
            case "PARTLY_CLOUDY_DAY": {
                if (isNight) {
                    background = createTopBottomGradient("#FF2561A9", "#FFFFFFFF");
                } else {
                    background = createTopBottomGradient("#FF3584E1", "#FFFFFFFF");
                }
                break;
            }
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE": {
                background = createTopBottomGradient("#FF7E7876", "#FFFFFFFF");
                break;
            }
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "RAIN": {
                background = createTopBottomGradient("#FF636C7E", "#FFFFFFFF");
                break;
            }
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
            case "SNOW": {
                background = createTopBottomGradient("#FF56A3DB", "#FFFFFFFF");
                break;
            }
            case "SLEET": {
                background = createTopBottomGradient("#FF516494", "#FFFFFFFF");
                break;
            }
            case "FOG": {
                background = createTopBottomGradient("#FF7290BA", "#FFFFFFFF");
                break;
            }
            case "THUNDER_SHOWER": {
                background = createTopBottomGradient("#FF424E6C", "#FFFFFFFF");
                break;
            }
            case "HAIL": {
                background = createTopBottomGradient("#FF4C7685", "#FFFFFFFF");
                break;
            }
            default:
                break;
        }

        return background;
    }


    /**
     * Night variants are separate keys here (CLEAR_NIGHT, PARTLY_CLOUDY_NIGHT) rather than a flag.
     */
    public static GradientDrawable getWeatherGradient(String weater) {
        // Each start colour is opaque in source and made half-transparent by toTranslucentColor
        // before parsing; the end colour is fully transparent, so the drawable fades out toward
        // its left edge.
        GradientDrawable background = createGradient(toTranslucentColor("#FF3A96E4"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
        if (TextUtils.isEmpty(weater)) {
            return background;
        }
        switch (weater) {
            case "CLEAR_DAY": {
                background = createGradient(toTranslucentColor("#FF4C92E5"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "CLEAR_NIGHT": {
                background = createGradient(toTranslucentColor("#FF1E69AE"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "CLOUDY": {
                background = createGradient(toTranslucentColor("#FF878D96"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "PARTLY_CLOUDY_DAY": {
                background = createGradient(toTranslucentColor("#FF3584E1"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "PARTLY_CLOUDY_NIGHT": {
                background = createGradient(toTranslucentColor("#FF2561A9"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "FOG": {
                background = createGradient(toTranslucentColor("#FF7E7876"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE": {
                background = createGradient(toTranslucentColor("#FF7290BA"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }

            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "RAIN": {
                background = createGradient(toTranslucentColor("#FF636C7E"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
            case "SNOW": {
                background = createGradient(toTranslucentColor("#FF56A3DB"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "SLEET": {
                background = createGradient(toTranslucentColor("#FF516494"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "THUNDER_SHOWER": {
                background = createGradient(toTranslucentColor("#FF424E6C"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }
            case "HAIL": {
                background = createGradient(toTranslucentColor("#FF4C7685"), "#00000000", GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            }

            default:
                break;
        }

        return background;
    }


    /**
     * Both colours go through Color.parseColor, which throws IllegalArgumentException on a
     * malformed string, so callers must pass valid "#RRGGBB" or "#AARRGGBB" values.
     */
    public static GradientDrawable createGradient(String colorStart, String colorEnd, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable;
        int[] colors = {Color.parseColor(colorStart), Color.parseColor(colorEnd)};
        // On API 16 and up the empty constructor is followed by setOrientation and setColors;
        // older APIs use the two-argument constructor. Both branches give the same two-colour
        // gradient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(orientation);
            gradientDrawable.setColors(colors);
        } else {
            gradientDrawable = new GradientDrawable(orientation, colors);
        }

        // A linear type makes the orientation decide the colour direction.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }


    /**
     * Same as createGradient but with the orientation fixed to TOP_BOTTOM, so the first colour is
     * at the top.
     */
    public static GradientDrawable createTopBottomGradient(String colorStart, String colorEnd) {
        GradientDrawable gradientDrawable;
        int[] colors = {Color.parseColor(colorStart), Color.parseColor(colorEnd)};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradientDrawable.setColors(colors);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        }

        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    /**
     * Turns a fully opaque colour into a half-transparent one by swapping its alpha byte.
     */
    private static String toTranslucentColor(String color) {
        // Null, empty, or any colour whose alpha is not exactly "#FF" (upper case) is returned
        // unchanged, so an already-translucent value is never altered.
        if (TextUtils.isEmpty(color) || !color.startsWith("#FF")) {
            return color;
        }
        // For example, "#FF4C92E5" becomes "#804C92E5". A string has only one '#', so only the
        // leading alpha is replaced.
        return color.replace("#FF", "#80");
    }
}
