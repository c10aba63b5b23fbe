/*
 * Binds Hour24DetailItemView's seven fields, including the hour line chart and its horizontal
 * scroll container, to ids in the item layout, and clears them on unbind. The single-argument
 * constructor searches the view itself, so binding must happen after its layout is inflated.
 */
package com.hy.jk.weather.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.chart.DashHorizontal24HourScrollView;
import com.hy.jk.weather.modules.widget.chart.Hour24LineView;

public class Hour24DetailItemView_ViewBinding implements Unbinder {
  private Hour24DetailItemView target;

  @UiThread
  public Hour24DetailItemView_ViewBinding(Hour24DetailItemView target) {
    this(target, target);
  }

  @UiThread
  public Hour24DetailItemView_ViewBinding(Hour24DetailItemView target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.days15_hour24_title, "field 'titleTv'", TextView.class);
    // Hour24LineView and DashHorizontal24HourScrollView are checked by class, so the layout must
    // use those classes or subclasses for these ids or construction throws.
    target.hour24LineView = Utils.findRequiredViewAsType(source, R.id.days15_hour24_hourlineview, "field 'hour24LineView'", Hour24LineView.class);
    target.hoursLlyt = Utils.findRequiredViewAsType(source, R.id.days15_hour24_hourllyt, "field 'hoursLlyt'", LinearLayout.class);
    target.botmHoursLlyt = Utils.findRequiredViewAsType(source, R.id.days15_hour24_botm_hourllyt, "field 'botmHoursLlyt'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.days15_hour24_rootview, "field 'scrollView'", DashHorizontal24HourScrollView.class);
    target.mTvSunrise = Utils.findRequiredViewAsType(source, R.id.tv_sunrise, "field 'mTvSunrise'", TextView.class);
    target.mTvSunset = Utils.findRequiredViewAsType(source, R.id.tv_sunset, "field 'mTvSunset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hour24DetailItemView target = this.target;
    // Nulling target before the fields means a second unbind fails at this check rather than
    // clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.hour24LineView = null;
    target.hoursLlyt = null;
    target.botmHoursLlyt = null;
    target.scrollView = null;
    target.mTvSunrise = null;
    target.mTvSunset = null;
  }
}
