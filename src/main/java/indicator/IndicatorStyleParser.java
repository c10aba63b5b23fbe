/*
 * Copies IndicatorView XML attributes into an IndicatorOptions object: slide mode, style, checked
 * and normal colors, orientation and slider radius, each falling back to a default when the
 * attribute is absent. With a null attrs it does nothing and leaves the options unchanged.
 */
package indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

import indicator.utils.IndicatorUtils;

public class IndicatorStyleParser {

    public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs, IndicatorOptions options) {
        if (attrs != null) {
            // The TypedArray obtained here must be released by the recycle call at the end of this
            // block.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            // Slide mode, style and orientation default to 0 when the attribute is not set.
            final int slideMode = typedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            final int style = typedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
            final int checkedColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            final int normalColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            final int orientation = typedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
            // The default radius is 8dp converted to pixels; getDimension also returns pixels, so
            // both paths give the same unit.
            final float radius = typedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius, IndicatorUtils.dp2px(8f));

            options.setCheckedColor(checkedColor);
            options.setNormalColor(normalColor);
            options.setOrientation(orientation);
            options.setIndicatorStyle(style);
            options.setSlideMode(slideMode);
            // slider width is the diameter
            options.setSliderWidth(radius * 2, radius * 2);
            typedArray.recycle();
        }
    }
}
