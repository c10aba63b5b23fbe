package com.pelvivel.jk.weather.lockscreen.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds LockWeathItem's views by id; unbind() clears them and may run once.
 */
public class LockWeathItem_ViewBinding implements Unbinder {
  public LockWeathItem target;

  @UiThread
  public LockWeathItem_ViewBinding(LockWeathItem target) {
    this(target, target);
  }

  @UiThread
  public LockWeathItem_ViewBinding(LockWeathItem target, View source) {
    this.target = target;

    target.lockTemperature = Utils.findRequiredViewAsType(source, R.id.lock_temperature, "field 'lockTemperature'", TextView.class);
    target.lockSkycon = Utils.findRequiredViewAsType(source, R.id.lock_skycon, "field 'lockSkycon'", TextView.class);
    target.lockDu = Utils.findRequiredViewAsType(source, R.id.lock_du, "field 'lockDu'", TextView.class);
    target.txtWind = Utils.findRequiredViewAsType(source, R.id.txtWind, "field 'txtWind'", TextView.class);
    target.txtWindValue = Utils.findRequiredViewAsType(source, R.id.txtWindValue, "field 'txtWindValue'", TextView.class);
    target.txtHumidity = Utils.findRequiredViewAsType(source, R.id.txtHumidity, "field 'txtHumidity'", TextView.class);
    target.txtRays = Utils.findRequiredViewAsType(source, R.id.txtRays, "field 'txtRays'", TextView.class);
    target.lockAirquality = Utils.findRequiredViewAsType(source, R.id.lock_airquality, "field 'lockAirquality'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", LinearLayout.class);
    target.airquality = Utils.findRequiredViewAsType(source, R.id.airquality, "field 'airquality'", LinearLayout.class);
    target.rays = Utils.findRequiredViewAsType(source, R.id.rays, "field 'rays'", LinearLayout.class);
    target.lockAirqualityIv = Utils.findRequiredViewAsType(source, R.id.lock_airquality_iv, "field 'lockAirqualityIv'", ImageView.class);
    target.rlFz = Utils.findRequiredViewAsType(source, R.id.rlFz, "field 'rlFz'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_realTime, "field 'tvRealTime'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.iconWeath = Utils.findRequiredViewAsType(source, R.id.icon_weath, "field 'iconWeath'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockWeathItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockTemperature = null;
    target.lockSkycon = null;
    target.lockDu = null;
    target.txtWind = null;
    target.txtWindValue = null;
    target.txtHumidity = null;
    target.txtRays = null;
    target.lockAirquality = null;
    target.humidity = null;
    target.airquality = null;
    target.rays = null;
    target.lockAirqualityIv = null;
    target.rlFz = null;
    target.tvLocation = null;
    target.tvRealTime = null;
    target.ivRight = null;
    target.iconWeath = null;
  }
}
