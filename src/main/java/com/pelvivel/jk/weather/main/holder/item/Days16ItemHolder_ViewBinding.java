/*
 * Looks up the fourteen views a Days16ItemHolder uses from its root view and writes them into the
 * holder's public fields, then clears them again on unbind. The constructor is marked to run on
 * the UI thread, with the holder's inflated view as source. Each lookup uses
 * Utils.findRequiredViewAsType, which throws an exception naming the field when an id is absent or
 * the view has another type. After unbind the binding no longer refers to the holder, and a second
 * unbind throws.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.modules.widget.chart.HomeDashHorizontalScrollView;

public class Days16ItemHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder being bound; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public Days16ItemHolder target;

  @UiThread
  public Days16ItemHolder_ViewBinding(Days16ItemHolder target, View source) {
    this.target = target;

    // The quoted description is what the library puts in its error message for this lookup, so it
    // should keep matching the field name when a field is renamed.
    target.homeFifteenRoot = Utils.findRequiredViewAsType(source, R.id.ll_home_fifteen_root, "field 'homeFifteenRoot'", LinearLayout.class);
    target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
    target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, "field 'fifteenDayTempChart'", DoubleLineChartView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.chickContain = Utils.findRequiredViewAsType(source, R.id.ll_click_view, "field 'chickContain'", LinearLayout.class);
    target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", HomeDashHorizontalScrollView.class);
    target.flFifteenChart = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_chart, "field 'flFifteenChart'", FrameLayout.class);
    target.fifteenGuide = Utils.findRequiredViewAsType(source, R.id.fl_fifteen_guide, "field 'fifteenGuide'", ImageView.class);
    target.rgFifteenDayChartListSelector = Utils.findRequiredViewAsType(source, R.id.rg_fifteen_day_chart_list_selector, "field 'rgFifteenDayChartListSelector'", RadioGroup.class);
    target.rbFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.rb_fifteen_day_chart, "field 'rbFifteenDayChart'", RadioButton.class);
    target.rbFifteenDayList = Utils.findRequiredViewAsType(source, R.id.rb_fifteen_day_list, "field 'rbFifteenDayList'", RadioButton.class);
    // The nested list is found by the inner_recyclerView id, so the card's layout must contain a
    // RecyclerView with that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inner_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flExpandTuckupLayout = Utils.findRequiredViewAsType(source, R.id.fl_expand_tuckup_layout, "field 'flExpandTuckupLayout'", FrameLayout.class);
    target.tvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'tvExpandText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Days16ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes the holder drop its view references, so code that touches these
    // fields after unbind sees null.
    target.homeFifteenRoot = null;
    target.tvFifteenTitle = null;
    target.fifteenDayTempChart = null;
    target.llFifteenDayWeather = null;
    target.chickContain = null;
    target.dhsvFifteenForecastItem = null;
    target.flFifteenChart = null;
    target.fifteenGuide = null;
    target.rgFifteenDayChartListSelector = null;
    target.rbFifteenDayChart = null;
    target.rbFifteenDayList = null;
    target.recyclerView = null;
    target.flExpandTuckupLayout = null;
    target.tvExpandText = null;
  }
}
