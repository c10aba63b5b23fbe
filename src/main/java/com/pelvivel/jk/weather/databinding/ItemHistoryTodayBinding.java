/*
 * Exposes the item_history_today layout's TextView timeTv and MyWebView web as final fields, and
 * provides static inflate and bind entry points for the layout. Each inflate overload ends in
 * inflateInternal with R.layout.item_history_today. Each bind overload passes that layout id on,
 * and the weather package mapper resolves it to ItemHistoryTodayBindingImpl when the view's tag
 * matches.
 */
package com.pelvivel.jk.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.history.MyWebView;

public abstract class ItemHistoryTodayBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyWebView web;

  /**
   * ItemHistoryTodayBindingImpl calls this with _localFieldCount 0 and the two views it mapped
   * from the layout.
   */
  public ItemHistoryTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeTv, MyWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
    this.web = web;
  }

  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // item view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryTodayBinding>inflateInternal(inflater, R.layout.item_history_today, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemHistoryTodayBinding>inflateInternal(inflater, R.layout.item_history_today, null, false, component);
  }

  public static ItemHistoryTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to ItemHistoryTodayBindingImpl, and a view with a
    // different tag makes the mapper throw.
    return (ItemHistoryTodayBinding)bind(component, view, R.layout.item_history_today);
  }
}
