/*
 * Binds NativeItemView's five fields (an image, a title, a hint, the hint's layout and the root
 * constraint layout) to ids in its layout, and nulls them on unbind. Lookup and type check run
 * once in the constructor; a missing id or mismatched class throws during construction.
 */
package com.hy.jk.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class NativeItemView_ViewBinding implements Unbinder {
  private NativeItemView target;

  @UiThread
  public NativeItemView_ViewBinding(NativeItemView target) {
    // Searches within the view itself, so call it only after the layout has been inflated into it.
    this(target, target);
  }

  @UiThread
  public NativeItemView_ViewBinding(NativeItemView target, View source) {
    this.target = target;

    target.ivHomeMidDeploy = Utils.findRequiredViewAsType(source, R.id.iv_home_mid_deploy, "field 'ivHomeMidDeploy'", ImageView.class);
    target.tvHomeMidDeployTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_title, "field 'tvHomeMidDeployTitle'", TextView.class);
    target.tvHomeMidDeployHint = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_hint, "field 'tvHomeMidDeployHint'", TextView.class);
    target.rlHomeMidDeployHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_mid_deploy_hint_layout, "field 'rlHomeMidDeployHintLayout'", RelativeLayout.class);
    target.clHomeMidDeployRoot = Utils.findRequiredViewAsType(source, R.id.cl_home_mid_deploy_root, "field 'clHomeMidDeployRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeItemView target = this.target;
    // Guards against a second unbind; the target is cleared before the fields, so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeMidDeploy = null;
    target.tvHomeMidDeployTitle = null;
    target.tvHomeMidDeployHint = null;
    target.rlHomeMidDeployHintLayout = null;
    target.clHomeMidDeployRoot = null;
  }
}
