package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * Deprecated text-chain ad view. It rotates one child row per CSJ feed ad inside a ViewFlipper.
 */
@Deprecated
public class CsjTextChainAdView extends CsjAdView {
    public static final String TAG = "CsjTextChainAdView";
    public ViewFlipper textChainFlipper;
    public List<TTFeedAd> ttFeedAds;
    public AdInfo adInfo;
    public FrameLayout adLogoLayout;
    public ImageView adLogoIv;
    public boolean adIconResult = false;

    public CsjTextChainAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        textChainFlipper = findViewById(R.id.text_chain_flipper);
        adLogoLayout = findViewById(R.id.ad_source_logo_layout);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public boolean parseAd(AdInfo info) {
        // Returns false, showing nothing, when the flipper was not found, info is null or the feed
        // ad list is empty.
        super.parseAd(info);
        adInfo = info;
        if (textChainFlipper == null) {
            return false;
        }
        if (null == info) {
            return false;
        }
        ttFeedAds = info.getTtFeedAdList();
        if (CollectionUtils.isEmpty(ttFeedAds)) {
            return false;
        }

        //关闭广告
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    adClose(info);
                }
            }
        });

        // Clears rows from an earlier parseAd so a repeated call does not stack duplicate
        // children.
        textChainFlipper.removeAllViews();
        int textChainSecond = 3;

        // Interval is in seconds. A missing extra or a non-positive value falls back to 3, so 5
        // gives 5000 ms and 0 gives 3000 ms.
        AdsenseExtra adsenseExtra = info.getAdsenseExtra();
        if (null == adsenseExtra) {
            textChainSecond = 3;
        } else {
            textChainSecond = info.getAdsenseExtra().getShowTextChainSecond();
            if (textChainSecond <= 0) {
                textChainSecond = 3;
            }
        }
        textChainFlipper.setFlipInterval(textChainSecond * 1000);

        for (TTFeedAd ad : ttFeedAds) {
            if (ad == null) {
                continue;
            }

            // Ads with neither title nor description get no row, so the child count can be lower
            // than the list size.
            if (TextUtils.isEmpty(ad.getTitle()) && TextUtils.isEmpty(ad.getDescription())) {
                continue;
            }

            final TTFeedAd item = ad;
            CsjTextChainChildAdView v = new CsjTextChainChildAdView(mContext);
            v.setAdListener(getAdListener());
            // parseAd inflates the row layout and creates its holder. It must run before setData,
            // which uses that holder.
            v.parseAd(info);
            v.setData(item);
            textChainFlipper.addView(v);
        }

        // Logs the list size, not the number of rows actually added.
        Log.d(TAG, "CsjTextChainAdView->parseAd()->size:" + ttFeedAds.size());

        startFlipping();
        return true;
    }

    /**
     * Shows the ad logo only when the SDK supplies one. Otherwise the logo layout is left as it
     * was.
     */
    private boolean setAdLogo(TTFeedAd ad) {

        boolean ifAdIcon = false;

        if (ad.getAdLogo() != null) {
            ifAdIcon = true;
            adLogoLayout.setVisibility(VISIBLE);
            adLogoIv.setImageBitmap(ad.getAdLogo());
        }

        return ifAdIcon;
    }

    public void startFlipping() {
        // Needs more than one ad and more than one added row. A call while already flipping does
        // nothing.
        if(CollectionUtils.isEmpty(ttFeedAds) || ttFeedAds.size() <= 1) return;
        if(textChainFlipper != null && !textChainFlipper.isFlipping()) {
            if(textChainFlipper.getChildCount() > 1) {
                textChainFlipper.startFlipping();
            }
        }
    }

    public void stopFlipping() {
        // Same list-size guard as startFlipping, so a single-ad chain is never toggled.
        if(CollectionUtils.isEmpty(ttFeedAds) || ttFeedAds.size() <= 1) return;
        if(textChainFlipper != null && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }
}
