/*
 * Attaches the ViewHolder's fields to views in an inflated layout, wires click listeners onto
 * seven of those views, and undoes both in unbind. The constructor looks up each view by resource
 * id and casts it into the holder's field. For clickable views it also keeps the view in one of
 * this class's fields and installs a listener built from this binding and the target. unbind must
 * follow a completed constructor and may run only once: it clears the target reference, nulls
 * every holder field, then detaches and drops each stored view. A second call throws.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

/**
 * Binds the views and click listeners of {@link WeatherdetailsFragment.ViewHolder}.
 */
public class WeatherdetailsFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder that receives the views. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public WeatherdetailsFragment.ViewHolder target;

    /**
     * These views are kept only so unbind can detach their click listeners. Each is assigned in
     * the constructor, so unbind depends on the constructor having run to the end.
     */
    public View tvWenduClickView;
    public View sunriseSetClickView;
    public View llAirQualityClickView;
    public View llZiweixianClickView;
    public View llShiduClickView;
    public View llFenliClickView;
    public View llCalendarClickView;

    @UiThread
    public WeatherdetailsFragment$ViewHolder_ViewBinding(WeatherdetailsFragment.ViewHolder target,
                                                         View source) {
        this.target = target;

        // Reused for every view that needs both a field and a click listener, because for those
        // views the lookup and the cast are done as separate steps.
        View view;
        // Butter Knife's required lookups throw when the id is not found in source or the view has
        // a different type. The message names the field from the description string, so the layout
        // must contain every id bound here.
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
        // A clickable field's view is found untyped first, so the same reference can be cast into
        // the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu' and method 'onViewClicked'");
        target.tvWendu = Utils.castView(view, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
        tvWenduClickView = view;
        // Each listener is created with both this binding and the target.
        view.setOnClickListener(new WenduClickListener(this, target));
        target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
        target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
        target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
        target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
        target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
        target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
        target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
        target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
        target.tvNongliDate = Utils.findRequiredViewAsType(source, R.id.tv_nongli_date, "field 'tvNongliDate'", TextView.class);
        target.tvNongliYear = Utils.findRequiredViewAsType(source, R.id.tv_nongli_year, "field 'tvNongliYear'", TextView.class);
        target.tvNongliMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_nongli_month_day, "field 'tvNongliMonthDay'", TextView.class);
        target.tvNongliYi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_yi, "field 'tvNongliYi'", TextView.class);
        target.tvNongliJi = Utils.findRequiredViewAsType(source, R.id.tv_nongli_ji, "field 'tvNongliJi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sunrise_set_view, "field 'sunriseSetView' and method 'onViewClicked'");
        target.sunriseSetView = Utils.castView(view, R.id.sunrise_set_view, "field 'sunriseSetView'", SunRiseSetView.class);
        sunriseSetClickView = view;
        view.setOnClickListener(new SunriseClickListener(this, target));
        target.rl_ssv_view_layout = Utils.findRequiredViewAsType(source, R.id.rl_ssv_view_layout, "field 'rl_ssv_view_layout'", RelativeLayout.class);
        target.weather_detail_tmp_progressbar = Utils.findRequiredViewAsType(source, R.id.weather_detail_tmp_progressbar, "field 'weather_detail_tmp_progressbar'", ProgressBar.class);
        target.weath_detail_netedscrollview = Utils.findRequiredViewAsType(source, R.id.weath_detail_netedscrollview, "field 'weath_detail_netedscrollview'", NestedScrollView.class);
        target.weathDdetailsAditemview = Utils.findRequiredViewAsType(source, R.id.weath_details_aditemview, "field 'weathDdetailsAditemview'", AdItemView.class);
        target.viewAirQualityLeft = Utils.findRequiredView(source, R.id.view_air_quality_left, "field 'viewAirQualityLeft'");
        view = Utils.findRequiredView(source, R.id.ll_air_quality, "field 'llAirQuality' and method 'onViewClicked'");
        target.llAirQuality = Utils.castView(view, R.id.ll_air_quality, "field 'llAirQuality'", LinearLayout.class);
        llAirQualityClickView = view;
        view.setOnClickListener(new AirQualityClickListener(this, target));
        // These four clickable views have no field in the holder. The binding stores them only so
        // their listeners can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.ll_ziweixian, "method 'onViewClicked'");
        llZiweixianClickView = view;
        view.setOnClickListener(new ZiweixianClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_shidu, "method 'onViewClicked'");
        llShiduClickView = view;
        view.setOnClickListener(new ShiduClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_fenli, "method 'onViewClicked'");
        llFenliClickView = view;
        view.setOnClickListener(new FenliClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onViewClicked'");
        llCalendarClickView = view;
        view.setOnClickListener(new CalendarClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the holder's fields can still be
        // nulled below.
        WeatherdetailsFragment.ViewHolder target = this.target;
        // A call after a previous unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the holder's view references stops the holder from keeping the view tree
        // reachable after unbind.
        target.ivWeather = null;
        target.tvWeatherStatus = null;
        target.tvWendu = null;
        target.tvS1 = null;
        target.tvS2 = null;
        target.tvQ1 = null;
        target.tvQ2 = null;
        target.tvS3 = null;
        target.tvS4 = null;
        target.tvQ3 = null;
        target.tvQ4 = null;
        target.tvNongliDate = null;
        target.tvNongliYear = null;
        target.tvNongliMonthDay = null;
        target.tvNongliYi = null;
        target.tvNongliJi = null;
        target.sunriseSetView = null;
        target.rl_ssv_view_layout = null;
        target.weather_detail_tmp_progressbar = null;
        target.weath_detail_netedscrollview = null;
        target.weathDdetailsAditemview = null;
        target.viewAirQualityLeft = null;
        target.llAirQuality = null;

        // Each listener is detached before the stored reference is dropped, so no view keeps a
        // listener that this binding installed.
        tvWenduClickView.setOnClickListener(null);
        tvWenduClickView = null;
        sunriseSetClickView.setOnClickListener(null);
        sunriseSetClickView = null;
        llAirQualityClickView.setOnClickListener(null);
        llAirQualityClickView = null;
        llZiweixianClickView.setOnClickListener(null);
        llZiweixianClickView = null;
        llShiduClickView.setOnClickListener(null);
        llShiduClickView = null;
        llFenliClickView.setOnClickListener(null);
        llFenliClickView = null;
        llCalendarClickView.setOnClickListener(null);
        llCalendarClickView = null;
    }
}
