/*
 * Shows one banner entry from a DeployData: when it has an icon URL, the icon is loaded with Glide
 * into a center-cropped, rounded image, the root is made visible, an event is tracked, and a
 * non-empty title is written. With no data or no icon the whole root is hidden. The BindView
 * fields must already be bound when initView runs, since it dereferences clHomeMidDeployRoot in
 * every branch. requestOptions is built once per view and reused for each load.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import unnamed.DensityUtils;
import unnamed.EventTracker;
import com.hy.jk.weather.main.view.BaseItemView;

public class NativeItemView extends BaseItemView {
    @BindView(R2.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;
    @BindView(R2.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;
    @BindView(R2.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;
    @BindView(R2.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;
    @BindView(R2.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;
    public RequestOptions requestOptions;

    public NativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Center crop runs before rounding, so the 3dp corners are cut from the final cropped
        // shape; dp2px turns 3dp into pixels for this screen's density. If a load fails, the
        // returncolor color resource is shown instead.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 3.0F)))
                .error(R.color.returncolor);

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_mid_deploy_layout;
    }

    @Override
    public <T> void initView(T data) {
        // Unchecked cast: any argument that is not a DeployData throws ClassCastException here,
        // while null falls through to the hide branch.
        DeployData deployData = (DeployData) data;
        if (deployData == null) {
            clHomeMidDeployRoot.setVisibility(View.GONE);
            return;
        }
        // A null or empty icon URL hides the banner, as does an unbound image view.
        if (TextUtils.isEmpty(deployData.getIconUrl()) || ivHomeMidDeploy == null) {
            clHomeMidDeployRoot.setVisibility(View.GONE);
            return;
        } else {
            // The event is recorded only on this branch, that is, each time initView displays a
            // banner.
            EventTracker.trackEvent("首页横幅运营位展示");
            // The image view's own context ties the request to its lifecycle; the cross-fade shows
            // the icon fading in when it loads.
            Glide.with(ivHomeMidDeploy.getContext())
                    .load(deployData.getIconUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(ivHomeMidDeploy);
            clHomeMidDeployRoot.setVisibility(View.VISIBLE);
            clHomeMidDeployRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // An empty title leaves the text view with whatever it held before, such as text from
            // an earlier initView call.
            if (!TextUtils.isEmpty(deployData.getTitle())) {
                tvHomeMidDeployTitle.setText(deployData.getTitle());
            }
        }
    }
}
