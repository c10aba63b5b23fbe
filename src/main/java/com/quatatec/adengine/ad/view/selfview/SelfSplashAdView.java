/*
 * Shows a splash ad image with one caption line. bindData loads the first image URL through the
 * base loader and reports error 1000 when it is empty. It then fills the caption from subtitle,
 * falls back to title, and hides the caption when both are empty.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class SelfSplashAdView extends BaseSelfAdView {

    public RatioImageView ivYunying;
    public TextView tvTitle;

    public SelfSplashAdView(Context context) {
        super(context);
        // A failed load shows a transparent color in place of the image.
        requestOptions = new RequestOptions()
                .error(R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.self_splash_ad_view;
    }

    @Override
    public void initView() {
        ivYunying = findViewById(R.id.iv_yunying);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void bindData(List<String> imgs, String title, String subtitle, String icon, int interactionType) {
        String adImgUrl = imgs.get(0);
        if (TextUtils.isEmpty(adImgUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        loadAdImage(ivYunying, adImgUrl);
        if (!TextUtils.isEmpty(subtitle)) {
            tvTitle.setText(subtitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // Title is used only while the caption is still blank after trimming, so a non-empty
        // subtitle always wins. When subtitle is empty, text left from an earlier bind is kept.
        if (TextUtils.isEmpty(tvTitle.getText().toString().trim())) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
}
