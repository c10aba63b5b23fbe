/*
 * Copies views from an inflated user center layout into the fields of a UserCenterFragment, and
 * routes clicks on four of those views to the fragment's onViewClicked. The constructor does all
 * lookups and listener wiring at once. unbind reverses it: it nulls every fragment field, detaches
 * the four listeners and marks the binding as cleared. A binding can be unbound only once. The
 * four untyped View fields exist so unbind can still reach the clicked views after the fragment's
 * own fields are nulled.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatatec.statusview.StatusView;

public class UserCenterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public UserCenterFragment target;

    /**
     * Raw references to the four views that received click listeners, kept so unbind can remove
     * those listeners.
     */
    public View viewImageOperateSign;
    public View viewUserCenterUserRlyt;
    public View viewTextNotMemberToPay;
    public View viewTextGoToPay;

    /**
     * Runs on the UI thread. Each required lookup throws if the id is missing from source or the
     * view has the wrong class, so the layout and these declared types must stay in step.
     */
    @UiThread
    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        // The quoted description is only used in the exception message, naming the field that
        // could not be bound.
        target.mTopBg = Utils.findRequiredViewAsType(source, R.id.view_top_bg, "field 'mTopBg'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_center_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mainCollapsingToolbarLayout1, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'toolBar'", ConstraintLayout.class);
        target.mImageTopAvatar = Utils.findRequiredViewAsType(source, R.id.image_top_avatar, "field 'mImageTopAvatar'", ImageView.class);
        target.mTextTopUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mTextTopUserName'", TextView.class);
        target.mImageTopSign = Utils.findRequiredViewAsType(source, R.id.image_top_sign, "field 'mImageTopSign'", ImageView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_user_center_view, "field 'mRootView'", RelativeLayout.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.user_info_avatar, "field 'avatarIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'nameTv'", TextView.class);
        target.mIconVipSign = Utils.findRequiredViewAsType(source, R.id.icon_sign_vip, "field 'mIconVipSign'", ImageView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.user_info_desc, "field 'descTv'", TextView.class);
        // Clickable views are found untyped first and then cast, so the same reference can get a
        // listener and be stored for unbind. The description names both the field and the click
        // method so a missing view points at both.
        View view = Utils.findRequiredView(source, R.id.image_operate_sign, "field 'imageOperateSign' and method 'onViewClicked'");
        target.imageOperateSign = Utils.castView(view, R.id.image_operate_sign, "field 'imageOperateSign'", ImageView.class);
        viewImageOperateSign = view;
        // Debouncing drops a click that arrives while an earlier debounced click is still being
        // handled. Each of the four listeners calls the same target method, so onViewClicked must
        // tell the views apart, for example by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_center_user_rlyt, "field 'userCenterUserRlyt' and method 'onViewClicked'");
        target.userCenterUserRlyt = Utils.castView(view, R.id.user_center_user_rlyt, "field 'userCenterUserRlyt'", RelativeLayout.class);
        viewUserCenterUserRlyt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.iconNotMemberLeft = Utils.findRequiredViewAsType(source, R.id.icon_not_member_left, "field 'iconNotMemberLeft'", ImageView.class);
        target.imageNotMemberTop = Utils.findRequiredViewAsType(source, R.id.image_not_member_top, "field 'imageNotMemberTop'", ImageView.class);
        target.textNotMemberDesc = Utils.findRequiredViewAsType(source, R.id.text_not_member_desc, "field 'textNotMemberDesc'", TextView.class);
        // The "to pay" view in the non-member layout and the "go to pay" view in the member layout
        // both go to onViewClicked like the other two clickable views.
        view = Utils.findRequiredView(source, R.id.text_not_member_to_pay, "field 'textNotMemberToPay' and method 'onViewClicked'");
        target.textNotMemberToPay = Utils.castView(view, R.id.text_not_member_to_pay, "field 'textNotMemberToPay'", TextView.class);
        viewTextNotMemberToPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.layoutUserNotMember = Utils.findRequiredViewAsType(source, R.id.layout_user_not_member, "field 'layoutUserNotMember'", ConstraintLayout.class);
        target.textVipTitle = Utils.findRequiredViewAsType(source, R.id.text_vip_title, "field 'textVipTitle'", TextView.class);
        target.textValidateTime = Utils.findRequiredViewAsType(source, R.id.text_validate_time, "field 'textValidateTime'", TextView.class);
        // The cast checks that this view is a RadiusTextView, not just any TextView, so changing
        // its type in the layout breaks binding here.
        target.textInvalidateTips = Utils.findRequiredViewAsType(source, R.id.text_invalidate_tips, "field 'textInvalidateTips'", RadiusTextView.class);
        view = Utils.findRequiredView(source, R.id.text_go_to_pay, "field 'textGoToPay' and method 'onViewClicked'");
        target.textGoToPay = Utils.castView(view, R.id.text_go_to_pay, "field 'textGoToPay'", TextView.class);
        viewTextGoToPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.layoutUserMember = Utils.findRequiredViewAsType(source, R.id.layout_user_member, "field 'layoutUserMember'", ConstraintLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    /**
     * Must be called once, after binding; a second call throws IllegalStateException because
     * target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the cleared state is recorded even if nulling a
        // field fails.
        this.target = null;

        // Nulling each view field lets the fragment stop holding views after they are released.
        target.mTopBg = null;
        target.mRecyclerView = null;
        target.mCoordinatorLayout = null;
        target.mCollapsingToolbarLayout = null;
        target.toolBar = null;
        target.mImageTopAvatar = null;
        target.mTextTopUserName = null;
        target.mImageTopSign = null;
        target.mStatusView = null;
        target.mRootView = null;
        target.avatarIv = null;
        target.nameTv = null;
        target.mIconVipSign = null;
        target.descTv = null;
        target.imageOperateSign = null;
        target.userCenterUserRlyt = null;
        target.iconNotMemberLeft = null;
        target.imageNotMemberTop = null;
        target.textNotMemberDesc = null;
        target.textNotMemberToPay = null;
        target.layoutUserNotMember = null;
        target.textVipTitle = null;
        target.textValidateTime = null;
        target.textInvalidateTips = null;
        target.textGoToPay = null;
        target.layoutUserMember = null;
        target.mAppBarLayout = null;

        // Each anonymous listener holds the final target parameter, so clearing listeners stops
        // the views from keeping the fragment reachable.
        viewImageOperateSign.setOnClickListener(null);
        viewImageOperateSign = null;
        viewUserCenterUserRlyt.setOnClickListener(null);
        viewUserCenterUserRlyt = null;
        viewTextNotMemberToPay.setOnClickListener(null);
        viewTextNotMemberToPay = null;
        viewTextGoToPay.setOnClickListener(null);
        viewTextGoToPay = null;
    }
}
