/*
 * Binds the user-info header of the user center. bindData only attaches this holder as the click
 * listener of the name and avatar views. onClick runs a fast-click filter first, then branches on
 * the clicked view's id.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import unnamed.CenterDataBean;
import unnamed.ClickFilter;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ToastUtils;
import unnamed.UserInfoManager;

public class CenterUserInfoHolder extends CenterCommonHolder implements View.OnClickListener {

    public ImageView avatarIv = null;
    public TextView nameTv = null;
    public TextView descTv = null;
    public RequestOptions mRequestOptions;
    public ImageView mIconVipSign;


    public CenterUserInfoHolder(View itemView) {
        super(itemView, 5);
        avatarIv = (ImageView) itemView.findViewById(R.id.user_info_avatar);
        nameTv = (TextView) itemView.findViewById(R.id.user_info_name);
        descTv = (TextView) itemView.findViewById(R.id.user_info_desc);
        mIconVipSign = (ImageView) itemView.findViewById(R.id.icon_sign_vip);
    }

    /**
     * Skipped when mContext is null; in that case the name and avatar get no listener.
     */
    private void initListener() {
        if (mContext == null) {
            return;
        }
        nameTv.setOnClickListener(this);
        avatarIv.setOnClickListener(this);
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(UserInfoManager.getInstance().getToken());
    }

    @Override
    public void bindData(CenterDataBean item) {
        // Called on every bind, and each call just sets the same listener again.
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Drops a click that ClickFilter judges too close to the previous one, before any id is
        // examined.
        if (ClickFilter.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == nameTv.getId() || id == avatarIv.getId()) {
            if (mContext == null) {
                return;
            }
            avatarIv.getId();
        } else if (id == R.id.image_operate_sign) {
            ToastUtils.showToast("点击签到");
        }
    }
}
