/*
 * Shows a home-screen top carousel of self-operated ad pages and reports their shows, clicks and
 * closes. parseAd gathers the pages in one of two ways: from cached JSON per content id when the
 * carousel flag is 1, or from the single bean on the AdInfo. It fills operateStatisticEventList
 * and mNPEventList in step with the page list, so one position indexes all three. It then
 * configures mViewPager with a TopBannerAdapter, whose holder loads each page's first image,
 * reports the show by position, and wires click and close handlers. Closing a page stops the loop
 * and calls destroy, after which binding and startHomeBannerLoop do nothing; the host drives
 * looping through startHomeBannerLoop, stopHomeBannerLoop and setBannerLifecycle.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.libary.widget.RatioImageView;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.alibctrade.AlibcManager;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.listener.ViewStatusListener;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.widget.AdLogoView;
import com.quatatec.adengine.widget.AdRelativeLayoutContainer;
import com.quatatec.statistics.OperateStatisticEvent;
import com.quatatec.statistics.OperateStatisticUtils;
import com.quatatec.statistics.StatisticUtils;
import com.quatatec.statistics.xnplus.NPAdStatistic;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaskManager;
import unnamed.TaskRequest;
import com.bumptech.glide.Glide;
import unnamed.GuideClickTracker;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Logger;
import unnamed.TaskListener;

/**
 * 自运营首页顶部轮播
 */
public class SelfTopBannerAdView extends BaseSelfAdView {
    public static final String TAG = "SelfTopBannerAdView";

    public Activity mActivity;
    public BannerViewPager<ConfigSelfBean, TopBannerAdapter.TopBannerHolder> mViewPager;
    public AdRelativeLayoutContainer adRelativeLayoutContainer;
    public TopBannerAdapter topBannerAdapter;
    /**
     * Config entries keyed by content id, rebuilt on every parseAd call; a duplicate id keeps the
     * last entry put.
     */
    public Map<String, ConfigBean.AdListBean.AdsInfosBean> map;

    public List<OperateStatisticEvent> operateStatisticEventList;//对应banner的上报信息

    /**
     * NP statistic beans, one per kept page, at the same index as that page in
     * operateStatisticEventList and in the pager's page list.
     */
    public List<NPAdStatistic.AdDataBean> mNPEventList;

    public String style;
    /**
     * Height-to-width ratio passed to each page image, fixed at 0.12 in initView.
     */
    public float ratio;
    /**
     * Screen width in pixels, read in initView and used as each page image's width and as the base
     * of its height.
     */
    public float width;

    public int orientation = 1;

    //是否已经销毁
    public boolean hasDestroyTopBanner = false;

    /**
     * These dimension fields are read as the instance initializes, which in Java runs after the
     * superclass constructor returns, so they rely on mContext being set there; the indicator
     * values feed the pager setup in parseAd.
     */
    public int imageRoundedCorners = (int) mContext.getResources().getDimension(R.dimen.ad_home_float_single_image_corner);

    //指示器常规的宽度
    public int normalIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_normal_indicator_width);

    //指示器选中的宽度
    public int selectedIndicatorWidth = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_selected_indicator_width);

    //指示器的高度
    public int indicatorHeight = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_height);

    //指示器的间距
    public int indicatorSpace = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_space);

    //指示器的圆角
    public int indicatorRadius = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_radius);

    //指示器的下间距
    public int indicatorBottomSpace = (int) mContext.getResources().getDimension(R.dimen.home_top_banner_indicator_bottom_space);

    /**
     * Shared Glide options: the same no-corner default image is shown while loading, for a null
     * model and on error.
     */
    public RequestOptions topBannerRequestOptions = new RequestOptions()
            .placeholder(R.drawable.img_ad_default_no_corner)
            .fallback(R.drawable.img_ad_default_no_corner)
            .error(R.drawable.img_ad_default_no_corner);


    public SelfTopBannerAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_home_top_banner_layout;
    }

    @Override
    public void initView() {
        super.initView();

        Log.d(TAG, "SelfTopBannerAdView->initView()");

        //查找Banner控件
        mViewPager = findViewById(R.id.banner_view);

        //根布局
        adRelativeLayoutContainer = findViewById(R.id.rl_root_layout);

        width = DeviceUtils.getScreenWidth(getContext());

        ratio = 0.12f;

        float height = width * ratio;

    }

    /**
     * Returns false without any error callback when the AdInfo lists no content ids, and through
     * adError when every candidate page is dropped; otherwise it sets up the pager and returns
     * true.
     */
    @Override
    public boolean parseAd(AdInfo mAdInfo) {
        Log.d(TAG, "SelfTopBannerAdView->parseAd()");

        this.mAdInfo = mAdInfo;

        //获取contentid
        List<String> contentIds = mAdInfo.getAdContentIdList();
        if (CollectionUtils.isEmpty(contentIds)) {
            return false;
        }

        //获取AdsInfos
        List<ConfigBean.AdListBean.AdsInfosBean> adsInfos = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(mAdInfo.getPosition()).getAdsInfos();

        //获取扩展字段
        AdsenseExtra adsenseExtra = mAdInfo.getAdsenseExtra();

        map = new HashMap<>();
        // Entries that are null or have an empty content id are left out of the map.
        if (!CollectionUtils.isEmpty(adsInfos)) {
            for (ConfigBean.AdListBean.AdsInfosBean adsInfoBean : adsInfos) {
                if (adsInfoBean != null && !TextUtils.isEmpty(adsInfoBean.getAdContentId())) {
                    map.put(adsInfoBean.getAdContentId(), adsInfoBean);
                }
            }
        }

        List<ConfigSelfBean> configSelfBeans = new ArrayList<>();
        operateStatisticEventList = new ArrayList<>();

        //初始化npEvent
        mNPEventList = new ArrayList<>();

        //为1的时候需要轮播
        if (adsenseExtra != null && 1 == adsenseExtra.getIsCarousel()) {
            // i counts only kept pages: after ++i it is the 1-based rank in the operate event, and
            // i - 1 is the 0-based index for the NP bean. With ids [a, "", b] and both a and b
            // cached, a gets "1"/"0" and b gets "2"/"1", matching their positions in
            // configSelfBeans.
            int i = 0;
            for (String contentId : contentIds) {
                if (TextUtils.isEmpty(contentId)) {
                    continue;
                }

                //查询MMKV
                String json = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + contentId.trim(), "");
                if (TextUtils.isEmpty(json)) {
                    continue;
                }

                // mGson comes from the base class; a page that parses to null or has no image URLs
                // is skipped before anything is added, which keeps the three lists the same
                // length.
                ConfigSelfBean configSelfBean = mGson.fromJson(json, ConfigSelfBean.class);
                if (configSelfBean == null) {
                    continue;
                }

                //校验数据正确性
                if (CollectionUtils.isEmpty(configSelfBean.getImgUrls())) {
                    continue;
                }

                configSelfBeans.add(configSelfBean);

                //初始化上报数据埋点
                OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils.getOperateStatisticEvent(StatisticUtils.getAdInfoFromSource(mAdInfo.getPosition(), mAdInfo.getAdStyle(), "")[0], String.valueOf(++i),
                        mAdInfo.getStrategy() + "", "", configSelfBean.getTitle(), configSelfBean.getUrl(), StatisticUtils.getAdInfoFromSource(mAdInfo.getPosition(), mAdInfo.getAdStyle(), "")[1], configSelfBean.getId(), configSelfBean.getSource());

                ConfigBean.AdListBean.AdsInfosBean infosBean = map.get(contentId);
                // Priority is the config entry's request order as a string; when the id has no
                // entry the event keeps its default, and the event is added to the list even if
                // null, which the show and click paths check for.
                if (infosBean != null && operateStatisticEvent != null) {
                    operateStatisticEvent.bus_priority = infosBean.getRequestOrder() + "";
                }

                operateStatisticEventList.add(operateStatisticEvent);

                NPAdStatistic.AdDataBean adDataBean = NPStatisticHelper.initZiyunying(mAdInfo, configSelfBean, String.valueOf(i - 1));
                if (infosBean != null) {
                    adDataBean.adRank = infosBean.getRequestOrder() + "";
                }
                mNPEventList.add(adDataBean);
            }
        } else {
            // Without the carousel flag the banner has a single page: the AdInfo's own bean, at
            // rank "1" and NP index "0", looked up in the map by the AdInfo's content id.
            ConfigSelfBean configSelfBean = mAdInfo.getConfigSelfBean();

            OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils.getOperateStatisticEvent(StatisticUtils.getAdInfoFromSource(mAdInfo.getPosition(), mAdInfo.getAdStyle(), "")[0], String.valueOf(1),
                    mAdInfo.getStrategy() + "", "", configSelfBean.getTitle(), configSelfBean.getUrl(), StatisticUtils.getAdInfoFromSource(mAdInfo.getPosition(), mAdInfo.getAdStyle(), "")[1], configSelfBean.getId(), configSelfBean.getSource());

            ConfigBean.AdListBean.AdsInfosBean infosBean = map.get(mAdInfo.getAdContentId());
            if (infosBean != null && operateStatisticEvent != null) {
                operateStatisticEvent.bus_priority = infosBean.getRequestOrder() + "";
            }

            operateStatisticEventList.add(operateStatisticEvent);
            configSelfBeans.add(configSelfBean);

            NPAdStatistic.AdDataBean adDataBean = NPStatisticHelper.initZiyunying(mAdInfo, configSelfBean, String.valueOf(0));

            if (infosBean != null) {
                adDataBean.adRank = infosBean.getRequestOrder() + "";
            }

            mNPEventList.add(adDataBean);
        }

        // With no page kept nothing is bound, and the ad is reported to the listener as an error.
        if (configSelfBeans.isEmpty()) {
            adError(mAdInfo, 1000, "运营位数据异常");
            return false;
        }

        //初始化适配器
        topBannerAdapter = new TopBannerAdapter(configSelfBeans);

        //属性设置
        mViewPager.setAutoPlay(true)
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(mContext.getResources().getColor(R.color.home_top_banner_normal_indicator_color),
                        mContext.getResources().getColor(R.color.home_top_banner_selected_indicator_color))
                .setIndicatorSliderGap(indicatorSpace)
                .setIndicatorSliderWidth(normalIndicatorWidth, selectedIndicatorWidth)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, 0, indicatorBottomSpace)
                .setIndicatorSliderRadius(indicatorRadius)
                .setAdapter(topBannerAdapter)
                .create(configSelfBeans);

        // The extra gives the interval in seconds, so 5 becomes 5000 ms; zero or a negative value
        // keeps the pager's default interval.
        if (adsenseExtra != null) {
            int showTextChainSecond = adsenseExtra.getShowTextChainSecond();
            if (showTextChainSecond > 0) {
                mViewPager.setInterval(showTextChainSecond * 1000);
            }
        }

        // The status listener only logs; none of these callbacks starts or stops the loop.
        adRelativeLayoutContainer.setViewStatusListener(new ViewStatusListener() {

            @Override
            public void onDispatchTouchEvent(MotionEvent motionEvent) {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                Log.d(TAG, "SelfTopBannerAdView->onWindowVisibilityChanged()->var1:" + visibility);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Log.d(TAG, "SelfTopBannerAdView->onWindowFocusChanged()->var1:" + hasFocus);
            }

            @Override
            public void onAttachToWindow() {
                Log.d(TAG, "SelfTopBannerAdView->onAttachToWindow()->:");
            }

            @Override
            public void onDetachFromWindow() {
                Log.d(TAG, "SelfTopBannerAdView->onDetachFromWindow()");
            }
        });
        // At least one page was kept, so the ad is reported as parsed.
        return true;
    }

    /**
     * Empty because carousel pages are bound by TopBannerHolder.bindData through the adapter
     * instead of this hook.
     */
    @Override
    public void bindData(List<String> imgUrlList, String title, String desc, String url, int adType) {
    }

    /**
     * Empty; clicks are wired per page by the adapter's own setAdClickListener.
     */
    @Override
    public void setAdClickListener(View view, String title, String url, int adType) {

    }

    /**
     * Binds pages for mViewPager, handing each to a TopBannerHolder unless the banner has been
     * destroyed.
     */
    class TopBannerAdapter extends BaseBannerAdapter<ConfigSelfBean, TopBannerAdapter.TopBannerHolder> {

        public TopBannerAdapter(List<ConfigSelfBean> dataList) {
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_top_banner;
        }

        @Override
        public void onBind(TopBannerHolder holder, ConfigSelfBean data, int position, int pageSize) {
            // Once destroy has run, pages are left unbound.
            if (hasDestroyTopBanner) {
                return;
            }
            holder.bindData(data, position, pageSize);
        }

        @Override
        public TopBannerHolder createViewHolder(View view, int i) {
            return new TopBannerHolder(view);
        }

        /**
         * 广告点击埋点处理
         *
         * @param view    渲染广告的视图
         * @param adType  点击类型 1 =App 2、3 =原生网页 4 =阿里百川
         */
        public void setAdClickListener(View view, String title, String url, int adType, OperateStatisticEvent operateStatisticEvent, int pageSize) {
            // The pageSize argument receives the page position from bindData and indexes
            // mNPEventList, while the operate event arrives already picked for that position.
            if (view == null) {
                return;
            }
            view.setOnClickListener(v -> {
                //上报自运营点击埋点
                if (operateStatisticEvent != null) {
                    // The result field is reset to null on the shared event object before each
                    // click report, and requestResult on the NP bean is set to an empty string.
                    operateStatisticEvent.request_result = null;
                    OperateStatisticUtils.operateClick(operateStatisticEvent);
                }

                //动作上报
                if (pageSize >= 0 && pageSize < mNPEventList.size()) {
                    NPAdStatistic.AdDataBean adDataBean = mNPEventList.get(pageSize);
                    if (adDataBean != null) {
                        adDataBean.requestResult = "";
                        NPStatisticHelper.adClick(adDataBean, null, true);
                    }
                }

                Logger.debug("AdSdk", "点击广告位置 ： " + mAdInfo.getPosition() + ";样式:" + mAdInfo.getAdStyle() + ";来源:" + mAdInfo.getAdSource() + ";广告位Id:" + mAdInfo.getAdId() + ";轮播位置index:" + pageSize);

                // adType is the page's content type: 1 runs a TaskManager request, 2 and 3
                // open the in-app web page, 4 asks AlibcManager for an interactive task, and any
                // other value only reports the click.
                switch (adType) {
                    case 1:
                        // The URL is passed straight into a TaskManager request; taskEnd does
                        // nothing, so the click has no follow-up after the task.
                        TaskRequest alibcTaskRequest = new TaskRequest.Builder(mContext, url).build();
                        TaskManager.getInstance().execute(alibcTaskRequest, new TaskListener() {
                            @Override
                            public void taskEnd() {

                            }
                        });
                        break;
                    case 2:
                    case 3:
                        //打开原生webview
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("url", url);
                        bundle.putBoolean("isDarkFont", false);
                        bundle.putBoolean("isBlueStyle", true);
                        bundle.putString("fromSourcePageId", mAdInfo.getPosition());
                        bundle.putString("currentPageId", "ad_landing_page");

                        GuideClickTracker.openWebPage(mContext, AdsUtils.getNativeWebPath(mAdInfo), bundle);
                        break;
                    case 4:
                        // Casts mContext to Activity, so this branch needs the view to have been
                        // built with an Activity context; when no interactive ad is accepted,
                        // onUnAccepted opens a fixed URL instead.
                        AlibcManager.getInstance().getInteractiveTask((Activity) mContext, "", new AlibcManager.OnAdAcceptedListener() {
                            @Override
                            public void onUnAccepted() {
                                Logger.info(TAG, "AlibcTradeSDK  没有广告投放");
                                AlibcManager.getInstance().openUrl((Activity) mContext, "https://s.click.taobao.com/NaxIFvu");
                            }
                        });
                        break;
                    default:
                        break;
                }
            });
        }

        /**
         * Holder for one carousel page: the image, the ad logo and a close button.
         */
        class TopBannerHolder extends BaseViewHolder<ConfigSelfBean> {
            public RatioImageView ratioImageView;
            public AdLogoView adLogoView;
            public ImageView ivZixunyingClose;

            public TopBannerHolder(@NonNull View itemView) {
                super(itemView);
                ratioImageView = itemView.findViewById(R.id.riv_image);
                adLogoView = itemView.findViewById(R.id.iv_ad_logo);
                ivZixunyingClose = itemView.findViewById(R.id.iv_zixunying_close);
            }

            @Override
            public void bindData(ConfigSelfBean data, int position, int pageSize) {
                if (hasDestroyTopBanner) {
                    return;
                }

                if (data == null) {
                    return;
                }

                try {
                    String url = data.getUrl();
                    List<String> imgUrls = data.getImgUrls();
                    if (CollectionUtils.isEmpty(imgUrls)) {
                        return;
                    }

                    // Only the first image URL is shown; an empty first URL leaves the page
                    // unbound, with no show reports and no click handler.
                    String imgUrl = imgUrls.get(0);
                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }

                    //加载图片
                    Glide.with(mContext).load(imgUrl).apply(topBannerRequestOptions).into(ratioImageView);

                    ratioImageView.setHeightRatio(ratio);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ratioImageView.getLayoutParams();

                    // Height is 90/750 of the screen width: 1080 px gives 129.6, stored as 129,
                    // and the width becomes 1080; the layout params object is changed in place.
                    float itemHeight = (90f * width) / 750f;
                    layoutParams.width = (int) width;
                    layoutParams.height = (int) itemHeight;

                    //展示上报
                    if (position >= 0 && position < operateStatisticEventList.size()) {
                        OperateStatisticEvent operateStatisticEvent = operateStatisticEventList.get(position);
                        if (operateStatisticEvent != null) {
                            OperateStatisticUtils.operateShow(operateStatisticEvent);
                        }
                    }

                    //展示上报
                    if (position >= 0 && position < mNPEventList.size()) {
                        NPAdStatistic.AdDataBean adDataBean = mNPEventList.get(position);
                        if (adDataBean != null) {
                            NPStatisticHelper.adShow(adDataBean,null,true);
                        }
                    }

                    //设置logo
                    mAdInfo.setConfigSelfBean(data);
                    if (adLogoView != null) {
                        adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
                    }

                    // Pages with adType 1 cannot be closed; all others show the close button.
                    if (data.getAdType() != 1) {
                        //显示可叉掉 image visible
                        ivZixunyingClose.setVisibility(View.VISIBLE);
                    } else {
                        //隐藏  image gone
                        ivZixunyingClose.setVisibility(View.GONE);
                    }

                    ivZixunyingClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //首页banner图停止滚动，并回收资源
                            stopHomeBannerLoop();
                            destroy();

                            // One bounds check covers both lists because parseAd fills them in
                            // step.
                            if (position >= 0 && position < operateStatisticEventList.size()) {
                                OperateStatisticEvent operateStatisticEvent = operateStatisticEventList.get(position);
                                if (operateStatisticEvent != null) {
                                    operateStatisticEvent.request_result = null;
                                    OperateStatisticUtils.operateClose(operateStatisticEvent);
                                }

                                NPAdStatistic.AdDataBean adDataBean = mNPEventList.get(position);
                                if (adDataBean != null) {
                                    adDataBean.requestResult = null;
                                    NPStatisticHelper.adClose(adDataBean,null,true);
                                }
                            }

                            //删除当期banner
                            if (mAdListener != null) {
                                mAdListener.adClose(mAdInfo);
                            }
                        }
                    });

                    // Click handling uses the page's content type as the adType and its name as
                    // the web page title.
                    setAdClickListener(ratioImageView, data.getName(), url, data.getContentType(), operateStatisticEventList.get(position), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hands the lifecycle to the pager; ignored if either is null, for example after destroy has
     * nulled mViewPager.
     */
    public void setBannerLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null && mViewPager != null) {
            mViewPager.setLifecycleRegistry(lifecycle);
        }
    }

    /**
     * Marks the banner destroyed and drops the pager and adapter; nothing in this class resets the
     * flag, so binding and looping stay off for this instance.
     */
    private void destroy() {
        hasDestroyTopBanner = true;

        mViewPager = null;

        topBannerAdapter = null;

    }

    /**
     * 开始滚动
     */
    public void startHomeBannerLoop() {
        Log.d(TAG, "SelfTopBannerAdView->startHomeBannerLoop()->hasDestroyTopBanner:" + hasDestroyTopBanner);
        if (mViewPager == null || hasDestroyTopBanner) {
            return;
        }
        //判断控件是否可见
        Rect rect = new Rect();
        boolean localVisibleRect = mViewPager.getLocalVisibleRect(rect);
        if (!localVisibleRect) {
            return;
        }

        Log.d(TAG, "SelfTopBannerAdView->startHomeBannerLoop()->开启滚动");

        // Auto-play is enabled again here because stopHomeBannerLoop turns it off as well as
        // stopping the loop.
        mViewPager.setAutoPlay(true);
        mViewPager.startLoop();
    }

    /**
     * 停止滚动
     */
    public void stopHomeBannerLoop() {
        Log.d(TAG, "SelfTopBannerAdView->stopHomeBannerLoop()");
        if (mViewPager != null) {
            Log.d(TAG, "SelfTopBannerAdView->stopHomeBannerLoop()->停止滚动");
            mViewPager.setAutoPlay(false);
            mViewPager.stopLoop();
        }
    }
}
