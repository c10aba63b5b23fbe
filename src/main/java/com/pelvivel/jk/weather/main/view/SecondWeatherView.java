/*
 * Hosts the weather screen's second page: a scrollable column of hourly, 15-day, living-index, ad,
 * config-driven and forecast-video sections above a tabbed news pager. Construction inflates the
 * layout, binds the child views with ButterKnife, then builds an information-flow controller over
 * the pager and tabs and a ScrollHelper over the scroll view, which reports back through the
 * ScrollCallBack methods here. The host fills each section through the init/show/update methods
 * and receives detail-navigation and vertical-slide events through the WeatherListener it sets.
 * Pinning of the news area is tracked in one flag and broadcast on EventBus together with the
 * current city's area code.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.helper.ScrollHelper;
import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 第二页面视图
 */

public class SecondWeatherView extends FrameLayout implements ScrollCallBack, GoWeatherDetailCallback {


    @BindView(R.id.second_weather_hour24)
    public Hour24ItemView hour24ItemView;
    @BindView(R.id.second_weather_day15_layout)
    public FrameLayout day15ItemViewLayout;
    @BindView(R.id.second_weather_homeitemview)
    public HomeItemView homeItemView;
    @BindView(R.id.second_weather_cesuanitemview)
    public CesuanItemView cesuanItemView;
    @BindView(R.id.weather_news_indicator)
    public SmartTabLayout smartTabLayout;
    @BindView(R.id.weather_news_viewpager)
    public ViewPager newsViewPager;
    @BindView(R.id.second_weather_scrollview)
    public JudgeNestedScrollView scrollView;
    //广告banner
    @BindView(R.id.second_weather_aditemview)
    public AdItemView adItemView;


    @BindView(R.id.weather_forecast_bottom_ad_view)
    public AdItemView weatherForecastBottomAdView;

    @BindView(R.id.second_weather_deployitemview)
    public DeployAdItemView deployAdItemView;

    //预报视频
    @BindView(R.id.second_weather_forecast_view)
    public WeatherForecastItemView weatherForecastItemView;

    /**
     * Rebuilt on every initDay15View call; stays null until the first call, so initGuide does
     * nothing before then.
     */
    public Day15ItemView day15ItemView = null;
    public Context mContext = null;
    public FragmentManager mFragmentManager = null;
    public InfomationFlowView mInfoFlowView = null;
    public ScrollHelper mScrollHelper = null;
    /**
     * Only read by stick() to tag StickEvent with an area code.
     */
    public WeatherCity mWeatherCity = null;
    public WeatherListener mWeatherListener = null;
    /**
     * Last pinned state passed to stick(); lets the statistics events fire only on a change to
     * pinned, not on every callback.
     */
    public boolean target = false;

    public SecondWeatherView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SecondWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SecondWeatherView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Inflation must come before binding because ButterKnife looks the annotated ids up among the
     * inflated children. The flow view and ScrollHelper are built after binding since they receive
     * the bound pager, tabs and scroll view, which would otherwise still be null. The callback is
     * set before mScrollHelper.init() so that any callback that init triggers already reaches this
     * view.
     */
    private void init(@NonNull Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.second_weather_layout, this);
        ButterKnife.bind(this, this);
        mInfoFlowView = new InfomationFlowView(mContext, newsViewPager, smartTabLayout);
        mScrollHelper = new ScrollHelper(mContext, scrollView, smartTabLayout);
        mScrollHelper.setScrollCallBack(this);

        mScrollHelper.init();
    }

    /**
     * Called by Day15ItemView (registered in initDay15View); dropped silently when no listener has
     * been set.
     */
    @Override
    public void goWeatherDetail(String cityCode) {
        if (mWeatherListener != null) {
            mWeatherListener.goToWeatherDetail(cityCode);
        }
    }

    /**
     * Resets the news flow first, then the outer scroll view, so that both the inner list and the
     * page return to the top.
     */
    public void gotoTop() {
        if (mInfoFlowView != null) {
            mInfoFlowView.gotoTop();
        }
        scrollView.setNeedScroll(true);
        scrollView.scrollTo(0, 0);
    }

    public void initAdView() {
        adItemView.initView(null);
    }

    public void initCesuanView(List<ConfigEntity.AttributeMapBean> adLists, boolean refresh) {
        cesuanItemView.setVisibility(VISIBLE);
        cesuanItemView.initView(adLists);
        cesuanItemView.updateUI(refresh);
    }

    /**
     * Clearing the container first means repeated calls, for example on refresh, replace the old
     * 15-day view instead of stacking a second one beside it.
     */
    public void initDay15View(ArrayList<DayWeatherBean> days) {
        day15ItemViewLayout.removeAllViews();
        day15ItemView = new Day15ItemView(getContext(), null);
        day15ItemView.setVisibility(VISIBLE);
        day15ItemView.initView(days);
        day15ItemView.setGoWeatherDetailCallback(this);
        day15ItemViewLayout.addView(day15ItemView);
        day15ItemViewLayout.setVisibility(VISIBLE);
    }

    public void initGuide() {
        if (day15ItemView != null) {
            day15ItemView.initGuide();
        }
    }

    public void initHour24View(ArrayList<DayWeatherBean> hours) {
        hour24ItemView.setVisibility(VISIBLE);
        hour24ItemView.initView(hours);
    }

    /**
     * The event name passed to the statistics call is a fixed literal; each call records one
     * exposure.
     */
    public void initInfoFlowData() {
        mInfoFlowView.initData();
        DataCollectUtils.collectCustomEvent("第二屏曝光");
    }

    public void initLivingView(ArrayList<BriefDetailsBean> briefDetails, boolean refresh) {
        homeItemView.setVisibility(VISIBLE);
        homeItemView.initView(briefDetails);
        homeItemView.updateUI(refresh);
    }

    public void initSunRise(ArrayList<DayWeatherBean> hours) {
        hour24ItemView.initSunRise(hours);
    }

    /**
     * Must run before initInfoFlowData, because the flow view needs the fragment manager to build
     * its pages.
     */
    public void initView(FragmentManager supportFragmentManager) {
        mFragmentManager = supportFragmentManager;
        mInfoFlowView.initView(supportFragmentManager);
    }

    /**
     * Part of the ScrollCallBack contract; also returns false after unbind has cleared the pager
     * field.
     */
    @Override
    public boolean isViewPageVisible() {
        return newsViewPager != null && newsViewPager.getVisibility() == VISIBLE;
    }


    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        mFragmentManager = supportFragmentManager;
    }

    public void setWeatherCity(WeatherCity mWeatherCity) {
        this.mWeatherCity = mWeatherCity;
    }


    public void setWeatherListener(WeatherListener mWeatherListener) {
        this.mWeatherListener = mWeatherListener;
    }

    /**
     * The two literals are the page and slot identifiers passed with the ad; the bottom forecast
     * ad uses the same page identifier with a different slot.
     */
    public void show24hAnd15dAd(BaseAdEntity adServerResponseEntity) {
        adItemView.setVisibility(VISIBLE);
        adItemView.updateAdView(adServerResponseEntity, "home02_page", "home02_24H");
    }

    /**
     * A null entity or an empty video URL leaves the section's visibility untouched, so it keeps
     * whatever state the layout or an earlier call gave it.
     */
    public void showWeatherForecast(WeatherVideoBean entity) {
        if (weatherForecastItemView != null) {
            if (entity != null && !TextUtils.isEmpty(entity.getVideoUrl())){
                weatherForecastItemView.setVisibility(VISIBLE);
                weatherForecastItemView.updateWeatherForecast(entity);
            }
        }
    }

    public void showWeatherForecastBottomAd(BaseAdEntity adServerResponseEntity) {
        if (weatherForecastBottomAdView != null){
            weatherForecastBottomAdView.setVisibility(VISIBLE);
            weatherForecastBottomAdView.updateAdView(adServerResponseEntity, "home02_page", "home02_forecast");
        }
    }
    /**
     * For example, calls with true, true, false send three StickEvents but record the statistics
     * pair only on the first call. Start and end are recorded back to back, so each pin counts as
     * a single page view. Without a city the event carries an empty area code.
     */
    @Override
    public void stick(boolean scroll) {
        if (this.target != scroll) {
            this.target = scroll;
            if (this.target) {
                Log.w("dkk", "------------------------置顶--------------------");
                DataCollectUtils.collectViewPageStartEvent("信息流页面展示");
                DataCollectUtils.collectViewPageEndEvent("信息流页面展示");
            }
        }
        String areaCode = mWeatherCity != null ? mWeatherCity.getAreaCode() : "";
        EventBus.getDefault().post(new StickEvent(areaCode, scroll));
    }

    public void updateAdView(TTFeedAd ttFeedAd) {
    }

    /**
     * Both deploy methods skip the call when the view is not bound.
     */
    public void updateDeployAd(Object ad) {
        if (deployAdItemView != null){
            deployAdItemView.updateDeployAd(ad);
        }
    }

    //更新配置数据
    public void updateDeployData(@NonNull DeployData deployData) {
        if (deployAdItemView != null){
            deployAdItemView.updateDeployData(deployData);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void verticalSlide(boolean scroll) {
        if (mWeatherListener != null) {
            mWeatherListener.onVerticalSlide(scroll);
        }
    }
}
