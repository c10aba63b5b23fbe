/*
 * Binds ConstellationView's four fields to views in its layout and releases them on unbind.
 * Lookups happen once in the constructor, in field order; unbind clears the target first, so a
 * repeated call throws, and then nulls each field.
 */
package com.hy.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class ConstellationView_ViewBinding implements Unbinder {
  private ConstellationView target;

  @UiThread
  public ConstellationView_ViewBinding(ConstellationView target) {
    this(target, target);
  }

  @UiThread
  public ConstellationView_ViewBinding(ConstellationView target, View source) {
    this.target = target;

    // The recycler is looked up as RecyclerViewAtViewPager2, so the layout must declare that class
    // for this id; a plain RecyclerView there would fail the type check.
    target.mRecycleConstellation = Utils.findRequiredViewAsType(source, R.id.recycle_constellation, "field 'mRecycleConstellation'", RecyclerViewAtViewPager2.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", ConstraintLayout.class);
    target.mTextTitleConstellation = Utils.findRequiredViewAsType(source, R.id.text_title_constellation, "field 'mTextTitleConstellation'", TextView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstellationView target = this.target;
    // Throws when bindings are already cleared, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleConstellation = null;
    target.llStar = null;
    target.mTextTitleConstellation = null;
    target.flTextlineAd = null;
  }
}
