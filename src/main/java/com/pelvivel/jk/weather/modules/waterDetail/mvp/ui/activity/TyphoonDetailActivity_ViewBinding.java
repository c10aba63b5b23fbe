/*
 * Wires TyphoonDetailActivity's view fields and click handling to its layout using ButterKnife.
 * The constructor finds each required view by id, casts it, and assigns it to the matching
 * activity field. Five clickable views get debouncing listeners that all forward to
 * activity.onViewClicked, and this class keeps their View references so unbind can detach them.
 * unbind clears every assigned field and listener and may run only once.
 */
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
import com.pelvivel.jk.weather.fission.R;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.widget.MinWaterSeekView2;

public class TyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind sees null and throws.
   */
  public TyphoonDetailActivity activity;

  /**
   * These views are kept only so unbind can remove their click listeners. refreshView has no
   * matching field on the activity.
   */
  public View ivWaterDetailBackView;
  public View ivSeekbarStatusView;
  public View plusIvView;
  public View minusIvView;
  public View refreshView;

  @UiThread
  public TyphoonDetailActivity_ViewBinding(TyphoonDetailActivity activity) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TyphoonDetailActivity_ViewBinding(TyphoonDetailActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws IllegalStateException, naming the given field, if the id is
    // absent from the layout or the view has a different type.
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
    activity.mapView = Utils.findRequiredViewAsType(view, R.id.map, "field 'mapView'", MapView.class);
    activity.location = Utils.findRequiredViewAsType(view, R.id.iv_location, "field 'location'", ImageView.class);
    // The view is looked up and cast in two steps because the uncast View is also needed to attach
    // the listener and to detach it later.
    View view1 = Utils.findRequiredView(view, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack' and method 'onViewClicked'");
    activity.ivAlertWarnDetailBack = Utils.castView(view1, R.id.iv_water_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    ivWaterDetailBackView = view1;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // being handled, so a double tap calls onViewClicked once. Since all five views share one
    // handler, the activity must branch on the clicked view.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.iv_seekbar_status, "field 'ivSeekbarStatus' and method 'onViewClicked'");
    activity.ivSeekbarStatus = Utils.castView(view2, R.id.iv_seekbar_status, "field 'ivSeekbarStatus'", ImageView.class);
    ivSeekbarStatusView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.rlPlay = Utils.findRequiredViewAsType(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    activity.seekBar = Utils.findRequiredViewAsType(view, R.id.min_water_seek_view, "field 'seekBar'", MinWaterSeekView2.class);
    activity.mFixViewFlipper = Utils.findRequiredViewAsType(view, R.id.middle_news_flipper, "field 'mFixViewFlipper'", FixViewFlipper.class);
    View view3 = Utils.findRequiredView(view, R.id.plus_iv, "field 'mPlusIV' and method 'onViewClicked'");
    activity.mPlusIV = Utils.castView(view3, R.id.plus_iv, "field 'mPlusIV'", ImageView.class);
    plusIvView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.minus_iv, "field 'mMinusIV' and method 'onViewClicked'");
    activity.mMinusIV = Utils.castView(view4, R.id.minus_iv, "field 'mMinusIV'", ImageView.class);
    minusIvView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.mLocationAddressTv = Utils.findRequiredViewAsType(view, R.id.location_address_tv, "field 'mLocationAddressTv'", TextView.class);
    activity.mTyphoonPublishTv = Utils.findRequiredViewAsType(view, R.id.typhoon_publish_tv, "field 'mTyphoonPublishTv'", TextView.class);
    activity.mTyphoonLocation = Utils.findRequiredViewAsType(view, R.id.typhoon_location, "field 'mTyphoonLocation'", TextView.class);
    activity.mMostTyphoonLevel = Utils.findRequiredViewAsType(view, R.id.most_typhoon_level, "field 'mMostTyphoonLevel'", TextView.class);
    activity.mWindDirection = Utils.findRequiredViewAsType(view, R.id.wind_direction, "field 'mWindDirection'", TextView.class);
    activity.mWindLogin = Utils.findRequiredViewAsType(view, R.id.wind_login, "field 'mWindLogin'", TextView.class);
    activity.mMineLocation = Utils.findRequiredViewAsType(view, R.id.mine_location, "field 'mMineLocation'", TextView.class);
    activity.mTyphoonShare = Utils.findRequiredViewAsType(view, R.id.tv_typhoon_share, "field 'mTyphoonShare'", TextView.class);
    activity.mSaleWeatherLL = Utils.findRequiredViewAsType(view, R.id.scale_weather, "field 'mSaleWeatherLL'", LinearLayout.class);
    activity.mNewsTipsRl = Utils.findRequiredViewAsType(view, R.id.news_tips_rl, "field 'mNewsTipsRl'", RelativeLayout.class);
    // This view is bound only for its click listener; no activity field receives it.
    View view5 = Utils.findRequiredView(view, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the activity while a repeat call fails fast.
    TyphoonDetailActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mWindLogin = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;

    // Removing the listeners breaks the reference from each view back to the activity held by the
    // anonymous listener.
    ivWaterDetailBackView.setOnClickListener(null);
    ivWaterDetailBackView = null;
    ivSeekbarStatusView.setOnClickListener(null);
    ivSeekbarStatusView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
    minusIvView.setOnClickListener(null);
    minusIvView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
