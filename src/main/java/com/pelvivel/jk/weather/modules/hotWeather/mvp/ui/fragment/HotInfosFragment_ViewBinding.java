/*
 * Finds each bound view of HotInfosFragment by id and assigns it to the matching field, failing if
 * a required view is missing or has the wrong type. It also attaches a BackTopClickListener to
 * backTop so taps reach setOnclick. unbind nulls all those fields and removes the click listener,
 * and it can run only once.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

import unnamed.BackTopClickListener;

public class HotInfosFragment_ViewBinding implements Unbinder {
  public HotInfosFragment target;

  public View backTopView;

  @UiThread
  public HotInfosFragment_ViewBinding(final HotInfosFragment target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.noSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_no_search_hint, "field 'noSearchHint'", LinearLayout.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.iv_no_search, "field 'noDataIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_search_city_hint1, "field 'noDataTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", HeaderRecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // backTop serves as both a field and a click target, so it is found as a plain View, cast
    // separately, and kept in backTopView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.backTop, "field 'backTop' and method 'setOnclick'");
    target.backTop = Utils.castView(view, R.id.backTop, "field 'backTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new BackTopClickListener(this, target));
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HotInfosFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.noSearchHint = null;
    target.noDataIv = null;
    target.noDataTv = null;
    target.mRecyclerView = null;
    target.rootView = null;
    target.mSmartRefreshLayout = null;
    target.titleTv = null;
    target.backTop = null;
    target.refreshTipsTv = null;

    // Removing the listener drops its reference to this binding and the fragment.
    backTopView.setOnClickListener(null);
    backTopView = null;
  }
}
