/*
 * Binds one video feed ad into a list row that shows a title, a source line, an ad logo, a
 * call-to-action strip and a container for the SDK's video view. setData fills the text, calls
 * bindData to register the row for clicks and statistics and to set up the strip by interaction
 * type, then attaches a video listener. Last, it moves the ad's video view into flVideoLayout. For
 * type 4, the holder also gives the ad a download Activity, a download listener kept in
 * mTTAppDownloadListenerMap, and a strip click listener driven by the ad's download status
 * controller.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.weather.app.ui.news.holders.listeners.AdsVideoAdListener;
import com.weather.app.ui.news.holders.listeners.AdsVideoDownloadClickListener;
import com.weather.app.ui.news.holders.listeners.AdsVideoDownloadListener;
import com.weather.app.ui.news.holders.listeners.AdsVideoInteractionListener;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 广告视频模式
 */
public class AdsVideoHolder extends RecyclerView.ViewHolder{

    public static final String TAG = "AdsVideoHolder";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;

    @BindView(R.id.big_pic_adlogo)
    public ImageView adLogoIv;
    /**
     * 视频播放layout
     */
    @BindView(R.id.fl_video_layout)
    public FrameLayout flVideoLayout;

    /**
     * 存放每个holder对应的downloadListener
     */
    public Map<AdsVideoHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;

    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    /**
     * Context passed in by the caller. It is read only in case 4 of bindData, where it is cast to
     * an Activity when it is one.
     */
    public Context mContext;

    /**
     * Built after super(itemView) has set itemView: the image is cropped to fill its view, then
     * its corners are rounded by 5dp in device pixels. Unlike the picture holders, it sets no
     * placeholder, fallback or error drawable.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0f)));

    public AdsVideoHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoTTFeedAd infoTTFeedAd){
        if (infoTTFeedAd == null) {
            return;
        }
        TTFeedAd ttFeedAd = infoTTFeedAd.getTtFeedAd();
        // Even for video, an ad whose image list is empty is skipped, and the row keeps its
        // previous content.
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        // The logo is set only when the SDK gives one.
        if (ttFeedAd.getAdLogo() != null){
            adLogoIv.setImageBitmap(ttFeedAd.getAdLogo());
        }
        //标题赋值
        tvTitle.setText(ttFeedAd.getDescription());
        //广告来源，注意这个赋值的是getTitle字段
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvSource.setText(ttFeedAd.getTitle());
        } else {
            // Cleared so that a recycled row does not keep the previous ad's source text.
            tvSource.setText("");
        }

        // Registration and the strip setup run before the video listener and the video view are
        // attached.
        bindData(this, infoTTFeedAd, ttFeedAd);

        //视频广告监听
        ttFeedAd.setVideoAdListener(new AdsVideoAdListener(this));

        //处理视频位置渲染
        if (flVideoLayout != null) {
            // The ad supplies its own video view, which is placed into flVideoLayout.
            View viewByVideo = ttFeedAd.getAdView();
            // A view that already has a parent is left where it is, because adding it to a second
            // parent would throw IllegalStateException. In that case flVideoLayout also keeps
            // whatever it held.
            if (viewByVideo != null && viewByVideo.getParent() == null) {
                // Emptied first so that a recycled row's previous video view is removed before the
                // new one is added.
                flVideoLayout.removeAllViews();
                flVideoLayout.addView(viewByVideo);
            }
        }
    }

    /**
     * holder is always this in the calls here. Builds the statistics event for the interaction
     * listener from the page name, the ad floor worked out from the item id, the ad id, its
     * request source and the tag "csj".
     */
    private void bindData(final AdsVideoHolder holder, InfoTTFeedAd feedAd, TTFeedAd ad) {

        StatisticEvent event = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(feedAd.getItemId()),
                feedAd.getId(), feedAd.getRequestSource(),
                "csj");
        List<View> mAdvertViews = new ArrayList<>();
        // The big image and the whole row count as ordinary ad clicks. The strip alone is passed
        // as a creative view.
        mAdvertViews.add(holder.ivBigImg);
        //点击视图
        mAdvertViews.add(holder.itemView);
        //创意视图
        List<View> mCreativeViews = new ArrayList<>();
        mCreativeViews.add(holder.rlCreativeLayout);
        //触发创意广告的view（点击下载或拨打电话）
        ad.registerViewForInteraction((ViewGroup) holder.itemView,
                mAdvertViews, mCreativeViews, new AdsVideoInteractionListener(this, event));
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        // Types 2 and 3 show the same details label and 5 shows the dialing label. Type 4 sets up
        // download handling without setting the label, and any other value hides the strip.
        int interactionType = ad.getInteractionType();
        switch (interactionType) {
            case 3:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case 2:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case 4:
                // 下载类型：设置activity
                if (mContext instanceof Activity) {
                    // Reached only when mContext is an Activity. Otherwise no download Activity is
                    // set on the ad.
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                // The download listener is set before the strip gets its click listener from the
                // status controller.
                bindDownloadListener(holder, ad);
                bindDownLoadStatusController(holder, ad);
                break;
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the strip a click listener built from this holder and the ad's download status
     * controller, replacing any earlier one.
     */
    private void bindDownLoadStatusController(final AdsVideoHolder holder, TTFeedAd ad) {
        DownloadStatusController controller = ad.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(new AdsVideoDownloadClickListener(this, controller));
    }

    /**
     * Sets a new download listener on the ad and records it in mTTAppDownloadListenerMap under the
     * holder. A later bind of the same holder overwrites that entry.
     */
    private void bindDownloadListener(final AdsVideoHolder holder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new AdsVideoDownloadListener(this, holder);
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        mTTAppDownloadListenerMap.put(holder, downloadListener);
    }


}
