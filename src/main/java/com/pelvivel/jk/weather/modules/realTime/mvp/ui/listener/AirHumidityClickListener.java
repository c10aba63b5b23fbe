package com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener;

import android.view.View;

import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity_ViewBinding;

/**
 * Click bound by RealTimeWeatherActivity_ViewBinding: passes it to the activity's onClick.
 */
public class AirHumidityClickListener implements View.OnClickListener {
    public final RealTimeWeatherActivity_ViewBinding binding;
    public final RealTimeWeatherActivity target;

    public AirHumidityClickListener(RealTimeWeatherActivity_ViewBinding binding, RealTimeWeatherActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
