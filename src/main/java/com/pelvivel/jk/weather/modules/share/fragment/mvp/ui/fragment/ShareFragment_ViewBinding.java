/*
 * Binds the share fragment's view fields to their ids in the inflated layout and clears them again
 * on unbind. The constructor looks up each view with Utils.findRequiredViewAsType, which fails
 * with the quoted field description when a view is missing or has another type. unbind nulls the
 * same eight fields, so the fragment must not use them afterward.
 */
package com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class ShareFragment_ViewBinding implements Unbinder {
  public ShareFragment shareFragment;

  @UiThread
  public ShareFragment_ViewBinding(ShareFragment shareFragment, View source) {
    this.shareFragment = shareFragment;

    // The layout passed as source must contain every id below, each with the listed view type.
    shareFragment.air = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'air'", ImageView.class);
    shareFragment.airText = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'airText'", TextView.class);
    shareFragment.local = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'local'", ImageView.class);
    shareFragment.weatherDetail = Utils.findRequiredViewAsType(source, R.id.tv_weather_detail, "field 'weatherDetail'", TextView.class);
    shareFragment.temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'temp'", TextView.class);
    shareFragment.ideaLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_idea, "field 'ideaLinearLayout'", LinearLayout.class);
    shareFragment.ideaText = Utils.findRequiredViewAsType(source, R.id.tv_idea_text, "field 'ideaText'", TextView.class);
    shareFragment.weatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'weatherBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = shareFragment;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    shareFragment = null;

    target.air = null;
    target.airText = null;
    target.local = null;
    target.weatherDetail = null;
    target.temp = null;
    target.ideaLinearLayout = null;
    target.ideaText = null;
    target.weatherBg = null;
  }
}
