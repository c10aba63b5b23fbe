/*
 * Wires the debug activity's four buttons to its onViewClicked. The one-argument constructor uses
 * the window's decor view as the root to search. Each button is found as a required view, given a
 * debouncing listener and kept in a field, because unbind needs it to remove the listener. unbind
 * clears the listeners and fields and drops the target, so it can run only once.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class DebugApiSetActivity_ViewBinding implements Unbinder {
  public DebugApiSetActivity target;

  public View viewBtnDev;

  public View viewBtnTest;

  public View viewBtnPre;

  public View viewBtnRelease;

  @UiThread
  public DebugApiSetActivity_ViewBinding(DebugApiSetActivity target) {
    // The decor view holds the whole content set in onCreate, so all four button ids can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugApiSetActivity_ViewBinding(final DebugApiSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dev, "method 'onViewClicked'");
    viewBtnDev = view;
    // ButterKnife's debouncing listener drops a further click that comes in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onViewClicked'");
    viewBtnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugApiSetActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is cleared, so the buttons stop calling into the
    // activity.
    viewBtnDev.setOnClickListener(null);
    viewBtnDev = null;
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    viewBtnPre.setOnClickListener(null);
    viewBtnPre = null;
    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;
  }
}
