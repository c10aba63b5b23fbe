/*
 * Binds PayActivity's view fields to the views in its layout and clears them again on unbind, as
 * ButterKnife expects. Each lookup checks both presence and type. unbind detaches the activity
 * first, then nulls every field bound in the constructor.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  public PayActivity activity;

  @UiThread
  public PayActivity_ViewBinding(PayActivity activity) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws an IllegalStateException that names the field if the id is missing or the
    // view has a different type.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.price_select_rv, "field 'recyclerView'", RecyclerView.class);
    activity.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
    activity.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.orginal_price, "field 'mOriginalPrice'", TextView.class);
    activity.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    activity.mWxCb = Utils.findRequiredViewAsType(source, R.id.wx_cb, "field 'mWxCb'", ImageView.class);
    activity.mPayCb = Utils.findRequiredViewAsType(source, R.id.pay_cb, "field 'mPayCb'", ImageView.class);
    activity.mPayProtocol = Utils.findRequiredViewAsType(source, R.id.pay_protocol, "field 'mPayProtocol'", TextView.class);
    activity.mIssueTv = Utils.findRequiredViewAsType(source, R.id.issue_tv, "field 'mIssueTv'", TextView.class);
    activity.mPrivilegeSelectRV = Utils.findRequiredViewAsType(source, R.id.privilege_select_rv, "field 'mPrivilegeSelectRV'", RecyclerView.class);
    activity.UserInfoBack = Utils.findRequiredViewAsType(source, R.id.user_info_back, "field 'UserInfoBack'", ImageView.class);
    activity.mUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.user_info_titlerlyt, "field 'mUserInfoTitle'", RelativeLayout.class);
    activity.mNestParentView = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'mNestParentView'", NestedScrollView.class);
    activity.mTitleLL = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLL'", LinearLayout.class);
    activity.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_pay_ll, "field 'mPayLl'", RelativeLayout.class);
    activity.mWxRl = Utils.findRequiredViewAsType(source, R.id.wx_rl, "field 'mWxRl'", RelativeLayout.class);
    activity.mPayRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'mPayRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.activity;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Each field bound in the constructor is reset, so the activity holds no view references after
    // unbinding.
    target.recyclerView = null;
    target.mDiscountPrice = null;
    target.mOriginalPrice = null;
    target.mPayTv = null;
    target.mWxCb = null;
    target.mPayCb = null;
    target.mPayProtocol = null;
    target.mIssueTv = null;
    target.mPrivilegeSelectRV = null;
    target.UserInfoBack = null;
    target.mUserInfoTitle = null;
    target.mNestParentView = null;
    target.mTitleLL = null;
    target.mPayLl = null;
    target.mWxRl = null;
    target.mPayRl = null;
  }
}
