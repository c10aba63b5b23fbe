package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.comm.widget.custom.FixViewFlipper;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.modules.widget.MinWaterSeekView;

/**
 * Binds WaterDetailActivity's views by id; unbind() clears them and may run once.
 */
public class WaterDetailActivity_ViewBinding implements Unbinder {
  public WaterDetailActivity target;

  public View viewIvWaterDetailBack;

  public View viewIvSeekbarStatus;

  public View viewPlusIv;

  public View viewMinusIv;

  public View viewIvRefresh;

  @UiThread
  public WaterDetailActivity_ViewBinding(WaterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.rl_water_detail_title, "field 'mTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
    target.ivAlertWarnDetailBack = Utils.castView(view, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    viewIvWaterDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'location'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
    target.minWaterLayout = Utils.findRequiredViewAsType(source, R.id.minwaterLayout, "field 'minWaterLayout'", MinWaterLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    target.ivSeekbarStatus = Utils.castView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    viewIvSeekbarStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.mDashLine = Utils.findRequiredView(source, R.id.view_dash_line, "field 'mDashLine'");
    target.mWaterInfoRl = Utils.findRequiredViewAsType(source, R.id.rl_water_info, "field 'mWaterInfoRl'", RelativeLayout.class);
    target.mTemperatureTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperatureTv'", TextView.class);
    target.mWeatherIV = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mWeatherIV'", ImageView.class);
    target.mWeatherLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_weather_level, "field 'mWeatherLevelTv'", TextView.class);
    target.mPublishTv = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mPublishTv'", TextView.class);
    target.mAirShare = Utils.findRequiredViewAsType(source, R.id.air_share, "field 'mAirShare'", TextView.class);
    target.tvAirText = Utils.findRequiredViewAsType(source, R.id.tv_air_text, "field 'tvAirText'", TextView.class);
    target.minWaterSeekView = Utils.findRequiredViewAsType(source, R.id.minwaterSeekView, "field 'minWaterSeekView'", MinWaterSeekView.class);
    target.mNewsTipsRl = Utils.findRequiredViewAsType(source, R.id.layout_news_tips_rl, "field 'mNewsTipsRl'", RelativeLayout.class);
    target.mFixViewFlipper = Utils.findRequiredViewAsType(source, R.id.flipper_layout, "field 'mFixViewFlipper'", FixViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'mPlusIV' and method 'onViewClicked'");
    target.mPlusIV = Utils.castView(view, R.id.plus_iv, "field 'mPlusIV'", ImageView.class);
    viewPlusIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus_iv, "field 'mMinusIV' and method 'onViewClicked'");
    target.mMinusIV = Utils.castView(view, R.id.minus_iv, "field 'mMinusIV'", ImageView.class);
    viewMinusIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoDataLL = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLL'", LinearLayout.class);
    target.mSaleWeatherLL = Utils.findRequiredViewAsType(source, R.id.sale_weather_ll, "field 'mSaleWeatherLL'", LinearLayout.class);
    target.mShaerInfoLL = Utils.findRequiredViewAsType(source, R.id.ll_share_info, "field 'mShaerInfoLL'", LinearLayout.class);
    target.mAirLL = Utils.findRequiredViewAsType(source, R.id.ll_air_value, "field 'mAirLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    viewIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mTop = null;
    target.ivAlertWarnDetailBack = null;
    target.location = null;
    target.tvTitle = null;
    target.minWaterLayout = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.mDashLine = null;
    target.mWaterInfoRl = null;
    target.mTemperatureTv = null;
    target.mWeatherIV = null;
    target.mWeatherLevelTv = null;
    target.mPublishTv = null;
    target.mAirShare = null;
    target.tvAirText = null;
    target.minWaterSeekView = null;
    target.mNewsTipsRl = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mNoDataLL = null;
    target.mSaleWeatherLL = null;
    target.mShaerInfoLL = null;
    target.mAirLL = null;

    viewIvWaterDetailBack.setOnClickListener(null);
    viewIvWaterDetailBack = null;
    viewIvSeekbarStatus.setOnClickListener(null);
    viewIvSeekbarStatus = null;
    viewPlusIv.setOnClickListener(null);
    viewPlusIv = null;
    viewMinusIv.setOnClickListener(null);
    viewMinusIv = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
  }
}
