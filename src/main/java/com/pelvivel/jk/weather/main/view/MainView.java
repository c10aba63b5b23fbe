package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.WeatherAdapter;
import com.pelvivel.jk.weather.main.bean.UpdateBgEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.pelvivel.jk.weather.tips.TipsEntity;
import com.pelvivel.jk.weather.tips.TipsStatus;
import com.pelvivel.jk.weather.tips.TipsTextView;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.quatatec.statistics.util.DataCollectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChildScrollListener;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import unnamed.MessageDispatcher;

/**
 * The home screen's city pager: one {@link WeatherFragment} per attention city, the title with the
 * city name and page dots, the news title shown while a page's news list is open, and the status
 * line (refresh, network, location permission).
 */
public class MainView {
    public Context mContext;
    public Activity mActivity;
    public View mView;
    public FragmentManager mFragmentManager;
    public MainWeatherCallback mCallback;
    public WeatherAdapter mAdapter;
    public int mCurrentPageIndex = 0;
    public List<AttentionCityEntity> mCityList = new ArrayList<>();
    public List<WeatherFragment> mFragmentList = new ArrayList<>();
    public List<RealTimeWeatherBean> mRealTimeList = new ArrayList<>();
    public boolean isNewsShow = false;

    public ImageView moreIv;
    public MarqueeView cityTv;
    public LinearLayout pointLlyt;
    public FrameLayout adOperationLayout;
    public ImageView shareIv;
    public RelativeLayout titleRlyt;
    public ParentViewPager viewPager;
    public TextView lineView;
    public TipsTextView statusTv;
    public RelativeLayout newsTitleRlyt;
    public TextView newsBackTv;
    public MarqueeView newsTitleTv;
    public TextView newsTitleWeatherTv;
    public TextView weatherMainNewsSkyTemperature;
    public ImageView newsTitleWeatherIv;
    public View mMainViewShadow;

    public MainView(Context context, View view, Activity activity) {
        this.mContext = context;
        this.mView = view;
        this.mActivity = activity;
        ButterKnife.bind(this, view);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPageIndex = position;
                updateTitle();
                WeatherFragment fragment = getCurFragment();
                if (fragment != null) {
                    fragment.requestRealTimeData();
                }
            }
        });
    }

    public void setSupportFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public void setMainWeatherCallback(MainWeatherCallback callback) {
        this.mCallback = callback;
    }

    /** What a city page reports to the home screen. */
    public final ChildScrollListener mChildScrollListener = new ChildScrollListener() {
        @Override
        public int getFragmentPosition(WeatherFragment fragment) {
            return mFragmentList.indexOf(fragment);
        }

        @Override
        public boolean isCurFragment(WeatherFragment fragment) {
            return fragment != null && fragment == getCurFragment();
        }

        @Override
        public void onAutoRefresh(int state) {
            if (state == 2) {
                statusTv.setTips(new TipsEntity(TipsStatus.refresh_loading));
                statusTv.show();
            }
        }

        @Override
        public void onNewsTitleVisible(boolean visible) {
            isNewsShow = visible;
            newsTitleRlyt.setVisibility(visible ? View.VISIBLE : View.GONE);
            titleRlyt.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
            RealTimeWeatherBean bean = getRealTimeBean();
            if (visible && bean != null) {
                newsTitleTv.setText(bean.cityName);
                newsTitleWeatherTv.setText(bean.getWeatherDesc());
                weatherMainNewsSkyTemperature.setText(Math.round(bean.getTemperature()) + "°");
            }
        }

        @Override
        public void onScroll(float alpha) {
            mMainViewShadow.setAlpha(alpha);
        }

        @Override
        public void onUpateTitleTips(boolean refresh) {
            statusTv.setTips(new TipsEntity(refresh ? TipsStatus.refresh_finish : TipsStatus.network_cache));
            statusTv.show();
        }

        @Override
        public void onUpdateBackgroundAnim(UpdateBgEntity entity) {
            if (entity != null && TextUtils.equals(entity.areaCode, getCurrentAreaCode())) {
                MessageDispatcher.getInstance().send("msg_update_weather_background", entity);
            }
        }

        @Override
        public void onUpdateRealTime(RealTimeWeatherBean bean) {
            addRealTimeBean(bean);
        }

        @Override
        public void onWeatherRefresh(AttentionCityEntity city, boolean refresh) {
            if (!refresh) {
                statusTv.dismiss();
            }
        }

        @Override
        public void onWeatherTitleChange(boolean isChange) {
            lineView.setVisibility(isChange ? View.VISIBLE : View.GONE);
        }

        @Override
        public void scrollStateChanged(int newState) {
            viewPager.requestDisallowInterceptTouchEvent(newState != 0);
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity city) {
            setLocationCity(city);
        }
    };

    private WeatherFragment newPage(AttentionCityEntity city) {
        WeatherFragment fragment = WeatherFragment.newInstance(city);
        fragment.setOnChildScrollLisener(mChildScrollListener);
        return fragment;
    }

    /** Shows one page per city, the located city first. */
    public void initFragments(List<AttentionCityEntity> cityList) {
        mCityList.clear();
        mFragmentList.clear();
        if (cityList != null) {
            for (AttentionCityEntity city : cityList) {
                if (city != null && !TextUtils.isEmpty(city.getAreaCode())) {
                    mCityList.add(city);
                    mFragmentList.add(newPage(city));
                }
            }
        }
        if (mAdapter == null) {
            mAdapter = new WeatherAdapter(mFragmentManager, mFragmentList);
            viewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        viewPager.setOffscreenPageLimit(Math.max(1, mFragmentList.size()));
        mCurrentPageIndex = Math.min(viewPager.getCurrentItem(), Math.max(0, mCityList.size() - 1));
        updateTitle();
    }

    private int indexOf(String areaCode) {
        for (int i = 0; i < mCityList.size(); i++) {
            if (TextUtils.equals(mCityList.get(i).getAreaCode(), areaCode)) {
                return i;
            }
        }
        return -1;
    }

    public void addCity(AttentionCityEntity city) {
        if (city == null || indexOf(city.getAreaCode()) >= 0) {
            setCurrentCity(city);
            return;
        }
        mCityList.add(city);
        mFragmentList.add(newPage(city));
        notifyPages();
        setCurrentCity(city);
    }

    public void deleteFragment(String areaCode) {
        int index = indexOf(areaCode);
        if (index < 0) {
            return;
        }
        mCityList.remove(index);
        mFragmentList.remove(index);
        notifyPages();
    }

    public void deleteFragments(Map<String, AttentionCityEntity> cities) {
        for (String areaCode : cities.keySet()) {
            deleteFragment(areaCode);
        }
    }

    private void notifyPages() {
        if (mAdapter == null) {
            mAdapter = new WeatherAdapter(mFragmentManager, mFragmentList);
            viewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        viewPager.setOffscreenPageLimit(Math.max(1, mFragmentList.size()));
        mCurrentPageIndex = viewPager.getCurrentItem();
        updateTitle();
    }

    public List<AttentionCityEntity> getCityList() {
        return mCityList;
    }

    public void setCurrentCity(String areaCode) {
        int index = indexOf(areaCode);
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
            mCurrentPageIndex = index;
            updateTitle();
        }
    }

    public void setCurrentCity(AttentionCityEntity city) {
        if (city != null) {
            setCurrentCity(city.getAreaCode());
        }
    }

    /** Selects the city tapped in the drawer and closes the drawer. */
    public void setItemClickCity(String areaCode) {
        if (mCallback != null) {
            mCallback.operateDrawer(false, 0);
        }
        setCurrentCity(areaCode);
    }

    public AttentionCityEntity getDefLocationCity() {
        for (AttentionCityEntity city : mCityList) {
            if (city.isPositionCity()) {
                return city;
            }
        }
        return null;
    }

    /** The page of the located city, or null without one. */
    public WeatherFragment getLocationCity() {
        for (int i = 0; i < mCityList.size(); i++) {
            if (mCityList.get(i).isPositionCity()) {
                return mFragmentList.get(i);
            }
        }
        return null;
    }

    /** Puts the located city in front, replacing the earlier located city's page. */
    public void setLocationCity(AttentionCityEntity city) {
        if (city == null || TextUtils.isEmpty(city.getAreaCode())) {
            return;
        }
        AttentionCityEntity old = getDefLocationCity();
        if (old != null && !TextUtils.equals(old.getAreaCode(), city.getAreaCode())) {
            deleteFragment(old.getAreaCode());
        }
        int index = indexOf(city.getAreaCode());
        if (index > 0) {
            deleteFragment(city.getAreaCode());
        }
        if (index == 0) {
            mCityList.set(index, city);
            mFragmentList.get(index).locationRefresh();
            updateTitle();
            return;
        }
        mCityList.add(0, city);
        mFragmentList.add(0, newPage(city));
        notifyPages();
    }

    public void updateLocationCity(AttentionCityEntity city) {
        if (city != null) {
            setLocationCity(city);
        }
    }

    public void switchToLocationCity() {
        AttentionCityEntity city = getDefLocationCity();
        if (city != null) {
            setCurrentCity(city);
        }
    }

    /**
     * The default city may have changed: each page takes its city's default flag from the stored
     * cities, and the new default's page loads its weather now, which it hands to the notification.
     */
    public void notifyCity() {
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        for (int i = 0; i < mCityList.size(); i++) {
            AttentionCityEntity city = mCityList.get(i);
            WeatherFragment page = mFragmentList.get(i);
            int isDefault = defaultCity != null && TextUtils.equals(defaultCity.getAreaCode(), city.getAreaCode()) ? 1 : 0;
            boolean becomesDefault = isDefault == 1 && !city.isDefaultCity();
            city.setIsDefault(isDefault);
            if (page.mWeatherCity != null) {
                page.mWeatherCity.setIsDefault(isDefault);
                if (becomesDefault) {
                    page.requestRealTimeData();
                }
            }
        }
        updateTitle();
    }

    private WeatherFragment getCurFragment() {
        return mCurrentPageIndex >= 0 && mCurrentPageIndex < mFragmentList.size() ? mFragmentList.get(mCurrentPageIndex) : null;
    }

    public String getCurrentAreaCode() {
        return mCurrentPageIndex >= 0 && mCurrentPageIndex < mCityList.size() ? mCityList.get(mCurrentPageIndex).getAreaCode() : "";
    }

    private void updateTitle() {
        if (mCurrentPageIndex < 0 || mCurrentPageIndex >= mCityList.size()) {
            cityTv.setText("");
            pointLlyt.removeAllViews();
            return;
        }
        AttentionCityEntity city = mCityList.get(mCurrentPageIndex);
        cityTv.setAddressWithAnimation(city.getCityAddress(), city.isPositionCity(), null);
        updatePoint(mCityList.size(), mCurrentPageIndex);
    }

    /** One dot per page, the located city's dot shaped as a pin. */
    private void updatePoint(int pageNum, int position) {
        pointLlyt.removeAllViews();
        if (pageNum <= 1) {
            return;
        }
        boolean hasLocation = getDefLocationCity() != null;
        int width = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageNum; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            boolean location = hasLocation && i == 0;
            if (i == position) {
                imageView.setImageResource(location ? R.mipmap.location_indicator_sel : R.mipmap.select_indicator);
            } else {
                imageView.setImageResource(location ? R.mipmap.location_indicator_nor : R.mipmap.normal_indictor);
            }
            pointLlyt.addView(imageView);
        }
    }

    /** Keeps the latest real-time weather of each city. */
    public void addRealTimeBean(RealTimeWeatherBean bean) {
        if (bean == null) {
            return;
        }
        for (int i = 0; i < mRealTimeList.size(); i++) {
            if (TextUtils.equals(mRealTimeList.get(i).areaCode, bean.areaCode)) {
                mRealTimeList.set(i, bean);
                return;
            }
        }
        mRealTimeList.add(bean);
    }

    /** The real-time weather of the page shown. */
    public RealTimeWeatherBean getRealTimeBean() {
        String areaCode = getCurrentAreaCode();
        for (RealTimeWeatherBean bean : mRealTimeList) {
            if (TextUtils.equals(bean.areaCode, areaCode)) {
                return bean;
            }
        }
        return null;
    }

    public void requestRealTimeBean() {
        WeatherFragment fragment = getCurFragment();
        if (fragment != null) {
            fragment.requestRealTimeData();
        }
    }

    public void updateWeatherData() {
        WeatherFragment fragment = getCurFragment();
        if (fragment != null) {
            fragment.updateWeatherData();
        }
    }

    public void updateAllAd() {
        WeatherFragment fragment = getCurFragment();
        if (fragment != null) {
            fragment.updateVisibleItem();
        }
    }

    public void requestChangeHomeLoop(AttentionCityEntity city) {
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (city != null && TextUtils.equals(mCityList.get(i).getAreaCode(), city.getAreaCode())) {
                mFragmentList.get(i).requestStartHomeLoop();
            } else {
                mFragmentList.get(i).stopHomeLoop();
            }
        }
    }

    public void stopAllHomeTopBannerLoop() {
        for (WeatherFragment fragment : mFragmentList) {
            fragment.stopHomeLoop();
        }
    }

    public boolean isShowNews() {
        return isNewsShow;
    }

    /** Back to the top of the page shown, leaving the news list. */
    public void gotoTop() {
        WeatherFragment fragment = getCurFragment();
        if (fragment != null) {
            fragment.reset();
        }
        mChildScrollListener.onNewsTitleVisible(false);
    }

    /** After opening from a push, the page starts at its top with the normal title. */
    public void changTitleBarByPush() {
        mChildScrollListener.onNewsTitleVisible(false);
        mMainViewShadow.setAlpha(0);
    }

    public void changeNetwork(boolean isConnected, boolean isInitNetStatus) {
        if (isConnected) {
            statusTv.dismiss();
        } else {
            statusTv.setTips(new TipsEntity(TipsStatus.unnetwork_cache));
            statusTv.show();
        }
        for (WeatherFragment fragment : mFragmentList) {
            fragment.updateNetwork(!isConnected, isConnected);
            if (isConnected && !isInitNetStatus) {
                fragment.forceUpdateForNetwork();
            }
        }
    }

    public void updatePermissionUI(boolean isShowPermission, String reason) {
        if (isShowPermission) {
            statusTv.setTips(new TipsEntity(TextUtils.equals(reason, "gps") ? TipsStatus.gps : TipsStatus.location));
            statusTv.show();
        } else if (statusTv.isLocationStatus() || statusTv.isGPSStatus()) {
            statusTv.dismiss();
        }
    }

    /** The title's operation slot starts empty and is filled by the ad config. */
    public void initTitleOperation() {
        adOperationLayout.removeAllViews();
        adOperationLayout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.weather_main_share) {
            share();
        } else if (id == R.id.weather_main_status) {
            if (statusTv.isNetStatus() || statusTv.isTimeStatus()) {
                requestRealTimeBean();
            }
        } else {
            if (mCallback != null) {
                mCallback.operateDrawer(true, 3);
            }
            DataCollectUtils.collectClick("main_menu_click", "首页菜单键");
        }
    }

    private void share() {
        if (mCurrentPageIndex < 0 || mCurrentPageIndex >= mCityList.size()) {
            return;
        }
        DataCollectUtils.collectClickEvent("首页分享入口点击");
        Intent intent = new Intent(mContext, WeatherShareActivity.class);
        intent.putExtra("city", mCityList.get(mCurrentPageIndex));
        mContext.startActivity(intent);
    }
}
