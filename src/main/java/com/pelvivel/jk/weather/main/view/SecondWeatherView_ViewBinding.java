/*
 * Fills every @BindView field of a SecondWeatherView and clears those fields again. The
 * constructor looks each id up under the source view, casts the result to the field's type and
 * assigns it, passing a field description for ButterKnife's error message when a required view is
 * missing or has the wrong type. unbind nulls the same fields and drops its reference to the
 * target.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

public class SecondWeatherView_ViewBinding implements Unbinder {
  public SecondWeatherView target;

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target) {
    this(target, target);
  }

  @UiThread
  public SecondWeatherView_ViewBinding(SecondWeatherView target, View source) {
    this.target = target;

    target.hour24ItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_hour24, "field 'hour24ItemView'", Hour24ItemView.class);
    target.day15ItemViewLayout = Utils.findRequiredViewAsType(source, R.id.second_weather_day15_layout, "field 'day15ItemViewLayout'", FrameLayout.class);
    target.homeItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_homeitemview, "field 'homeItemView'", HomeItemView.class);
    target.cesuanItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_cesuanitemview, "field 'cesuanItemView'", CesuanItemView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_indicator, "field 'smartTabLayout'", SmartTabLayout.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'newsViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.second_weather_scrollview, "field 'scrollView'", JudgeNestedScrollView.class);
    target.adItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_aditemview, "field 'adItemView'", AdItemView.class);
    target.weatherForecastBottomAdView = Utils.findRequiredViewAsType(source, R.id.weather_forecast_bottom_ad_view, "field 'weatherForecastBottomAdView'", AdItemView.class);
    target.deployAdItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_deployitemview, "field 'deployAdItemView'", DeployAdItemView.class);
    target.weatherForecastItemView = Utils.findRequiredViewAsType(source, R.id.second_weather_forecast_view, "field 'weatherForecastItemView'", WeatherForecastItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // repeating the work.
    SecondWeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour24ItemView = null;
    target.day15ItemViewLayout = null;
    target.homeItemView = null;
    target.cesuanItemView = null;
    target.smartTabLayout = null;
    target.newsViewPager = null;
    target.scrollView = null;
    target.adItemView = null;
    target.weatherForecastBottomAdView = null;
    target.deployAdItemView = null;
    target.weatherForecastItemView = null;
  }
}
