/*
 * Assigns the four views of WeatherVideoItemHolder by resource id and type. The constructor copies
 * each found view into the holder's fields, and findRequiredViewAsType fails when a view is
 * missing or of the wrong type. unbind clears the same fields and the holder reference.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class WeatherVideoItemHolder_ViewBinding implements Unbinder {

    public WeatherVideoItemHolder target;

    @UiThread
    public WeatherVideoItemHolder_ViewBinding(WeatherVideoItemHolder target, View source) {
        this.target = target;

        target.homeWeatherForecastRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_weather_forecast_root, "field 'homeWeatherForecastRoot'", LinearLayout.class);
        target.tvWeatherForecastPublish = Utils.findRequiredViewAsType(source, R.id.tv_weather_forecast_publish, "field 'tvWeatherForecastPublish'", TextView.class);
        target.ivWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.iv_weather_forecast_thumb, "field 'ivWeatherForecastThumb'", ImageView.class);
        target.rlWeatherForecastThumb = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_thumb, "field 'rlWeatherForecastThumb'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherVideoItemHolder target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared the
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeWeatherForecastRoot = null;
        target.tvWeatherForecastPublish = null;
        target.ivWeatherForecastThumb = null;
        target.rlWeatherForecastThumb = null;
    }
}
