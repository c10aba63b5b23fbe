package com.pelvivel.jk.weather.helper;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The weights the weather figures are drawn in.
 */
public class FontHelper {

    public enum WeatherFont {
        Light("sans-serif-light", Typeface.NORMAL),
        Regular("sans-serif", Typeface.NORMAL),
        Medium("sans-serif-medium", Typeface.NORMAL),
        Fonteditor("sans-serif", Typeface.BOLD);

        final String family;
        final int style;

        WeatherFont(String family, int style) {
            this.family = family;
            this.style = style;
        }
    }

    public static void setTypeface(TextView textView, WeatherFont font) {
        if (textView != null && font != null) {
            textView.setTypeface(Typeface.create(font.family, font.style));
        }
    }
}
