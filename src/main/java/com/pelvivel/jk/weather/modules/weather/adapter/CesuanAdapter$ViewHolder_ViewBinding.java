package com.pelvivel.jk.weather.modules.weather.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds CesuanAdapter.ViewHolder's views by id; unbind() clears them and may run once.
 */
public class CesuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CesuanAdapter.ViewHolder target;

  @UiThread
  public CesuanAdapter$ViewHolder_ViewBinding(CesuanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CesuanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem1 = null;
    target.tvTitle1 = null;
    target.llItem1 = null;
    target.viewRight = null;
    target.viewBottom = null;
  }
}
