/*
 * Binds a MajorInFosVideoFragment's eight view fields to the views found under its layout root,
 * and releases them again. All lookups happen once in the constructor. unbind nulls the stored
 * fragment and every bound field. A second unbind throws, because the fragment reference is null
 * by then.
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

public class MajorInFosVideoFragment_ViewBinding implements Unbinder {
    public MajorInFosVideoFragment majorInfosVideoFragment;

    @UiThread
    public MajorInFosVideoFragment_ViewBinding(MajorInFosVideoFragment target, View source) {
        this.majorInfosVideoFragment = target;
        // Required lookup: a missing id, or a view of another class under source, makes Butter
        // Knife throw with the field name in its message.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", ChildRecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
        // The view with this id must be an AdRelativeLayoutContainer or a subclass of it, or the
        // lookup fails.
        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'videoContainer'", AdRelativeLayoutContainer.class);
        target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
        target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
        target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorInFosVideoFragment target = this.majorInfosVideoFragment;
        // Null here means the bindings were already cleared, so a repeated unbind fails loudly
        // instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.majorInfosVideoFragment = null;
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
}
