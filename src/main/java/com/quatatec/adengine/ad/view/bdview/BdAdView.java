/*
 * Base view for the Baidu ad views. It adds Glide options with 1 dp rounded corners and
 * default-image placeholders, plus the activity, style and orientation that callers may set. The
 * style-based constructors store the app and ad identifiers on the inherited fields, while the
 * single-argument constructor leaves all of that to the superclass.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;

import unnamed.Logger;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;

public class BdAdView extends CommAdView {
    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * view's context here.
     */
    public RequestOptions requestOptions = new RequestOptions().transforms(new RoundedCorners(DensityUtils.dpToPx(getContext(), 1f)))
            .placeholder(R.drawable.img_ad_default).fallback(R.drawable.img_ad_default).error(R.drawable.img_ad_default);
    //请求广告数量
    public static final int REQUEST_AD_COUNTS = 1;

    public Activity mActivity;
    public String style;//保存广告样式
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public CommAdView mAdView = null;

    public BdAdView(Context context, String style, String appId, String adId) {
        // This form has no activity, so mActivity stays null.
        this(context, null, style, appId, adId);
    }

    public BdAdView(Context context, Activity activity, String style, String appId, String adId) {
        super(context, style, adId);
        mActivity = activity;
        mAdId = adId;
        this.style = style;
        mContext = context;
        mAppId = appId;
        Logger.log("GeekSdk-->", "广告样式------->style:" + style);
    }

    public BdAdView(Context context) {
        super(context);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        // Always reports success, whatever the superclass parse returned; subclasses override this
        // to return their own bind result instead.
        super.parseAd(adInfo);
        return true;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
