/*
 * Connects the activity's view fields to the views in its layout by resource id and clears them
 * again on unbind. The first constructor searches the window's decor view. unbind can run only
 * once: it drops the target, then sets every field to null, which the activity's update methods
 * check for.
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

import com.pelvivel.jk.weather.fission.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as cleared.
   */
  public PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has a different
    // type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.user_info_back, "field 'backIv'", ImageView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_info_avatar, "field 'userAvatarIv'", ImageView.class);
    target.userNickNameTv = Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'userNickNameTv'", TextView.class);
    target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_info_bindphone, "field 'bindPhoneTv'", TextView.class);
    target.bindWxTv = Utils.findRequiredViewAsType(source, R.id.user_info_bindwx, "field 'bindWxTv'", TextView.class);
    target.logoffRlyt = Utils.findRequiredViewAsType(source, R.id.user_info_logoff_rlyt, "field 'logoffRlyt'", RelativeLayout.class);
    target.logoutTv = Utils.findRequiredViewAsType(source, R.id.user_info_logout, "field 'logoutTv'", TextView.class);
    target.logoffDescTv = Utils.findRequiredViewAsType(source, R.id.user_info_logoff_desc, "field 'logoffDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, updatePhone and updateWechat see null views and return early.
    target.backIv = null;
    target.userAvatarIv = null;
    target.userNickNameTv = null;
    target.bindPhoneTv = null;
    target.bindWxTv = null;
    target.logoffRlyt = null;
    target.logoutTv = null;
    target.logoffDescTv = null;
  }
}
