/*
 * Wires AirQualityHealthHolder to its layout in the ButterKnife binding style. The constructor
 * looks up six required views and stores them into the holder's fields, then attaches a debouncing
 * click listener to each of the four row views that forwards to onViewClicked. unbind undoes this
 * once, nulling the holder's fields and detaching the listeners; a second call throws.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class AirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public AirQualityHealthHolder target;

  /**
   * The row views are kept here rather than on the holder only so unbind can remove their
   * listeners.
   */
  public View llHealthy0;

  public View llHealthy1;

  public View llHealthy2;

  public View llHealthy3;

  @UiThread
  public AirQualityHealthHolder_ViewBinding(final AirQualityHealthHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the view is missing or of
    // another type.
    target.tvKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao, "field 'tvKongtiao'", TextView.class);
    target.tvChenglian = Utils.findRequiredViewAsType(source, R.id.tv_chenglian, "field 'tvChenglian'", TextView.class);
    target.tvKongqi = Utils.findRequiredViewAsType(source, R.id.tv_kongqi, "field 'tvKongqi'", TextView.class);
    target.tvGuomin = Utils.findRequiredViewAsType(source, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_healthy0, "method 'onViewClicked'");
    llHealthy0 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, on top of the holder's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy1, "method 'onViewClicked'");
    llHealthy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy2, "method 'onViewClicked'");
    llHealthy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy3, "method 'onViewClicked'");
    llHealthy3 = view;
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
    AirQualityHealthHolder target = this.target;
    // A second unbind fails here instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;

    llHealthy0.setOnClickListener(null);
    llHealthy0 = null;
    llHealthy1.setOnClickListener(null);
    llHealthy1 = null;
    llHealthy2.setOnClickListener(null);
    llHealthy2 = null;
    llHealthy3.setOnClickListener(null);
    llHealthy3 = null;
  }
}
