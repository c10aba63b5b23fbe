/*
 * Binds eight view fields of InFosVideoFragment from a source view and clears them in unbind().
 * The first five lookups match HotInFosVideoFragment's binding by id and type. The last three add
 * the refresh tip text, the header icon and the header center layout. Every lookup requires its id
 * to exist with the stated type, so the fragment's layout must contain all eight. After unbind()
 * every field is null, and a second unbind() throws.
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

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.hy.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InFosVideoFragment_ViewBinding implements Unbinder {
  private InFosVideoFragment target;

  @UiThread
  public InFosVideoFragment_ViewBinding(InFosVideoFragment target, View source) {
    this.target = target;

    // A failed lookup throws at once; fields assigned before the failure keep their views.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", ChildRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", AdRelativeLayoutContainer.class);
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
    target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
    target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFosVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, and the local copy is then used to clear the fields.
    this.target = null;

    target.statusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.refreshIV = null;
    target.videoContainer = null;
    target.refreshTipsTv = null;
    target.srlClassicsIcon = null;
    target.srlClassicsCenter = null;
  }
}
