/*
 * Connects HomeMainFragment's view fields to the views of a layout and later releases them. The
 * constructor finds twelve views under source by id and stores them on the fragment. unbind sets
 * the same twelve fields back to null and drops the fragment reference, so a binding can be
 * released only once.
 */
package com.hy.jk.weather.main.fragment.mvp.ui.fragment;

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
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.PushAdFrameLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  @UiThread
  public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing under
    // source or the view is not of the given class. The layout must therefore contain every one of
    // these ids.
    target.mMaskFlyt = Utils.findRequiredViewAsType(source, R.id.main_weather_mask, "field 'mMaskFlyt'", FrameLayout.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
    target.mWeatherContainer = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'mWeatherContainer'", FrameLayout.class);
    target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
    target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
    // This lookup has no type check, so mFloatView only needs to be some View.
    target.mFloatView = Utils.findRequiredView(source, R.id.zx_activity_float_layout, "field 'mFloatView'");
    target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
    target.topPushAdParentLayout = Utils.findRequiredViewAsType(source, R.id.fl_top_ad_parent_layout, "field 'topPushAdParentLayout'", FrameLayout.class);
    target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
    target.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.home_item_bottom_ad_layout, "field 'frameAdHomeBottom'", ShadowLayout.class);
    target.clearLayout = Utils.findRequiredViewAsType(source, R.id.clear_layout, "field 'clearLayout'", RelativeLayout.class);
    target.cleanView = Utils.findRequiredViewAsType(source, R.id.image_lottie_clean, "field 'cleanView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind reach the exception
    // above.
    this.target = null;

    target.mMaskFlyt = null;
    target.placeholderLlyt = null;
    target.mWeatherContainer = null;
    target.mainViewRlyt = null;
    target.locationLottieView = null;
    target.mFloatView = null;
    target.mTopFloatFlyt = null;
    target.topPushAdParentLayout = null;
    target.mBottomLlyt = null;
    target.frameAdHomeBottom = null;
    target.clearLayout = null;
    target.cleanView = null;
  }
}
