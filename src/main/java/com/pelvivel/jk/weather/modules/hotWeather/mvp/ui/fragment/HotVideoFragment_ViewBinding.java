package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.HeaderRecyclerView;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HotVideoFragment's views by id; unbind() clears them and may run once.
 */
public class HotVideoFragment_ViewBinding implements Unbinder {
  public HotVideoFragment target;

  @UiThread
  public HotVideoFragment_ViewBinding(HotVideoFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.backTop = Utils.findRequiredViewAsType(source, R.id.backTop, "field 'backTop'", ImageView.class);
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.iv_no_search, "field 'noDataIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_search_city_hint1, "field 'noDataTv'", TextView.class);
    target.noSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_no_search_hint, "field 'noSearchHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.backTop = null;
    target.refreshTipsTv = null;
    target.noDataIv = null;
    target.noDataTv = null;
    target.noSearchHint = null;
  }
}
