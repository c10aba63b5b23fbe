/*
 * Binds eleven child views of a NewsInfosFrameLayout to its fields and later clears them. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. unbind nulls the same fields and drops the target, so bindings can be cleared only
 * once.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

public class NewsInfosFrameLayout_ViewBinding implements Unbinder {
    public NewsInfosFrameLayout target;

    @UiThread
    public NewsInfosFrameLayout_ViewBinding(NewsInfosFrameLayout target) {
        // Uses the layout itself as the root to search, so its children must already be inflated
        // when this runs.
        this(target, target);
    }

    @UiThread
    public NewsInfosFrameLayout_ViewBinding(NewsInfosFrameLayout target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is absent or the view is not of the
        // given class; the quoted field name is only used in that error message.
        target.refreshTipsTv = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips, "field 'refreshTipsTv'", TextView.class);
        target.srlClassicsIcon = Utils.findRequiredViewAsType(source, R.id.srl_classics_icon, "field 'srlClassicsIcon'", ImageView.class);
        target.srlClassicsTitle = Utils.findRequiredViewAsType(source, R.id.srl_classics_title, "field 'srlClassicsTitle'", TextView.class);
        target.srlClassicsCenter = Utils.findRequiredViewAsType(source, R.id.srl_classics_center, "field 'srlClassicsCenter'", RelativeLayout.class);
        target.newsRecommendsRefreshTipsLlyt = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh_tips_llyt, "field 'newsRecommendsRefreshTipsLlyt'", RelativeLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'mRecyclerview'", ChildRecyclerView.class);
        target.tv15dayWeather = Utils.findRequiredViewAsType(source, R.id.tv_15day_weather, "field 'tv15dayWeather'", TextView.class);
        target.rlInfoStreamLayout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rlInfoStreamLayout'", RelativeLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.comm_loading_statusview, "field 'mStatusView'", StatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.refreshIV = Utils.findRequiredViewAsType(source, R.id.news_recommends_refresh, "field 'refreshIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before clearing, so a second
        // unbind hits the null check and throws rather than passing silently.
        NewsInfosFrameLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so the layout no longer holds its
        // views; code reading them after unbind sees null.
        target.refreshTipsTv = null;
        target.srlClassicsIcon = null;
        target.srlClassicsTitle = null;
        target.srlClassicsCenter = null;
        target.newsRecommendsRefreshTipsLlyt = null;
        target.mRecyclerview = null;
        target.tv15dayWeather = null;
        target.rlInfoStreamLayout = null;
        target.mStatusView = null;
        target.smartRefreshLayout = null;
        target.refreshIV = null;
    }
}
