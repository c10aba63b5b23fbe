/*
 * Connects a PrivilegeViewHolder's icon and title fields to the views in its row layout and
 * disconnects them again. The constructor looks up each view by id and casts it to the field's
 * type, failing if either is missing. unbind clears both fields and may run only once.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class PrivilegeViewHolder_ViewBinding implements Unbinder {
  public PrivilegeViewHolder target;

  @UiThread
  public PrivilegeViewHolder_ViewBinding(PrivilegeViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout has no matching view or it is of another type.
    target.mPrivilegeIv = Utils.findRequiredViewAsType(source, R.id.privilege_iv, "field 'mPrivilegeIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the views be collected even if the holder itself
    // outlives them.
    target.mPrivilegeIv = null;
    target.mTitleTv = null;
  }
}
