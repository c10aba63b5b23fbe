/*
 * Connects CalendarView's fields to the views of its inflated layout and later clears them. The
 * constructor looks each id up under source and assigns the typed result to the target's field;
 * unbind drops the target reference first and then nulls every bound field, so the view keeps no
 * child references afterwards.
 */
package com.hy.jk.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  @UiThread
  public CalendarView_ViewBinding(CalendarView target) {
    // Uses the target itself as the search root, so it must run after the calendar layout has been
    // inflated into the view.
    this(target, target);
  }

  @UiThread
  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field description in its message when the id is
    // absent from source or the view is not of the requested class, so a layout change that drops
    // or retypes any of these ids breaks construction.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.comm_calendar_clyt, "field 'mRootView'", ConstraintLayout.class);
    target.mNongLiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_nongli, "field 'mNongLiTv'", XNFontTextView.class);
    target.mYyyyMmTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_yyyymm, "field 'mYyyyMmTv'", XNFontTextView.class);
    target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_date_week, "field 'mWeekTv'", XNFontTextView.class);
    target.mYiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_yi, "field 'mYiTv'", TextView.class);
    target.mYiContentTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_yi_content, "field 'mYiContentTv'", TextView.class);
    target.mJiTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_ji, "field 'mJiTv'", TextView.class);
    target.mJiContentTv = Utils.findRequiredViewAsType(source, R.id.comm_calendar_ji_content, "field 'mJiContentTv'", TextView.class);
    target.commCalendarJiantou = Utils.findRequiredViewAsType(source, R.id.comm_calendar_jiantou, "field 'commCalendarJiantou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarView target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mNongLiTv = null;
    target.mYyyyMmTv = null;
    target.mWeekTv = null;
    target.mYiTv = null;
    target.mYiContentTv = null;
    target.mJiTv = null;
    target.mJiContentTv = null;
    target.commCalendarJiantou = null;
  }
}
