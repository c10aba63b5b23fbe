/*
 * Shows one TTFeedAd from the bytedance ad SDK as a large-picture list row. setData is the entry
 * point: it skips ads with no images and sets the ad logo. It uses the description as the title
 * and the ad title as the source line. It resets the picture to the default image and then loads
 * the first image with Glide. Next it calls bindData, which registers the row with the SDK for
 * interaction and shapes the call-to-action area by the ad's interaction type. For download ads,
 * bindData also hooks up a download listener, kept per holder in a weak map, and a status
 * controller on the action area.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdsBigPicHolder extends RecyclerView.ViewHolder {
    public Context mContext;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.big_pic_adlogo)
    public ImageView adLogoIv;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    public RequestOptions requestOptions;
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.fl_video_layout)
    public FrameLayout flVideoLayout;
    public static final String TAG = "AdsBigPicHolder";
    /**
     * Keys are held weakly, so an entry can go once its holder is no longer reachable. Putting the
     * same holder again replaces its old listener.
     */
    public Map<AdsBigPicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * The context is kept so download ads can be given an Activity. The placeholder, fallback and
     * error states all show the same default picture.
     */
    public AdsBigPicHolder(@NonNull View view, Context context) {
        super(view);
        mContext = context;
        ThirdViewUtils.bindTarget(this, view);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5f)))
                .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
                .fallback(R.mipmap.img_infostream_ad_default_big_pic)
                .error(R.mipmap.img_infostream_ad_default_big_pic);
    }

    /**
     * The SDK gets the row as the container and a listener carrying the "csj" statistics event.
     * The picture and the whole row count as click views, and the action area is the creative
     * view.
     */
    private void bindData(final AdsBigPicHolder adItemLayout, final InfoTTFeedAd item, TTFeedAd ad) {
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(item.getItemId()),
                item.getId(), item.getRequestSource(), "csj");
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adItemLayout.ivBigImg);
        clickViews.add(adItemLayout.itemView);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adItemLayout.rlCreativeLayout);

        ad.registerViewForInteraction((ViewGroup) adItemLayout.itemView, clickViews, creativeViews, new CsjInteractionListener(this, statisticEvent));

        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions imageOptions = new ImageOptions();
        }

        // Download ads show the action area and get a listener and a controller. Dial ads show a
        // call label, and landing-page and browser ads show a details label. Every other type
        // hides the area.
        int interactionType = ad.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // Without an Activity context, the SDK is not given an Activity for the download.
                if (mContext instanceof Activity) {
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(adItemLayout, ad);
                bindDownLoadStatusController(adItemLayout, ad);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }


    private void bindDownLoadStatusController(AdsBigPicHolder adsHolder, TTFeedAd ad) {
        DownloadStatusController controller = ad.getDownloadStatusController();
        // Taps on the action area go to the ad's DownloadStatusController through this listener.
        rlCreativeLayout.setOnClickListener(new DownloadStatusClickListener(this, controller));
    }


    private void bindDownloadListener(AdsBigPicHolder infoStreamADHolder, TTFeedAd ad) {
        DownloadListener mDownloadListener = new DownloadListener(this, infoStreamADHolder);
        ad.setDownloadListener(mDownloadListener);
        // The holder itself is the key, so repeated binds leave one listener per holder in the
        // map.
        mTTAppDownloadListenerMap.put(infoStreamADHolder, mDownloadListener);
    }

    public void setData(final InfoTTFeedAd self) {
        if (self == null) {
            return;
        }
        TTFeedAd ad = self.getTtFeedAd();
        // An ad with no images returns before any view changes, so the row keeps what the last
        // bind showed.
        if (ad == null || ad.getImageList().size() == 0) {
            return;
        }
        // With no logo bitmap, the logo view keeps whatever it showed before.
        if (ad.getAdLogo() != null) {
            adLogoIv.setImageBitmap(ad.getAdLogo());
        }

        tvTitle.setText(ad.getDescription());
        // An empty title clears the source, so no text from an earlier bind stays.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        } else {
            tvSource.setText("");
        }
        // Loading a null model shows the fallback image and replaces any earlier request on this
        // view. A recycled row therefore shows the default picture, not the last ad's, while the
        // new one loads.
        Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(ivBigImg);
        if (!DebugLogUtils.isListNullOrEmpty(ad.getImageList())) {
            // Only the first image is used. A null or invalid first image leaves the default
            // image.
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                // The 0.1 thumbnail first loads the image at a tenth of its size, and the
                // cross-fade then blends in the full image.
                Glide.with(itemView.getContext())
                        .load(ttImage.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(ivBigImg);
            }
        }
        // Reached only when the ad has at least one image, so image-less ads are never registered
        // for interaction.
        bindData(this, self, ad);
    }
}
