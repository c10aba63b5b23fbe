/*
 * Binds the six @BindView fields of WeatherDetail24ItemView by finding each id in a source view
 * and casting it, and clears them on unbind. The one-argument constructor uses the view itself as
 * the source.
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

public class WeatherDetail24ItemView_ViewBinding implements Unbinder {
  private WeatherDetail24ItemView target;

  @UiThread
  public WeatherDetail24ItemView_ViewBinding(WeatherDetail24ItemView target) {
    this(target, target);
  }

  @UiThread
  public WeatherDetail24ItemView_ViewBinding(WeatherDetail24ItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails straight away if the id is missing or the view has another
    // type.
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_recyclerview, "field 'mItemRecyclerView'", RecyclerViewAtViewPager2.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_root, "field 'rootView'", LinearLayout.class);
    target.sunriseTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunrise, "field 'sunriseTv'", XNFontTextView.class);
    target.sunsetTv = Utils.findRequiredViewAsType(source, R.id.item_home_hour24_sunset, "field 'sunsetTv'", XNFontTextView.class);
    // dividerLine is declared as a plain View, so it is looked up without a type cast.
    target.dividerLine = Utils.findRequiredView(source, R.id.view_common_divider_line, "field 'dividerLine'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetail24ItemView target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // view.
    this.target = null;

    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.dividerLine = null;
    target.mTitle = null;
  }
}
