package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;

/**
 * CSJ interstitial with the picture above (stxw_1) or beside (stxw_2) the icon, title, description
 * and action button; the layout decides which.
 */
public class InteractionCsjStxwHolder extends CommInteractionCsjHolder {
    public ImageView ivAdIcon;
    public TextView tvAdTitle;
    public TextView tvAdDes;
    public Button btnLook;

    public InteractionCsjStxwHolder(@NonNull View itemView, @NonNull Activity activity, @NonNull TTNativeAd ttNativeAd,
                                    @NonNull String currentPage, @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, ttNativeAd, currentPage, adId, adTitle);
    }

    private void findViews() {
        if (ivAdIcon == null) {
            ivAdIcon = itemView.findViewById(R.id.iv_ad_icon);
            tvAdTitle = itemView.findViewById(R.id.tv_ad_title);
            tvAdDes = itemView.findViewById(R.id.tv_ad_des);
            btnLook = itemView.findViewById(R.id.btn_look);
        }
    }

    @Override
    public void setData(@NonNull TTNativeAd ad) {
        findViews();
        TTImage icon = ad.getIcon();
        if (ivAdIcon != null) {
            if (icon != null && !TextUtils.isEmpty(icon.getImageUrl())) {
                Glide.with(mActivity).load(icon.getImageUrl()).into(ivAdIcon);
                ivAdIcon.setVisibility(View.VISIBLE);
            } else {
                ivAdIcon.setVisibility(View.GONE);
            }
        }
        if (tvAdTitle != null && !TextUtils.isEmpty(ad.getTitle())) {
            tvAdTitle.setText(ad.getTitle());
        }
        if (tvAdDes != null && !TextUtils.isEmpty(ad.getDescription())) {
            tvAdDes.setText(ad.getDescription());
        }
        if (btnLook != null) {
            btnLook.setText(TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText());
        }
        super.setData(ad);
    }

    @Override
    public void appendClickableViews() {
        findViews();
        if (ivAdIcon != null) {
            clickViews.add(ivAdIcon);
        }
        if (tvAdDes != null) {
            clickViews.add(tvAdDes);
        }
    }

    @Override
    public void appendCreativeViews() {
        findViews();
        if (btnLook != null) {
            creativeViews.add(btnLook);
        }
    }

    @Override
    public void initRequestOption() {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }
}
