/*
 * Feed row for a unified native ad. setData fills the author name, avatar and cover image,
 * registers three views as click areas through bindAdToView, attaches an event listener and sets
 * the action label. updateAdAction turns the ad's app status into that label. It runs once on bind
 * and again from the listener whenever the ad is clicked, reports an error or changes status, so
 * the label follows status changes after binding.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class VideoYouAdsHolder extends RecyclerView.ViewHolder {
    public final static String TAG = "VideoYouAdsHolder";

    /**
     * Set once in the constructor. setData passes it to bindAdToView, while the image loads use
     * itemView's context instead.
     */
    public Context mContext;

    @BindView(R.id.fl_video_layout)
    public NativeAdContainer nativeAdContainer;
    @BindView(R.id.iv_infostream_video_ads)
    public ImageView ivInfostreamVideoAds;
    @BindView(R.id.iv_infostream_video_play_icon)
    public ImageView ivInfostreamVideoPlayIcon;
    @BindView(R.id.iv_author_avatar)
    public CircleImageView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;

    /**
     * For the avatar, the same icon covers loading, a null model and a failed load.
     */
    public RequestOptions avatorRequestOptions = new RequestOptions()
            .placeholder(R.mipmap.gdticon)
            .fallback(R.mipmap.gdticon)
            .error(R.mipmap.gdticon);

    public VideoYouAdsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Installs a new event listener on each call, and the listener captures this holder's
     * tvCreativeContent. itemId appears only in the log lines.
     */
    public void setAdListener(NativeUnifiedADData nativeUnifiedADData, int itemId) {
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed, " + "itemId = " + itemId + " title " + nativeUnifiedADData.getTitle());
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "onADClicked, " + "itemId = " + itemId + " title " + nativeUnifiedADData.getTitle());
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
            }

            // An error refreshes the label too, without logging the error.
            @Override
            public void onADError(AdError adError) {
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
            }

            @Override
            public void onADStatusChanged() {
                Log.i(TAG, "onADStatusChanged, " + "itemId = " + itemId + ", " + "status = " + nativeUnifiedADData.getAppStatus());
                updateAdAction(tvCreativeContent, nativeUnifiedADData);
            }
        });
    }

    public void setData(InfoNativeUnifiedAd nativeUnifiedAd) {
        if (nativeUnifiedAd == null) {
            return;
        }

        NativeUnifiedADData nativeUnifiedADData = nativeUnifiedAd.getNativeUnifiedADData();
        if (nativeUnifiedADData == null) {
            return;
        }

        // An empty title leaves the author name as it was.
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvAuthorName.setText(nativeUnifiedADData.getTitle());
        }

        // With no icon URL no load is started, so the avatar keeps its current image. The
        // placeholder applies only once a load is requested.
        if (!TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
            Glide.with(itemView.getContext())
                    .load(nativeUnifiedADData.getIconUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(avatorRequestOptions)
                    .into(ivAuthorAvatar);
        }

        // The cover URL comes from the helper. Unlike the avatar, an empty URL gets the big
        // default picture, and no request options are applied, so there is no rounding and no
        // placeholder.
        String imgUrl = YouLiangHuiHelp.getImageUrl(nativeUnifiedADData);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .thumbnail(0.1f)
                    .into(ivInfostreamVideoAds);
        } else {
            ivInfostreamVideoAds.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }

        // Only these three views are registered as click areas; the avatar and the name are not in
        // the list.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rlCreativeLayout);
        clickViews.add(ivInfostreamVideoPlayIcon);
        clickViews.add(ivInfostreamVideoAds);

        // Binds the ad to nativeAdContainer with a null third argument and the click list. This
        // runs before the listener is set and before the first label update.
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, null, clickViews);

        setAdListener(nativeUnifiedADData, nativeUnifiedAd.getItemId());
        // Sets the label now; any later refresh comes only from the listener callbacks.
        updateAdAction(tvCreativeContent, nativeUnifiedADData);
    }

    /**
     * ad must be non-null, because isAppAd is called without a check. Status codes 0, 4 and 16
     * share one label, while 1, 2 and 8 each get their own. Any other code gets the details label,
     * the same as an ad that is not an app. Unlike getADButtonText in the media-video holder, no
     * download progress is shown.
     */
    public void updateAdAction(TextView view, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            view.setText("查看详情");
        } else {
            switch (ad.getAppStatus()) {
                case 0:
                    view.setText("立即下载");
                    break;
                case 1:
                    view.setText("立即启动");
                    break;
                case 2:
                    view.setText("立即更新");
                    break;
                case 4:
                    view.setText("立即下载");
                    break;
                case 8:
                    view.setText("立即安装");
                    break;
                case 16:
                    view.setText("立即下载");
                    break;
                default:
                    view.setText("查看详情");
                    break;
            }
        }
    }
}
