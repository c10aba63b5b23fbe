/*
 * Wires PermissionsActivity's three ButterKnife fields to views found under a root view, and
 * routes clicks on each of them to onViewClicked through a debouncing listener. The view
 * references are kept so that unbind can detach the listeners, and unbind may run only once per
 * binding.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class PermissionsActivity_ViewBinding implements Unbinder {
  public PermissionsActivity target;

  public View checkboxView;

  public View tvUserProtocolView;

  public View buttonNextView;

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // With no explicit root, views are looked up from the activity's whole window, so
    // setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    checkboxView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the next
    // button does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    // A second unbind fails here, before it can reach views whose references were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvUserProtocol = null;
    target.buttonNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
