package com.pelvivel.jk.weather.modules.flash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

/**
 * Binds FlashActivity's views by id; unbind() clears them and may run once.
 */
public class FlashActivity_ViewBinding implements Unbinder {
  public FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;

    target.mSloganFlyt = Utils.findRequiredViewAsType(source, R.id.flSloganLayout, "field 'mSloganFlyt'", FrameLayout.class);
    target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.flAdsLayout, "field 'flAdsLayout'", FrameLayout.class);
    target.flSplashBg = Utils.findRequiredViewAsType(source, R.id.flSplashBg, "field 'flSplashBg'", RelativeLayout.class);
    target.ivNetworkSplash = Utils.findRequiredViewAsType(source, R.id.ivNetworkSplash, "field 'ivNetworkSplash'", ImageView.class);
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splashContainer, "field 'splashContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSloganFlyt = null;
    target.flAdsLayout = null;
    target.flSplashBg = null;
    target.ivNetworkSplash = null;
    target.splashContainer = null;
  }
}
