/*
 * Connects HotInfoHolder's seven annotated view fields to views found by id in the row layout, and
 * clears them again on unbind. Each lookup is required and type-checked, so a missing id or a view
 * of the wrong class fails while the holder is being bound rather than later.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.R;

public class HotInfoHolder_ViewBinding implements Unbinder {
  public HotInfoHolder target;

  @UiThread
  public HotInfoHolder_ViewBinding(HotInfoHolder target, View source) {
    // Kept so unbind can reach the same holder; a null here marks the bindings as already cleared.
    this.target = target;

    target.txContent = Utils.findRequiredViewAsType(source, R.id.txContent, "field 'txContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tvHotNum, "field 'tvHotNum'", XNFontTextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tvZanNum, "field 'tvZanNum'", XNFontTextView.class);
    target.ivVideoLike = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'ivVideoLike'", ImageView.class);
    target.iv_video_like_lottie = Utils.findRequiredViewAsType(source, R.id.iv_video_like_lottie, "field 'iv_video_like_lottie'", LottieAnimationView.class);
    target.layLike = Utils.findRequiredViewAsType(source, R.id.layLike, "field 'layLike'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotInfoHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

    target.txContent = null;
    target.tvTime = null;
    target.tvHotNum = null;
    target.tvZanNum = null;
    target.ivVideoLike = null;
    target.iv_video_like_lottie = null;
    target.layLike = null;
  }
}
