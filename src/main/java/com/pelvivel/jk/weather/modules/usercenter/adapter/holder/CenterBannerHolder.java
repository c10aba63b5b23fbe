/*
 * Renders a top banner carousel of self-served ads, with a pager that auto-plays and shows a
 * slider indicator. The constructor reads indicator dimensions, builds the Glide options and
 * creates the pager once, empty. Each bindData then filters the bean's ad list in place, hides the
 * row if nothing is left, and otherwise records the size and pushes the list into the pager. For
 * each page, the inner adapter loads the first image and reports a show event. It then wires a
 * click that reports the same statistics bean and routes by content type. mSize is shared state
 * between the outer holder and the page holders.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.libary.widget.RatioImageView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.statistics.BusinessStatisticUtil;
import com.quatatec.statistics.UserCenterPageStatisticUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.CenterDataBean;
import unnamed.DensityUtils;
import com.bumptech.glide.Glide;
import unnamed.GuideClickTracker;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.TaskRequest;
import unnamed.TaskManager;
import unnamed.BannerLinkCallback;

/**
 * 顶部横幅广告
 */
public class CenterBannerHolder extends CenterCommonHolder {
    public BannerViewPager mBannerViewPager;
    public List<ConfigBean.AdListBean.AdsInfosBean> mList = new ArrayList<>();
    public int mSize;
    public TopBannerAdapter topBannerAdapter;
    public Lifecycle mLifecycleable;

    public int imageRoundedCorners;
    //指示器宽度
    public int normalIndicatorWidth;
    public int selectedIndicatorWidth;
    public int indicatorSpace;
    public int indicatorBottomSpace;
    public final int indicatorRadius ;
    /**
     * One Glide option set is shared by every page: 7dp rounded corners, with the default ad image
     * used as placeholder, as fallback for a null source and on load error.
     */
    public final RequestOptions topBannerRequestOptions;
    /**
     * This ratio applies only when more than one page exists. For example, a 300px wide image is
     * drawn 99px tall (300 × 0.33).
     */
    public final float ratio;//ImageView 高度除以宽度的比例

    public CenterBannerHolder(View view, Lifecycle lifecycle) {
        super(view, 1);
        mLifecycleable = lifecycle;
        imageRoundedCorners = (int) mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner);

        normalIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.user_center_top_banner_normal_indicator_width);
        selectedIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.user_center_top_banner_selected_indicator_width);
        indicatorSpace = (int) mContext.getResources().getDimension(R.dimen.user_center_top_banner_indicator_space);
        indicatorBottomSpace = DensityUtils.dipToPx(MainApp.getContext(), 8);
        indicatorRadius = DensityUtils.dipToPx(MainApp.getContext(), 2);
        topBannerRequestOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dipToPx(MainApp.getContext(), 7)))
                .placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default)
                .error(R.drawable.img_ad_default);
        ratio = 0.33f;

        // The pager must be looked up before the adapter is created and before initBannerView
        // runs, because that method configures this exact view.
        mBannerViewPager = getView(R.id.banner_view);
        if(topBannerAdapter==null){
            this.topBannerAdapter = new TopBannerAdapter();
        }
        // The pager is built once here over an empty list; later bindData calls only refresh its
        // data instead of recreating it.
        initBannerView(mBannerViewPager, mList);
    }

    public class TopBannerAdapter extends BaseBannerAdapter<ConfigBean.AdListBean.AdsInfosBean, TopBannerAdapter.BannerItemHolder> {

        @Override
        public void onBind(BannerItemHolder holder, ConfigBean.AdListBean.AdsInfosBean data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public BannerItemHolder createViewHolder(View itemView, int viewType) {
            return new BannerItemHolder(itemView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.user_center_item_top_banner;
        }

        /**
         * 给图片设置点击事件
         */
        public void bindClick(View imageView, String title, String redirectUrl, int typeLink, BusinessStatisticUtil.ParameterDataBean statBean, int position) {
            if (imageView == null) {
                return;
            }
            // The listener captures this page's title, URL, content type and statistics bean, so a
            // recycled page re-binds the listener to replace the old values.
            imageView.setOnClickListener(v -> {

                // The same bean that was used for the show event is reused for the click;
                // request_result is cleared first so the click report does not carry a value left
                // over from earlier.
                if (statBean != null) {
                    statBean.request_result = null;
                    BusinessStatisticUtil.businessClick(statBean);
                }
                // Content type 1 is resolved through TaskManager with a callback tied to this
                // adapter. Types 2 and 3 open either a scheme URL or an in-app web page. Any other
                // type still reports the click but does not navigate.
                switch (typeLink) {
                    case 1:
                        //直接跳转
                        TaskRequest aDLinkRequest = new TaskRequest.Builder(mContext, redirectUrl)
                                .build();
                        TaskManager.getInstance().execute(aDLinkRequest, new BannerLinkCallback(TopBannerAdapter.this));
                        break;
                    case 2:
                    case 3:
                        //Web h5页面
                    {
                        // A scheme URL is handed to the system as ACTION_VIEW with an isApp flag.
                        // Anything else opens the web page route with the title and URL plus fixed
                        // style flags.
                        if (AdsUtils.isScheme(redirectUrl)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                            intent.putExtra("isApp", true);
                            mContext.startActivity(intent);
                        } else {
                            Bundle extras = new Bundle();
                            extras.putString("title", title);
                            extras.putString("url", redirectUrl);
                            extras.putBoolean("isDarkFont", false);
                            extras.putBoolean("isBlueStyle", true);
                            GuideClickTracker.navigate(mContext, "/app/WebpageActivity", extras);
                        }
                    }
                    break;
                    default:
                        break;
                }
            });
        }

        class BannerItemHolder extends BaseViewHolder<ConfigBean.AdListBean.AdsInfosBean> {
            public RatioImageView image;
            public AdLogoView adLogo;
            public ImageView closeView;

            public BannerItemHolder(@NonNull View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.riv_image);
                adLogo = itemView.findViewById(R.id.iv_ad_logo);
                closeView = itemView.findViewById(R.id.iv_zixunying_close);

            }

            @Override
            public void bindData(ConfigBean.AdListBean.AdsInfosBean adsInfosBean, int position, int pageSize) {
                // A null result means no cached material for this ad, so the page stays as it was
                // last bound.
                ConfigSelfBean configSelfBean = getConfigSelfBean(adsInfosBean);
                if(configSelfBean==null){
                    return;
                }
                try {
                    String url = configSelfBean.getUrl();
                    List<String> imgUrls = configSelfBean.getImgUrls();
                    // Only the first image URL is used; an empty list or blank first URL skips
                    // loading, statistics and click wiring.
                    if (CollectionUtils.isEmpty(imgUrls)) {
                        return;
                    }
                    String imgUrl = imgUrls.get(0);
                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }
                    Glide.with(mContext)
                            .load(imgUrl)
                            .apply(topBannerRequestOptions)
                            .into(image);
                    // With a single banner, the image keeps the loaded drawable's own aspect
                    // ratio. With several banners, every page uses the fixed 0.33 height ratio so
                    // pages line up while swiping.
                    if (mSize == 1) {
                        image.setIsFitDrawableSizeRatio(false, true);
                    } else {
                        image.setHeightRatio(ratio);
                    }
                    // The slot is reported one-based: page position 0 is sent as "1". The event is
                    // sent on every bind, so a page coming back into view reports again.
                    BusinessStatisticUtil.ParameterDataBean statBean=
                            new BusinessStatisticUtil.ParameterDataBean("top_banner", String.valueOf(1+position), configSelfBean.getUrl(),
                                    "1", configSelfBean.getId(), configSelfBean.getTitle(), configSelfBean.getSource(),
                                    UserCenterPageStatisticUtil.currentPageId, "", "");
                    BusinessStatisticUtil.businessShow(statBean);

                    // The material's content type picks the click route, and the URL read above is
                    // the link target.
                    bindClick(image, configSelfBean.getTitle(), url, configSelfBean.getContentType(),statBean,position);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    //过滤数据
    private boolean filterData(List<ConfigBean.AdListBean.AdsInfosBean> adsInfos) {
        if(adsInfos==null){
            return false;
        }
        // The loop walks backwards so that removing index i never shifts entries that are still to
        // be checked.
        for (int i = adsInfos.size() - 1; i >= 0; i--) {
            // The list passed in is the bean's own list, so removals here change the data the bean
            // keeps for later binds too.
            ConfigSelfBean configSelfBean = getConfigSelfBean(adsInfos.get(i));

            if(configSelfBean==null){
                adsInfos.remove(i);
                continue;
            }
            boolean haveImage = !CollectionUtils.isEmpty(configSelfBean.getImgUrls());
            boolean haveUrl = !TextUtils.isEmpty(configSelfBean.getUrl());
            // An entry survives only when it has both at least one image URL and a non-empty link
            // URL.
            if (!haveImage||!haveUrl) {
                adsInfos.remove(i);
            }

        }
        if (CollectionUtils.isEmpty(adsInfos)) {
            return false;
        }
        return true;
    }



    private void initBannerView(BannerViewPager viewPager, List<ConfigBean.AdListBean.AdsInfosBean> list) {
        // Auto-play advances every 4000ms with a 400ms scroll animation. The supplied Lifecycle is
        // registered with the pager, and the adapter is set before create() builds the pager from
        // the list.
        viewPager
                .setAutoPlay(true)
                .setIndicatorStyle(0)
                .setIndicatorSliderColor(
                        mContext.getResources().getColor(R.color.user_center_banner_normal_indicator_color),
                        mContext.getResources().getColor(R.color.user_center_banner_selected_indicator_color))
                .setIndicatorSliderGap(indicatorSpace)
                .setIndicatorSliderWidth(normalIndicatorWidth, selectedIndicatorWidth)
                .setIndicatorMargin(0, 0, 0, indicatorBottomSpace)
                .setLifecycleRegistry(mLifecycleable)
                .setScrollDuration(400)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setAdapter(topBannerAdapter)
                .setInterval(4000)
                .create(list);
    }

    //刷新数据
    private void refreshData(List<ConfigBean.AdListBean.AdsInfosBean> data) {
        if (mBannerViewPager != null) {

            // The pager is refreshed with the filtered list; when the view is absent the call is
            // skipped silently.
            mBannerViewPager.refreshData(data);
        }
    }

    @Override
    public void bindData(CenterDataBean adsBean) {
        if (adsBean == null) {
            return;
        }
        List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = adsBean.adsInfos;
        // The bottom margin is set before filtering, so it follows isLastItem even when the banner
        // ends up hidden.
        setLastItemBottomMargin(adsBean);

        // adsInfos and adsBean.adsInfos are the same list, so after filtering the local variable
        // already holds only the valid entries.
        boolean haveData = filterData(adsBean.adsInfos);
        // When filtering leaves nothing, the root's first child is hidden. The visible case sets
        // it back explicitly because this holder may be reused for another bean.
        if (!haveData) {
            ((ViewGroup) itemView).getChildAt(0).setVisibility(View.GONE);
            return;
        }
        ((ViewGroup) itemView).getChildAt(0).setVisibility(View.VISIBLE);
        // mSize must be set before refreshData, because the page holders read it during binding to
        // choose the image ratio.
        mSize = adsInfos.size();
        refreshData(adsInfos);

    }

}
