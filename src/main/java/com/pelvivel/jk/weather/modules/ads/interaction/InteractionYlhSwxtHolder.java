/*
 * Fills an icon-and-text native ad layout that also has a main ad image. The icon, title and
 * description are handled as in the sibling holder: the icon is loaded only when present, and only
 * non-empty text is copied. This holder also replaces the parent's Glide options with one default
 * picture. It loads the main image into the inherited ivAdSrc view through GlideUtil with those
 * options. It also builds FrameLayout params for a small box pinned to the bottom-right corner.
 * The parent holder decides when each override is called and uses the shared fields
 * requestOptions, clickViews and layoutParams.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.quatatec.adengine.utils.GlideUtil;
import unnamed.NativeAdHelper;
import unnamed.Logger;
import com.bumptech.glide.Glide;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class InteractionYlhSwxtHolder extends CommonInteractionYlhHolder {

    public InteractionYlhSwxtHolder(@NonNull View itemView, 
                                    @NonNull Activity context,
                                    @NonNull NativeUnifiedADData data,
                                    @NonNull String adPositionId,
                                    @NonNull String adSource, 
                                    @NonNull String adStyle) {
        super(itemView, context, data, adPositionId, adSource, adStyle);
        Logger.log(TAG, TAG + "->InteractionYlhStxwHolder(): ");
    }

    public static final String TAG = InteractionYlhSwxtHolder.class.getSimpleName();

    @BindView(R.id.iv_ad_icon)
    public ImageView ivAdIcon;

    @BindView(R.id.tv_ad_title)
    public TextView tvAdTitle;

    @BindView(R.id.tv_ad_des)
    public TextView tvAdDes;

    @BindView(R.id.btn_look)
    public Button btnLook;

    @Override
    public void setData(@NonNull NativeUnifiedADData data) {
        Logger.log(TAG, TAG + "->setData(): ");

        // Without an icon URL the icon is hidden (GONE) rather than left blank.
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            Glide.with(activity)
                    .load(data.getIconUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }

        // Empty text values are skipped, so the view keeps whatever text it already showed.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tvAdTitle.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getDesc())) {
            tvAdDes.setText(data.getDesc());
        }

        super.setData(data);
    }

    @Override
    public void bindLookButton(NativeUnifiedADData data) {
        // Guards against a layout that has no btn_look view, which leaves the field null.
        if (btnLook != null) {
            updateActionButton(btnLook, data);
        }
    }

    /**
     * The same mipmap is set as the placeholder shown during loading, the fallback for a null
     * model and the image for a failed load.
     */
    @Override
    public void initImageOptions() {
        //设置Glide请求参数
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);
    }

    @Override
    public void loadAdImage(@NonNull NativeUnifiedADData data) {
        // The image URL is worked out by NativeAdHelper from the ad data rather than read from a
        // single getter.
        String adImageUrl = NativeAdHelper.getImageUrl(data);

        // An empty URL starts no request, so ivAdSrc keeps whatever drawable it already had.
        if (!TextUtils.isEmpty(adImageUrl)) {
            GlideUtil.loadAdImage(activity, ivAdSrc, adImageUrl, requestOptions);
        }
    }

    @Override
    public void addClickableViews() {
        // The title is not in the list; the icon, the description and the button are.
        clickViews.add(ivAdIcon);
        clickViews.add(tvAdDes);
        clickViews.add(btnLook);
    }

    @Override
    public void initLayoutParams(Context context) {
        // The box is 26 by 10 dp, with each value converted to pixels for the current screen.
        int width = DensityUtils.dp2px(context, 26.0F);
        int height = DensityUtils.dp2px(context, 10.0F);
        layoutParams = new FrameLayout.LayoutParams(width, height);
        // Only a bottom margin is set, so the box sits flush against the right edge and 75 dp
        // above the bottom of its FrameLayout.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.bottomMargin = DensityUtils.dp2px(context, 75.0F);
    }
}
