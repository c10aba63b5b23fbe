/*
 * Connects LoginActivity's six view fields to the views of its content layout and disconnects them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches a given view. Each lookup fails at once if the id is missing or the view has the wrong
 * type. unbind nulls every field and throws if called twice.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.fission.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the whole window, so any view set by setContentView is found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view is not of the field's type,
    // so layout changes surface here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.login_app_back, "field 'backIv'", ImageView.class);
    target.wxLoginRlyt = Utils.findRequiredViewAsType(source, R.id.login_app_wx_login_rlyt, "field 'wxLoginRlyt'", TextView.class);
    target.otherLoginRlyt = Utils.findRequiredViewAsType(source, R.id.login_app_other_login_rlyt, "field 'otherLoginRlyt'", RelativeLayout.class);
    target.ksLoginTv = Utils.findRequiredViewAsType(source, R.id.login_app_ks_login, "field 'ksLoginTv'", TextView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.login_app_loading, "field 'lottieView'", LottieAnimationView.class);
    target.loadingRlyt = Utils.findRequiredViewAsType(source, R.id.login_app_loading_rlyt, "field 'loadingRlyt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; they stay null afterwards.
    target.backIv = null;
    target.wxLoginRlyt = null;
    target.otherLoginRlyt = null;
    target.ksLoginTv = null;
    target.lottieView = null;
    target.loadingRlyt = null;
  }
}
