/*
 * Wires four environment buttons of DebugApiSetActivity to its single onViewClicked handler, which
 * receives the clicked view and so can tell the buttons apart by ID. Each found view is kept in a
 * field so that unbind can detach its listener. unbind must be called at most once, and after it
 * the views no longer reach the activity through these listeners.
 */
package com.hy.jk.weather.modules.debugtool.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class DebugApiSetActivity_ViewBinding implements Unbinder {
  private DebugApiSetActivity target;

  private View viewBtnDev;

  private View viewBtnTest;

  private View viewBtnPre;

  private View viewBtnRelease;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public DebugApiSetActivity_ViewBinding(DebugApiSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugApiSetActivity_ViewBinding(final DebugApiSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dev, "method 'onViewClicked'");
    viewBtnDev = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onViewClicked'");
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onViewClicked'");
    viewBtnPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, which makes double unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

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
