/*
 * Connects the four views of a LifeMoreAdapter.ViewHolder to its item layout and later releases
 * them. The constructor looks up each view by id in source and casts it, and unbind clears the
 * same fields so the holder no longer references them.
 */
package com.pelvivel.jk.weather.modules.lifeindex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class LifeMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LifeMoreAdapter.ViewHolder target;

  @UiThread
  public LifeMoreAdapter$ViewHolder_ViewBinding(LifeMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is missing or the
    // view has another type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'noteTv'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'addTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeMoreAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.noteTv = null;
    target.addTv = null;
  }
}
