/*
 * Shows a swipeable carousel of weather videos inside a home-page list row, with at most one
 * native ad slotted in among the videos. The constructor wires up the banner, its indicator and a
 * click handler that opens only video items. bindData hides the row when there are no videos or
 * the bean is not for China. Otherwise, on the first full bind or when the bean's refresh flag is
 * set, it calls buildBannerData, which turns each video into a BannerItem, starts the carousel and
 * requests an ad. The ad callbacks insert or remove an item in the same shared list field.
 * startBanner and stopBanner resume and pause both the carousel and the text-chain helper.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.banner.adapter.VideoBannerAdapter;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.telrolin.calendar.ui.constellation.chat.DeviceUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdInfo2;
import unnamed.AdManager;
import unnamed.BannerItem;
import unnamed.ClickUtils3;
import unnamed.DensityUtils;
import unnamed.LogUtils2;
import unnamed.PopupBuilder;
import unnamed.TextChainAdHelper;

/**
 * 主页面 轮播图视频位
 */
public class WeatherVideoBannerItemHolder extends CommItemHolder<WeatherVideoBannerItemBean> {

    public Banner vBanner;
    /**
     * Items the adapter shows. buildBannerData replaces this list, and the ad callbacks then
     * change it in place, so it has to be built before any ad callback runs.
     */
    public List<BannerItem> list;
    public CircleIndicator indicator;
    public ConstraintLayout vLayoutRoot;
    public FrameLayout flTextlineAd;

    /**
     * Stays true until the first full bind, so the carousel data is built once per holder unless
     * the bean's refresh flag asks for a rebuild.
     */
    public boolean isFirstCreate=true;

    public VideoBannerAdapter bannerAdapter;
    public Activity mActivity;

    public TextChainAdHelper textChainAdCommonHelper;

    public WeatherVideoBannerItemHolder(@NonNull View view, Activity activity) {
        super(view);

        vBanner = view.findViewById(R.id.video_banner);
        indicator = view.findViewById(R.id.indicator);
        vLayoutRoot=view.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = view.findViewById(R.id.fl_textline_ad);
        this.mActivity=activity;

        // The list field is still null here; real items reach the adapter later through setDatas
        // in buildBannerData.
        bannerAdapter = new VideoBannerAdapter(list, activity);

        vBanner.setAdapter(bannerAdapter,true);
        // Starts with a 200 ms loop time; startBanner switches it to 5000 ms once the page
        // listener added in buildBannerData fires.
        vBanner.setLoopTime(200);

        //新闻关,没有排版处理，做下处理
        if (!AppConfigMgr.getSwitchNewsHome()) {
            // Adds a 50 dp bottom padding to the root when the home news switch is off.
            vLayoutRoot.setPadding(0, 0, 0, DensityUtils.dp2px(mContext, 50.0F));
        }

        vBanner.setIndicator(indicator,false);
        vBanner.setBannerGalleryEffect(18, 10);
        textChainAdCommonHelper = new TextChainAdHelper();

        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast relies on every adapter item being a BannerItem. Only type 0 (video)
                // reacts to a click, so taps on the type 1 ad item do nothing here.
                BannerItem bannerItem = (BannerItem) data;
                // 类型 0：视频
                if (bannerItem.getType() == 0) {
                    // Drops repeated taps that come in quick succession, so one tap gives one
                    // statistic and one callback.
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    //统计 点击视频
                    HomePageStatisticUtil.videoClick();
                    // The position is the zero-based adapter position, sent as a string.
                    NPStatisticHelper.weatherVideoClick("home_page", position + "", bannerItem.video.getMediaName());

                    if (null != mCallback) {
                        mCallback.onItemClick(bannerItem.video, true);
                    }
                }
            }
        });
    }

    /**
     * Wraps each video as a type 0 BannerItem in a new list, so 3 videos give 3 items in the same
     * order. The old list, including any ad item, is discarded.
     */
    private void buildBannerData(@NonNull List<WeatherVideoBean> list) {
        int size = list.size();
        this.list = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            WeatherVideoBean videoBean = list.get(i);
            BannerItem bannerItem = new BannerItem(0);
            bannerItem.video = videoBean;
            this.list.add(bannerItem);
        }


        bannerAdapter.setDatas(this.list);
        bannerAdapter.notifyDataSetChanged();
        vBanner.start();


        // Each call to this method adds one more page change listener. The first scroll state
        // change resumes the banner through startBanner with the slower loop time.
        vBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                WeatherVideoBannerItemHolder.this.startBanner();
                vBanner.addOnPageChangeListener(null);
            }
        });
        // The ad is requested only after the video items are in place, because the ad callback
        // picks its insert index from the current list size.
        loadVideoAd();
    }

    private void loadVideoAd() {
        PopupBuilder builder = new PopupBuilder().setActivity(mActivity).setTitle("zhixin_home_video");
        AdManager.getInstance().loadAd(builder, new AdListener() {
            // This flag belongs to one listener instance, so each loadVideoAd call inserts at most
            // one ad even if onAdSuccess fires more than once.
            public boolean adAdded=false;
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                if (adInfo == null) {
                    return;
                }
                LogUtils2.debug(TAG, TAG + "->adSuccess()->adPosition:" + adInfo.getAdPosition());
                if (adInfo != null && adInfo.getNativeAd() != null) {
                    if (adAdded) {
                        return;
                    }
                    adAdded = true;
                    int size = list.size();
                    // 类型 1：广告
                    BannerItem bannerItem = new BannerItem(1);
                    bannerItem.adData = new InfoStreamAd(0, adInfo.getNativeAd());

                    // Puts the ad third when possible. With 1 or 2 videos it goes at the end, at
                    // index 1 or 2. With 4 videos it goes at index 2 and the third video moves to
                    // index 3.
                    if (size <= 2) {
                        list.add(bannerItem);
                    } else {
                        list.add(2, bannerItem);
                    }

                    // Caps the carousel at 5 items. For example, 6 videos plus the ad make 7
                    // items, and only the first 5 are kept.
                    if(list.size()>= 5) {
                        list = list.subList(0, 5);
                    }

                    bannerAdapter.setDatas(WeatherVideoBannerItemHolder.this.list);
                    bannerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                // Removes the slot where the ad was placed. With 2 videos and the ad, the size is
                // 3, so index 2 is removed. With 1 video and the ad, the size is 2, so the last
                // item is removed. With a single item, nothing is removed.
                if (list.size() > 2) {
                    list.remove(2);
                } else if (list.size() > 1) {
                    list.remove(list.size() - 1);
                }
                bannerAdapter.setDatas(list);
                bannerAdapter.notifyDataSetChanged();
                try {
                    if (null != list) {
                        // Jumps back to the first page after the list shrinks.
                        vBanner.setCurrentItem(0);
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.debug(TAG, TAG + "->adError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
            }

            @Override
            public void onAdDismiss(AdInfo2 adInfo) {
                AdListenerDefaults.onAdDismiss(this,adInfo);
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdReward(AdInfo2 adInfo) {
                AdListenerDefaults.onAdReward(this,adInfo);
            }

            @Override
            public void onAdShow(AdInfo2 adInfo) {
                AdListenerDefaults.onAdShow(this,adInfo);
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {

            }
        });
    }

    /**
     * Reuses the view's current params object, which must be a RecyclerView.LayoutParams, or
     * creates one if there is none. It then sets full width, wrap-content height, side margins
     * from the dimension resource, a 10 dp top margin and a bottom margin of the given dp.
     * bindData passes 10.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup view, int bottom) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (marginLayoutParams == null) {
            marginLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int padding = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        int topPadding = DensityUtils.dp2pxInt(mContext, 10.0F);
        int bottomPadding = (int) DeviceUtils.dpToPixel(mContext, bottom);
        marginLayoutParams.setMargins(padding, topPadding, padding, bottomPadding);
        return marginLayoutParams;
    }



    /**
     * Sets the 5-second loop and restarts the carousel; the helper is restarted as well. Each null
     * check lets this run before or after the fields are set.
     */
    public void startBanner() {
        if (vBanner != null) {
            vBanner.setLoopTime(5000);
            vBanner.start();
        }

        if (null != textChainAdCommonHelper) {
            textChainAdCommonHelper.start();
        }
    }

    /**
     * Pauses the carousel and the text-chain helper, the counterpart of startBanner.
     */
    public void stopBanner() {
        if (null != vBanner) {
            vBanner.stop();
        }
        if (null != textChainAdCommonHelper) {
            textChainAdCommonHelper.stop();
        }
    }

    @Override
    public void bindData(WeatherVideoBannerItemBean videoBannerItemBean, List<Object> payloads) {
        super.bindData(videoBannerItemBean, payloads);

        if (null == videoBannerItemBean) {
            return;
        }

        LogUtils2.info("videoBanner", "========================bindData(WeatherVideoBannerItemBean===================");

        //统计 视频位显示次数
        HomePageStatisticUtil.videoShow();
        NPStatisticHelper.weatherVideoShow();

        // Partial (payload) binds only log. Data and visibility change only on a full bind.
        if (payloads != null && !payloads.isEmpty()) {
            LogUtils2.info("sunny", "sunny banner binddata payloads:" + payloads.size());
        } else {
            List<WeatherVideoBean> weatherVideoLists = videoBannerItemBean.getWeatherVideoLists();
            Log.e("sunny", "sunny banner binddata:" + weatherVideoLists);
            // Hides the whole row for a null or empty video list, or when the bean is not for
            // China.
            if (weatherVideoLists == null || weatherVideoLists.size() == 0 || !videoBannerItemBean.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                return;
            }
            vLayoutRoot.setVisibility(View.VISIBLE);

            //填充数据
            if(isFirstCreate||videoBannerItemBean.refresh) {
                LogUtils2.info("videoBanner", "========================bindData(WeatherVideoBannerItemBean===========填充数据========");
                buildBannerData(weatherVideoLists);
                loadTextChainAd();
                videoBannerItemBean.refresh = false;
            }
            isFirstCreate=false;

            // Layout params are reapplied on every full bind that shows the row.
            vLayoutRoot.setLayoutParams(getCustomLayoutParamsNoNews(vLayoutRoot, 10));
        }
    }

    public void loadTextChainAd() {
    }
}
