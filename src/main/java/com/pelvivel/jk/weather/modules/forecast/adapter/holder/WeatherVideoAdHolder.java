/*
 * Shows one feed ad slot inside the video list. setData either reattaches an ad view the slot
 * already holds or asks AdManager to load one, and the async callbacks store the loaded view on
 * the InfoStreamAd so a later bind can show it without reloading. A holder can be rebound before a
 * load finishes, so each callback touches the views only while mInfoStreamAd is still the slot it
 * was started for. Within the base class's one-active-item scheme, an ad fades its cover out when
 * made active, and with no usable ad it hands activity on to the next item.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.adapter.WeatherVideoAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.jess.arms.utils.ThirdViewUtil;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.LogUtils2;
import unnamed.PopupBuilder;

/**
 * des:天气视频广告holder
 */
public class WeatherVideoAdHolder extends BaseVideoHolder {

    public WeatherVideoAdapter mAdapter;
    public InfoStreamAd mInfoStreamAd;

    public static final String TAG = "WeatherVideoAdHolder";

    public String mAdPosition;

    /**
     * Separate from BaseVideoHolder.mType: the super constructor used here leaves that field at 0,
     * while this one gets the adapter's type and decides whether viewLine is toggled.
     */
    public int mType;

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer; //广告view容器
    @BindView(R.id.viewLine)
    public View viewLine;

    @BindView(R.id.view_cover)
    public View view_cover;

    public WeatherVideoAdHolder(Activity activity, @NonNull View itemView, WeatherVideoAdapter adapter) {
        // The cover handed to the base class is the view later bound to view_cover, so the base
        // animations and the null checks here act on one view.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ThirdViewUtil.bindTarget(this, itemView);
        mAdapter = adapter;
    }

    public WeatherVideoAdHolder(Activity activity, @NonNull View itemView, WeatherVideoAdapter adapter, int type) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ThirdViewUtil.bindTarget(this, itemView);
        mType = type;
        mAdapter = adapter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void onPauseAuto() {
        if (view_cover == null) {
            return;
        }
        // Only a loaded ad gets its cover faded back in when another item becomes active.
        if (mInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }

    }

    @Override
    public void onResumeAuto() {
        if (view_cover == null) {
            return;
        }
        if (mInfoStreamAd.getAdView() != null && !"-1".equals(mInfoStreamAd.getId())) {
            startCoverAnim(false);
        } else {
            // Without a valid loaded ad, this slot passes activity on: the item one position below
            // is scrolled to and made active.
            autoPlayTargetPosition(mPosition, mPosition + 1);
        }
    }


    public void setData(InfoStreamAd infoStreamAd, int position) {
        // A -1 id marks a closed slot, which the adapter also shows as an empty item.
        if (infoStreamAd == null || frameContainer == null || "-1".equals(infoStreamAd.getId())) {
            //错误id -1 表示无效的数据，不处理
            return;
        }
        // Stops any cover fade left over from the previous item this recycled holder showed.
        cancelAlphaAnim();
        mPosition = position;
        mInfoStreamAd = infoStreamAd;
        //1.已加载过广告的位置 直接显示
        if (infoStreamAd.getAdView() != null) {
            frameContainer.removeAllViews();
            // A View can have only one parent, so the cached ad is detached from the container it
            // was last shown in before it is added here.
            if (infoStreamAd.getAdView() != null && infoStreamAd.getAdView().getParent() != null) {
                ((ViewGroup) infoStreamAd.getAdView().getParent()).removeView(infoStreamAd.getAdView());
            }
            frameContainer.addView(infoStreamAd.getAdView());
            return;
        }

        //2.未加载过广告位置 显示广告
        String adPositon = position > 2 ? "zhixin_weathervideo_AD2" : "zhixin_weathervideo_AD1";
        frameContainer.removeAllViews();
        mAdPosition = adPositon;
        PopupBuilder builder = new PopupBuilder()
                .setActivity(mActivity)
                .setTitle(mAdPosition)
                .setSubtitle(PageIdInstance.getInstance().getPageId());


        AdManager.getInstance().loadAd(builder, new AdListener() {

            // Clicking the ad scrolls to this item and makes it active, just as a cover click
            // does.
            @Override
            public void onAdClicked(AdInfo2 adInfo) {
                //广告点击
                doItemClick();
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                //广告关闭
                if (frameContainer != null && mInfoStreamAd == infoStreamAd) {
                    frameContainer.removeAllViews();
                }
                if (viewLine != null && mType == 1 && mInfoStreamAd == infoStreamAd) {
                    viewLine.setVisibility(View.GONE);
                }
                // The slot is cleared and marked -1 even if the holder has moved on, so from then
                // on the adapter shows an empty item at its place.
                infoStreamAd.setAdView(null);
                infoStreamAd.setId("-1");
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                //广告错误
                LogUtils2.log(TAG, "WeatherVideoAdHolder->" + "adError()->errorCode:" + errorCode + ",errorMsg:"
                        + errorMsg);
                if (frameContainer != null && mInfoStreamAd == infoStreamAd) {
                    frameContainer.removeAllViews();
                    if (viewLine != null && mType == 1) {
                        viewLine.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                LogUtils2.log(TAG, "WeatherVideoAdHolder->" + "adSuccess()->adPosition:" + (adInfo == null ? null : adInfo.getAdPosition()));
                if (adInfo == null || adInfo.getAdView() == null) {
                    return;
                }
                View adView = adInfo.getAdView();
                // Stored before the identity check, so a slot whose load finishes after its holder
                // has moved on still shows the ad when it is bound again.
                infoStreamAd.setAdView(adView);

                if (mInfoStreamAd != infoStreamAd) {
                    return;
                }
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                    frameContainer.addView(adView);
                    if (viewLine != null && mType == 1) {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


}
