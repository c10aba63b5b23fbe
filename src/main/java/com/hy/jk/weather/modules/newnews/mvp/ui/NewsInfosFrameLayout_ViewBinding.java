/*
 * Connects NewsInfosFrameLayout's view fields to child views found under a source view, and clears
 * them again. The constructor looks up each view by resource id, casts it to the field's type and
 * stores it on the target. unbind() nulls every one of those fields and drops the binding's
 * reference to the target. Binding must come before unbind, and a second unbind throws. This is
 * the only binding in the set with a one-argument constructor, which searches the layout's own
 * tree.
 */
package com.hy.jk.weather.modules.newnews.mvp.ui;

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
import com.hy.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsInfosFrameLayout_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields; it becomes null after the first unbind and then marks the
   * bindings as already cleared.
   */
  private NewsInfosFrameLayout target;

  @UiThread
  public NewsInfosFrameLayout_ViewBinding(NewsInfosFrameLayout target) {
    // Passing the target as the source makes every lookup search the frame layout's own children.
    this(target, target);
  }

  @UiThread
  public NewsInfosFrameLayout_ViewBinding(NewsInfosFrameLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that error. For example, if news_recommends_refresh_tips is missing, the
    // constructor fails at this first line and no field is set.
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
    NewsInfosFrameLayout target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy is used for the
    // clearing below.
    this.target = null;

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
