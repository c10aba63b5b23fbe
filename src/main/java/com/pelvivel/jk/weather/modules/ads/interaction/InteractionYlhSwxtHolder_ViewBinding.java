package com.pelvivel.jk.weather.modules.ads.interaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds InteractionYlhSwxtHolder's views by id; unbind() clears them and may run once.
 */
public class InteractionYlhSwxtHolder_ViewBinding implements Unbinder {
  public InteractionYlhSwxtHolder target;

  @UiThread
  public InteractionYlhSwxtHolder_ViewBinding(InteractionYlhSwxtHolder target, View source) {
    this.target = target;

    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
    target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
    target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_ad_des, "field 'tvAdDes'", TextView.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionYlhSwxtHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdIcon = null;
    target.tvAdTitle = null;
    target.tvAdDes = null;
    target.btnLook = null;
  }
}
