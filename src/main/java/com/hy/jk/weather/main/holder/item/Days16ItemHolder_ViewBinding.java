/*
 * Binds fourteen views of a Days16ItemHolder's layout to its fields and clears them again on
 * unbind, following ButterKnife's Unbinder. The bound views include a DoubleLineChartView
 * temperature chart inside a HomeDashHorizontalScrollView, and a RadioGroup with chart and list
 * radio buttons. They also include an inner RecyclerView and an expand or collapse area with its
 * text. The constructor runs every lookup at once, and unbind must be called at most once
 * afterward.
 */
package com.hy.jk.weather.main.holder.item;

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

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.hy.jk.weather.modules.widget.chart.HomeDashHorizontalScrollView;

public class Days16ItemHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as released.
     */
    private Days16ItemHolder target;

    @UiThread
    public Days16ItemHolder_ViewBinding(Days16ItemHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws, naming the
        // field from the quoted text, so layout changes must keep these ids and types.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inner_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.flExpandTuckupLayout = Utils.findRequiredViewAsType(source, R.id.fl_expand_tuckup_layout, "field 'flExpandTuckupLayout'", FrameLayout.class);
        target.tvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'tvExpandText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Days16ItemHolder target = this.target;
        // Throws IllegalStateException on a second call, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field set in the constructor so the holder no longer references the views;
        // keep this list in step with the lookups above.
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
