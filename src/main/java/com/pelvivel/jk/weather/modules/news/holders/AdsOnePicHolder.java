/*
 * Binds one feed ad into a list row that shows a title, a source line, one image, an ad logo and a
 * call-to-action strip. setData fills the text and image views and then calls bindData. bindData
 * registers the row with the ad SDK for clicks and statistics, and shows or hides the strip
 * according to the ad's interaction type. For type 4, the holder also gives the ad a download
 * Activity, registers a download listener kept in mTTAppDownloadListenerMap, and makes the strip
 * clickable through the ad's download status controller.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.weather.app.ui.news.holders.listeners.AdsOnePicDownloadClickListener;
import com.weather.app.ui.news.holders.listeners.AdsOnePicDownloadListener;
import com.weather.app.ui.news.holders.listeners.AdsOnePicInteractionListener;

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
 * 广告单图模式
 */
public class AdsOnePicHolder extends RecyclerView.ViewHolder{

    public static final String TAG = "AdsOnePicHolder";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.one_pic_adlogo)
    public ImageView adLogoIv;
    /**
     * 存放每个holder对应的downloadListener
     */
    public Map<AdsOnePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.rl_creative_layout)
    public RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    /**
     * Context passed in by the caller. It is read only in case 4 of bindData, where it is cast to
     * an Activity when it is one.
     */
    public Context mContext;

    /**
     * Built in a field initializer, which runs after super(itemView), so itemView is already set
     * here. The image is cropped to fill the view, then its corners are rounded by 5dp converted
     * to pixels for the device density (for example, 15 px at density 3). One default drawable is
     * shown while loading, when the model is null, and on error.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0f))).placeholder(R.mipmap.img_infostream_ad_default_big_pic).fallback(R.mipmap.img_infostream_ad_default_big_pic).error(R.mipmap.img_infostream_ad_default_big_pic);

    public AdsOnePicHolder(@NonNull View itemView, Context context) {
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
        // row keeps what it last showed.
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        Bitmap adLogo = ttFeedAd.getAdLogo();
        // The logo is set only when the SDK gives one.
        if (ttFeedAd.getAdLogo() != null){
            adLogoIv.setImageBitmap(adLogo);
        }
        //标题赋值
        tvTitle.setText(ttFeedAd.getDescription());
        //广告来源，注意这个赋值的是getTitle字段
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvSource.setText(ttFeedAd.getTitle());
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous ad's source
            // text.
            tvSource.setText("");
        }

        //处理图片加载
        List<TTImage> imageList = ttFeedAd.getImageList();
        if (!DebugLogUtils.isListNullOrEmpty(imageList)) {
            // Only the first image is used. A null or invalid one shows the default image.
            TTImage tImage_1 = imageList.get(0);
            if (tImage_1 != null && tImage_1.isValid()) {
                // Cross-fades the image in. Glide first shows a thumbnail at a tenth of the full
                // size until the full image arrives.
                Glide.with(itemView.getContext()).load(tImage_1.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(imgOne);
            } else {
                // A null model makes Glide drop any earlier request on imgOne and show the
                // fallback drawable from requestOptions.
                Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(imgOne);
            }
        }
        // Registration and the call-to-action setup run only after the views have their content.
        bindData(this, infoTTFeedAd, ttFeedAd);
    }

    /**
     * holder is always this in the calls here. Builds the statistics event that the interaction
     * listener receives from the page name, the ad floor worked out from the item id, the ad id,
     * its request source and the source tag "csj".
     */
    private void bindData(final AdsOnePicHolder holder, InfoTTFeedAd infoTTFeedAd, TTFeedAd ad) {
        StatisticEvent event = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(infoTTFeedAd.getItemId()),
                infoTTFeedAd.getId(), infoTTFeedAd.getRequestSource(),
                "csj");
        // Clicks on the image or anywhere in the row count as ordinary ad clicks. Clicks on the
        // strip in mCreativeViews are reported separately as creative clicks.
        List<View> mAdvertViews = new ArrayList<>();
        mAdvertViews.add(holder.imgOne);
        //点击视图
        mAdvertViews.add(holder.itemView);
        //创意视图
        List<View> mCreativeViews = new ArrayList<>();
        mCreativeViews.add(holder.rlCreativeLayout);
        //触发创意广告的view（点击下载或拨打电话）
        ad.registerViewForInteraction((ViewGroup) holder.itemView,
                mAdvertViews, mCreativeViews, new AdsOnePicInteractionListener(this, event));
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageOptions options = new ImageOptions();
        }
        // Sets up the strip by interaction type. Types 2 and 3 show the same details label, 5
        // shows the dialing label, and 4 sets up download handling without touching the label. Any
        // other value hides the strip.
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
                // The download listener is set on the ad before the strip gets its click listener
                // from the status controller.
                bindDownloadListener(holder, ad);
                bindDownLoadStatusController(holder, ad);
                break;
            case 5:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            default:
                // Hiding the strip here matters for recycled rows whose previous ad showed it.
                rlCreativeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Gives the strip a click listener built from this holder and the ad's download status
     * controller. It replaces any click listener the strip had before.
     */
    private void bindDownLoadStatusController(final AdsOnePicHolder holder, TTFeedAd ad) {
        DownloadStatusController controller = ad.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(new AdsOnePicDownloadClickListener(this, controller));
    }

    /**
     * Creates a download listener for this holder and sets it on the ad. It then records the
     * listener in mTTAppDownloadListenerMap under the holder, replacing any earlier entry for the
     * same key.
     */
    private void bindDownloadListener(final AdsOnePicHolder holder, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new AdsOnePicDownloadListener(this, holder);
        ad.setDownloadListener(downloadListener); // 注册下载监听器
        mTTAppDownloadListenerMap.put(holder, downloadListener);
    }


}
