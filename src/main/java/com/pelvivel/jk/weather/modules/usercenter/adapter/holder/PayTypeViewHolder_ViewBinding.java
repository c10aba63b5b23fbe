/*
 * Connects a PayTypeViewHolder's seven view fields to the views in its row layout and disconnects
 * them again. The constructor looks each view up by id in the given source view and casts it to
 * the field's type. unbind clears every field, and it may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.HyphenTextView;

public class PayTypeViewHolder_ViewBinding implements Unbinder {
  public PayTypeViewHolder target;

  @UiThread
  public PayTypeViewHolder_ViewBinding(PayTypeViewHolder target, View source) {
    // The target is kept so unbind can clear the same holder's fields later.
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent from the source view or the view
    // has a different type, so a layout change fails fast here rather than at first use.
    target.mRecommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'mRecommendTv'", TextView.class);
    target.mMonthPriceTv = Utils.findRequiredViewAsType(source, R.id.month_price_tv, "field 'mMonthPriceTv'", TextView.class);
    target.mDiscountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPriceTv'", TextView.class);
    target.mOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_htv, "field 'mOriginalPriceTv'", HyphenTextView.class);
    target.mSelectParentRL = Utils.findRequiredViewAsType(source, R.id.select_parent_rl, "field 'mSelectParentRL'", RelativeLayout.class);
    target.mVipDes = Utils.findRequiredViewAsType(source, R.id.vip_des, "field 'mVipDes'", TextView.class);
    target.mShadeIV = Utils.findRequiredViewAsType(source, R.id.shade_iv, "field 'mShadeIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeViewHolder target = this.target;
    // A second unbind throws, which exposes double-release bugs instead of silently ignoring them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above trips even if
    // clearing the fields is interrupted.
    this.target = null;

    target.mRecommendTv = null;
    target.mMonthPriceTv = null;
    target.mDiscountPriceTv = null;
    target.mOriginalPriceTv = null;
    target.mSelectParentRL = null;
    target.mVipDes = null;
    target.mShadeIV = null;
  }
}
