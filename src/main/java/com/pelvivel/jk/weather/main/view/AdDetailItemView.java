/*
 * Renders one native ad as an image on the left with text on the right, for either a
 * CommBaiduAdEntity or a CommYouLiangHuiAdEntity. updateAdView picks the layout by entity type,
 * inflates it into rlAdItemRoot, and points the shared view fields at its children before the
 * matching parseAd fills them. The Baidu path records the impression and handles clicks itself.
 * The other path binds the ad to a NativeAdContainer and learns of exposure, clicks and errors
 * through setAdListener. Each path stores its statistic event in its own field, which the later
 * click, close and callback handlers reuse. Closing records an event for the position and hides
 * the whole view.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobad.feeds.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.modules.news.entitys.CommBaiduAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickFilter;
import unnamed.DensityUtils;
import unnamed.EventRecorder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.Logger;
import unnamed.NativeAdHelper;
import com.hy.jk.weather.main.view.BaseItemView;

public class AdDetailItemView extends BaseItemView {
    /**
     * Annotated for ButterKnife binding; both layout methods return early while it is null, so
     * nothing renders until it is bound.
     */
    @BindView(R.id.rl_ad_item_root)
    public RelativeLayout rlAdItemRoot;
    public ImageView baiduLogo;
    public ImageView adLogo;
    public TextView tvTitle;
    public ImageView ivImg;
    /**
     * Rebuilt on every parse of the CommYouLiangHuiAdEntity path; it places the ad flag inside the
     * NativeAdContainer.
     */
    public FrameLayout.LayoutParams adlogoParams;
    public TextView tvSubTitle;
    public TextView tvDownload;
    public ImageView ivAdClose;
    public TextView tvAdBrowseCount;
    /**
     * Used by the CommYouLiangHuiAdEntity path for show, click, error and close reports.
     */
    public StatisticEvent statisticEvent;
    /**
     * Used by the CommBaiduAdEntity path for its show, click and close reports.
     */
    public StatisticEvent statisticForecastEvent;
    public NativeAdContainer nativeAdContainer;
    public LinearLayout llNativeAdLayout;
    public Gson gson;
    public RequestOptions requestOptions;
    public TTFeedAd lastTTFeedAd = null;
    public AdDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gson=new Gson();
        // One shared Glide options object for every image here; failed loads show the returncolor
        // color resource.
        requestOptions=new RequestOptions().error(R.color.returncolor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_detail_item_left_img_right_text_layout;
    }

    /**
     * Left empty; content arrives only through updateAdView.
     */
    @Override
    public <T> void initView(T data) {

    }

    private void addBaiduLayout() {
        if(rlAdItemRoot==null){
            return;
        }

        // Clearing first keeps one layout in the root when the provider changes between binds. The
        // fields below are then re-pointed at the new children.
        rlAdItemRoot.removeAllViews();

        // Inflating with a null parent drops the layout_* attributes of the inflated root.
        View baiduLayoutView = LayoutInflater.from(mContext).inflate(R.layout.ad_detail_item_baidu_left_img_right_text_layout, null);
        rlAdItemRoot.addView(baiduLayoutView);

        ivImg = baiduLayoutView.findViewById(R.id.iv_img);
        tvTitle = baiduLayoutView.findViewById(R.id.tv_title);
        tvSubTitle = baiduLayoutView.findViewById(R.id.tv_subTitle);
        baiduLogo = baiduLayoutView.findViewById(R.id.comm_baidu_logo);
        adLogo = baiduLayoutView.findViewById(R.id.comm_ad_logo);
        tvDownload = baiduLayoutView.findViewById(R.id.tv_download);
        ivAdClose = baiduLayoutView.findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = baiduLayoutView.findViewById(R.id.tv_ad_browse_count);
    }

    /**
     * 添加广告商标志
     */
    private void addBaiduLogo(NativeResponse response) {
        // Each logo loads only when its URL is non-empty; otherwise the image view keeps whatever
        // it held before.
        if (!TextUtils.isEmpty(response.getBaiduLogoUrl())) {
            Glide.with(mContext)
                    .load(response.getBaiduLogoUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(baiduLogo);
        }
        if (!TextUtils.isEmpty(response.getAdLogoUrl())) {
            Glide.with(mContext)
                    .load(response.getAdLogoUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(adLogo);
        }



    }

    private void addYlhLayout() {
        //优量汇 广点通
        if(rlAdItemRoot==null){
            return;
        }

        rlAdItemRoot.removeAllViews();
        View ylhView = LayoutInflater.from(mContext).inflate(R.layout.ad_detail_item_ylh_left_img_right_text_layout, null);
        rlAdItemRoot.addView(ylhView);
        ivImg = ylhView.findViewById(R.id.iv_img);
        tvTitle = ylhView.findViewById(R.id.tv_title);
        tvSubTitle = ylhView.findViewById(R.id.tv_subTitle);
        nativeAdContainer = ylhView.findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = ylhView.findViewById(R.id.ll_native_ad_layout);
        tvDownload = ylhView.findViewById(R.id.tv_download);
        ivAdClose = ylhView.findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = ylhView.findViewById(R.id.tv_ad_browse_count);
    }

    /**
     * Returns an int from 2000 to 9999: Math.random() is in [0,1), so the value before the cast is
     * in [2000,10000).
     */
    private int getRandowNum() {

        return (int) (Math.random() * 8000 + 2000);
    }

    private void parseAd(CommBaiduAdEntity ad, String page, String position) {
        if (ad == null) {
            return;
        }

        // These views come from addBaiduLayout; if any is missing, nothing is shown and no
        // statistic is sent.
        if (rlAdItemRoot == null || tvTitle == null || tvSubTitle == null || ivAdClose == null || ivImg == null || mContext == null) {
            return;
        }

        NativeResponse nativeResponse = ad.getNativeResponse();

        if (nativeResponse == null) {
            return;
        }

        // Unavailable ads exit before any show event, so shows are counted only for ads actually
        // displayed.
        if (!nativeResponse.isAdAvailable(mContext)) {
            return;
        }

        // Only page "15days_page" builds its event with Constants.adOrder; every other page uses
        // the shorter form.
        if (page.equals("15days_page")) {
            statisticForecastEvent = StatisticUtils.getAdStatisticEvent(page, ad.getCodeId(), position, "baidu", Constants.adOrder);
        } else {
            statisticForecastEvent = StatisticUtils.getStatisticEvent(page, ad.getCodeId(), position, "baidu");
        }

        StatisticUtils.adShow(statisticForecastEvent);
        rlAdItemRoot.setVisibility(View.VISIBLE);
        // The impression is recorded against the root, the same view that later receives the
        // click.
        nativeResponse.recordImpression(rlAdItemRoot);
        addBaiduLogo(nativeResponse);
        String imageUrl = nativeResponse.getImageUrl();

        // When the main image URL is empty, the first multi-picture URL is used; if neither
        // exists, the image view keeps its old content.
        if (TextUtils.isEmpty(imageUrl)) {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();

            if (multiPicUrls != null && multiPicUrls.size() > 0) {
                imageUrl = multiPicUrls.get(0);
            }
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext)
                    .load(imageUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(ivImg);
        }

        String title = nativeResponse.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        String desc = nativeResponse.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            tvSubTitle.setText(desc);
        }
        // The number is random on every bind; only the label depends on whether the ad downloads
        // an app.
        int randowNum = getRandowNum();
        if (nativeResponse.isDownloadApp()) {
            tvAdBrowseCount.setText(randowNum + "人下载");
        } else {
            tvAdBrowseCount.setText(randowNum + "人浏览");
        }
        rlAdItemRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to the NativeResponse and is reported with the same event object
                // as the show.
                nativeResponse.handleClick(rlAdItemRoot);
                StatisticUtils.adClick(statisticForecastEvent);
            }
        });
        // The close tap also sends a close report when statisticClose returns early on a fast
        // click.
        ivAdClose.setOnClickListener(v -> {
            statisticClose(position);
            StatisticUtils.adClose(statisticForecastEvent);
        });
    }

    /**
     * A fast repeat click returns before hiding, so the view stays up. An unlisted position
     * records no event but still hides the view.
     */
    private void statisticClose(String position) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        long time = System.currentTimeMillis();
        switch (position) {
            case "home02_24H":
                EventRecorder.getInstance().record("CLICK_15_AND_24_MID_AD", time);
                break;
            case "15days_daily":
                EventRecorder.getInstance().record("CLICK_15_D_WEATH_DETAIL_AD", time);
                break;
            case "15days_daily_bottom":
                EventRecorder.getInstance().record("CLICK_15_D_WEATH_DETAIL_BOTTOM_AD", time);
                break;
            case "realtime_sunrise":
                EventRecorder.getInstance().record("REALTIME_WEATHER_DETAIL_BOTTOM_ADS", time);
                break;
            case "home02_forecast":
                EventRecorder.getInstance().record("WEATHER_FORECAST_BOTTOM_ADS_CLOSE", time);
                break;
        }
        setVisibility(View.GONE);
    }

    /**
     * The callbacks report on statisticEvent, so parseAd must set that field before calling this.
     * A status change re-labels tvDownload.
     */
    public void setAdListener(NativeUnifiedADData unifiedADData, CommYouLiangHuiAdEntity ad, String position) {
        unifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: " + unifiedADData.getTitle());
                Logger.e("ttttttttt", "onADExposed:");
                StatisticUtils.adShow(statisticEvent);
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked: " + unifiedADData.getTitle());
                StatisticUtils.adClick(statisticEvent);
            }

            @Override
            public void onADError(AdError error) {
                String errMessage = error.getErrorCode() + "";
                String adMessage = error.getErrorMsg();
                // The numeric code is turned into a string and merged with the message before
                // being reported as a request result.
                errMessage = StatisticUtils.getErrorInfo(errMessage, adMessage);
                StatisticUtils.adRequestResult(statisticEvent, errMessage);
            }

            @Override
            public void onADStatusChanged() {
                updateAdAction(tvDownload, unifiedADData);
            }
        });
    }

    public void updateAdAction(TextView actionView, NativeUnifiedADData data) {
        if (actionView == null) {
            return;
        }

        // Non-app ads, and app ads with unlisted status codes, get the same label. Codes 0, 4 and
        // 16 share another single label.
        if (!data.isAppAd()) {//不是APP广告 则提示查看详情
            actionView.setText("查看详情");
        } else {
            switch (data.getAppStatus()) {
                case 0:
                    actionView.setText("立即下载");
                    break;
                case 1:
                    actionView.setText("立即启动");
                    break;
                case 2:
                    actionView.setText("立即更新");
                    break;
                case 4:
                    actionView.setText("立即下载");
                    break;
                case 8:
                    actionView.setText("立即安装");
                    break;
                case 16:
                    actionView.setText("立即下载");
                    break;
                default:
                    actionView.setText("查看详情");
            }
        }
    }

    /**
     * Any other result type leaves the view unchanged. Exceptions from layout or parsing are
     * printed and swallowed, so a failed bind can leave a partly filled view.
     */
    public <T> void updateAdView(T result, String page, String position) {
        try {
            if (result instanceof CommYouLiangHuiAdEntity) {
                addYlhLayout();
                parseAd((CommYouLiangHuiAdEntity) result, page, position);
            } else if (result instanceof CommBaiduAdEntity) {

                addBaiduLayout();
                parseAd((CommBaiduAdEntity) result, page, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on addYlhLayout having set the view fields. Unlike the Baidu overload, it does not
     * check the views for null.
     */
    public void parseAd(CommYouLiangHuiAdEntity ad, String page, String position) {
        if (ad == null) {
            return;
        }

        NativeUnifiedADData unifiedADData = ad.getNativeUnifiedADData();

        if (unifiedADData == null) {
            return;
        }

        rlAdItemRoot.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(unifiedADData.getTitle())) {
            tvTitle.setText(unifiedADData.getTitle());
        }

        if (!TextUtils.isEmpty(unifiedADData.getDesc())) {
            tvSubTitle.setText(unifiedADData.getDesc());
        }

        Logger.e("lpb", "page:" + page);
        Logger.e("lpb", "Constants.adOrder:" + Constants.adOrder);
        if (page.equals("15days_page")) {
            statisticEvent = StatisticUtils.getAdStatisticEvent(page, ad.getCodeId(), position, "ylh", Constants.adOrder);
        } else {
            statisticEvent = StatisticUtils.getStatisticEvent(page, ad.getCodeId(), position, "ylh");
        }
        ivAdClose.setOnClickListener(v -> {
            statisticClose(position);

            StatisticUtils.adClose(statisticEvent);
        });

        TextUtils.isEmpty(unifiedADData.getIconUrl());
        String text = "";
        // A count of 0 or less shows a random 2000 to 9999; 1 to 9999 is shown as is; larger
        // counts use integer division, so 25300 becomes "2w+".
        if (unifiedADData.getDownloadCount() <= 0) {
            text = getRandowNum() + "人浏览";
        } else if (0 < unifiedADData.getDownloadCount() && unifiedADData.getDownloadCount() < 10000) {
            text = unifiedADData.getDownloadCount() + "人浏览";
        } else {
            text = (unifiedADData.getDownloadCount() / 10000) + "w+人浏览";
        }

        tvAdBrowseCount.setText(text);
        String imageUrl = NativeAdHelper.getImageUrl(unifiedADData);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(ivImg);
        }
        // Only llNativeAdLayout is registered as a click area; other parts of the item do not
        // trigger the ad.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(llNativeAdLayout);

        // The flag is 30 by 12 dp and pinned to the bottom. Its left margin is the
        // common_ad_img_width_98dp dimension minus the flag width, so its right edge falls at that
        // width. For example, 294px minus 90px at density 3 gives a 204px margin.
        int adFlagWidth = DensityUtils.dpToPx(mContext, 30), adFlagHeight = DensityUtils.dpToPx(mContext, 12);
        adlogoParams = new FrameLayout.LayoutParams(adFlagWidth, adFlagHeight);
        adlogoParams.gravity=Gravity.BOTTOM;
        adlogoParams.bottomMargin=DensityUtils.dpToPx(mContext,1);
        adlogoParams.leftMargin= (int) (getContext().getResources().getDimension(R.dimen.common_ad_img_width_98dp)-adFlagWidth);
        // Binding comes before the listener and the label, so the ad is attached to the container
        // before callbacks can re-label the action view.
        unifiedADData.bindAdToView(mContext, nativeAdContainer, adlogoParams, clickViews);
        setAdListener(unifiedADData, ad, position);
        updateAdAction(tvDownload, unifiedADData);
    }

}
