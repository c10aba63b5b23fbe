/*
 * Exposes the views of the activity_history_today layout as final fields: the ImageView back, the
 * RelativeLayout titleLayout, a plain View named line, a TabLayout and a ViewPager. It also offers
 * static inflate and bind entry points. The constructor sets the fields once from the arguments
 * the subclass passes. Every inflate overload ends in inflateInternal with
 * R.layout.activity_history_today, and both bind overloads pass that same layout id on.
 */
package com.pelvivel.jk.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager historyVp;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * ActivityHistoryTodayBindingImpl calls this with _localFieldCount 0 and the views it mapped
   * from the layout, in this parameter order.
   */
  public ActivityHistoryTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewPager historyVp, View line, TabLayout tab, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.historyVp = historyVp;
    this.line = line;
    this.tab = tab;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryTodayBinding>inflateInternal(inflater, R.layout.activity_history_today, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, like the three-argument form called
    // with a null root.
    return ViewDataBinding.<ActivityHistoryTodayBinding>inflateInternal(inflater, R.layout.activity_history_today, null, false, component);
  }

  public static ActivityHistoryTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the weather package mapper turns this layout id into
    // ActivityHistoryTodayBindingImpl, and it throws if the view's tag does not match.
    return (ActivityHistoryTodayBinding)bind(component, view, R.layout.activity_history_today);
  }
}
