package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.fission.R;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NewAirQualityFragment's views by id; unbind() clears them and may run once.
 */
public class NewAirQualityFragment_ViewBinding implements Unbinder {
  public NewAirQualityFragment target;

  public View viewBack;

  @UiThread
  public NewAirQualityFragment_ViewBinding(final NewAirQualityFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueeTextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mImageBack', method 'onClickView', method 'onViewClicked', and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.back, "field 'mImageBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.float_group, "field 'mFloatLlyt'", FrameLayout.class);
    target.weatherPlaceholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_fragment_air, "field 'weatherPlaceholderLlyt'", LinearLayout.class);
    target.airQualityRootView = Utils.findRequiredViewAsType(source, R.id.ll_quality_root, "field 'airQualityRootView'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAirQualityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvTitle = null;
    target.mRootView = null;
    target.mStatusView = null;
    target.mImageBack = null;
    target.mFloatLlyt = null;
    target.weatherPlaceholderLlyt = null;
    target.airQualityRootView = null;
    target.toolBar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
