/*
 * Connects the icon, name and close container of a LifeSelectedAdapter.ViewHolder to its item
 * layout and releases them on unbind. Each view is looked up by id in source and cast to the
 * expected class.
 */
package com.pelvivel.jk.weather.modules.lifeindex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class LifeSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LifeSelectedAdapter.ViewHolder target;

  @UiThread
  public LifeSelectedAdapter$ViewHolder_ViewBinding(LifeSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.closeRl = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'closeRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeSelectedAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.closeRl = null;
  }
}
