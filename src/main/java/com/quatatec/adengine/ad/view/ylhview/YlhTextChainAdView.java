/*
 * Shows a rotating strip of text ads from an AdInfo's list of native ad entries, one child view
 * per entry inside a ViewFlipper. parseAd checks its input, widens the flipper, wires the close
 * button, sets the flip interval, adds a YlhTextChainChildAdView for each usable entry, and starts
 * flipping. startFlipping and stopFlipping are public and act only when the list holds more than
 * one entry; isFlipping guards make repeat calls harmless.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * 文字链
 */
@Deprecated
public class YlhTextChainAdView extends YlhAdView {

    public static final String TAG = "YlhTextChainAdView";

    public ViewFlipper textChainFlipper;
    public ImageView adLogoIv;

    public List<NativeUnifiedADData> nativeUnifiedADDatas;

    /**
     * Read from dimension resources in the constructor and truncated to int; resizeWidth sets the
     * flipper width to their sum.
     */
    public int contentWidth;
    public int logoWidth;
    public AdInfo adInfo;

    public YlhTextChainAdView(Context context) {
        super(context);
        contentWidth = (int)context.getResources().getDimension(R.dimen.ad_text_chain_content_width);
        logoWidth = (int)context.getResources().getDimension(R.dimen.ad_logo_width);
    }

    /**
     * 重设置宽度
     */
    private void resizeWidth() {
        if (textChainFlipper == null) return;
        // The cast assumes the flipper's parent is a LinearLayout, and other layout params throw
        // ClassCastException; a missing flipper or null params leave the width unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textChainFlipper.getLayoutParams();
        if(params == null) return;
        params.width = contentWidth + logoWidth;
        textChainFlipper.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        textChainFlipper = findViewById(R.id.text_chain_flipper);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        // this.adInfo is stored before these checks, and false is returned with no children added
        // when the flipper was not found, adInfo is null, or the list is empty.
        if (textChainFlipper == null) return false;
        if(adInfo == null) return false;
        nativeUnifiedADDatas = adInfo.getNativeUnifiedADDataList();
        if (CollectionUtils.isEmpty(nativeUnifiedADDatas)) {
            return false;
        }

        resizeWidth();

        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != adInfo) {
                    adClose(adInfo);
                }
            }
        });

        // Clearing first keeps a repeated parseAd call from stacking duplicate children.
        textChainFlipper.removeAllViews();

        AdsenseExtra adsenseExtra = adInfo.getAdsenseExtra();
        // The interval defaults to 3 seconds, and only a positive getShowTextChainSecond overrides
        // it: 5 gives 5000 ms, while 0 or a negative value keeps 3000 ms.
        int showTextChainSecond = 3;
        if (adsenseExtra != null) {
            int i = adInfo.getAdsenseExtra().getShowTextChainSecond();
            if (i > 0) {
                showTextChainSecond = i;
            }
        }
        textChainFlipper.setFlipInterval(showTextChainSecond * 1000);

        // Null entries, and entries whose title and description are both empty, are skipped, so
        // the child count can be smaller than the list size.
        for (NativeUnifiedADData data : nativeUnifiedADDatas) {
            if (data == null || (TextUtils.isEmpty(data.getTitle())
                    && TextUtils.isEmpty(data.getDesc()))) {
                continue;
            }

            // Each child gets the same listener and the whole AdInfo through parseAd; setData with
            // this entry then binds the child to it, whatever parseAd bound from
            // adInfo.getNativeUnifiedADData().
            YlhTextChainChildAdView childAdView = new YlhTextChainChildAdView(mContext);
            childAdView.setAdListener(getAdListener());
            childAdView.parseAd(adInfo);
            childAdView.setData(data);
            textChainFlipper.addView(childAdView);
        }
        // The logged size is the list size, not the number of children added.
        Log.d(TAG, "YlhTextChainAdView->parseAd()->size:" + nativeUnifiedADDatas.size());
        startFlipping();
        return true;
    }

    public void startFlipping() {
        // Both the list and the flipper's children must number more than one: 3 entries, two of
        // them with empty text, give one child and no flipping.
        if (CollectionUtils.isEmpty(nativeUnifiedADDatas)
                || nativeUnifiedADDatas.size() <= 1)
            return;

        if (textChainFlipper != null
                && !textChainFlipper.isFlipping()
                && textChainFlipper.getChildCount() > 1) {
            textChainFlipper.startFlipping();
        }
    }

    public void stopFlipping() {
        if (CollectionUtils.isEmpty(nativeUnifiedADDatas)
                || nativeUnifiedADDatas.size() <= 1)
            return;

        // Stops only a flipper that is running; the same list-size guard as startFlipping applies
        // first.
        if (textChainFlipper != null && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }

}
