/*
 * Base row for a news-stream native ad. It fills title and source text from a NativeUnifiedADData,
 * lets a subclass add views, registers a set of clickable views with the ad SDK and attaches an
 * event listener that reports to StatisticUtils. setData runs these steps in a set order: text,
 * clickable list, subclass hook, bindAdToView, listener, and then the action label from
 * updateAdAction. ThirdViewUtils binds the fields in the constructor, so they are filled before
 * setData runs.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonYouAdsHolder extends RecyclerView.ViewHolder {

    public static final String TAG = CommonYouAdsHolder.class.getSimpleName();
    // 广点通
    public static final int PLAY_NETWORK_WIFI = 0;      //只在Wifi环境下自动播放
    public static final int PLAY_NETWORK_ALWAYS = 1;    //始终允许自动播放
    public static final String PLAY_NETWORK = "network";
    public static final int PLAY_SOUND_MUTE = 0;         //默认有声视频改为静音播放
    public static final int PLAY_SOUND_NOT_MUTE = 1;    //不需要更改有声视频的声音选项，默认有声
    public static final String PLAY_MUTE = "mute";
    public static final String NONE_OPTION = "none_option";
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
    /**
     * Rebuilt on every setData call and handed to bindAdToView; subclasses add to it in
     * appendClickableViews.
     */
    public List<View> clickableViews;

    public Context mContext;

    /**
     * Field initializers run after super(itemView), so itemView is already set when the 5 dp
     * corner radius is converted to pixels. The default big ad picture stands in while loading,
     * for a null model and on error.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);


    public CommonYouAdsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
    }

    /**
     * Builds the statistic event from the fixed page name information_page, an ad floor derived
     * from itemType, the item id, the request source and the fixed tag ylh. It then installs a
     * NativeAdEventListener that also holds this holder and the ad data.
     */
    public void setAdListener(NativeUnifiedADData nativeUnifiedADData,String itemId ,int itemType,String requestSourceType){
        nativeUnifiedADData.setNativeAdEventListener(new NativeAdEventListener(this, nativeUnifiedADData, StatisticUtils.getStatisticEvent("information_page",
                StatisticUtils.getAdFloor(itemType),
                itemId,requestSourceType,
                "ylh")));
    }

    public void setData(InfoNativeUnifiedAd infoNativeAd) {
        if (null == infoNativeAd) {
            return;
        }

        NativeUnifiedADData nativeUnifiedADData = infoNativeAd.getNativeUnifiedADData();
        if (null == nativeUnifiedADData) {
            return;
        }
        // The ad description goes into tvTitle. tvSource is set only when the ad title is
        // non-empty, so on a recycled holder an empty title leaves the previous text in place.
        tvTitle.setText(nativeUnifiedADData.getDesc());
        if(!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvSource.setText(nativeUnifiedADData.getTitle());
        }

        clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(tvCreativeContent);
        clickableViews.add(nativeAdContainer);

        // Runs before bindAdToView, so views a subclass adds are included in the registration.
        appendClickableViews();
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, null, clickableViews);
        setAdListener(nativeUnifiedADData, infoNativeAd.getId(),infoNativeAd.getItemId(),infoNativeAd.getRequestSource());

        updateAdAction(tvCreativeContent, nativeUnifiedADData);

    }

    public abstract void appendClickableViews();

    /**
     * Chooses the action label from the kind of ad. Non-app ads show 查看详情 (view details). For app
     * ads, getAppStatus picks the label: 1 gives 立即启动 (launch now); 0, 4 and 16 give 立即下载
     * (download now); 8 gives 立即安装 (install now); 2 gives 立即更新 (update now); any other value gives
     * 查看详情. For example, status 16 yields 立即下载.
     */
    public void updateAdAction(TextView actionView, NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            actionView.setText("查看详情");
        } else {
            int status = data.getAppStatus();
            switch (status) {
                case 1:
                    actionView.setText("立即启动");
                    break;
                case 0:
                    actionView.setText("立即下载");
                    break;
                case 4:
                    actionView.setText("立即下载");
                    break;
                case 16:
                    actionView.setText("立即下载");
                    break;
                case 8:
                    actionView.setText("立即安装");
                    break;
                case 2:
                    actionView.setText("立即更新");
                    break;
                default:
                    actionView.setText("查看详情");
                    break;
            }
        }
    }
}
