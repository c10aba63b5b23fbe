/*
 * Fragment that shows one day's page of a multi-day weather detail. It reads the day data from its
 * arguments in onCreate, then inflates and binds the layout in initView. Filling the page waits
 * until the view exists and the fragment is visible. isCanLoadData is the gate, called from both
 * initView and setUserVisibleHint. lazyLoad then fills the views, posts a delayed animation
 * runnable, asks the presenter for yi/ji data and requests an ad. The presenter answers through
 * contract methods such as initGanziData, requestNormalAd and showBottomAd, which write into the
 * shared holder vh. onDestroyView unbinds and resets the flags, so a recreated view passes through
 * the gate again.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt;
import com.agile.frame.utils.LogUtils;
import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.AdInfoBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.main.view.Hour24DetailItemView;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.component.DaggerweatherdetailsComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeatherdetailsFragment extends BaseFrgt<WeatherdetailsPresenter> implements WeatherdetailsContract.View{
    public Unbinder unbinder;
    /**
     * Day data taken from the "weathDetailBean" argument. Most UI methods skip their work when it
     * is null.
     */
    public WeatherDetailBean detail;
    /**
     * Page index taken from the arguments. It is the key into mHashMap, and the value 1 selects
     * the real-time branch of updateUI.
     */
    public int position;
    /**
     * Set to the creation time and used for the ganzhi year and month-day texts. locationDate,
     * taken from the arguments, is the date formatted for the yi/ji request.
     */
    public Date date;
    public Date locationDate;
    public GanZiBean ganZiBean;
    public DayWeatherBean bean;
    /**
     * Root views keyed by page position. Only initView writes to it, always under this fragment's
     * own position, so lookups by position find the view inflated there.
     */
    public Map<Integer, View> mHashMap = new HashMap<>();
    public Hour24DetailItemView mHour24View;
    /**
     * isInit is true from initView until onDestroyView. isLoad records that lazyLoad has run for
     * the current view; it does not stop later reloads.
     */
    public boolean isInit = false;
    public boolean isLoad = false;
    /**
     * Holder for the current root view; the same object is also stored as that view's tag.
     */
    public WeatherdetailsFragment.ViewHolder vh;

    public static WeatherdetailsFragment newInstance() {
        return new WeatherdetailsFragment();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fragment's annotated members to the view the base class returned. initView
        // later replaces this unbinder, and onDestroyView releases whichever is current.
        unbinder = ButterKnife.bind(this, v);
        return v;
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
    public void killMyself() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be given an arguments
        // Bundle; newInstance by itself sets none.
        Bundle arguments = getArguments();
        detail = arguments.getParcelable("weathDetailBean");
        position = arguments.getInt("position");
        // A missing "date" argument leaves locationDate null, which only skips the yi/ji request
        // in lazyLoad.
        locationDate = (Date) arguments.getSerializable("date");
        date = new Date(System.currentTimeMillis());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout params from the layout's root element are not resolved
        // against a container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, view);
        // The holder is cached in the view's tag. updateCalendarData and startAnim read it back
        // from there through mHashMap.
        if (view.getTag() == null) {
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // The view has to be registered before isCanLoadData runs, because lazyLoad calls
        // startAnim, which finds the view by position.
        mHashMap.put(position, view);
        isInit = true;
        mHour24View = view.findViewById(R.id.days_15_detail_hour24view);
        // If the page is already visible, data loads now; otherwise a later
        // setUserVisibleHint(true) triggers the load.
        isCanLoadData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerweatherdetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Loads only once the view exists. Example: if the visibility hint becomes true before
     * initView, the call returns at the isInit check; initView then sets isInit, calls this again
     * and the load happens. Each later change to visible reloads the page.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else {
            // stopLoad runs only when the page becomes invisible after at least one load.
            if (isLoad) {
                stopLoad();
            }
        }
    }

    private void stopLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can change before the view is created; the isInit check inside isCanLoadData
        // makes that call harmless.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        // Every step below needs the day bean, so without it the page stays as inflated.
        if (detail != null && detail.getBean() != null) {
            updateUI();
            bean = detail.getBean();
            startAnim(position, bean);
            // The yyyy-MM-dd pattern gives a zero-padded year-month-day string as the key for
            // getYjData. The presenter's answer arrives through initGanziData.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (locationDate != null) {
                LogUtils.w("lpb", "-->locationDate:" + locationDate);
                String dateinfo = sdf.format(locationDate);
                LogUtils.w("lpb", "-->dateinfo:" + dateinfo);
                mPresenter.getYjData(dateinfo);
            }
            requestAd();
        }
    }

    private void requestAd() {

        // No ad is requested when NewTimeUtils.isToday returns true for this key, or when the
        // config switch for this page's ad is off.
        if (NewTimeUtils.isToday(getContext(), "CLICK_15_D_WEATH_DETAIL_AD")) {
            return;
        }
        if (!AppConfigHelper.isOpenDay15DetailAd()) {
            return;
        }
        //请求默认广告池
        if (mPresenter != null) {
            // This call sends only the guarantee request. requestNormalAd, the contract callback,
            // sends the request configured per ad source.
            mPresenter.requestYlhMinimunGuaranteeAd(getContext(), "YOUR_YLH_GUARANTEE_POSITION_ID","");
        }
    }

    /**
     * Chooses an ad position id and source from config, then sends the matching presenter request.
     * Example: with source "baidu" and no config update, the id becomes the Baidu placeholder and
     * requestBaiduAd is called. An unknown source keeps the id "" and the default case requests
     * nothing.
     */
    @Override
    public void requestNormalAd() {
        //获取详情页广告配置
        ConfigEntity.AttributeMapBean attributeMap = AppConfigHelper.getDay15DetailAdAttribute();
        //广告配置是否更新
        String adPositionId = "";
        Boolean adUpdate = AppConfigHelper.adIsUpdate(attributeMap);
        String adSource = AppConfigHelper.getDay15DetailAdSource();
        //广告配置更新
        if (adUpdate) {
            // With updated config, the position id and app id come from the config entry. For
            // ylh/gdt the app id is written to a global constant; for baidu it is passed to
            // AdView.a.
            AdInfoBean bean = AppConfigHelper.getAdInfo(attributeMap);
            adPositionId = bean.adPositionId;
            switch (adSource) {
                case "ylh":
                case "gdt":
                    GlobalConstant.YouLiangHui_ADS_appId = bean.adAppId;
                    break;
                case "baidu":
                    AdView.a(getContext(), bean.adAppId);
                    break;
            }
        } else {
            // 广告配置未更新
            switch (adSource) {
                case "ylh":
                case "gdt":
                    adPositionId = "YOUR_YLH_POSITION_ID";
                    break;
                case "baidu":
                    adPositionId = "YOUR_BAIDU_POSITION_ID";
                    break;
            }
        }

        // "ylh" and "gdt" share one request path; both checks on mPresenter skip the request when
        // it is null.
        switch (adSource) {
            case "ylh":
            case "gdt":
                if (mPresenter != null) {
                    mPresenter.requestYlhAd(getContext(), "", adPositionId);
                }
                break;
            case "baidu":
                if (mPresenter != null) {
                    mPresenter.requestBaiduAd(getContext(), adPositionId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mHour24View is looked up in initView, so this must run after initView; a null detail
        // skips it.
        if (null != detail) {
            mHour24View.initView(detail);
        }
    }

    /**
     * 更新日历相关数据
     */
    private void updateCalendarData() {
        if (detail != null) {
            // The fetched data is copied onto detail because initGanzi reads it from the bean
            // rather than from the field.
            detail.ganZiBean = ganZiBean;
        }
        View view = mHashMap.get(position);
        // Returns quietly if the view for this position or its holder is not available yet, for
        // example before initView.
        if (view == null) {
            return;
        }
        WeatherdetailsFragment.ViewHolder vh = (WeatherdetailsFragment.ViewHolder) view.getTag();
        if (vh == null) {
            return;
        }
        initGanzi(vh, detail, true);
    }


    @Override
    public void initGanziData(GanZiBean ganZiBean) {
        // Called by the presenter with the yi/ji data. The data is stored first, then applied to
        // the current page.
        this.ganZiBean = ganZiBean;
        LogUtils.d("lpb", ganZiBean.toString());
        updateCalendarData();
    }

    /**
     * Yi and ji are each shown unchanged when, after trimming, they equal "无" or "诸事不宜"; otherwise
     * they pass through HelpUtil.spliteString. A null value leaves the existing text in place.
     */
    public void initGanzi(WeatherdetailsFragment.ViewHolder vh, WeatherDetailBean bean, boolean isRefresh) {
        //设置宜忌
        if (bean.ganZiBean != null) {
            if (bean.ganZiBean.yi != null) {
                if (bean.ganZiBean.yi.trim().equals("无") || bean.ganZiBean.yi.trim().equals("诸事不宜")) {
                    vh.tvNongliYi.setText(bean.ganZiBean.yi);
                } else {
                    vh.tvNongliYi.setText(HelpUtil.spliteString(bean.ganZiBean.yi));
                }
            }

            if (bean.ganZiBean.ji != null) {
                if (bean.ganZiBean.ji.trim().equals("无") || bean.ganZiBean.ji.trim().equals("诸事不宜")) {
                    vh.tvNongliJi.setText(bean.ganZiBean.ji);
                } else {
                    vh.tvNongliJi.setText(HelpUtil.spliteString(bean.ganZiBean.ji));
                }
            }
        }


    }


    private void updateUI() {
        if (detail == null) {
            return;
        }
        LogUtils.w("lpb", "------->start");
        // Swaps the progress bar for the scrolling content before any value is filled in.
        vh.weather_detail_tmp_progressbar.setVisibility(View.GONE);
        vh.weath_detail_netedscrollview.setVisibility(View.VISIBLE);
        bean = detail.getBean();
        // Position 1 is filled from the real-time conditions in getCurrentDay; every other
        // position uses the daily bean's forecast values.
        if (position == 1) {
            RealTimeWeatherBean currentDay = detail.getCurrentDay();
            if (null != currentDay) {
                vh.tvQ2.setText(currentDay.getWindDirectionDesc());
                //湿度值
                FontHelper.setTypeface(vh.tvS3, FontHelper.WeatherFont.Regular);
                vh.tvS3.setText(currentDay.getHumidityDesc());
                //风力值
                FontHelper.setTypeface(vh.tvS2, FontHelper.WeatherFont.Regular);
                vh.tvS2.setText(WeatherUtils.getwindSpeed(currentDay.getWind().getSpeed()));
                //空气质量
                if (!TextUtils.isEmpty(currentDay.getApiDesc())) {
                    vh.llAirQuality.setVisibility(View.VISIBLE);
                    vh.viewAirQualityLeft.setVisibility(View.VISIBLE);
                    vh.tvS1.setText(currentDay.getApiDesc());
                    //根据不同的空气质量设置对应的图片
                    setDrawableLeft(vh.tvS1, WeatherUtils.getAirQualityResId(currentDay.getAirQualityValue()));
                }
                //紫外线
                vh.tvS4.setText(currentDay.getUltravioletDesc());
                //天气情况
                setWeatherDesc(bean.getSkyconDesc());
                //选择适配天气图标
                int[] weatherImgID = WeatherUtils.getWeatherImgID(bean.getSkyconEnName(), currentDay.isNight);
                // Index 1 of the icon array goes into the large icon here, while the list update
                // below takes index 2.
                if (weatherImgID != null && weatherImgID.length > 2) {
                    vh.ivWeather.setImageResource(weatherImgID[1]);
                }

                //获取列表详情中的最新数据，并更新设置
                List<DayWeatherBean> list = detail.getList();
                // Updates the first list entry dated "现在" in place with the real-time icon,
                // rounded temperature, description and AQI, then stops. Example: a temperature of
                // 23.6 rounds to 24, stored as "24".
                if (!DebugLogUtils.isListNullOrEmpty(list)) {
                    for (DayWeatherBean weatherBean : list) {
                        if (weatherBean == null) {
                            continue;
                        }
                        if ("现在".equals(weatherBean.getDate())) {
                            int indexOf = list.indexOf(weatherBean);
                            weatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(currentDay.getSkycon(), currentDay.isNight)[2]);
                            weatherBean.setValue((int) Math.round(currentDay.getTemperature()) + "");
                            weatherBean.setSkycon(currentDay.getWeatherDesc());
                            if (currentDay.getAir_quality() != null && currentDay.getAir_quality().getAqi() != null) {
                                weatherBean.setAqi(currentDay.getAir_quality().getAqi().getChn());
                            }
                            list.set(indexOf, weatherBean);
                            break;
                        }
                    }
                }
            }
        } else {
            DebugLogUtils.look("WeatherDetailAdapter instantiateItem->else=");
            //空气质量
            if (!TextUtils.isEmpty(WeatherUtils.getWeatherAqi(bean.getAqi()))) {
                vh.llAirQuality.setVisibility(View.VISIBLE);
                vh.viewAirQualityLeft.setVisibility(View.VISIBLE);
                vh.tvS1.setText(WeatherUtils.getWeatherAqi(Double.valueOf(bean.getAqi())));
                //根据不同的空气质量设置对应的图片
                setDrawableLeft(vh.tvS1, WeatherUtils.getAirQualityResId(bean.getAqi()));
            }
            //风力值
            FontHelper.setTypeface(vh.tvS2, FontHelper.WeatherFont.Regular);
            vh.tvS2.setText(WeatherUtils.getwindSpeed(bean.getWind().getSpeed()));
            //湿度值
            FontHelper.setTypeface(vh.tvS3, FontHelper.WeatherFont.Regular);
            // Humidity is a fraction. Example: 0.654 × 100 = 65.4, which rounds to 65 and is shown
            // as "65%".
            vh.tvS3.setText((int) Math.round(bean.getHumidity() * 100.0) + "%");
            //紫外线
            vh.tvS4.setText(bean.getUltraviolet().getDesc());
            //风向
            vh.tvQ2.setText((WeatherUtils.getWindDirection(bean.getWind().getDirection())));
            setWeatherDesc(bean.getSkyconDesc());
            LogUtils.d("lpb", "bean.getSkyconDesc()333=" + bean.getSkyconDesc() + ",pos:" + position);
            //选择适配天气图标
            if (bean.getSkyEn() != null) {
                int[] weatherImgID = WeatherUtils.getWeatherImgID(bean.getSkyconEnName(), bean.isNight);
                if (weatherImgID != null && weatherImgID.length > 2) {
                    vh.ivWeather.setImageResource(weatherImgID[1]);
                }
            }
        }

        if (bean != null) {
            //温度范围
            FontHelper.setTypeface(vh.tvWendu, FontHelper.WeatherFont.Light);
            // Example: a minimum of 12 and a maximum of 20 give "12~20" followed by the
            // R.string.du text.
            String temDesc = bean.getTemperatureMin() + "~" + bean.getTemperatureMax() + getContext().getResources().getString(R.string.du);
            vh.tvWendu.setText(temDesc);
        }

        //农历公历日期
        vh.tvNongliYear.setText(NewTimeUtils.getStringYGz(date));
        vh.tvNongliMonthDay.setText(NewTimeUtils.getmdGanZhi(date));
        FontHelper.setTypeface(vh.tvNongliDate, FontHelper.WeatherFont.Fonteditor);
        String lunarMonthDayStr = AppTimeUtils.getLunarMonthDayStr(bean.getLocalDate());
        vh.tvNongliDate.setText(lunarMonthDayStr);
        LogUtils.w("lpb", "------->end");
    }


    /**
     * Text longer than 7 characters uses 16dip, exactly 7 uses 18dip, and 6 or fewer uses 22dip.
     * Example: a 7-character description is set at 18dip.
     */
    public void setWeatherDesc(String desc) {
        //按文字长度调整字号
        if (desc.length() > 7) {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (desc.length() > 6) {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
        vh.tvWeatherStatus.setText(desc);
    }

    private void setDrawableLeft(TextView textView, int drawableResId) {
        Drawable drawable = getContext().getResources().getDrawable(drawableResId);
        // setCompoundDrawables draws with the bounds as given, so they must be set. The bounds are
        // absolute coordinates, so the 1dip top offset shortens the drawn height by that amount.
        drawable.setBounds(DisplayUtil.dip2px(getContext(), 0), DisplayUtil.dip2px(getContext(), 1), drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Finds the holder through the view stored for this position and shows the sunrise/sunset
     * container. It then posts StartAnimRunnable through MainApp.postDelay with a delay of 100. If
     * the view or its tag is missing, it only logs and returns.
     */
    public void startAnim(int position, DayWeatherBean bean) {
        LogUtils.w("lpb", TAG + "->startAnim()");
        View view = mHashMap.get(position);
        if (view == null) {
            LogUtils.w("lpb", TAG + "->view=null");
            return;
        }
        WeatherdetailsFragment.ViewHolder vh = (WeatherdetailsFragment.ViewHolder) view.getTag();
        if (vh == null) {
            LogUtils.w("lpb", TAG + "->holder=null");
            return;
        }
        vh.rl_ssv_view_layout.setVisibility(View.VISIBLE);
        StartAnimRunnable startAnimRunnable = new StartAnimRunnable(this, vh, bean);
        MainApp.postDelay(startAnimRunnable, 100);
    }

    @Override
    public void initWeathDetailsAd(TTFeedAd ttFeedAd) {

    }

    @Override
    public void showBottomAd(BaseAdEntity baseAdEntity) {
        // The bottom ad view becomes visible only when an ad entity was delivered; the two string
        // arguments label where the ad is placed.
        if (baseAdEntity != null && vh.weathDdetailsAditemview != null) {
            vh.weathDdetailsAditemview.setVisibility(View.VISIBLE);
            vh.weathDdetailsAditemview.updateAdView(baseAdEntity, "15days_page", "15days_daily");
        }
    }
    @Override
    public void showAd(CommYouLiangHuiAdEntity youLiangHuiAdEntity) {

    }

    @Override
    public void setGanzhiNetWork(boolean isNetSuccess) {

    }

    /**
     * Butter Knife fills the fields in the constructor through the matching _ViewBinding class.
     * The description strings in that class name onViewClicked as the click method for the seven
     * listed ids.
     */
    public static class ViewHolder {
        @BindView(R.id.iv_weather)
        public ImageView ivWeather;
        @BindView(R.id.tv_weather_status)
        public TextView tvWeatherStatus;
        @BindView(R.id.tv_wendu)
        public TextView tvWendu;
        @BindView(R.id.tv_s1)
        public TextView tvS1;
        @BindView(R.id.tv_s2)
        public TextView tvS2;
        @BindView(R.id.tv_q1)
        public TextView tvQ1;
        @BindView(R.id.tv_q2)
        public TextView tvQ2;
        @BindView(R.id.tv_s3)
        public TextView tvS3;
        @BindView(R.id.tv_s4)
        public TextView tvS4;
        @BindView(R.id.tv_q3)
        public TextView tvQ3;
        @BindView(R.id.tv_q4)
        public TextView tvQ4;

        @BindView(R.id.tv_nongli_date)
        public TextView tvNongliDate;
        @BindView(R.id.tv_nongli_year)
        public TextView tvNongliYear;
        @BindView(R.id.tv_nongli_month_day)
        public TextView tvNongliMonthDay;
        @BindView(R.id.tv_nongli_yi)
        public TextView tvNongliYi;
        @BindView(R.id.tv_nongli_ji)
        public TextView tvNongliJi;
        @BindView(R.id.sunrise_set_view)
        public SunRiseSetView sunriseSetView;
        @BindView(R.id.rl_ssv_view_layout)
        public RelativeLayout rl_ssv_view_layout;
        @BindView(R.id.weather_detail_tmp_progressbar)
        public ProgressBar weather_detail_tmp_progressbar;
        @BindView(R.id.weath_detail_netedscrollview)
        public NestedScrollView weath_detail_netedscrollview;
        @BindView(R.id.weath_details_aditemview)
        public AdItemView weathDdetailsAditemview;
        @BindView(R.id.view_air_quality_left)
        public View viewAirQualityLeft;
        @BindView(R.id.ll_air_quality)
        public LinearLayout llAirQuality;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Each click only logs and records a click event labelled with its section; nothing else
         * changes on screen.
         */
        @OnClick({R.id.ll_air_quality, R.id.tv_wendu, R.id.sunrise_set_view, R.id.ll_ziweixian, R.id.ll_shidu, R.id.ll_fenli, R.id.ll_calendar})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_wendu:
                    LogUtils.w("lpb", "tv_wendu");
                    DataCollectUtils.collectClickEvent("15天天气温度");
                    break;
                case R.id.sunrise_set_view:
                    LogUtils.w("lpb", "sunrise_set_view");
                    DataCollectUtils.collectClickEvent("15天天气日出日落");
                    break;
                case R.id.ll_ziweixian:
                    LogUtils.w("lpb", "ll_ziweixian");
                    DataCollectUtils.collectClickEvent("15天天气紫外线");
                    break;
                case R.id.ll_shidu:
                    LogUtils.w("lpb", "ll_shidu");
                    DataCollectUtils.collectClickEvent("15天天气湿度");
                    break;
                case R.id.ll_fenli:
                    LogUtils.w("lpb", "ll_fenli");
                    DataCollectUtils.collectClickEvent("15天天气风级");
                    break;
                case R.id.ll_calendar:
                    LogUtils.w("lpb", "ll_calendar");
                    DataCollectUtils.collectClickEvent("15天天气日历");
                    break;
                case R.id.ll_air_quality:
                    LogUtils.w("lpb", "ll_air_quality");
                    DataCollectUtils.collectClickEvent("15天天气空气质量");
                    break;
                // Any other id is ignored.
                default:
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("lpb", "Fragment onResume->时间:" + System.currentTimeMillis());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags means a recreated view must pass through initView and isCanLoadData
        // again before loading.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }
}
