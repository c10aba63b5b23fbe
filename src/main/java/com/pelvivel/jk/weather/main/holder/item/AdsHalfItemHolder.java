package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;

import java.util.List;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.PopupBuilder;

/**
 * An ad card between the other cards: the ad of the bean's position is loaded into the item once;
 * without an ad the card is hidden.
 */
public class AdsHalfItemHolder extends CommItemHolder<AdsHalfItemBean> {
    public boolean isLoaded = false;

    public AdsHalfItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(AdsHalfItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || isLoaded || !(mContext instanceof Activity)) {
            return;
        }
        isLoaded = true;
        AdManager.getInstance().loadAd(new PopupBuilder().setActivity((Activity) mContext)
                .setContainer((FrameLayout) itemView).setPosition(data.adSource), new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                itemView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                itemView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                itemView.setVisibility(View.GONE);
            }
        });
    }
}
