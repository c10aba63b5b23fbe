/*
 * Binds GaltaRaActivity's views by id. The one-argument constructor uses the window's decor view,
 * so lookups cover the whole window. Each required lookup fails at once if the id is missing or
 * has the wrong type. The three clickable views get debouncing listeners that forward to the
 * activity, and those views are kept so unbind can detach them. unbind works only once.
 */
package com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;

/**
 * Connects views and click handlers of GaltaRaActivity. unbind clears every field set here, so the
 * activity keeps no views afterwards.
 */
public class GaltaRaActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a second unbind detects that.
   */
  public GaltaRaActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the back icon has no
   * activity field, so backView is its only reference.
   */
  public View aqiRefreshView;

  public View aqiLocationView;

  public View backView;

  @UiThread
  public GaltaRaActivity_ViewBinding(GaltaRaActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaltaRaActivity_ViewBinding(final GaltaRaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given type;
    // the description string names the field in that error.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", DarkClassicsHeader.class);
    target.fragmentRefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_refreshlayout, "field 'fragmentRefreshlayout'", SmartRefreshLayout.class);
    target.tvGaltaRaCityName = Utils.findRequiredViewAsType(source, R.id.tv_aqi_map_city_name, "field 'tvGaltaRaCityName'", TextView.class);
    target.flGaltaRaHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_aqi_map_head_layout, "field 'flGaltaRaHeadLayout'", RelativeLayout.class);
    target.llGaltaRaWeatherPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_aqi_map_weather_placeholder, "field 'llGaltaRaWeatherPlaceholder'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.aqi_map_rootview, "field 'rootView'", LinearLayout.class);
    target.flGaltaRaContanier = Utils.findRequiredViewAsType(source, R.id.fl_aqi_map_container, "field 'flGaltaRaContanier'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.aqi_refresh, "field 'aqiRefresh' and method 'onclickView'");
    target.aqiRefresh = Utils.castView(view, R.id.aqi_refresh, "field 'aqiRefresh'", ImageView.class);
    aqiRefreshView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onclickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and onclickView tells the refresh and location
        // buttons apart by its id.
        target.onclickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aqi_location, "field 'aqiLocation' and method 'onclickView'");
    target.aqiLocation = Utils.castView(view, R.id.aqi_location, "field 'aqiLocation'", ImageView.class);
    aqiLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickView(v);
      }
    });
    // The back icon is bound only for its click method, not to any activity field.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaltaRaActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code in the activity that runs late sees null view fields, which is why the
    // delayed refresh callback null-checks the layout.
    target.refreshHeader = null;
    target.fragmentRefreshlayout = null;
    target.tvGaltaRaCityName = null;
    target.flGaltaRaHeadLayout = null;
    target.llGaltaRaWeatherPlaceholder = null;
    target.rootView = null;
    target.flGaltaRaContanier = null;
    target.aqiRefresh = null;
    target.aqiLocation = null;

    // Removing the listeners keeps the views from calling into a finished activity.
    aqiRefreshView.setOnClickListener(null);
    aqiRefreshView = null;
    aqiLocationView.setOnClickListener(null);
    aqiLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
