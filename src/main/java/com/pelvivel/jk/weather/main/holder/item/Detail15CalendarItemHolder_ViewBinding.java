/*
 * Binds the calendar layout, the calendar view and the ad container of a
 * Detail15CalendarItemHolder by id, and nulls those three fields on unbind. Any missing or wrongly
 * typed view makes its lookup throw, with the field name in the message. A second unbind throws
 * IllegalStateException.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.view.CalendarView;

public class Detail15CalendarItemHolder_ViewBinding implements Unbinder {
  public Detail15CalendarItemHolder target;

  @UiThread
  public Detail15CalendarItemHolder_ViewBinding(Detail15CalendarItemHolder target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order differs from the holder's field
    // order without effect.
    target.mCalendarLlyt = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mCalendarLlyt'", ConstraintLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'mCalendarView'", CalendarView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for nulling its fields after this.target is
    // cleared.
    Detail15CalendarItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarLlyt = null;
    target.mCalendarView = null;
    target.flTextlineAd = null;
  }
}
