/*
 * Fills HotNewsFragment's ten annotated view fields from the inflated layout, and unbind() sets
 * the same ten back to null. ButterKnife.bind in the fragment's onCreateView finds this class by
 * name and returns it as the fragment's Unbinder. Every field the fragment reads in its callbacks
 * therefore depends on this constructor having run.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.empty.JkStatusView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.tablayout2.SmartTabLayout2;
import com.pelvivel.jk.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotNewsFragment_ViewBinding implements Unbinder {
  public HotNewsFragment target;

  @UiThread
  public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
    this.target = target;

    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_news_tablayout, "field 'mSmartTabLayout'", SmartTabLayout2.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.weather_news_viewpager, "field 'mViewPager'", CustomerViewPager2.class);
    // mShadowView, topBgView, moreShapeView and emptyView are fetched as plain View, so any view
    // type in the layout satisfies them; the other lookups also check the class.
    target.mShadowView = Utils.findRequiredView(source, R.id.view_shadow, "field 'mShadowView'");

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
    // A second unbind() call throws because target was already nulled; after the first call, the
    // fragment's null checks on noNetWork and smartRefreshLayout keep late callbacks from touching
    // cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
