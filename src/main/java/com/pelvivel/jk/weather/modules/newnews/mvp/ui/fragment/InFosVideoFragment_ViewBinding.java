/*
 * Binds InFosVideoFragment's eight view fields to its inflated layout and releases them again. The
 * constructor resolves each id inside source and writes the view into the target's public field.
 * unbind() reverses this by nulling the same eight fields and the stored target.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public class InFosVideoFragment_ViewBinding implements Unbinder {
  public InFosVideoFragment target;

  @UiThread
  public InFosVideoFragment_ViewBinding(InFosVideoFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", ChildRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", AdRelativeLayoutContainer.class);
    // These last three lookups have no counterpart in HotInFosVideoFragment's binder, whose five
    // ids match the first five here. As with the others, a missing id or a different view class
    // throws here instead of leaving the field null.
    target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
    target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
    target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFosVideoFragment target = this.target;
    // Calling unbind() twice throws, because target is set to null before the fields are cleared;
    // the local copy lets the clearing finish on the fragment after the field is dropped.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
