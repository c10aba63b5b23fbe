/*
 * Binds ten view fields of InfosFragment from an inflated source view and clears them in unbind().
 * The fields include its list, refresh layout, refresh tip views, loading status view and an ad
 * frame container. Lookups go by resource id under source and throw if a view is missing or of
 * another type, so the layout must provide all ten. unbind() must follow a successful bind and may
 * run only once. The target field serves as the marker that the bindings are still live.
 */
package com.hy.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.R;
import com.hy.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfosFragment_ViewBinding implements Unbinder {
  private InfosFragment target;

  @UiThread
  public InfosFragment_ViewBinding(InfosFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'recyclerView'", ChildRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // noMoreDataView uses findRequiredView without a cast, so it is held as a plain View.
    target.noMoreDataView = Utils.findRequiredView(source, R.id.no_more_data_view, "field 'noMoreDataView'");
    // The quoted text only labels the field in the thrown message; it does not affect the lookup.
    target.rl_info_stream_layout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rl_info_stream_layout'", RelativeLayout.class);
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
    target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
    target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
    target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.comm_loading_statusview, "field 'mStatusView'", StatusView.class);
    // This container class comes from the common SDK widget package, not the ad view package used
    // by the video fragment bindings.
    target.mFrameLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mFrameLayoutContainer'", AdFrameLayoutContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfosFragment target = this.target;
    // A null target means unbind already ran; throwing here stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noMoreDataView = null;
    target.rl_info_stream_layout = null;
    target.refreshTipsTv = null;
    target.srlClassicsIcon = null;
    target.srlClassicsCenter = null;
    target.refreshIV = null;
    target.mStatusView = null;
    target.mFrameLayoutContainer = null;
  }
}
