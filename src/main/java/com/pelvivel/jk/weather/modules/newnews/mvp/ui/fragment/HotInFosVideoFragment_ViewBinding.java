/*
 * Connects HotInFosVideoFragment's view fields to the views of its inflated layout and later
 * disconnects them. The constructor looks up five views inside the given source view by resource
 * id and assigns each one to the matching public field of the target. unbind() must come after it,
 * and it clears those same fields so the fragment stops referencing the layout.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.quatatec.adengine.widget.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.fission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

/**
 * @Description: 视频资讯
 */
public class HotInFosVideoFragment_ViewBinding implements Unbinder {
  public HotInFosVideoFragment target;

  @UiThread
  public HotInFosVideoFragment_ViewBinding(HotInFosVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the layout must contain all five.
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.refreshIV = null;
    target.videoContainer = null;
  }
}
