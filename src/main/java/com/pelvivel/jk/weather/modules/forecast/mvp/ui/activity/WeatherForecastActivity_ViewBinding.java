/*
 * Fills the activity's five view fields by looking up their ids under a root view, requiring each
 * to exist with the expected type. unbind clears the fields and the held activity, and a second
 * call throws, so each binding can be released once.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statusview.StatusView;

public class WeatherForecastActivity_ViewBinding implements Unbinder {

  public WeatherForecastActivity activity;

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity activity) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WeatherForecastActivity_ViewBinding(WeatherForecastActivity activity, final View source) {
    this.activity = activity;
    activity.rlWeatherForecastBack = Utils.findRequiredViewAsType(source, R.id.rl_weather_forecast_back, "field 'rlWeatherForecastBack'", RelativeLayout.class);
    activity.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    activity.mSmartRefreshLayout =  Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    activity.moreVideo = (TextView) Utils.findRequiredViewAsType(source,R.id.moreVideo,"field 'moreVideo'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WeatherForecastActivity activity = this.activity;
    if (activity == null) {
      // A null activity means unbind already ran; a repeat call is reported instead of being
      // ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rlWeatherForecastBack = null;
    activity.statusView = null;

    activity.mRecyclerView = null;
    activity.mSmartRefreshLayout = null;
    activity.moreVideo = null;
  }
}
