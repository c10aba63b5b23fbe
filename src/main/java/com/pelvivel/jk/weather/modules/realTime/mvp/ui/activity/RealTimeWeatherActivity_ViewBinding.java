/*
 * Fills the view fields of a RealTimeWeatherActivity from its layout and wires click handling for
 * seven views, then undoes both in unbind. The constructor looks up each id under one root view.
 * It stops with an exception at the first view that is missing or of the wrong class. Views that
 * need a listener are also kept in this object's own fields, and each gets a listener built from
 * this binding and the activity. unbind clears the activity's fields and detaches those listeners,
 * and it succeeds only once per binding.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.UltravioletLightClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.AirHumidityClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.SomatosensoryClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.WindDirectionClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.VisibilityClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.AirPressureClickListener;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.listener.SsvViewLayoutClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

public class RealTimeWeatherActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and that null is how a second unbind is
   * detected and rejected.
   */
  public RealTimeWeatherActivity target;

  /**
   * These seven fields hold the clickable views apart from the activity's own fields, so unbind
   * can still reach them after the activity's references are cleared.
   */
  public View viewUltravioletLight;

  public View viewAirHumidity;

  public View viewSomatosensoryTemperature;

  public View viewWindDirection;

  public View viewVisibility;

  public View viewAirPressure;

  /**
   * Unlike the other six, this view has no matching field on the activity; it exists here only so
   * its listener can be removed.
   */
  public View viewSsvViewLayout;

  @UiThread
  public RealTimeWeatherActivity_ViewBinding(RealTimeWeatherActivity target) {
    // Uses the window's decor view as the search root, so lookups span the whole window. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeWeatherActivity_ViewBinding(final RealTimeWeatherActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field and a listener, so the same
    // lookup result is cast, stored and wired.
    View view;
    // Throws IllegalStateException if the id is absent under source or the view is not a
    // SunRiseSetView. The quoted text names the field in that message. The same holds for every
    // findRequiredViewAsType call below.
    target.ssvView = Utils.findRequiredViewAsType(source, R.id.ssv_view, "field 'ssvView'", SunRiseSetView.class);
    target.tvUltravioletLight = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light, "field 'tvUltravioletLight'", TextView.class);
    target.tvUltravioletLightValue = Utils.findRequiredViewAsType(source, R.id.tv_ultraviolet_light_value, "field 'tvUltravioletLightValue'", TextView.class);
    target.tvAirHumidity = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity, "field 'tvAirHumidity'", TextView.class);
    target.tvAirHumidityValue = Utils.findRequiredViewAsType(source, R.id.tv_air_humidity_value, "field 'tvAirHumidityValue'", TextView.class);
    target.tvSomatosensoryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature, "field 'tvSomatosensoryTemperature'", TextView.class);
    target.tvSomatosensoryTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_somatosensory_temperature_value, "field 'tvSomatosensoryTemperatureValue'", TextView.class);
    target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction, "field 'tvWindDirection'", TextView.class);
    target.tvWindDirectionValue = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_value, "field 'tvWindDirectionValue'", TextView.class);
    target.tvVisibility = Utils.findRequiredViewAsType(source, R.id.tv_visibility, "field 'tvVisibility'", TextView.class);
    target.tvVisibilityValue = Utils.findRequiredViewAsType(source, R.id.tv_visibility_value, "field 'tvVisibilityValue'", TextView.class);
    target.tvAirPressure = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure, "field 'tvAirPressure'", TextView.class);
    target.tvAirPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_air_pressure_value, "field 'tvAirPressureValue'", TextView.class);
    // Found untyped first because the raw view is needed for the listener. castView then gives the
    // typed field, and the message names both the field and onClick so a failure points at either
    // use.
    view = Utils.findRequiredView(source, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight' and method 'onClick'");
    target.rlUltravioletLight = Utils.castView(view, R.id.rl_ultraviolet_light, "field 'rlUltravioletLight'", RelativeLayout.class);
    viewUltravioletLight = view;
    // The listener is given both this binding and target; what happens on a click depends on that
    // listener class. The same pattern repeats for humidity, felt temperature, wind, visibility
    // and pressure.
    view.setOnClickListener(new UltravioletLightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_air_humidity, "field 'rlAirHumidity' and method 'onClick'");
    target.rlAirHumidity = Utils.castView(view, R.id.rl_air_humidity, "field 'rlAirHumidity'", RelativeLayout.class);
    viewAirHumidity = view;
    view.setOnClickListener(new AirHumidityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature' and method 'onClick'");
    target.rlSomatosensoryTemperature = Utils.castView(view, R.id.rl_somatosensory_temperature, "field 'rlSomatosensoryTemperature'", RelativeLayout.class);
    viewSomatosensoryTemperature = view;
    view.setOnClickListener(new SomatosensoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wind_direction, "field 'rlWindDirection' and method 'onClick'");
    target.rlWindDirection = Utils.castView(view, R.id.rl_wind_direction, "field 'rlWindDirection'", RelativeLayout.class);
    viewWindDirection = view;
    view.setOnClickListener(new WindDirectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_visibility, "field 'rlVisibility' and method 'onClick'");
    target.rlVisibility = Utils.castView(view, R.id.rl_visibility, "field 'rlVisibility'", RelativeLayout.class);
    viewVisibility = view;
    view.setOnClickListener(new VisibilityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_air_pressure, "field 'rlAirPressure' and method 'onClick'");
    target.rlAirPressure = Utils.castView(view, R.id.rl_air_pressure, "field 'rlAirPressure'", RelativeLayout.class);
    viewAirPressure = view;
    view.setOnClickListener(new AirPressureClickListener(this, target));
    // Remaining views are field-only: they are looked up and typed, but receive no listener here.
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvWeatherHint = Utils.findRequiredViewAsType(source, R.id.tv_weather_hint, "field 'tvWeatherHint'", TextView.class);
    target.rlRealTimeBack = Utils.findRequiredViewAsType(source, R.id.rl_real_time_back, "field 'rlRealTimeBack'", RelativeLayout.class);
    target.ivRealTimeLocation = Utils.findRequiredViewAsType(source, R.id.iv_real_time_location, "field 'ivRealTimeLocation'", ImageView.class);
    target.tvRealTimeCityName = Utils.findRequiredViewAsType(source, R.id.tv_real_time_city_name, "field 'tvRealTimeCityName'", TextView.class);
    target.flRealTimeHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_real_time_head_layout, "field 'flRealTimeHeadLayout'", FrameLayout.class);
    target.llRealTimeWeatherPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_real_time_weather_placeholder, "field 'llRealTimeWeatherPlaceholder'", LinearLayout.class);
    target.lavTemperatureAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_temperature_animation_view, "field 'lavTemperatureAnimationView'", LottieAnimationView.class);
    target.tvTemperatureValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value_unit, "field 'tvTemperatureValueUnit'", TextView.class);
    target.realTimeWeatherAdItemView = Utils.findRequiredViewAsType(source, R.id.real_time_weather_ad_item_view, "field 'realTimeWeatherAdItemView'", AdItemView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.realtime_rootview, "field 'rootView'", LinearLayout.class);
    // This container only gets a listener, with no activity field. It is still required, so a
    // layout lacking rl_ssv_view_layout fails construction here.
    view = Utils.findRequiredView(source, R.id.rl_ssv_view_layout, "method 'onClick'");
    viewSsvViewLayout = view;
    view.setOnClickListener(new SsvViewLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is nulled, so the field clearing below still has the
    // activity to work on.
    RealTimeWeatherActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbind; any code
    // reading them afterwards sees null.
    target.ssvView = null;
    target.tvUltravioletLight = null;
    target.tvUltravioletLightValue = null;
    target.tvAirHumidity = null;
    target.tvAirHumidityValue = null;
    target.tvSomatosensoryTemperature = null;
    target.tvSomatosensoryTemperatureValue = null;
    target.tvWindDirection = null;
    target.tvWindDirectionValue = null;
    target.tvVisibility = null;
    target.tvVisibilityValue = null;
    target.tvAirPressure = null;
    target.tvAirPressureValue = null;
    target.rlUltravioletLight = null;
    target.rlAirHumidity = null;
    target.rlSomatosensoryTemperature = null;
    target.rlWindDirection = null;
    target.rlVisibility = null;
    target.rlAirPressure = null;
    target.tvTemperatureValue = null;
    target.tvWeatherCondition = null;
    target.tvPublishTime = null;
    target.tvWeatherHint = null;
    target.rlRealTimeBack = null;
    target.ivRealTimeLocation = null;
    target.tvRealTimeCityName = null;
    target.flRealTimeHeadLayout = null;
    target.llRealTimeWeatherPlaceholder = null;
    target.lavTemperatureAnimationView = null;
    target.tvTemperatureValueUnit = null;
    target.realTimeWeatherAdItemView = null;
    target.rootView = null;

    // Listeners are removed before the references are dropped, so clicks on these views no longer
    // reach the activity. Each field was set in the constructor, so none is null on the first
    // unbind.
    viewUltravioletLight.setOnClickListener(null);
    viewUltravioletLight = null;
    viewAirHumidity.setOnClickListener(null);
    viewAirHumidity = null;
    viewSomatosensoryTemperature.setOnClickListener(null);
    viewSomatosensoryTemperature = null;
    viewWindDirection.setOnClickListener(null);
    viewWindDirection = null;
    viewVisibility.setOnClickListener(null);
    viewVisibility = null;
    viewAirPressure.setOnClickListener(null);
    viewAirPressure = null;
    viewSsvViewLayout.setOnClickListener(null);
    viewSsvViewLayout = null;
  }
}
