/*
 * Binds ten view fields of HotNewsFragment from an inflated source view and releases them in
 * unbind(). The fields cover the tab strip, its pager, the status and empty views and the refresh
 * container. Views are looked up by id under source. Most are cast to a concrete type, while four
 * (shadow, top background, more-shape and empty view) are kept as plain View. unbind() throws if
 * run twice; otherwise it nulls all ten fields.
 */
package com.hy.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.empty.JkStatusView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.tablayout2.SmartTabLayout2;
import com.hy.jk.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotNewsFragment_ViewBinding implements Unbinder {
  private HotNewsFragment target;

  @UiThread
  public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
    this.target = target;

    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_tablayout, "field 'mSmartTabLayout'", SmartTabLayout2.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'mViewPager'", CustomerViewPager2.class);
    // findRequiredView checks only that the view exists and applies no cast, so any View subclass
    // at this id is accepted.
    target.mShadowView = Utils.findRequiredView(source, R.id.view_shadow, "field 'mShadowView'");
    // This binding casts comm_loading_statusview to JkStatusView, while other bindings cast the
    // same id to StatusView. The layout this fragment binds must therefore use JkStatusView at
    // that id.
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.comm_loading_statusview, "field 'noNetWork'", JkStatusView.class);
    target.relRootNews = Utils.findRequiredViewAsType(source, R.id.rel_root_news, "field 'relRootNews'", FrameLayout.class);
    target.topBgView = Utils.findRequiredView(source, R.id.top_bg_view, "field 'topBgView'");
    target.tabMoreRl = Utils.findRequiredViewAsType(source, R.id.tab_more_rl, "field 'tabMoreRl'", LinearLayout.class);
    target.moreShapeView = Utils.findRequiredView(source, R.id.shape_view, "field 'moreShapeView'");
    target.emptyView = Utils.findRequiredView(source, R.id.weather_news_empty, "field 'emptyView'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_hotnews_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsFragment target = this.target;
    // A null target means the bindings were already cleared, and the exception blocks a double
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartTabLayout = null;
    target.mViewPager = null;
    target.mShadowView = null;
    target.noNetWork = null;
    target.relRootNews = null;
    target.topBgView = null;
    target.tabMoreRl = null;
    target.moreShapeView = null;
    target.emptyView = null;
    target.smartRefreshLayout = null;
  }
}
