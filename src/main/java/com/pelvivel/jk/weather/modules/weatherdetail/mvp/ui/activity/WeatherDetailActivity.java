/*
 * Shows weather details for a list of days as pages in a ViewPager with a custom tab strip, one
 * fragment per day. Launch data (city, current conditions, the 72 list and the day list) comes
 * from the Intent and sets the title and background. A HandlerThread is then started and
 * MSG_INIT_DATA is posted to a handler on its looper, while initViewPager builds the adapter over
 * mFragmentList. initData fills mBeanList and index, initFragment makes one fragment per bean, and
 * updateUI attaches the adapter and selects index, so they must run in that order. These methods
 * and reset share the lists and are synchronized on the activity.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.WeatherDetailFragAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.di.component.DaggerWeatherDetailComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailActivity extends BaseSettingActivity<WeatherDetailPresenter> implements WeatherDetailContract.View, SmartTabLayout.TabProvider {


    /**
     * Message codes for the handlers; MSG_INIT_DATA is posted to mChildHandler once the background
     * thread starts.
     */
    public static final int MSG_INIT_DATA = 1234;
    public static final int MSG_UPDATE_UI = 2345;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.weather_detail_viewpager)
    public ViewPager viewPager;
    @BindView(R.id.ll_out)
    public LinearLayout llOut;
    @BindView(R.id.weather_detail_rootview)
    public LinearLayout rootView;
    @BindView(R.id.weather_detail_smarttablayout)
    public SmartTabLayout smartTabLayout;

    public WeatherCity city;
    /**
     * Hourly-style data passed to WeatherUtils.getWeatherListByIndex to cut out each day's slice.
     */
    public ArrayList<DayWeatherBean> list72;
    public ArrayList<DayWeatherBean> day15List;
    public List<WeatherDetailBean> mBeanList = new ArrayList<>();
    public List<Fragment> mFragmentList = new ArrayList<>();
    public WeatherDetailFragAdapter mAdapter;
    public RealTimeWeatherBean currentDay = null;
    /**
     * Page selected by updateUI; set by initData to the last day whose date equals dataInfo,
     * otherwise left at its default 0.
     */
    public int index;
    public String dataInfo;
    /**
     * mChildHandler runs on mHandlerThread's looper rather than the main thread; reset removes its
     * messages and sets both handlers to null.
     */
    public Handler mMainHandler = new WeatherDetailMainHandler(this);
    public HandlerThread mHandlerThread = null;
    public Handler mChildHandler = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Measures setup time, logged at the end of this method.
        Long startTime = System.currentTimeMillis();

        // Intent extras must be read before initView, which needs city and currentDay.
        initIntent();
        initView();

        /** 初始化子线程handler,进行数据处理*/
        mHandlerThread = new HandlerThread("weather_detail_15");
        mHandlerThread.start();
        mChildHandler = new WeatherDetailChildHandler(this, mHandlerThread.getLooper());
        // Posted before initViewPager assigns mAdapter; updateUI returns without doing anything
        // while mAdapter is still null.
        mChildHandler.sendEmptyMessage(MSG_INIT_DATA);
        initViewPager();
        LogUtils.w("dkk", "进入到15天详情页界面时间："+(System.currentTimeMillis() - startTime));
    }

    private void initViewPager() {
        mAdapter = new WeatherDetailFragAdapter(getSupportFragmentManager(), mFragmentList);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new WeatherDetailPageChangeListener(this));
        // Tabs are inflated by createTabView because this activity is the TabProvider.
        smartTabLayout.setCustomTabView(this);
    }

    private void initView() {
        if (null != city) {
            tvTitle.setText(city.getDistrict());
            if (null != currentDay) {
                currentDay.setCityName(city.getDistrict());
            }
        }


        if (null != currentDay) {
            // The background depends on both the sky condition and the night flag of the current
            // conditions.
            int weatherBg = WeatherUtils.getSecondBgBySkycon(currentDay.getSkycon(), currentDay.isNight);
            rootView.setBackgroundResource(weatherBg);
        }

    }

    private void initIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            city = intent.getParcelableExtra("city");
            dataInfo = intent.getStringExtra("dataInfo");
            list72 = intent.getParcelableArrayListExtra("list72");
            currentDay = intent.getParcelableExtra("currentDay");
            // The day list comes from the "day3List" extra; a missing extra leaves it null and
            // initData then builds nothing.
            day15List = intent.getParcelableArrayListExtra("day3List");
        }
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
        finish();
    }


    @Override
    public void onChangeListener(int position) {
        super.onChangeListener(position);

    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tab = LayoutInflater.from(container.getContext()).inflate(R.layout.weath_detail_tab, container, false);
        TextView dayTv = (TextView) tab.findViewById(R.id.tv_day);
        TextView dateTv = (TextView) tab.findViewById(R.id.tv_date);
        FontHelper.setTypeface(dateTv, FontHelper.WeatherFont.Regular);
        // Text depends on mBeanList already holding a bean at this position, so tabs must be built
        // after initData.
        if (null != mBeanList && null != mBeanList.get(position).getBean()) {
            dayTv.setText(mBeanList.get(position).getBean().getDateInfo().replace("星期","周"));
            // Turns a date such as "3月5日" into "3/5" by replacing 月 with a slash and dropping 日.
            dateTv.setText(mBeanList.get(position).getBean().getDate().replace("月", "/").replace("日",""));
        }

        return tab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
    }

    private <T> void clear(List<T> list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Synchronized so it cannot interleave with initData or initFragment, which lock the same
     * activity.
     */
    private synchronized void reset() {
        city = null;
        mAdapter = null;
        currentDay = null;
        clear(list72);
        clear(day15List);
        clear(mBeanList);
        clear(mFragmentList);
        if (null != mMainHandler) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        if (null != mChildHandler) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (null != mHandlerThread) {
            // quitSafely (API 18+) still delivers messages that are already due and drops later
            // ones; older devices fall back to quit, which drops all pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final synchronized void initData() {
        // With no days, mBeanList stays empty, and so do the fragments and tabs built from it.
        if (null == day15List || day15List.isEmpty()) return;
        int daySize = day15List.size();
        for (int i = 0; i < daySize; i++) {
            DayWeatherBean bean = day15List.get(i);
            WeatherDetailBean weatherDetailBean = new WeatherDetailBean();
            weatherDetailBean.setBean(bean);//实体类初始化
            if (i == 1) {//下标为1时赋值当天的实时数据
                weatherDetailBean.setCurrentDay(currentDay);
            }
            // If the slice for this day fails, the bean is still added without a list, so beans
            // stay aligned with day15List by index.
            try {
                weatherDetailBean.setList(WeatherUtils.getWeatherListByIndex(list72, i));
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBeanList.add(weatherDetailBean);

            // A null dataInfo never matches; if several days match, the last one wins.
            if (bean != null && bean.getDate().equals(dataInfo)) {
                index = i;
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Looks up ll_out directly instead of relying on the bound field.
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, llOut);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter.
        DaggerWeatherDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("lpb", "onResume->时间:" + System.currentTimeMillis());
        // Same label as the end event in onPause, so start and end events pair up for one page
        // view.
        DataCollectUtils.collectViewPageStartEvent("15天天气详情页展示");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause->时间:" + System.currentTimeMillis());
        DataCollectUtils.collectViewPageEndEvent("15天天气详情页展示");
    }

    public final void updateUI() {
        if (null == smartTabLayout || null == viewPager || null == mAdapter) return;
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(index);
        smartTabLayout.setViewPager(viewPager);
    }

    public final synchronized void initFragment() {
        // Relies on mBeanList and day15List sharing indexes, which holds because initData adds
        // exactly one bean per day in order.
        if (null == day15List || null == mBeanList) return;
        int size = mBeanList.size();
        for (int i = 0; i < size; i++) {
            WeatherDetailBean bean = mBeanList.get(i);
            if (null == bean) continue;

            Fragment contentFragment = new WeatherdetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("weathDetailBean", bean);
            // Bundle keys "weathDetailBean", "position" and "date" are what the fragment reads
            // back.
            bundle.putInt("position", i);
            if (null != day15List.get(i)) bundle.putSerializable("date", day15List.get(i).getLocalDate());
            contentFragment.setArguments(bundle);
            mFragmentList.add(contentFragment);
        }
    }


}
