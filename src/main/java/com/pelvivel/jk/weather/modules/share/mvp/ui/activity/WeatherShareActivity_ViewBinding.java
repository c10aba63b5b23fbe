/*
 * Connects WeatherShareActivity's fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and fails with the field name if a view is missing
 * or of the wrong type. Clicks on the three share icons and the day toggle go to target.click
 * through debouncing listeners. The clicked views are kept here so unbind can detach their
 * listeners. unbind clears every bound field and may run only once.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class WeatherShareActivity_ViewBinding implements Unbinder {
  public WeatherShareActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  public View qqView;
  public View wxView;
  public View pyyView;
  public View checkBoxView;

  @UiThread
  public WeatherShareActivity_ViewBinding(WeatherShareActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherShareActivity_ViewBinding(final WeatherShareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped first, so it can be cast into the field
    // and also given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same click method, which dispatches on the view id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    pyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checkbox, "field 'llCheckBox' and method 'click'");
    target.llCheckBox = Utils.castView(view, R.id.ll_checkbox, "field 'llCheckBox'", LinearLayout.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'today'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tomorrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherShareActivity target = this.target;
    // A second unbind fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.llCheckBox = null;
    target.today = null;
    target.tomorrow = null;

    // Removing each listener also releases its captured reference to the activity.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
