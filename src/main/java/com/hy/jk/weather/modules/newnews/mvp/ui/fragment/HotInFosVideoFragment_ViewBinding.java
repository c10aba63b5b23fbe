/*
 * Binds five view fields of HotInFosVideoFragment from a source view and clears them in unbind().
 * The constructor resolves each resource id under source, checks the view's type and assigns it to
 * the fragment. unbind() nulls the same five fields and forgets the fragment. There is only a
 * two-argument constructor, so the caller must supply the inflated root view.
 */
package com.hy.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.hy.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotInFosVideoFragment_ViewBinding implements Unbinder {
  private HotInFosVideoFragment target;

  @UiThread
  public HotInFosVideoFragment_ViewBinding(HotInFosVideoFragment target, View source) {
    this.target = target;

    // Lookups fail fast: a missing or mismatched view throws and stops the remaining assignments.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", ChildRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", AdRelativeLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotInFosVideoFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.refreshIV = null;
    target.videoContainer = null;
  }
}
