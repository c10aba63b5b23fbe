package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

/**
 * Binds HomeMainActivity's views by id; unbind() clears them and may run once.
 */
public class HomeMainActivity_ViewBinding implements Unbinder {
  public HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.weather_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.weather_leftdrawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
    target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
    target.locationLlyt = Utils.findRequiredViewAsType(source, R.id.weather_location_llyt, "field 'locationLlyt'", LinearLayout.class);
    target.ivWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'ivWeatherBg'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.weather_lottie_view, "field 'lottieView'", LottieAnimationView.class);
    target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.leftDrawerllyt = null;
    target.mainViewRlyt = null;
    target.placeholderLlyt = null;
    target.locationLlyt = null;
    target.ivWeatherBg = null;
    target.lottieView = null;
    target.locationLottieView = null;
  }
}
