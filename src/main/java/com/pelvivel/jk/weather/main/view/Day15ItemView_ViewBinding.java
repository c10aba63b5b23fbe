package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;

/**
 * Binds Day15ItemView's views by id; unbind() clears them and may run once.
 */
public class Day15ItemView_ViewBinding implements Unbinder {
  public Day15ItemView target;

  @UiThread
  public Day15ItemView_ViewBinding(Day15ItemView target) {
    this(target, target);
  }

  @UiThread
  public Day15ItemView_ViewBinding(Day15ItemView target, View source) {
    this.target = target;

    target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
    target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, "field 'fifteenDayTempChart'", DoubleLineChartView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.llFifteenNightWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_night_weather, "field 'llFifteenNightWeather'", LinearLayout.class);
    target.chickContain = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'chickContain'", LinearLayout.class);
    target.fifteenGuide = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_guide, "field 'fifteenGuide'", ImageView.class);
    target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", DashHorizontalScrollView.class);
    target.llFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_forecast_item, "field 'llFifteenForecastItem'", LinearLayout.class);
    target.flFifteenChart = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_chart, "field 'flFifteenChart'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Day15ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFifteenTitle = null;
    target.fifteenDayTempChart = null;
    target.llFifteenDayWeather = null;
    target.llFifteenNightWeather = null;
    target.chickContain = null;
    target.fifteenGuide = null;
    target.dhsvFifteenForecastItem = null;
    target.llFifteenForecastItem = null;
    target.flFifteenChart = null;
  }
}
