package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.HotNewsInfoVideoAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.PopupBuilder;

/**
 * An ad slot of the hot news video list: an ad loaded once is kept on its slot and shown again; a
 * closed ad empties the slot ("-1"). When play reaches the slot it moves on to the next video.
 */
public class HotNewsInfoVideoAdHolder extends BaseHotNewsInfoVideoHolder {
    public final RecyclerView.Adapter<?> mAdapter;
    public final FrameLayout frameContainer;
    public InfoStreamAd mInfoStreamAd;

    public HotNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, HotNewsInfoVideoAdapter adapter) {
        this(activity, itemView, (RecyclerView.Adapter<?>) adapter);
    }

    protected HotNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, RecyclerView.Adapter<?> adapter) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        mAdapter = adapter;
        frameContainer = itemView.findViewById(R.id.frame_container);
    }

    public void setData(InfoStreamAd infoStreamAd, int position) {
        if (infoStreamAd == null || TextUtils.equals("-1", infoStreamAd.getId())) {
            return;
        }
        cancelAlphaAnim();
        mPosition = position;
        mInfoStreamAd = infoStreamAd;
        if (infoStreamAd.getAdView() != null) {
            show(infoStreamAd.getAdView());
            return;
        }
        frameContainer.removeAllViews();
        PopupBuilder builder = new PopupBuilder().setActivity(mActivity)
                .setTitle(position > 2 ? "zhixin_weathervideo_AD2" : "zhixin_weathervideo_AD1");
        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                if (adInfo == null || adInfo.getAdView() == null) {
                    return;
                }
                infoStreamAd.setAdView(adInfo.getAdView());
                if (mInfoStreamAd == infoStreamAd) {
                    show(adInfo.getAdView());
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                if (mInfoStreamAd == infoStreamAd) {
                    frameContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
                doItemClick();
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                infoStreamAd.setAdView(null);
                infoStreamAd.setId("-1");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void show(View adView) {
        frameContainer.removeAllViews();
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frameContainer.addView(adView);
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
        if (mInfoStreamAd != null && mInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (mInfoStreamAd != null && mInfoStreamAd.getAdView() != null && !"-1".equals(mInfoStreamAd.getId())) {
            startCoverAnim(false);
        } else {
            autoPlayTargetPosition(mPosition, mPosition + 1);
        }
    }
}
