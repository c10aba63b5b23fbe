/*
 * Bottom-floating self-rendered ad with one image, a title line and a source line. initView finds
 * the views in ad_item_bottom_float_ztyw. bindData, called from the base parseAd, fills them and
 * attaches the base click handling to the root layout.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SelfFloatBottomZtywAdView extends BaseSelfAdView {

    public ImageView imgOne;
    public TextView tvTitle;
    public TextView tvSource;
    public LinearLayout ll_info_stream_root;

    public SelfFloatBottomZtywAdView(Context context) {
        super(context);
        RoundedCornersTransform corners = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        // 设置需要圆角的角
        corners.setNeedCorner(false, false, false, false);
        requestOptions = new RequestOptions().transforms(corners);
    }


    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        // The description is preferred; if it is empty or only whitespace, the title replaces it.
        tvTitle.setText(contentDesc);
        if (TextUtils.isEmpty(tvTitle.getText().toString().trim())) {
            tvTitle.setText(title);
        }
        // The source line shows the title only when the title is non-empty; otherwise it keeps the
        // layout's text.
        if (!TextUtils.isEmpty(title)) {
            tvSource.setText(title);
        }

        // Clicks are taken on the root layout, not on this view; get(0) below relies on parseAd
        // passing a non-empty list.
        setAdClickListener(ll_info_stream_root,title, url, contentType);
        Glide.with(getContext())
                .load(imgUrls.get(0))
                .into(imgOne);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_bottom_float_ztyw;
    }

    @Override
    public void initView() {
        imgOne = findViewById(R.id.img_one);
        ll_info_stream_root = findViewById(R.id.ll_info_stream_root);
        tvTitle = findViewById(R.id.tv_title);
        tvSource = findViewById(R.id.tv_source);

    }
}
