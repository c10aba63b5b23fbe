/*
 * Shows a native video ad row and ties the ad's lifetime to app-wide EventBus events. The
 * constructor registers the holder with the bus. setData keeps the ad data in mAdData and, for the
 * video pattern, binds it to the media view with options from getVideoOption. A ResumeAdsEvent
 * then resumes that ad, and a DestroyAdsEvent destroys it and unregisters the holder. Events
 * received before setData find mAdData null and do nothing to any ad.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.fragment.event.DestroyAdsEvent;
import com.pelvivel.jk.weather.modules.home.fragment.event.ResumeAdsEvent;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class YouVideoAdsHolder extends CommonYouAdsHolder implements NativeADUnifiedListener {

    public static final String TAG = YouVideoAdsHolder.class.getSimpleName();
    @BindView(R.id.gdt_media_view)
    public MediaView gdtMediaView;
    @BindView(R.id.btn_pauseResume)
    public Button btnPauseResume;

    /**
     * The last ad passed to setData, read by both event handlers. It stays null until setData
     * receives an entry that has ad data.
     */
    public NativeUnifiedADData mAdData;

    /**
     * These three defaults feed getVideoOption. With 0, 0 and false it builds an option with
     * auto-play policy 0 and muted auto-play.
     */
    public int mPlayNetwork = 0;
    public int mPlayMute = 0;
    public boolean mNoneOption = false;

    public YouVideoAdsHolder(@NonNull View itemView, Context ctx) {
        super(itemView, ctx);
        // Registration is undone only in destroyAds.
        EventBus.getDefault().register(this);
    }

    /**
     * Adds nothing, so this row contributes no views to the parent's clickable list.
     */
    @Override
    public void appendClickableViews() {
    }

    /**
     * Both listener callbacks are empty, and this holder receives its ad through setData instead.
     */
    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void destroyAds(@NonNull DestroyAdsEvent _event) {
        //销毁监听移除
        if (mAdData != null) {
            mAdData.destroy();
        }
        // After this, later DestroyAdsEvent and ResumeAdsEvent posts no longer reach this holder,
        // even if setData later gives it a new ad.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void resumeAds(@NonNull ResumeAdsEvent _event) {
        if (mAdData != null) {
            mAdData.resume();
        }
    }

    /**
     * Returns null when isNoneOption is true. Otherwise only the values 0 and 1 change the
     * builder. For example, network 1 and mute 0 give policy 1 with muted play, while network 2
     * and mute 2 leave both settings at the builder's defaults.
     */
    public VideoOption getVideoOption(boolean isNoneOption,int _playNetwork, int _playMute) {
        VideoOption option = null;
        if (!isNoneOption) {
            VideoOption.Builder builder = new VideoOption.Builder();
            if (_playNetwork == 0) {
                builder.setAutoPlayPolicy(0);
            } else if (_playNetwork == 1) {
                builder.setAutoPlayPolicy(1);
            }
            if (_playMute == 0) {
                builder.setAutoPlayMuted(true);// 默认静音播放
            } else if (_playMute == 1) {
                // 默认非静音播放
                builder.setAutoPlayMuted(false);
            }
            option = builder.build();
        }
        return option;
    }

    @Override
    public void setData(InfoNativeUnifiedAd _entity) {
        if (_entity == null) {
            return;
        }
        NativeUnifiedADData adData = _entity.getNativeUnifiedADData();
        if (adData == null) {
            return;
        }
        // The ad is stored before the pattern check, so resume and destroy events act on the last
        // ad shown, whether it is a video or not.
        mAdData = adData;
        super.setData(_entity);
        // 2: video ad pattern
        if (adData.getAdPatternType() == 2) {
            // Other pattern types get no media binding and no pause button handler.
            VideoOption option=getVideoOption(mNoneOption,mPlayNetwork,mPlayMute);
            adData.bindMediaView(gdtMediaView, option, new MediaViewListener(this, adData));
            //绑定暂停播放控件
            btnPauseResume.setOnClickListener(new AdClickListener(this, adData));
        }
    }

}
