/*
 * Fills an icon-and-text native ad layout from the ad data object. setData loads the icon with
 * Glide only when an icon URL is present and copies a non-empty title and description into their
 * views. It then passes the same data to the parent holder's setData. The four views are bound
 * through ButterKnife annotations. bindLookButton and addClickableViews supply the action button
 * and the list of tappable views to the parent's shared fields and helpers.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.Logger;

public class InteractionYlhStxwHolder extends CommonInteractionYlhHolder {

    public InteractionYlhStxwHolder(@NonNull View itemView, @NonNull Activity context,
                                    @NonNull NativeUnifiedADData data,
                                    @NonNull String adPositionId,
                                    @NonNull String adSource,
                                    @NonNull String adStyle) {
        super(itemView, context, data, adPositionId, adSource, adStyle);
        // TAG is static, so it is already set here even though it is declared below the
        // constructor.
        Logger.log(TAG, TAG + "->InteractionYlhStxwHolder(): ");
    }

    public static final String TAG = InteractionYlhStxwHolder.class.getSimpleName();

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
        
        // With no icon URL the icon view is set to GONE, so the layout closes up instead of
        // leaving an empty square.
        if (!TextUtils.isEmpty(data.getIconUrl())) {
            Glide.with(activity)
                    .load(data.getIconUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }

        // An empty title or description leaves the view's existing text in place, whether that is
        // the layout default or text from an earlier ad.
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
        // btnLook stays null when the inflated layout has no btn_look view; the guard skips the
        // update in that case.
        if (btnLook != null) updateActionButton(btnLook, data);
    }

    @Override
    public void addClickableViews() {
        // The title view is not added, so only the icon, the description and the button are
        // registered through clickViews.
        clickViews.add(ivAdIcon);
        clickViews.add(tvAdDes);
        clickViews.add(btnLook);
    }


}
