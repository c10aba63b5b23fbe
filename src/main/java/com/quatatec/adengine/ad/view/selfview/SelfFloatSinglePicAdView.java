/*
 * Floating single-image self-rendered ad. initView finds the rl_root_layout frame in
 * ad_item_float_push_img_layout. bindData, reached through the base parseAd, gives the first image
 * URL to a SinglePicAdViewHolder built on that frame.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.SinglePicAdViewHolder;

import java.util.List;

public class SelfFloatSinglePicAdView extends BaseSelfAdView {


    public static final String TAG = "SelfSinglePicAdView";
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public Activity mActivity;
    public float ratio;
    public FrameLayout mRootView;


    public SelfFloatSinglePicAdView(Context context) {
        super(context);
    }


    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url, int contentType) {
        Log.d(TAG, "SelfSinglePicAdView->bindData()");
        // Only the first image is used. An empty first URL reports error 1000, but the base
        // parseAd still goes on to report exposure and set the click handler, because nothing is
        // thrown.
        String imgUrl = imgUrls.get(0);
        if (TextUtils.isEmpty(imgUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
        } else {
            SinglePicAdViewHolder mSinglePicAdViewHolder =
                    new SinglePicAdViewHolder(getContext(), mRootView, mAdInfo);
            mSinglePicAdViewHolder.bindData(imgUrl, false, true, R.drawable.img_ad_default);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_push_img_layout;
    }


    @Override
    public void initView() {
        super.initView();
        mRootView = findViewById(R.id.rl_root_layout);
    }


    @Override
    public boolean parseAd(AdInfo adInfo) {
        Log.d(TAG, "SelfSinglePicAdView->parseAd()");
        // The base result is ignored, so this returns true even after the base has reported error
        // 1000 and returned false.
        super.parseAd(adInfo);

        return true;
    }

}
