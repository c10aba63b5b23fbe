/*
 * Shows a tabbed news feed inside one list item, with a loading or error status view and a bottom
 * ad. The constructor finds the views and creates a NewsPagerAdapter on the host fragment's child
 * fragment manager. It registers this holder for child list scroll events, shows the loading view
 * and requests the tab list right away. TabListObserver and SearchKeywordObserver receive this
 * holder and handle the responses. initListener attaches the page-change and view-status
 * listeners. bindData either re-selects the current page or refreshes the current InfosFragment,
 * and the TabStatusListener lambda shows the shadow and loads the ad.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.adapter.NewsPagerAdapter;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.pelvivel.jk.weather.main.view.NewsViewPager;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.webpage.utils.NetkUtils;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.AdLoadListener;
import unnamed.ClickFilter;
import unnamed.HotWeatherService;
import unnamed.Logger;
import unnamed.NewsPageChangeListener;
import app.callback4.ScrollListener;
import unnamed.RxTransformers;
import unnamed.SearchApi;
import unnamed.SearchKeywordObserver;
import unnamed.CryptoUtils2;
import unnamed.TabListObserver;
import unnamed.TabPageChangeListener;
import unnamed.TabRequestBuilder;
import unnamed.TabStatusListener;
import unnamed.ViewStatusListener2;
import unnamed.AdEnabledChecker;

public class NewsItemHolder extends CommItemHolder<CommItemBean> implements ScrollListener {
    public Fragment mFragment;
    public SmartTabLayout mSmartTabLayout = null;
    public StatusView noNetWork = null;  //没有网络
    public NewsViewPager mViewPager = null;
    public View mShadowView;
    public FrameLayout adView;

    public NewsPagerAdapter mNewsPagerAdapter;
    /**
     * Holds the last signature built by getTabList(String); if building it throws, the value from
     * the previous call is sent instead.
     */
    public String secretKey="";
    public int requestCount = 0;

    public NewsItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        this.mFragment = fragment;
        mSmartTabLayout = itemView.findViewById(R.id.weather_news_tablayout);
        noNetWork = itemView.findViewById(R.id.comm_loading_statusview);
        mViewPager = itemView.findViewById(R.id.weather_news_viewpager);
        mShadowView = itemView.findViewById(R.id.view_shadow);
        adView = itemView.findViewById(R.id.ad_view);
        Logger.e("dkk", "info--->>> 初始化信息流数据");
        // The child fragment manager ties the page fragments to the host fragment's lifecycle
        // rather than the activity's.
        mNewsPagerAdapter = new NewsPagerAdapter(mFragment.getChildFragmentManager());
        //listview滑动监听
        mNewsPagerAdapter.setOnNewsScrollListener(this);

        //网络数据 重试接口回调
        noNetWork.config(new StatusViewBuilder
                .Builder()
                .setOnEmptyRetryClickListener(view -> {
                    // The fast-click filter drops rapid repeat taps, so one tap on retry starts
                    // only one tab request.
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    getTabList(mContext);
                }).setOnErrorRetryClickListener(view -> {
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    getTabList(mContext);
                }).build());

        // Loading is shown first so that isNetworkAvailable can replace it with the error view
        // when offline; the tab request below is sent in both cases.
        noNetWork.showLoadingView(); //初始化的时候 需要显示loading布局
        isNetworkAvailable();
        getTabList(mContext);
    }

    /**
     * Picks the reported page name from the host fragment's type; any other host, or a null
     * fragment, reports nothing. The position is sent as a string, so page 2 becomes "2".
     */
    public final void NPStatistic(int pagePosition,String channelStr) {
        if (mFragment != null && mFragment instanceof WeatherFragment) {
            NPStatisticHelper.infoShow("home_page", channelStr, "" + pagePosition);
        } else if(mFragment != null && mFragment instanceof NewAirQualityFragment){
            NPStatisticHelper.infoShow("airquality_page", channelStr, "" + pagePosition);
        }else if(mFragment!=null&&mFragment instanceof WeatherDetailsFragment){
            NPStatisticHelper.infoShow("15day_page", channelStr, "" + pagePosition);
        }

    }

    /**
     * 请求tab列表
     */
    private void getTabList(Context context) {
        // Subscribes on the IO scheduler and observes on the main thread, so the observer can
        // update views. The tab request always asks with argument 0.
        XNOkHttpWrapper.getInstance().getRetrofit().create(HotWeatherService.class).getTabAndSearchKeywords(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabListObserver(this, new TabRequestBuilder(context).build()));
    }

    //没网 显示xml而已
    private void isNetworkAvailable() {
        if (!NetkUtils.isConnected(MainApp.getContext())) {
            noNetWork.showErrorView();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    //加载广告
    private void loadAd() {
        // The engine needs an Activity, and the context is cast below, so other contexts skip
        // loading. Loading is also skipped when ads are turned off.
        if (!(mContext instanceof Activity) || AdEnabledChecker.isAdDisabled()){
            return;
        }
        Logger.log("AdEngineLog", "=======newsItemholder==============加载资讯底部的广告=====");
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "zhixin_info_bottomfloat", new AdLoadListener(this));
    }

    /**
     * 获取当前显示的 ChildRecyclerView
     *
     * @return 实例
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until both the pager and the adapter exist; otherwise it asks the adapter
        // for the list at the pager's current index.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int pos = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(pos);
        }
        return null;
    }

    public ViewPager getCurrentViewPager(){
        return mViewPager;
    }

    public TabStatusListener getCurrentTabStatus() {
        // Each time the tab bar reports itself visible, the shadow is shown and another ad load
        // starts; when hidden, the shadow is removed. If the shadow view is null, neither happens.
        return visible -> {
            if (mShadowView != null) {
                mShadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    loadAd();
                }
            }
        };
    }

    /**
     * 设置tab栏和阴影的上边距
     *
     * @param top 上边距
     */
    public void setTabTopMargin(float top) {
        // The casts assume the tab layout sits in a LinearLayout and the shadow in a
        // RelativeLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSmartTabLayout.getLayoutParams();
        params.topMargin = (int) top;
        mSmartTabLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams newparams = (RelativeLayout.LayoutParams) mShadowView.getLayoutParams();
        // The shadow sits 44dp below the tab top. For example, top = 100px at density 3 gives 132
        // + 100 = 232px.
        newparams.topMargin = (int) (DeviceUtils.dpToPixel(MainApp.getContext(), 44) + top);
        mShadowView.setLayoutParams(newparams);
    }

    @Override
    public void bindData(CommItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (mViewPager == null || mNewsPagerAdapter == null || mSmartTabLayout == null) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();
        // A full bind (no payload) re-selects the current page and installs a fresh tab page
        // listener. A partial bind reads only the first payload as an ItemType.
        if (payloads == null || payloads.isEmpty()) {
            mViewPager.setCurrentItem(currentItem);
            mSmartTabLayout.setOnPageChangeListener(new TabPageChangeListener(this));
        } else {
            MultiTypeAdapter.ItemType itemtype = (MultiTypeAdapter.ItemType) payloads.get(0);
            if (itemtype == null) {
                return;
            }
            switch (itemtype) {
                // Only a News payload does anything: it refreshes the visible page's
                // InfosFragment, if one exists at that index.
                case News:
                    InfosFragment infoFragment = (InfosFragment) mNewsPagerAdapter.getCurFragment(currentItem);
                    if (null != infoFragment) {
                        infoFragment.refreshData();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void initListener() {
        mViewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
        mViewPager.setViewStatusListener(new ViewStatusListener2(this));
        // Reports an impression for page 0 at once, using its title, or "" when there is no
        // adapter.
        NPStatistic(0,mNewsPagerAdapter != null ?  String.valueOf(mNewsPagerAdapter.getPageTitle(0)) : "");
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Forwards only the new scroll state to the callback inherited from the base holder;
        // nothing happens without one.
        if(null!= mCallback){
            mCallback.onScrollStateChanged(newState);
        }
    }

    //带签名请求搜索关键词
    private void getTabList(String keyword) {
        // The signature is the encrypted concatenation of the hashed key, a 12-character random
        // nonce and the keyword. The same nonce and signature go out with the request, so they
        // must stay paired.
        String nonce=YdInfoAdReportManager.getInstance().getRandomNonce(12);
        try {
            String key=CryptoUtils2.hash("YOUR_SECRET_KEY");
            String signPayload=key+nonce+keyword;
            String sign=CryptoUtils2.encrypt(signPayload);
            secretKey=sign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        XNOkHttpWrapper.getInstance().getRetrofit().create(SearchApi.class).searchKeywords("YOUR_APP_ID", keyword,nonce,secretKey)
                .compose(RxTransformers.transformer())
                .subscribeWith(new SearchKeywordObserver(this));
    }
}
