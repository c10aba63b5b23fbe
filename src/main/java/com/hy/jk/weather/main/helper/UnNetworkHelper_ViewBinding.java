/*
 * Binds UnNetworkHelper's error animation, description text and refresh text to views under source
 * by id. unbind clears those three fields once and throws if called again.
 */
package com.hy.jk.weather.main.helper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

public class UnNetworkHelper_ViewBinding implements Unbinder {
  private UnNetworkHelper target;

  @UiThread
  public UnNetworkHelper_ViewBinding(UnNetworkHelper target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view's class
    // differs, so the layout needs all three ids.
    target.networkIcon = Utils.findRequiredViewAsType(source, R.id.comm_network_error_icon, "field 'networkIcon'", LottieAnimationView.class);
    target.networkDesc = Utils.findRequiredViewAsType(source, R.id.comm_network_error_desc, "field 'networkDesc'", TextView.class);
    target.netwrokRefresh = Utils.findRequiredViewAsType(source, R.id.comm_network_error_refresh, "field 'netwrokRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnNetworkHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkIcon = null;
    target.networkDesc = null;
    target.netwrokRefresh = null;
  }
}
