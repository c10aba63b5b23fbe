/*
 * Shows a multi-day weather detail screen: a ViewPager2 with one detail page per forecast day, a
 * date strip (MagicIndicator) above it, a pull-to-refresh layout and a status view with retry
 * buttons. initData reads the arguments, sets up the views and asks the presenter for the day
 * list. initWeather16DayList receives that list and either builds the pages, adapter and date
 * strip, or refreshes the existing pages in place. setRealTimeWeatherBean and setHour24Data supply
 * current conditions and hourly data, and installData turns each day into the ordered list of
 * cards its page shows. Event-bus events and refreshWeatherData re-read the area from
 * AreaCodeManager and request again, while the pages call back through Details15Listener to lock
 * or unlock refresh, swiping and the date strip.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.xn.libary.font.XNFontTextView;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.bean.AqiEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.BottomNoNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15AqiItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15CalendarItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15ConsteItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Detail15WeatherItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.hy.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.main.event.WeatherEvent;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.WeatherDetailFragAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.CustomerFrameLayout;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistics.AirqualityPageStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppContextHolder2;
import unnamed.AppLog;
import unnamed.AreaCodeManager;
import unnamed.AirLevelColorUtil;
import unnamed.ClickUtils3;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.Details15Listener;
import unnamed.DetailComponentFactory;
import unnamed.LocationManager;
import unnamed.PreferenceHelper;
import unnamed.StatusBarUtils;
import unnamed.ViewAnimUtils;
import unnamed.WeatherContract3;

/**
 * MVP view for the presenter injected in setupFragmentComponent, and also the Details15Listener
 * that every child page receives through the adapter.
 */
public class WeatherDetailMainFragment extends AppBaseFragment<WeatherDetailPresenter> implements WeatherContract3.WeatherView2, Details15Listener {
    @BindView(8012)
    public TextView tvTitle;
    @BindView(8297)
    public StatusView mStatusView;

    /**
     * Bundle keys written by getInstance and read back by initIntent; areaCodeKey is also reused
     * for each child page's bundle in initFragment.
     */
    public static final String cityNameKey = "cityName";
    public static final String areaCodeKey = "areaCode";
    public static final String temperatureKey = "temperature";
    public static final String dateKey = "date";
    public static final String isShowBackKey = "isShowBackKey";

    @BindView(8292)
    public MagicIndicator magicIndicator;
    @BindView(8298)
    public ViewPager2 viewPager;
    @BindView(8289)
    public CustomerFrameLayout mLayoutParentIndicator;
    @BindView(8290)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(7692)
    public TextView mTextYear;
    @BindView(7667)
    public TextView mTextMonth;
    @BindView(8294)
    public LinearLayout mTabLayout;
    @BindView(8295)
    public ConstraintLayout relDetailTitle;
    @BindView(8293)
    public LinearLayout statusBar;
    @BindView(6165)
    public ImageView mImageBack;
    /**
     * One page per day, rebuilt by initFragment and handed to the adapter; getCurrentFragment
     * indexes it directly with index.
     */
    public List<WeatherDetailsFragment> mFragmentList = new ArrayList<>();
    /**
     * Pending page jump found by getSelectTab; -1 means none, and the in-place refresh in
     * initWeather16DayList applies it once and then resets it to -1.
     */
    public int turnIndex = -1;
    /**
     * Selected page position, set by initFragment to the day matching mSelectDate and then by
     * onPageSelected on every page change.
     */
    public int index;
    public String cityName;
    public Activity mActivity;

    public WeatherDetailFragAdapter mAdapter;
    public boolean mIsLocationCity;
    public String mAreaCode;
    /**
     * Current conditions, attached only to today's weather and AQI cards; stays null until
     * setRealTimeWeatherBean is given a non-null bean.
     */
    public RealTimeWeatherBean mRealTimeWeatherBean;
    public String mTemperature; //当前地区温度
    public String mSelectDate;//当前跳转天气日期
    public String mPublishTime; // 发布时间
    public String mSourcePage;
    public boolean mNewsVisible;

    /**
     * Day list shared by the pages, the date strip and the page-change statistics, so position i
     * means the same day everywhere.
     */
    public List<Days16Bean.DaysEntity> mDay16List;
    public List<Hours72Bean.HoursEntity> m24HoursLists;
    public ArrayList<CommItemBean> mList = new ArrayList<>();
    /**
     * Set in initMagicIndicator to the second day's date; addConstellationItem declares its own
     * local of the same name and does not read this field.
     */
    public Date lastToday = null;
    public boolean isSelectCurDate = false;
    /**
     * When true, the next non-empty day list rebuilds every page instead of refreshing them in
     * place; the retry buttons set it and the rebuild and initCurrentData clear it.
     */
    public boolean isReset = false;
    public boolean isShowBack;
    /**
     * Kept so initViewPager can unregister the previous callback before registering a new one;
     * without that, each rebuild would add another listener and statistics would fire several
     * times per swipe.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    /**
     * Packs the arguments that initIntent later unpacks; temp may be null, unlike the other
     * strings, and isShowBack decides whether the back arrow stays visible.
     */
    public static Fragment getInstance(String temp, @NonNull String areaCode, @NonNull String cityName, @NonNull String date, boolean isShowBack) {
        Fragment fragment = new WeatherDetailMainFragment();
        Bundle bundle = new Bundle();

        bundle.putString(temperatureKey, temp);
        bundle.putString(areaCodeKey, areaCode);
        bundle.putString(cityNameKey, cityName);
        bundle.putString(dateKey, date);
        bundle.putBoolean(isShowBackKey, isShowBack);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds one day's cards in a fixed order: weather, first ad, AQI, 24-hour, second ad,
     * calendar, constellation, then news or its placeholder. A null entry yields null, and
     * initFragment then creates no page for that day.
     */
    @Nullable
    private ArrayList<CommItemBean> installData(Days16Bean.DaysEntity dayEntity) {
        if (dayEntity == null) {
            return null;
        }
        Date date = dayEntity.getCurDate();
        // Decides whether the cards use real-time data or forecast data; only the entry falling on
        // today takes the real-time path.
        boolean isToday = DateUtils2.isSameDay(date, DateUtils2.getToday());
        ArrayList<CommItemBean> installs = new ArrayList<>();
        addWeatherItem(installs, dayEntity, isToday);
        addAdOneItem(installs);
        addAqiItem(installs, dayEntity, isToday);
        addHour24Item(installs);
        addAdTwoItem(installs);
        addCalendarItem(installs, dayEntity);
        addConstellationItem(installs, dayEntity);
        addNewsItem(installs);
        return installs;
    }

    /**
     * Adds an empty card; its hourly contents arrive later through setHour24Data and
     * refresh24HourData.
     */
    private void addHour24Item(List<CommItemBean> installs) {
        Detail15Hour24ItemBean hour24ItemBean = new Detail15Hour24ItemBean();
        installs.add(hour24ItemBean);
    }

    /**
     * Exactly one of the two beans is added, the news card when the fifteen-day news switch is on
     * and the bottom placeholder otherwise.
     */
    private void addNewsItem(ArrayList<CommItemBean> installs) {
        NewsItemBean newsItemBean = new NewsItemBean();
        BottomNoNewsItemBean bottomNoNewsItemBean = new BottomNoNewsItemBean();
        if (AppConfigMgr.getSwitchNewsFifteenDay()) {
            installs.add(newsItemBean);
        } else {
            installs.add(bottomNoNewsItemBean);
        }
    }

    /**
     * Adds the constellation card only when the calendar switch is on and the day is today by the
     * device clock (new Date()), so at most one page in the list carries it.
     */
    private void addConstellationItem(List<CommItemBean> installs, Days16Bean.DaysEntity dayEntity) {
        if (!AppConfigMgr.getSwitchCalendar()) {
            return;
        }
        Date lastToday = new Date();
        Date date = dayEntity.getCurDate();
        if (!DateUtils2.isSameDay(date, lastToday)) {
            return;
        }
        Detail15ConsteItemBean consteTitleBean = new Detail15ConsteItemBean();
        consteTitleBean.curDate = dayEntity.getCurDate();
        installs.add(consteTitleBean);
    }

    /**
     * Second ad slot, tagged with its own source string so the two slots on a page can be told
     * apart.
     */
    private void addAdTwoItem(ArrayList<CommItemBean> installs) {
        AdsHalfItemBean adItemBean = new AdsHalfItemBean();
        adItemBean.adSource = "15day_calendar";
        installs.add(adItemBean);
    }

    /**
     * Today with real-time data uses the live AQI value and its detail text, deriving the text
     * from the value when the detail is empty. Other days use the day's average and advice. With
     * no AQI entry the card gets 0.0 and "". For example, if today's real-time value is 75 and its
     * detail is empty, desc becomes AirLevelColorUtil.getAqiDesc(75).
     */
    private void addAqiItem(List<CommItemBean> installs, Days16Bean.DaysEntity dayEntity, boolean isToday) {
        AqiEntity aqiEntity;
        String desc = "";
        String api;
        double value = 0.0;
        if (isToday && mRealTimeWeatherBean != null) {
            value = mRealTimeWeatherBean.getAirQualityValue();
            api = mRealTimeWeatherBean.getAqiDetail();
            if (TextUtils.isEmpty(api)) {
                api = AirLevelColorUtil.getAqiDesc(value);
            }
            desc = api;

        } else {
            aqiEntity = dayEntity.aqi;
            if (aqiEntity != null) {
                value = aqiEntity.avg;
                desc = aqiEntity.advice;
            }
        }
        Detail15AqiItemBean aqiItemBean = new Detail15AqiItemBean();
        aqiItemBean.value = value;
        aqiItemBean.desc = desc;
        aqiItemBean.isToday = isToday;
        aqiItemBean.areaCode = mAreaCode;
        installs.add(aqiItemBean);
    }

    /**
     * Gated by the same calendar switch as the constellation card, but added for every day, not
     * only today.
     */
    private void addCalendarItem(List<CommItemBean> installs, Days16Bean.DaysEntity dayEntity) {
        if (!AppConfigMgr.getSwitchCalendar()) {
            return;
        }
        Detail15CalendarItemBean calendarItemBean = new Detail15CalendarItemBean();
        calendarItemBean.curDate = dayEntity.getCurDate();
        installs.add(calendarItemBean);
    }

    private void addAdOneItem(ArrayList<CommItemBean> installs) {
        AdsHalfItemBean adItemBean = new AdsHalfItemBean();
        adItemBean.adSource = "15day_airquality";
        installs.add(adItemBean);
    }

    /**
     * Only today's card gets the real-time bean. publishTime is whatever setRealTimeWeatherBean
     * last stored, and is null if no bean has arrived yet.
     */
    private void addWeatherItem(List<CommItemBean> installs, Days16Bean.DaysEntity dayEntity, boolean isToday) {
        Detail15WeatherItemBean weatherItemBean = new Detail15WeatherItemBean();
        weatherItemBean.isToday = isToday;
        weatherItemBean.dayEntity = dayEntity;
        if (isToday) {
            weatherItemBean.realtimeBean = this.mRealTimeWeatherBean;
        }
        weatherItemBean.publishTime = mPublishTime;
        installs.add(weatherItemBean);
    }

    /**
     * Used both as MainActivity.currentSelectTab in onResume and as the page id in the onPause
     * statistic.
     */
    @Override
    public String getCurrentPageId() {
        return "15day_page";
    }

    /**
     * Reloads for the area currently held by AreaCodeManager rather than the fragment arguments.
     * Clearing isReset lets the response refresh existing pages in place when an adapter already
     * has pages.
     */
    @Override
    public void initCurrentData() {
        this.cityName = AreaCodeManager.getInstance().getCityName();
        this.mAreaCode = AreaCodeManager.getInstance().getAreaCode();
        StatusBarUtils.initStatusBar(getActivity());
        this.isSelectCurDate = true;
        initView();
        this.isReset = false;
        mPresenter.getDay15WeatherList(mAreaCode);
    }

    /**
     * initIntent must run before initView, because initView reads cityName, mAreaCode and
     * isShowBack from the arguments.
     */
    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {

        setStatusBar();

        initIntent();

        initView();


        mPresenter.getDay15WeatherList(mAreaCode);
    }

    private void initIntent() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            cityName = bundle.getString(cityNameKey);
            mAreaCode = bundle.getString(areaCodeKey);
            mTemperature = bundle.getString(temperatureKey);
            mSelectDate = bundle.getString(dateKey);
            isShowBack = bundle.getBoolean(isShowBackKey, false);
        }
    }

    /**
     * Called again on every reload (initCurrentData, refWeatherData, refreshWeatherData), so
     * everything here just overwrites the title, listeners and sizes without adding duplicates.
     */
    private void initView() {
        tvTitle.setText(cityName);
        mIsLocationCity = TextUtils.equals(LocationManager.getInstance().getLocationAreaCode(), mAreaCode);
        updateLocationIcon(mIsLocationCity);

        setImageBackIsShow(isShowBack);
        AppLog.d("dkk", "====>>> mSmartRefreshLayout = " + mSmartRefreshLayout);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // A pull refresh leaves isReset unchanged, so its response normally refreshes the existing
        // pages rather than rebuilding them.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (null != mPresenter) {
                mPresenter.request15DaysData(mAreaCode, mTemperature);
            }
        });
        StatusViewBuilder builder = new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // isFastClick drops rapid repeat taps. Both retry paths set isReset so the
                    // response rebuilds every page from scratch.
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    isSelectCurDate = true;
                    isReset = true;
                    if (null != mPresenter) {
                        mPresenter.request15DaysData(mAreaCode, mTemperature);
                    }
                })
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }
                    isSelectCurDate = true;
                    isReset = true;
                    if (null != mPresenter) {
                        mPresenter.request15DaysData(mAreaCode, mTemperature);
                    }
                })
                .build();
        mStatusView.config(builder);
        // The cast below requires the title bar's parent to be a RelativeLayout and throws
        // ClassCastException otherwise. The height is 44dp plus the status bar height, with the
        // status bar height as top padding: if 44dp is 132px and the status bar is 72px, the bar
        // is 204px tall with 72px of padding.
        ViewGroup.LayoutParams params = relDetailTitle.getLayoutParams();
        ((RelativeLayout.LayoutParams) params).height = (int) (DeviceUtils.dpToPixel(getContext(), 44) + StatusBarUtils.getStatusBarHeight(getContext()));

        relDetailTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        NPStatisticHelper.day15Show("home_page", "", "");

    }

    /**
     * setCompoundDrawables uses the drawable's bounds as they are, so they are set to its
     * intrinsic minimum size first. Passing all nulls removes the icon for a city that is not the
     * located one.
     */
    private void updateLocationIcon(boolean isLocationCity) {
        if (isLocationCity) {
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = AppContextHolder2.getInstance().getContext().getResources().getDrawable(R.mipmap.zx_title_location_normal);
            // setCompoundDrawables draws nothing unless bounds are set.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Builds the Dagger component and injects this fragment, which supplies the mPresenter used by
     * every request below.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DetailComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather_detail;
    }


    @Override
    public void setupView(View view) {
        EventBus.getDefault().register(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void scrollStateChanged(int newState) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * A null or empty list is ignored and the previous pages stay. When pages exist and no reset
     * is pending, each page i below min(days, pages) gets freshly built cards. For example, 15
     * days over 16 pages refreshes pages 0 through 14. Otherwise the pages, adapter and date strip
     * are rebuilt.
     */
    @Override
    public void initWeather16DayList(List<Days16Bean.DaysEntity> days16DayList) {

        if (null == days16DayList) {
            return;
        }
        Log.i("123", "initWeather16DayList:" + days16DayList.size());
        if (days16DayList.isEmpty()) {
            return;
        }
        mDay16List = days16DayList;
        if (null != mAdapter && mAdapter.getItemCount() > 0 && !isReset) {
            mAdapter.notifyDataSetChanged();
            int dataSize = mDay16List.size();
            int itemSize = mAdapter.getItemCount();
            for (int i = 0; i < dataSize && i < itemSize; i++) {
                WeatherDetailsFragment detailsFragment = (WeatherDetailsFragment) mAdapter.getCurrFragment(i);
                if (null != detailsFragment) {
                    ArrayList<CommItemBean> newItems = installData(mDay16List.get(i));
                    detailsFragment.refreshData(newItems, mDay16List.get(i));
                    // The pending jump is applied on the first page found non-null and then
                    // cleared, so it runs at most once per response.
                    if (turnIndex >= 0) {
                        viewPager.setCurrentItem(turnIndex, false);
                        turnIndex = -1;
                    }
                    WeatherDetailsFragment currFragment = getCurrentFragment();
                    if (null != currFragment) {
                        currFragment.refresh24HourData();
                    }
                }
            }
        } else {
            this.isReset = false;
            initFragment();
            initViewPager();
            updateUI();
        }
    }

    /**
     * Reads mFragmentList rather than the adapter, and returns null when index is past the end of
     * the list.
     */
    @Nullable
    private WeatherDetailsFragment getCurrentFragment() {
        if (null != mFragmentList && mFragmentList.size() > index) {
            return mFragmentList.get(index);
        }
        return null;
    }

    /**
     * The adapter is built from mActivity, so onAttach must have run. The callback forwards
     * ViewPager2's scroll events to the MagicIndicator so the date strip follows swipes.
     */
    private void initViewPager() {
        mAdapter = new WeatherDetailFragAdapter((FragmentActivity) mActivity, mFragmentList);
        mAdapter.setDetails15CallbackLisener(this);
        if (null != mPageChangeCallback) {
            viewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (null != magicIndicator) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (null != magicIndicator) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (null != magicIndicator) {
                    magicIndicator.onPageSelected(position);
                }
                // The field must be set before the statistic below, which reads index for both the
                // date and the position. A position past the end of the list reports an empty
                // date.
                WeatherDetailMainFragment.this.index = position;
                String date = "";
                if (null != mDay16List && mDay16List.size() > index) {
                    date = DateUtils2.formatDate(mDay16List.get(index).getCurDate());
                }
                NPStatisticHelper.dateClick(date, index + "");
            }
        };
        viewPager.registerOnPageChangeCallback(mPageChangeCallback);
    }

    /**
     * The strip is built before the adapter is attached. setCurrentItem without animation then
     * opens directly on the page that initFragment matched to mSelectDate.
     */
    private void updateUI() {

        if (null == magicIndicator) {

            return;
        }
        if (null == viewPager) {

            return;
        }
        if (null == mAdapter) {
            return;
        }
        initMagicIndicator();
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(index, false);
        // Both touch hooks only record a slide statistic on ACTION_DOWN. Returning false leaves
        // the touch to the indicator's own scrolling.
        magicIndicator.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                WeatherDetailStatisticUtils.dateSlide();
            }
            return false;
        }));
        mLayoutParentIndicator.setOnTouchEventListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                WeatherDetailStatisticUtils.dateSlide();
            }
        });
    }

    /**
     * get(1) needs at least two days and throws on a single-entry list. Each tab shows a week
     * label and a day number, and today's date gets an outlined background.
     */
    private void initMagicIndicator() {
        this.lastToday = mDay16List.get(1).getCurDate();
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDay16List.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int positionx) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View tab = LayoutInflater.from(context).inflate(R.layout.weath_detail_tab, null);
                TextView tvWeek = tab.findViewById(R.id.tv_day); // 星期
                XNFontTextView tvDate = tab.findViewById(R.id.tv_date); // 日期
                if (null != mDay16List && mDay16List.size() > positionx) {
                    Date date = mDay16List.get(positionx).getCurDate();
                    try {
                        String week = DateUtils2.getWeek(date);
                        // substring(1) drops the first character of the week text. Any exception
                        // while formatting is swallowed, leaving that tab's labels blank.
                        tvWeek.setText(week.substring(1));
                        tvDate.setText(DateUtils2.formatDay(date));
                    } catch (Exception ignored) {
                    }
                    if (DateUtils2.isSameDay(mDay16List.get(positionx).getCurDate(), DateUtils2.getToday())) {
                        tvDate.setBackgroundResource(R.drawable.round_white_bg_stroke);
                    }
                }
                commonPagerTitleView.setContentView(tab, new FrameLayout.LayoutParams(DensityUtils.dp2px(mActivity, 50), DensityUtils.dp2px(mActivity, 60)));

                tab.setOnTouchListener((v, event) -> {
                    WeatherDetailStatisticUtils.dateClick();
                    return false;
                });

                // Selection is shown only by these callbacks, since getIndicator returns null. The
                // selected tab turns blue with a filled background and updates the year and month
                // header. A deselected tab turns white and gets its outline back when it is today.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvDate.setTextColor(Color.parseColor("#1E9DFF"));
                        tvDate.setBackgroundResource(R.drawable.round_white_bg);
                        if (null != mDay16List && mDay16List.size() > index) {
                            Date date = mDay16List.get(index).getCurDate();
                            mTextYear.setText(DateUtils2.formatYear(date));
                            mTextMonth.setText(DateUtils2.formatMonth(date));
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvDate.setTextColor(Color.WHITE);
                        tvDate.setBackgroundResource(0);
                        if (null != mDay16List && index < mDay16List.size()) {
                            if (DateUtils2.isSameDay(mDay16List.get(index).getCurDate(), DateUtils2.getToday())) {
                                tvDate.setBackgroundResource(R.drawable.round_white_bg_stroke);
                            }
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap switches pages without animation, which also fires onPageSelected and its
                // statistic.
                commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(positionx, false));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Must be called before installData for today's cards to carry real-time data. The temperature
     * is rounded to a whole number: 23.5 becomes "24" and -2.5 becomes "-2".
     */
    @Override
    public void setRealTimeWeatherBean(RealTimeWeatherBean bean) {
        if (null == bean) {
            return;
        }
        this.mRealTimeWeatherBean = bean;
        this.mTemperature = "" + Math.round(mRealTimeWeatherBean.getTemperature());
        this.mPublishTime = mRealTimeWeatherBean.publishTime;
    }

    /**
     * 清空数据
     */
    private <T> void clear(List<T> list) {
        if (null != list) {
            list.clear();
        }
    }

    @Override
    public void lazyFetchData() {

    }


    /**
     * Returns true only while the news view is open, after resetting the current page and
     * recording a system-back statistic. This lets the calling activity know this fragment already
     * handled the back press.
     */
    public boolean onBackDownFromActivity() {
        boolean isShow = isShowNews();
        if (isShow) {
            WeatherDetailFragAdapter adapter = this.mAdapter;
            if (null != adapter) {
                WeatherDetailsFragment fragment = (WeatherDetailsFragment) adapter.getItem(this.index);
                if (null != fragment) {
                    fragment.reset();
                    String source = PreferenceHelper.getInstance().getString("INFO_TAB_STATISTIC_TYPE", "");
                    AirqualityPageStatisticUtil.infoBack(source, "system");
                }
            }
        }
        return isShow;
    }

    /**
     * Uses mActivity, so it needs onAttach to have run. It also runs in onHiddenChanged, which
     * restores the blue status bar whenever the fragment is shown again.
     */
    public void setStatusBar() {
        StatusBarUtils.setColor(mActivity, getResources().getColor(R.color.color_1E9DFF), 0);
        StatusBarUtils.fitStatusBarView(mActivity, statusBar);
        StatusBarUtils.setTranslucentForView(getActivity(), 0, statusBar);
    }

    /**
     * Treats a hidden date strip as meaning the news view is open, because onDateVisible(true) is
     * what hides the strip.
     */
    public boolean isShowNews() {
        if (null == mLayoutParentIndicator) {
            return false;
        }
        return mLayoutParentIndicator.getVisibility() != View.VISIBLE;
    }

    /**
     * The back arrow goes through the activity's normal back handling, which can reach
     * onBackDownFromActivity.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(6165)
    public void onViewClicked() {
        mActivity.onBackPressed();
    }

    /**
     * Called by a page. With true it locks pull refresh and swiping, hides the strip and forces
     * the back arrow on. With false it unlocks both, hides the arrow unless the arguments asked
     * for it, and re-shows the strip only when it is GONE, so an already visible strip is not
     * animated again.
     */
    @Override
    public void onDateVisible(boolean visible) {
        if (null == viewPager) {
            return;
        }
        if (null == mSmartRefreshLayout) {
            return;
        }
        if (null == mTabLayout) {
            return;
        }
        if (null == mLayoutParentIndicator) {
            return;
        }
        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
            ViewAnimUtils.hideWithAnim(mLayoutParentIndicator);
            mImageBack.setVisibility(View.VISIBLE);
        } else {
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
            if (!isShowBack) {
                mImageBack.setVisibility(View.GONE);
            }
            if (mLayoutParentIndicator.getVisibility() == View.GONE) {
                mLayoutParentIndicator.setVisibility(View.VISIBLE);
                ViewAnimUtils.showWithAnim(mLayoutParentIndicator);
            }
        }
    }

    /**
     * Locks refresh and swiping like onDateVisible but leaves the strip alone, and records
     * mNewsVisible for scrollNewsTop.
     */
    @Override
    public void onNewsTitleVisible(boolean visible) {
        if (null == viewPager) {
            return;
        }
        if (null == mSmartRefreshLayout) {
            return;
        }
        this.mNewsVisible = visible;
        if (visible) {
            mSmartRefreshLayout.setEnableRefresh(false);
            viewPager.setUserInputEnabled(false);
        } else {
            viewPager.setUserInputEnabled(true);
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * Returns the current page's scrollToTop result. It returns false when news isn't visible or
     * no page is found, so a caller can fall back to its own handling.
     */
    public boolean scrollNewsTop() {
        if (mNewsVisible) {
            if (null != mAdapter && null != viewPager) {
                WeatherDetailsFragment fragment = (WeatherDetailsFragment) mAdapter.getCurrFragment(viewPager.getCurrentItem());
                if (null != fragment) {
                    return fragment.scrollToTop();
                }
            }
        }
        return false;
    }

    /**
     * Same effect as onEnalbeRefresh; both entry points toggle pull refresh only if the layout is
     * bound.
     */
    @Override
    public void setEnableRefresh(boolean enable) {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }

    }

    /**
     * The map is keyed by day index. Page i gets map.get(i) and that day's sunrise data only when
     * i is below the map's size, so a 3-entry map over 16 pages fills pages 0 to 2. Exceptions are
     * caught per page, so one failing page does not stop the rest.
     */
    @Override
    public void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> map) {
        if (null == map) {
            return;
        }
        if (null == mAdapter) {
            return;
        }
        int size = mAdapter.getItemCount();
        for (int i = 0; i < size; i++) {
            WeatherDetailsFragment details15Fragment = (WeatherDetailsFragment) (mAdapter.getCurrFragment(i));
            try {
                if (i < map.size()) {

                    Days16Bean.DaysEntity dayEntity = mDay16List.get(i);
                    details15Fragment.show24HourData(map.get(i), true, dayEntity.assembleSunRiseBean());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(WeatherEvent event) {

    }

    /**
     * Takes the area from AreaCodeManager but the temperature and date from the event, then marks
     * the matching tab before requesting, so the response can jump to it.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void refWeatherData(WeatherDetailRefEvent weatherDetail) {
        if (weatherDetail == null) {
            return;
        }
        this.cityName = AreaCodeManager.getInstance().getCityName();
        this.mAreaCode = AreaCodeManager.getInstance().getAreaCode();
        this.mTemperature = weatherDetail.getTemperature();
        this.mSelectDate = weatherDetail.getDate();

        initView();

        getSelectTab();

        mPresenter.getDay15WeatherList(mAreaCode);
    }

    /**
     * Ends the pull-refresh animation, reporting success only when the network was connected.
     */
    @Override
    public void refreshFinish(boolean isNetConnected) {
        mSmartRefreshLayout.finishRefresh(isNetConnected);
    }


    /**
     * Reads the pending date and temperature from AreaCodeManager and then clears them, so a later
     * call does not reuse them. An empty date falls back to today's time in milliseconds as a
     * string, the same form later given to DateUtils2.parseDate.
     */
    public void refreshWeatherData() {

        cityName = AreaCodeManager.getInstance().getCityName();
        mAreaCode = AreaCodeManager.getInstance().getAreaCode();
        mTemperature = AreaCodeManager.getInstance().getTemperature();
        mSelectDate = AreaCodeManager.getInstance().getSelectDate();

        AreaCodeManager.getInstance().setSelectDate("");
        AreaCodeManager.getInstance().setTemperature("");
        if (TextUtils.isEmpty(mSelectDate)) {
            mSelectDate = DateUtils2.getToday().getTime() + "";
        }

        // With the views not yet bound the method stops here; the fields above are still updated,
        // but no view or request is touched.
        if (tvTitle == null) {
            return;
        }
        initView();

        getSelectTab();

        mPresenter.getDay15WeatherList(mAreaCode);
    }

    /**
     * The first day matching mSelectDate sets turnIndex and highlights that tab. The page change
     * itself waits for the in-place refresh in initWeather16DayList. With no match, turnIndex is
     * left unchanged.
     */
    private void getSelectTab() {
        if (null == mDay16List) {
            return;
        }
        if (null == viewPager) {
            return;
        }
        int size = mDay16List.size();
        for (int i = 0; i < size; i++) {
            Days16Bean.DaysEntity daysEntity = mDay16List.get(i);
            if (daysEntity == null) {
                continue;
            }
            Date date = daysEntity.getCurDate();
            if (DateUtils2.isSameDay(date, DateUtils2.parseDate(this.mSelectDate))) {
                this.turnIndex = i;
                if (null != magicIndicator) {
                    magicIndicator.onPageSelected(i);
                }
                break;
            }
        }
    }

    /**
     * Rebuilds one page per non-null card list. index is set to the day matching mSelectDate, and
     * since the loop does not break the last match wins. With no match, index keeps its previous
     * value.
     */
    private void initFragment() {
        clear(mFragmentList);
        if (mDay16List == null) {
            return;
        }
        int size = mDay16List.size();
        for (int i = 0; i < size; i++) {
            Days16Bean.DaysEntity entity = mDay16List.get(i);
            if (DateUtils2.isSameDay(entity.getCurDate(), DateUtils2.parseDate(this.mSelectDate))) {
                index = i;
            }
            List<CommItemBean> newItems = installData(entity);
            if (null != newItems) {
                WeatherDetailsFragment fragment = new WeatherDetailsFragment();
                Bundle bundle = new Bundle();
                // The Serializable cast works because installData always returns an ArrayList.
                bundle.putSerializable("day_data", (Serializable) newItems);
                bundle.putString(areaCodeKey, mAreaCode);
                bundle.putString("currentDate", entity.date);
                bundle.putSerializable("weatherDetailBean", entity);
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }

        }
    }

    /**
     * No-op when the back arrow is not bound yet.
     */
    public void setImageBackIsShow(boolean mIsShowBack) {
        if (null != mImageBack) {
            if (mIsShowBack) {
                mImageBack.setVisibility(View.VISIBLE);
            } else {
                mImageBack.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onEnalbeRefresh(boolean enable) {
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void updateNetwork(boolean hasNetwork, boolean oldNetStatus) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
        }

    }

    /**
     * The previous tab must be read before currentSelectTab is overwritten with this page's id;
     * otherwise the source page recorded in onPause would be this page itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("lpb", "onResume->时间:" + System.currentTimeMillis());
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        WeatherDetailStatisticUtils.onWeatherPageStart();

        PageIdInstance.getInstance().setPageId("15day_page");
    }

    /**
     * Closes the page-view statistics, using the source page captured in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppLog.d(TAG, "onPause->时间:" + System.currentTimeMillis());
        WeatherDetailStatisticUtils.onWeatherPageEnd(mSourcePage);
        NPStatisticHelper.onViewPageEnd(getCurrentPageId(), mSourcePage);
    }


    @Override
    public void showStatusView() {


    }

    /**
     * Records a tab click for the given detail page id under this screen's tab name.
     */
    @Override
    public void onStatisticResume(String detailPageID) {
        HomePageStatisticUtil.tabClick(detailPageID, "15day_tab");
    }

    /**
     * Stores the host activity, which setStatusBar, initViewPager and the date strip all use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setData(@androidx.annotation.Nullable Object data) {

    }
}
