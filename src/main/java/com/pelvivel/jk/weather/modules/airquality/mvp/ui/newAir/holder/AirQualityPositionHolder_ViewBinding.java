/*
 * Binds AirQualityPositionHolder's views in the ButterKnife binding style. Five required views are
 * stored into the holder, and both the expand layout and the iv_aqi_map_fangda view get a
 * debouncing listener that forwards to onViewClicked. unbind nulls those fields and removes both
 * listeners, and throws if called a second time.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class AirQualityPositionHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null.
   */
  public AirQualityPositionHolder target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View fangdaView;

  public View expandLayoutView;

  @UiThread
  public AirQualityPositionHolder_ViewBinding(final AirQualityPositionHolder target,
      View source) {
    this.target = target;

    View view;
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);
    target.flMapViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'flMapViewLayout'", FrameLayout.class);
    // The expand layout is looked up once and serves both as the mFlExpandLayout field and as a
    // click target; castView checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
    target.mFlExpandLayout = Utils.castView(view, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
    expandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);

    // iv_aqi_map_fangda gets a listener but is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
    fangdaView = view;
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
    AirQualityPositionHolder target = this.target;
    // A second unbind fails here instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPosition = null;
    target.adpositionRecyclerview = null;
    target.flMapViewLayout = null;
    target.mFlExpandLayout = null;
    target.mTvExpandText = null;

    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    fangdaView.setOnClickListener(null);
    fangdaView = null;
  }
}
