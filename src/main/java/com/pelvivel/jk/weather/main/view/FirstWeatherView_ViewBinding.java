/*
 * Binds the views of a FirstWeatherView layout to the target's fields, and releases them again, in
 * the ButterKnife binding style. The constructor looks up each id once under the source view and
 * stores the typed result in a field of the target. unbind later clears the same fields in the
 * same order. The two methods share only the target reference, so the constructor must run first
 * and unbind may run only once.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object after binding and call
 * unbind when the views are no longer needed. It keeps no views of its own, only the target.
 */
public class FirstWeatherView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value here is how a second
   * unbind call is detected.
   */
  public FirstWeatherView target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. source must already contain every
   * id listed below, since each lookup is required.
   */
  @UiThread
  public FirstWeatherView_ViewBinding(FirstWeatherView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source by id. It throws IllegalStateException
    // naming the quoted field if no view has that id, and throws likewise if the view it finds is
    // not of the given class. The quoted text is used only in that error message.
    target.tipsIcon = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_icon, "field 'tipsIcon'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.first_weather_tips, "field 'tipsTv'", TextView.class);
    target.tipsJiantouIv = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_jiantou, "field 'tipsJiantouIv'", ImageView.class);
    target.tipsLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_tips_llyt, "field 'tipsLlyt'", LinearLayout.class);
    // The icon is bound as a LottieAnimationView, so the layout view at this id must be of that
    // class, or the class check throws.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.first_weather_icon, "field 'iconIv'", LottieAnimationView.class);
    target.tempTv = Utils.findRequiredViewAsType(source, R.id.first_weather_temp, "field 'tempTv'", TextView.class);
    target.tempTvDu = Utils.findRequiredViewAsType(source, R.id.first_weather_temp_du, "field 'tempTvDu'", ImageView.class);
    target.voiceIv = Utils.findRequiredViewAsType(source, R.id.first_weather_voice, "field 'voiceIv'", ImageView.class);
    target.weatherClyt = Utils.findRequiredViewAsType(source, R.id.first_weather_clyt, "field 'weatherClyt'", ConstraintLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.first_weather_status, "field 'statusTv'", TextView.class);
    target.warningLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_warning_llyt, "field 'warningLlyt'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.first_weather_warning_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    // Two ids bind the same CommRightView class to separate fields. Only the class is checked, so
    // swapping the two ids in the layout would swap which field each view lands in without any
    // error.
    target.typhoonCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_typhoonview, "field 'typhoonCommView'", CommRightView.class);
    target.airCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_airview, "field 'airCommView'", CommRightView.class);
    target.speedDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_speeddesc, "field 'speedDesc'", TextView.class);
    target.speedValue = Utils.findRequiredViewAsType(source, R.id.first_weather_speedvalue, "field 'speedValue'", TextView.class);
    target.speedRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_speed_rlyt, "field 'speedRlyt'", RelativeLayout.class);
    target.humidityDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_humiditydesc, "field 'humidityDesc'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.first_weather_humidityvalue, "field 'humidityValue'", TextView.class);
    target.humidityRylt = Utils.findRequiredViewAsType(source, R.id.first_weather_humidityrylt, "field 'humidityRylt'", RelativeLayout.class);
    target.uviDesc = Utils.findRequiredViewAsType(source, R.id.first_weather_uvidesc, "field 'uviDesc'", TextView.class);
    target.uviValue = Utils.findRequiredViewAsType(source, R.id.first_weather_uvivalue, "field 'uviValue'", TextView.class);
    target.uviRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_uvirlyt, "field 'uviRlyt'", RelativeLayout.class);
    target.weatherRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_rlyt, "field 'weatherRlyt'", RelativeLayout.class);
    // The declared class here is LinearLayout, and the check follows this class argument rather
    // than the field's name, so the layout view at this id must be a LinearLayout.
    target.rainfallRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_rainfall_rlyt, "field 'rainfallRlyt'", LinearLayout.class);
    // This field is bound as a RelativeLayout, so the view at first_weather_operate_llyt must be
    // one.
    target.operateLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_operate_llyt, "field 'operateLlyt'", RelativeLayout.class);
    target.operateIv = Utils.findRequiredViewAsType(source, R.id.first_weather_operate, "field 'operateIv'", ImageView.class);
    target.operateDescTv = Utils.findRequiredViewAsType(source, R.id.first_weather_operate_desc, "field 'operateDescTv'", TextView.class);
    target.dayLlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_dayllyt, "field 'dayLlyt'", RelativeLayout.class);
    // The today and tomorrow views are both CommDayView. As with the paired right views, only the
    // class is verified, not which id is which.
    target.todayCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_daycommview, "field 'todayCommView'", CommDayView.class);
    target.tomoCommView = Utils.findRequiredViewAsType(source, R.id.first_weather_tomcommview, "field 'tomoCommView'", CommDayView.class);
    target.clickNextRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_click_nextrylt, "field 'clickNextRlyt'", RelativeLayout.class);
    target.tvHomeRainHint = Utils.findRequiredViewAsType(source, R.id.tv_home_rain_hint, "field 'tvHomeRainHint'", TextView.class);
    target.ivHomeRainEnter = Utils.findRequiredViewAsType(source, R.id.iv_home_rain_enter, "field 'ivHomeRainEnter'", ImageView.class);
    // MinWaterLayout follows the same rule: the id must hold that class, or binding fails.
    target.minWaterLayout = Utils.findRequiredViewAsType(source, R.id.mwl_view, "field 'minWaterLayout'", MinWaterLayout.class);
    target.llHomeRainHintLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_rain_hint_layout, "field 'llHomeRainHintLayout'", LinearLayout.class);
    target.firstWweatherRightOperatellyt = Utils.findRequiredViewAsType(source, R.id.first_weather_right_operate_llyt, "field 'firstWweatherRightOperatellyt'", LinearLayout.class);
    target.ivFirstWeatherRightOperate = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_operate, "field 'ivFirstWeatherRightOperate'", ImageView.class);
    target.ivFirstWeatherRightAdClose = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_ad_close, "field 'ivFirstWeatherRightAdClose'", ImageView.class);
    target.ivFirstWeatherAdClose = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_ad_close, "field 'ivFirstWeatherAdClose'", ImageView.class);
    target.ivFirstWeatherRightBottomOperate = Utils.findRequiredViewAsType(source, R.id.iv_first_weather_right_bottom_operate, "field 'ivFirstWeatherRightBottomOperate'", ImageView.class);
    target.ivSmallRedOriginalPoint = Utils.findRequiredViewAsType(source, R.id.iv_small_red_original_point, "field 'ivSmallRedOriginalPoint'", ImageView.class);
    target.adRlyt = Utils.findRequiredViewAsType(source, R.id.first_weather_adrlyt, "field 'adRlyt'", RelativeLayout.class);
    target.rainfallGuide = Utils.findRequiredViewAsType(source, R.id.first_weather_rainfall_guide, "field 'rainfallGuide'", ImageView.class);
    // If any earlier id is absent, the constructor stops at that lookup with an exception, and the
    // fields after it are never set.
    target.commdayGuide = Utils.findRequiredViewAsType(source, R.id.first_comm_day_guide, "field 'commdayGuide'", ImageView.class);
  }

  /**
   * Releases the view references so the target no longer holds them. It must follow the
   * constructor and be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that this.target can be cleared first while the target's
    // fields below are still reachable.
    FirstWeatherView target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order. A field added to the constructor
    // needs a matching line here, or the target keeps that view after unbind.
    target.tipsIcon = null;
    target.tipsTv = null;
    target.tipsJiantouIv = null;
    target.tipsLlyt = null;
    target.iconIv = null;
    target.tempTv = null;
    target.tempTvDu = null;
    target.voiceIv = null;
    target.weatherClyt = null;
    target.statusTv = null;
    target.warningLlyt = null;
    target.viewFlipper = null;
    target.typhoonCommView = null;
    target.airCommView = null;
    target.speedDesc = null;
    target.speedValue = null;
    target.speedRlyt = null;
    target.humidityDesc = null;
    target.humidityValue = null;
    target.humidityRylt = null;
    target.uviDesc = null;
    target.uviValue = null;
    target.uviRlyt = null;
    target.weatherRlyt = null;
    target.rainfallRlyt = null;
    target.operateLlyt = null;
    target.operateIv = null;
    target.operateDescTv = null;
    target.dayLlyt = null;
    target.todayCommView = null;
    target.tomoCommView = null;
    target.clickNextRlyt = null;
    target.tvHomeRainHint = null;
    target.ivHomeRainEnter = null;
    target.minWaterLayout = null;
    target.llHomeRainHintLayout = null;
    target.firstWweatherRightOperatellyt = null;
    target.ivFirstWeatherRightOperate = null;
    target.ivFirstWeatherRightAdClose = null;
    target.ivFirstWeatherAdClose = null;
    target.ivFirstWeatherRightBottomOperate = null;
    target.ivSmallRedOriginalPoint = null;
    target.adRlyt = null;
    target.rainfallGuide = null;
    target.commdayGuide = null;
  }
}
