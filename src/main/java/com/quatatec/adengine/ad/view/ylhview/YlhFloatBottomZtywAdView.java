/*
 * Shows a bottom float ad. initView finds the container and inflates ad_item_bottom_float_ztyw
 * without a parent. setData attaches that view to the container, fills an
 * InfoStreamZtywAdViewHolder and wires the close view. It then calls setCommYlhAdListener with the
 * holder's creative text as the action label and no MediaView. setData returns false and binds
 * nothing when the data or context is null or the hosting activity is no longer alive.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.List;

public class YlhFloatBottomZtywAdView extends YlhAdView {

    public View commViewInfostream;
    public List<View> clickableViews;
    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public NativeAdContainer nativeAdContainer;

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_one_pic;
    }

    public YlhFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        nativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);
        // Inflated once with no parent. Because setData adds this same instance, it can be
        // attached only once, since Android rejects adding a view that already has a parent.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, null, false);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        return setData(adInfo, adInfo.getNativeUnifiedADData());
    }

    public boolean setData(AdInfo adInfo, NativeUnifiedADData nativeUnifiedADData) {
        if (nativeUnifiedADData == null) {
           return false;
        }
        if (getContext() == null) {
            return false;
        }
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            return false;
        }
        String imgUrl = YouLiangHuiHelp.getImageUrl(nativeUnifiedADData);
        // Must come before setCommYlhAdListener, which turns the container's current children into
        // the clickable views.
        nativeAdContainer.addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);
        String desc = "";
        String title = "";
        if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
            desc = nativeUnifiedADData.getDesc();
        }
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            title = nativeUnifiedADData.getTitle();
        }
        // Without an image URL, the holder receives no title or description either.
        if(!TextUtils.isEmpty(imgUrl)){
            infoStreamZtywAdViewHolder.bindData(imgUrl,desc, title, "");
        }

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getCloseView());
        setCommYlhAdListener(nativeAdContainer, infoStreamZtywAdViewHolder.getTvCreativeContent(), null, adInfo, nativeUnifiedADData);
        return true;
    }

}
