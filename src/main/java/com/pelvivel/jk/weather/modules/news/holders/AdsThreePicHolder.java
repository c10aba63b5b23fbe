/*
 * Binds one feed ad into a list row that shows a title, a source line, up to three images, an ad
 * logo and a call-to-action strip. setData resets all three images to a default, loads each image
 * the ad supplies into its slot by index, and then calls bindData. bindData registers all three
 * images and the row with the ad SDK for clicks and statistics, and shows or hides the strip
 * according to the ad's interaction type. For type 4, the holder also gives the ad a download
 * Activity, registers a download listener kept in mTTAppDownloadListenerMap, and makes the strip
 * clickable through the ad's download status controller.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.weather.app.ui.news.holders.listeners.AdsThreePicDownloadClickListener;
import com.weather.app.ui.news.holders.listeners.AdsThreePicDownloadListener;
import com.weather.app.ui.news.holders.listeners.AdsThreePicInteractionListener;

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
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 广告多图模式
 */
public class AdsThreePicHolder extends RecyclerView.ViewHolder{

    public static final String TAG = "AdsThreePicHolder";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.three_pic_adlogo)
    public ImageView adLogoIv;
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
     * Built after super(itemView) has set itemView. Each image is cropped to fill its view, then
     * its corners are rounded by 5dp in device pixels (15 px at density 3). The group default
     * drawable is shown while loading, for a null model, and on error.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0f))).placeholder(R.mipmap.img_infostream_ad_default_group_pic).fallback(R.mipmap.img_infostream_ad_default_group_pic).error(R.mipmap.img_infostream_ad_default_group_pic);
    /**
     * Holds one download listener per holder. WeakHashMap keys are weak, so an entry does not by
     * itself keep its holder alive.
     */
    public Map<AdsThreePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    public AdsThreePicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoTTFeedAd infoTTFeedAd){
        if (infoTTFeedAd == null) {
            return;
        }
        TTFeedAd ttFeedAd = infoTTFeedAd.getTtFeedAd();
        // Returns with the views unchanged when there is no ad or it has no images, so a recycled
        // row keeps its old content.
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
            // Cleared so that a recycled row does not show the previous ad's source.
            tvSource.setText("");
        }

        //处理图片加载，此处由于是1，2，3张图片不同，因此分别处理
        List<TTImage> imageList = ttFeedAd.getImageList();
        // All three slots are first given a null model, which cancels earlier requests and shows
        // the fallback. Any slot that gets no valid image below then shows the default instead of
        // a recycled row's old picture.
        Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(imgOne);
        Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(imgTwo);
        Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(imgThree);
        if (!DebugLogUtils.isListNullOrEmpty(imageList)) {
            TTImage tImage_1 = imageList.get(0);

            // An invalid or null first image leaves imgOne on the default set just above.
            if (tImage_1 != null && tImage_1.isValid()){
                // Cross-fades the image in, with a thumbnail at a tenth of full size shown until
                // the full image arrives. The same options are used for all three slots.
                Glide.with(itemView.getContext()).load(tImage_1.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(imgOne);
            }

            // The size checks guard the get calls. With 2 images, imgThree is not loaded and shows
            // the default image.
            if (imageList.size() > 1){
                TTImage tImage_2 = imageList.get(1);
                if (tImage_2 != null && tImage_2.isValid()) {
                    Glide.with(itemView.getContext()).load(tImage_2.getImageUrl())
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgTwo);
                }
            }

            // For example, a list of three loads indexes 0, 1 and 2 into imgOne to imgThree. A
            // fourth image, if any, is never shown.
            if (imageList.size() > 2){
                TTImage tImage_3 = imageList.get(2);
                if (tImage_3 != null && tImage_3.isValid()) {
                    Glide.with(itemView.getContext()).load(tImage_3.getImageUrl())
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgThree);
                }
            }
        }
        // Runs after the images are requested, so registration sees the final views.
        bindData(this, infoTTFeedAd, ttFeedAd);
    }

    /**
     * holder is always this in the calls here. Builds the statistics event for the interaction
     * listener from the page name, the ad floor worked out from the item id, the ad id, its
     * request source and the tag "csj".
     */
    private void bindData(final AdsThreePicHolder holder, InfoTTFeedAd feedAd, TTFeedAd ad) {
        StatisticEvent event = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(feedAd.getItemId()),
                feedAd.getId(), feedAd.getRequestSource(),
                "csj");
        List<View> mAdvertViews = new ArrayList<>();
        // All three images and the whole row count as ordinary ad clicks. The strip alone is
        // passed as a creative view.
        mAdvertViews.add(holder.imgOne);
        mAdvertViews.add(holder.imgTwo);
        mAdvertViews.add(holder.imgThree);
        //点击视图
        mAdvertViews.add(holder.itemView);
        //创意视图
        List<View> mCreativeViews = new ArrayList<>();
        mCreativeViews.add(holder.rlCreativeLayout);
        //触发创意广告的view（点击下载或拨打电话）
        ad.registerViewForInteraction((ViewGroup) holder.itemView,
                mAdvertViews, mCreativeViews, new AdsThreePicInteractionListener(this, event));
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
                    // given to the ad.
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                // The listener is set on the ad before the strip gets its click listener from the
                // status controller.
                bindDownloadListener(holder, ad);
                bindDownLoadStatusController(holder, ad);
                break;
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            default:
                // Hiding the strip matters when a recycled row's previous ad had shown it.
                rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the strip a click listener built from this holder and the ad's download status
     * controller, replacing any earlier one.
     */
    private void bindDownLoadStatusController(final AdsThreePicHolder holder, TTFeedAd ad) {
        DownloadStatusController controller = ad.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(new AdsThreePicDownloadClickListener(this, controller));
    }

    /**
     * Sets a new download listener on the ad and records it in mTTAppDownloadListenerMap under the
     * holder. A later bind of the same holder overwrites the entry.
     */
    private void bindDownloadListener(final AdsThreePicHolder holder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new AdsThreePicDownloadListener(this, holder);
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        mTTAppDownloadListenerMap.put(holder, downloadListener);
    }


}
