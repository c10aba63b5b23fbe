/*
 * Binds Hour24ItemView's six fields to its layout and releases them on unbind. Each id is resolved
 * under source once, at construction, and the constructor throws with the field's name if any id
 * is missing.
 */
package com.hy.jk.weather.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.R;

public class Hour24ItemView_ViewBinding implements Unbinder {
  private Hour24ItemView target;

  @UiThread
  public Hour24ItemView_ViewBinding(Hour24ItemView target) {
    this(target, target);
  }

  @UiThread
  public Hour24ItemView_ViewBinding(Hour24ItemView target, View source) {
    this.target = target;

    // Typed as RecyclerViewAtViewPager2, so this list gets its parent-interception handling for
    // nested horizontal scrolling.
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_recyclerview, "field 'mItemRecyclerView'", RecyclerViewAtViewPager2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_root, "field 'rootView'", LinearLayout.class);
    target.sunriseTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunrise, "field 'sunriseTv'", XNFontTextView.class);
    target.sunsetTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunset, "field 'sunsetTv'", XNFontTextView.class);
    // Bound with findRequiredView instead of the typed variant, so any View class is accepted for
    // the divider.
    target.dividerLine = Utils.findRequiredView(source, R.id.view_common_divider_line, "field 'dividerLine'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour24ItemView target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.dividerLine = null;
    target.mTitle = null;
  }
}
