/*
 * Binds an InfosFragment to the views of its inflated layout. The constructor looks up each
 * required id under the given root view and stores the result in the matching fragment field.
 * unbind later nulls those same fields. Construct once per inflated layout on the UI thread, then
 * call unbind exactly once, because the held fragment reference also serves as the bound or
 * unbound flag.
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

import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

public class InfosFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind, which reads it to tell whether the
     * bindings were already cleared.
     */
    public InfosFragment infosFragment;

    @UiThread
    public InfosFragment_ViewBinding(InfosFragment target, View source) {
        this.infosFragment = target;
        // Each lookup is required. If the id is absent under source, or the view there is not of
        // the requested class, Butter Knife throws with the field name in its message, so the
        // layout must contain all ten ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'recyclerView'", ChildRecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // This is the only field fetched as a plain View, without a type check.
        target.noMoreDataView = Utils.findRequiredView(source, R.id.no_more_data_view, "field 'noMoreDataView'");
        target.rl_info_stream_layout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rl_info_stream_layout'", RelativeLayout.class);
        target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
        target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
        target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
        target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.comm_loading_statusview, "field 'mStatusView'", StatusView.class);
        target.mFrameLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mFrameLayoutContainer'", AdFrameLayoutContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfosFragment target = this.infosFragment;
        // A null target means unbind already ran, so a second call is an error rather than a
        // no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so any later unbind call lands in the exception branch
            // above.
            this.infosFragment = null;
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
}
