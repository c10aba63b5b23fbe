package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.hy.deskpushpage.widget.PushAdFrameLayout;
import com.pelvivel.jk.weather.fission.R;

/**
 * Binds HomeMainFragment's views by id; unbind() clears them and may run once.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  public HomeMainFragment target;

  @UiThread
  public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
    this.target = target;

    target.cleanView = Utils.findRequiredViewAsType(source, R.id.airbnb_explosion, "field 'cleanView'", LottieAnimationView.class);
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.main_clear_layout, "field 'clearLayout'", RelativeLayout.class);
    target.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.fl_ads_bottom, "field 'frameAdHomeBottom'", ShadowLayout.class);
    target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'locationLottieView'", LottieAnimationView.class);
    target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.fly_container_bottom, "field 'mBottomLlyt'", FrameLayout.class);
    target.mMaskFlyt = Utils.findRequiredViewAsType(source, R.id.mask_bg, "field 'mMaskFlyt'", FrameLayout.class);
    target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
    target.mWeatherContainer = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'mWeatherContainer'", FrameLayout.class);
    target.topPushAdParentLayout = Utils.findRequiredViewAsType(source, R.id.fl_top_ad_parent_layout, "field 'topPushAdParentLayout'", FrameLayout.class);
    target.mFloatView = Utils.findRequiredView(source, R.id.zx_activity_float_layout, "field 'mFloatView'");
    target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.location_defult_rlyt, "field 'mainViewRlyt'", RelativeLayout.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.place_holder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanView = null;
    target.clearLayout = null;
    target.frameAdHomeBottom = null;
    target.locationLottieView = null;
    target.mBottomLlyt = null;
    target.mMaskFlyt = null;
    target.mTopFloatFlyt = null;
    target.mWeatherContainer = null;
    target.topPushAdParentLayout = null;
    target.mFloatView = null;
    target.mainViewRlyt = null;
    target.placeholderLlyt = null;
  }
}
