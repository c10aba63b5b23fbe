/*
 * Gives FlashHotActivity the same binding: five fields are filled from the same resource ids, the
 * default constructor looks them up under the window decor view, and unbind() sets all five back
 * to null.
 */
package com.hy.jk.weather.modules.flash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class FlashHotActivity_ViewBinding implements Unbinder {
  private FlashHotActivity target;

  @UiThread
  public FlashHotActivity_ViewBinding(FlashHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashHotActivity_ViewBinding(FlashHotActivity target, View source) {
    this.target = target;

    // Each lookup fails fast with an IllegalStateException naming the field if the id is missing
    // from the layout or the view's class differs from the one requested.
    target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
    target.ivNetworkSplash = Utils.findRequiredViewAsType(source, R.id.iv_network_splash, "field 'ivNetworkSplash'", ImageView.class);
    target.mSloganFlyt = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'mSloganFlyt'", FrameLayout.class);
    target.flSplashBg = Utils.findRequiredViewAsType(source, R.id.fl_splash_bg, "field 'flSplashBg'", RelativeLayout.class);
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashHotActivity target = this.target;
    // Guards against unbinding twice; clearing this.target first makes any later call hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAdsLayout = null;
    target.ivNetworkSplash = null;
    target.mSloganFlyt = null;
    target.flSplashBg = null;
    target.splashContainer = null;
  }
}
