/*
 * Binds one native media ad into a feed row. It fills the title and the action-button label,
 * auto-plays the ad's video muted in the media view when the video is ready, reports exposure on
 * the ad container and forwards container clicks to the ad. setData is the entry point, and
 * getADButtonText only turns the ad's app status into a label. The view fields must be bound in
 * the constructor before setData runs.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeMediaADData;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.nativ.MediaListener;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

public class InfoStreamYlhContentVideoAdHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "InfoStreamYlhContentVid";
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.fl_native_ad_container)
    public NativeAdContainer nativeAdContainer;
    @BindView(R.id.gdt_media_view)
    public MediaView gdtMediaView;

    /**
     * Field initializers run after super(itemView), so itemView is already set here. The options
     * center-crop and round the corners by 5dp, converted to pixels for this screen.
     */
    public RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),
            new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0F)));

    public InfoStreamYlhContentVideoAdHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView. setData uses them without null checks, so this
        // must succeed first.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoNativeMediaADData infoNativeMediaADData) {
        if (infoNativeMediaADData == null) {
            return;
        }

        NativeMediaADData nativeMediaADData = infoNativeMediaADData.getNativeMediaADData();
        if (nativeMediaADData == null) {
            return;
        }

        // An empty title leaves tvTitle as it was, so a reused holder can keep the previous ad's
        // title.
        if (!TextUtils.isEmpty(nativeMediaADData.getTitle())) {
            tvTitle.setText(nativeMediaADData.getTitle());
        }

        // The label is recomputed on every bind, so it shows the app status at bind time only;
        // nothing in this class refreshes it later.
        tvCreativeContent.setText(getADButtonText(nativeMediaADData));

        // Autoplay starts only when all three hold: it is a video ad, the video is already loaded,
        // and it is not already playing. The last check keeps a rebind of a playing ad from
        // calling bindView and play again. Ads that are not video, or not yet loaded, get no media
        // setup here.
        if (nativeMediaADData.isVideoAD() && nativeMediaADData.isVideoLoaded() && !nativeMediaADData.isPlaying()) {
            // Attaches the video output to gdtMediaView before playback is started on the next
            // line.
            nativeMediaADData.bindView(gdtMediaView, true);
            nativeMediaADData.play();
            // The listener is set after play(). The ad is muted in onVideoStart and again in
            // onVideoComplete, and the other callbacks only log.
            nativeMediaADData.setMediaListener(new MediaListener() {
                @Override
                public void onVideoComplete() {
                    Log.i(TAG, "onVideoComplete");
                    nativeMediaADData.setVideoMute(true);
                }

                @Override
                public void onVideoError(AdError error) {
                    Log.i(TAG, "onVideoError error=" + (error == null ? "null" : error.getErrorMsg()));
                }

                @Override
                public void onVideoPageOpen() {
                    Log.i(TAG, "onVideoPageOpen");
                }

                @Override
                public void onVideoPageClose() {
                    Log.i(TAG, "onVideoPageClose");
                }

                @Override
                public void onVideoPause() {
                    Log.i(TAG, "onVideoPause position=" + nativeMediaADData.getCurrentPosition());
                }

                @Override
                public void onVideoReady(long videoDuration) {
                    Log.i(TAG, "onVideoReady");
                }

                @Override
                public void onVideoStart() {
                    Log.i(TAG, "onVideoStart");
                    nativeMediaADData.setVideoMute(true);
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    Log.i(TAG, "onVideoLoaded");
                }

                @Override
                public void onVideoLoading() {
                    Log.i(TAG, "onVideoLoading");
                }

                @Override
                public void onVideoResume() {
                    Log.i(TAG, "onVideoResume");
                }
            });
        }
        // Exposure is reported on every bind, whether or not the video branch ran.
        nativeMediaADData.onExposured(nativeAdContainer);

        // A new listener replaces the previous one on each bind, so a recycled container forwards
        // clicks only to the current ad.
        nativeAdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeMediaADData.onClicked(v);
            }
        });
    }

    /**
     * Maps the ad's app status code to a button label. Ads that are not apps get the details
     * label, and so does any app status code other than 0, 1, 2, 4, 8 or 16. A null ad gets an
     * ellipsis placeholder.
     */
    private String getADButtonText(NativeMediaADData ad) {
        if (ad == null) {
            return "……";
        }
        if (!ad.isAPP()) {
            return "查看详情";
        } else {
            switch (ad.getAPPStatus()) {
                case 0:
                    return "点击下载";
                case 1:
                    return "点击启动";
                case 2:
                    return "点击更新";
                case 4:
                    // Progress is appended only when positive: progress 37 gives 下载中37%, while
                    // progress 0 gives plain 下载中.
                    return ad.getProgress() > 0 ? "下载中" + ad.getProgress() + "%" : "下载中";
                case 8:
                    return "下载完成";
                case 16:
                    return "下载失败,点击重试";
                default:
                    return "查看详情";
            }
        }
    }
}
