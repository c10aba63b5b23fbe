package com.pelvivel.jk.weather.lockscreen.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds LockTimeWeatherView's views by id; unbind() clears them and may run once.
 */
public class LockTimeWeatherView_ViewBinding implements Unbinder {
  public LockTimeWeatherView target;

  @UiThread
  public LockTimeWeatherView_ViewBinding(LockTimeWeatherView target) {
    this(target, target);
  }

  @UiThread
  public LockTimeWeatherView_ViewBinding(LockTimeWeatherView target, View source) {
    this.target = target;

    target.tvLockTitle = Utils.findRequiredViewAsType(source, R.id.tv_lock_title, "field 'tvLockTitle'", TextView.class);
    target.tvLockGoBack = Utils.findRequiredViewAsType(source, R.id.tv_lock_goBack, "field 'tvLockGoBack'", ImageView.class);
    target.tvLockXidingBack = Utils.findRequiredViewAsType(source, R.id.tv_lock_xiding_back, "field 'tvLockXidingBack'", ImageView.class);
    target.tvLockXidingDu = Utils.findRequiredViewAsType(source, R.id.tv_lock_xiding_du, "field 'tvLockXidingDu'", TextView.class);
    target.tvLockXidingWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_lock_xiding_weather_desc, "field 'tvLockXidingWeatherDesc'", TextView.class);
    target.ivLockXidingWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_lock_xiding_weather_icon, "field 'ivLockXidingWeatherIcon'", ImageView.class);
    target.rlyWeather = Utils.findRequiredViewAsType(source, R.id.rlyWeather, "field 'rlyWeather'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockTimeWeatherView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLockTitle = null;
    target.tvLockGoBack = null;
    target.tvLockXidingBack = null;
    target.tvLockXidingDu = null;
    target.tvLockXidingWeatherDesc = null;
    target.ivLockXidingWeatherIcon = null;
    target.rlyWeather = null;
  }
}
