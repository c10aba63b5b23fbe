/*
 * Drives the home screen's weather pager: it keeps an ordered list of cities and a parallel list
 * of WeatherFragment pages, hands the pages to a WeatherAdapter on a CustomViewPager, and keeps
 * the title text, location icon and indicator dots in step with the shown page. Cities arrive
 * through initFragments, setLocationCity, addCity or setCurrentCity; each path reorders or extends
 * mCityList, rebuilds mFragmentList with one fragment per city, notifies the adapter and then
 * refreshes the title, icon and dots. ButterKnife binds the views in the constructor.
 * setSupportFragmentManager must be called before initViewPager first builds the adapter. The
 * class also handles the network, permission and news strips, the share and drawer clicks, the
 * latest real-time weather bean and the top-right operation icon, and it sends some events over
 * MessageBus.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import c.common.tools.bus.MessageBus;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.main.AnimUtils;
import com.pelvivel.jk.weather.main.adapter.WeatherAdapter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.widget.viewpager.DepthPageTransformer;
import com.pelvivel.jk.weather.statistics.OperateStatisticEvent;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;

import java.util.ArrayList;
import java.util.List;
import com.hy.jk.weather.main.view.CustomViewPager;

/**
 * 首页天气UI封装类
 *
 */
public class MainWeatherView {

    public static final String TAG = "MainWeatherView";

    // 页面索引
    public int mCurrentPageIndex = 0;

    // 城市列表
    public List<WeatherCity> mCityList = new ArrayList<>();
    // 天气页面list
    public List<WeatherFragment> mFragmentList = new ArrayList<>();
    // RealTimeBean 集合
    public List<RealTimeWeatherBean> mRealTimeList = new ArrayList<>();

    /**
     * Used to build indicator dots, read string resources, load icons with Glide and start the
     * share activity.
     */
    public Context mContext = null;
    public View mView = null;
    /**
     * Set by setSupportFragmentManager and passed to WeatherAdapter by initViewPager, so it must
     * be set before the adapter is first built.
     */
    public FragmentManager mFragmentManager = null;
    /**
     * Created once by initViewPager; a non-null value means the pager is already set up, and the
     * city-change paths call notifyDataSetChanged on it after they rebuild mFragmentList.
     */
    public WeatherAdapter mAdapter = null;
    /**
     * Last bean stored by addRealTimeBean, whatever its city; updateBackgroud and
     * getRealTimeWeatherBean read it, and it stays null until the first non-null bean arrives.
     */
    public RealTimeWeatherBean mTargetBean = null;

    // 数据回调
    public MainWeatherCallback mCallback;

    @BindView(R.id.weather_main_title_rlyt)
    public RelativeLayout titleRlyt;
    @BindView(R.id.weather_main_more)
    public ImageView moreIv;
    @BindView(R.id.weather_main_city)
    public TextView cityTv;
    @BindView(R.id.weather_main_share)
    public ImageView shareIv;
    @BindView(R.id.weather_main_operation)
    public ImageView operationIv;
    /**
     * CustomViewPager provides setScrollable, which updateNewsTitleUI uses through
     * setEnableViewpager to lock paging while the news bar is shown.
     */
    @BindView(R.id.weather_main_viewpager)
    public CustomViewPager viewPager;
    /**
     * Holds one dot per page; updatePoint rebuilds it from scratch on every call.
     */
    @BindView(R.id.weather_main_point_llyt)
    public LinearLayout pointLlyt;

    /**
     * Here it only serves as the view whose postDelayed runs MergeLayoutTask.
     */
    @BindView(R.id.weather_main_warning_rlyt)
    public RelativeLayout warningRLyt;

    /**
     * While this banner is visible, updatePermissionUI keeps the permission strip hidden, so at
     * most one of the two strips shows.
     */
    @BindView(R.id.weather_main_network)
    public TextView networkTv;

    @BindView(R.id.weather_main_permision)
    public TextView permisionTv;

    @BindView(R.id.weather_main_permision_jiantou)
    public ImageView permissionIv;

    // 新闻title
    @BindView(R.id.weather_main_newsrlyt)
    public RelativeLayout newsTitleRlyt;
    @BindView(R.id.weather_main_newstitle)
    public TextView newsTitleTv;
    @BindView(R.id.weather_main_newsback)
    public TextView newsBackTv;

    // 当前的权限授权状态
    public String permissionStatus = "none";

    /**
     * ViewPage 事件监听
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new PageChangeListener(this);

    /**
     * Binds the views and wires the news back button; the pager is not set up here but later, in
     * initViewPager.
     */
    public MainWeatherView(Context mContext, View mView) {
        init(mContext, mView);
        initTitleRlyt();
    }

    /**
     * 初始化
     *
     * @param mContext
     * @param mView
     */
    private void init(Context mContext, View mView) {
        this.mContext = mContext;
        this.mView = mView;

        // Fills every @BindView field and hooks onViewClicked to the listed ids; all later view
        // access depends on this call.
        ButterKnife.bind(this, mView);

    }

    /**
     * 初始化新闻标题
     */
    private void initTitleRlyt() {
        // Only the back text gets a handler; the bar itself is given a null listener.
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(new NewsBackClickListener(this));
    }

    /**
     * 当前是否展示了新闻
     *
     * @return
     */
    private boolean isShowNews() {
        if (newsTitleRlyt == null) {
            return false;
        }
        // News mode is judged only by the visibility of the news title bar, which
        // updateNewsTitleUI sets.
        return newsTitleRlyt.getVisibility() == View.VISIBLE;
    }

    /**
     * @param city
     */
    public void setLocationCity(WeatherCity city) {
        // A null location is ignored and nothing changes.
        if (city == null) {
            return;
        }

        LogUtils.w("dev", "setLocationCity");
        // Builds the adapter on first use so the fragment changes below have an adapter to notify.
        initViewPager();
        // If news is open, the shown page is scrolled back to the top and msg_goto_home goes out
        // over MessageBus before the city pages change.
        if (isShowNews()) {
            gotoTop();
            MessageBus.getInstance().send("msg_goto_home", null);
        }
        String detailAddress = city.getDetailAddress();
        String areaCode = city.getAreaCode();
        // First case: no cities yet, so the located city becomes the only page.
        if (mCityList == null || mCityList.isEmpty()) {
            LogUtils.w("dev", "新创建城市页面...");
            mCityList = new ArrayList<>();
            mCityList.add(city);
            // 生成fragment
            WeatherFragment weatherFragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            // The fragment gets the stored attention-city record looked up by area code, not the
            // city object passed in.
            bundle.putSerializable("city", AttentionCityHelper.queryAttentionCityByAreaCode(city.getAreaCode()));
            weatherFragment.setArguments(bundle);
            // Appends the page, or only switches to an existing page whose city has the same area
            // code.
            deleteChongfuAddFragment(weatherFragment);
            viewPager.setCurrentItem(0);
            updateTitle(city);
            updateLocationIcon(true);
        } else {

            LogUtils.w("dev", "已存在城市页面...");
            updateTitle(city);

            // Located cities are kept at index 0, so only the current first city is compared with
            // the new location.
            WeatherCity locationCity = mCityList.get(0);

            // 定位城市已是第一个城市
            if (!TextUtils.isEmpty(areaCode) && locationCity != null &&
                    areaCode.equals(locationCity.getAreaCode())) {

                LogUtils.w("dev", "定位成功后，判断非定位城市，切换到定位城市页...");

                // Same area code: only the detail address of the stored city is refreshed and the
                // pager goes back to page 0; the early return skips setPageLimit, because the
                // number of pages did not change.
                locationCity.setDetailAddress(detailAddress);
                viewPager.setCurrentItem(0);
                if (mFragmentList != null) {
                    updatePoint(mFragmentList.size(), 0);
                }
                updateLocationIcon(true);
                updateTitle(city);
                return;
            } else {
                // 定位城市放在首位，重新排列城市列表
                List<WeatherCity> cityList = new ArrayList<>();
                // Rebuilds the list with the located city first, then the old cities in their old
                // order, dropping duplicates by area code and any city with getIsPositioning() ==
                // 1, so an old location entry is replaced. Example: [A(located), B, C] with new
                // location D gives [D, B, C].
                cityList.add(city);
                for (WeatherCity weatherCity : mCityList) {
                    if (!hasContain(cityList, weatherCity) && weatherCity.getIsPositioning() != 1) {
                        cityList.add(weatherCity);
                    }
                }
                mCityList = cityList;
                // 重新生成fragment
                if (mCityList != null && !mCityList.isEmpty()) {

                    LogUtils.w("dev", "定位成功后，城市排序后展示...");

                    // Every fragment is recreated so that mFragmentList stays index-aligned with
                    // the reordered mCityList.
                    mFragmentList.clear();
                    for (WeatherCity weatherCity : mCityList) {
                        WeatherFragment weatherFragment = new WeatherFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("city", AttentionCityHelper.queryAttentionCityByAreaCode(weatherCity.getAreaCode()));
                        weatherFragment.setArguments(bundle);
                        mFragmentList.add(weatherFragment);
                    }
                    mAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(0);

                    // With the located city at page 0, the dots mark index 0 as selected.
                    updatePoint(mFragmentList.size(), 0);
                    updateLocationIcon(true);
                    updateTitle(city);
                }
            }
        }

        // 限制
        setPageLimit();
    }

    /**
     * 设置预加载页面的数量
     */
    private void setPageLimit() {
        if (viewPager == null) {
            return;
        }

        if (mCityList != null && !mCityList.isEmpty()) {
            // The off-screen limit equals the city count, so no page is torn down when swiped
            // away; for example, 4 cities give a limit of 4.
            viewPager.setOffscreenPageLimit(mCityList.size());
        }
    }

    /**
     * 是否包含
     *
     * @param cityList
     * @param weatherCity
     * @return
     */
    private boolean hasContain(List<WeatherCity> cityList, WeatherCity weatherCity) {

        for (WeatherCity city : cityList) {
            // Matches on area code, not on object identity, and calls equals on each listed city's
            // code, so each city in cityList needs a non-null area code.
            if (city.getAreaCode().equals(weatherCity.getAreaCode())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 添加fragment，已存在相同城市的页面时切换到该页面
     *
     * @param fragment
     */
    private void deleteChongfuAddFragment(WeatherFragment fragment) {
        if (mFragmentList == null) {
            return;
        }
        // With no pages yet, the fragment is appended without any duplicate check.
        if (mFragmentList.isEmpty()) {
            mFragmentList.add(fragment);
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Reads the city argument of the new fragment and of each existing one to look for a page
        // with the same area code.
        WeatherCity city = (WeatherCity) fragment.getArguments().getParcelable("city");
        int index = -1;
        for (WeatherFragment weatherFragment : mFragmentList) {
            WeatherCity fragmentCity = (WeatherCity) weatherFragment.getArguments().getParcelable("city");
            if (fragmentCity != null && city != null
                    && fragmentCity.getAreaCode().equals(city.getAreaCode())) {
                index = mFragmentList.indexOf(weatherFragment);
                break;
            }
        }
        // No match: append and notify. A match only moves the pager to the existing page, and the
        // new fragment is never added.
        if (index == -1) {
            mFragmentList.add(fragment);
            mAdapter.notifyDataSetChanged();
            return;
        }
        viewPager.setCurrentItem(index);
    }

    /**
     * 设置当前城市
     *
     * @param areaCode 城市编码
     */
    public void setCurrentCity(String areaCode) {
        // An empty area code does nothing.
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        // Looks for the first city with this code; an unknown code leaves the pager and title as
        // they are.
        if (mCityList != null && !mCityList.isEmpty()) {
            int index = -1;
            for (WeatherCity city : mCityList) {
                if (areaCode.equals(city.getAreaCode())) {
                    index = mCityList.indexOf(city);
                    break;
                }
            }

            if (index != -1 && index < mCityList.size()) {
                viewPager.setCurrentItem(index);
                // This title shows only the district, unlike updateTitle, which appends the detail
                // address when there is one.
                String address = mCityList.get(index).getDistrict();
                cityTv.setText(address);

                // 如果当前城市是定位城市，需要在标题位置展示Location图标
                WeatherCity city = mCityList.get(index);

                // The icon follows whether the chosen city is the located one, though
                // updateLocationIcon shows it only when there is exactly one page.
                if (city.getIsPositioning() == 1) {
                    updateLocationIcon(true);
                } else {
                    updateLocationIcon(false);
                }
                updatePoint(mCityList.size(), index);
            }
        }
    }

    /**
     * 设置ViewPager是否能滑动
     *
     * @param enable
     */
    public void setEnableViewpager(boolean enable) {
        // false locks swiping between city pages and true unlocks it.
        viewPager.setScrollable(enable);
    }

    /**
     * 设置当前城市
     *
     * @param city
     */
    public void setCurrentCity(WeatherCity city) {

        LogUtils.w("dev", "添加/点击当前城市");

        if (city == null) {
            return;
        }
        // Without an area code the city cannot be matched against the list, so it is ignored.
        String areaCode = city.getAreaCode();
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (mCityList != null && !mCityList.isEmpty()) {
            int index = -1;
            for (WeatherCity cityInfo : mCityList) {
                if (areaCode.equals(cityInfo.getAreaCode())) {
                    index = mCityList.indexOf(cityInfo);
                    break;
                }
            }

            // Known city: switch to its page and refresh the title, icon and dots.
            if (index != -1 && index < mCityList.size()) {
                viewPager.setCurrentItem(index);
                updateTitle(city);

                if (mCityList.get(index).getIsPositioning() == 1) {
                    updateLocationIcon(true);
                } else {
                    updateLocationIcon(false);
                }
                updatePoint(mCityList.size(), index);
            } else {
                // 当前居然没有此城市..., 添加
                addFollowCity(city);
            }
            return;
        }

        // Empty list: the city becomes the first and only page through addFollowCity.
        addFollowCity(city);
    }

    /**
     * 更新标题
     *
     * @param city
     */
    private void updateTitle(WeatherCity city) {
        String title = "";
        // Example: district "X" with detail "Y" shows "X Y"; an empty detail address shows only
        // "X". city must not be null.
        if (!TextUtils.isEmpty(city.getDetailAddress())) {
            title = city.getDistrict() + " " + city.getDetailAddress();
        } else {
            title = city.getDistrict();
        }
        cityTv.setText(title);
    }

    /**
     * 更新地图标题 UI
     *
     * @param city
     * @param position
     */
    public final void updateTitleUI(WeatherCity city, int position) {
        if (city == null) {
            return;
        }

        // Does nothing until at least one page exists; the dot count comes from mFragmentList, not
        // mCityList.
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            int pointNum = mFragmentList.size();
            boolean isLocation = (city.getIsPositioning() == 1);
            // 更新城市标题
            updateTitle(city);

            // 定位小图标 && 下方小圆点
            updateLocationIcon(isLocation);
            updatePoint(pointNum, position);
        }
    }

    /**
     * 更新定位图标
     *
     * @param isShow
     */
    private void updateLocationIcon(boolean isShow) {
        // The location drawable is shown to the right of the title only when there is exactly one
        // page and isShow is true; with several pages the dot images mark the location page, so
        // the icon is cleared.
        if (mFragmentList.size() == 1) {
            if (isShow) {
                Drawable img_off = BaseApplication.getContext().getResources().getDrawable(R.mipmap
                        .location);
                // setCompoundDrawables needs explicit bounds; the top edge of 2 shifts the icon
                // down by two pixels.
                img_off.setBounds(0, 2, img_off.getMinimumWidth(), img_off
                        .getMinimumHeight());
                cityTv.setCompoundDrawables(null, null, img_off, null); //设置右图标

            } else {
                cityTv.setCompoundDrawables(null, null, null, null); //清除图标
            }
        } else {
            cityTv.setCompoundDrawables(null, null, null, null); //清除图标
        }
    }

    /**
     * 添加城市
     *
     * @param city
     */
    public void addCity(WeatherCity city) {
        if (mCityList != null && !mCityList.isEmpty()) {
            int index = -1;
            for (WeatherCity cityInfo : mCityList) {
                // Entries that are null or have an empty area code are skipped in the search.
                if (cityInfo != null && !DebugLogUtils.isEmpty(cityInfo.getAreaCode())) {
                    if (cityInfo.getAreaCode().equals(city.getAreaCode())) {
                        index = mCityList.indexOf(cityInfo);
                        break;
                    }
                }
            }

            // 如果没有此城市
            if (index == -1) {
                addFollowCity(city);
            } else {
                // The city is already listed, so only the shown page and the dots change.
                viewPager.setCurrentItem(index);
                updatePoint(mFragmentList.size(), index);
            }
            return;
        }

        // 延迟
        cityTv.postDelayed(new CityAddDelayedTask(this, city), 10);
        // Empty list: a CityAddDelayedTask for the city is posted on the title view 10 ms later,
        // and the city is added right away through addFollowCity.
        addFollowCity(city);
    }

    /**
     * 添加关注城市
     *
     * @param city
     */
    private void addFollowCity(WeatherCity city) {
        if (mCityList != null && !mCityList.isEmpty()) {
            // contains uses WeatherCity equality; a city already in the list is not inserted
            // again, but all pages are still rebuilt below.
            if (!mCityList.contains(city)) {
                WeatherCity locationCity = mCityList.get(0);
                // If the first city is the located one, the new city goes right after it;
                // otherwise it goes first. Example: [L, A, B] plus C gives [L, C, A, B]; [A, B]
                // plus C gives [C, A, B].
                if (locationCity != null && locationCity.getIsPositioning() == 1) {
                    List<WeatherCity> cityList = new ArrayList<>();
                    cityList.add(locationCity);
                    cityList.add(city);
                    if (mCityList.size() >= 2) {
                        cityList.addAll(mCityList.subList(1, mCityList.size()));
                    }
                    mCityList = cityList;

                } else {
                    List<WeatherCity> cityList = new ArrayList<>();
                    cityList.add(city);
                    cityList.addAll(mCityList);
                    mCityList = cityList;
                }
            }
        } else {
            mCityList = new ArrayList<>();
            mCityList.add(city);
        }

        // Makes sure the adapter exists before the rebuilt fragment list is reported to it.
        initViewPager();

        if (mCityList != null && !mCityList.isEmpty()) {

            // One fragment per city, in list order, keeps page index and city index the same.
            mFragmentList.clear();
            for (WeatherCity weatherCity : mCityList) {
                WeatherFragment weatherFragment = new WeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", AttentionCityHelper.queryAttentionCityByAreaCode(weatherCity.getAreaCode()));
                weatherFragment.setArguments(bundle);
                mFragmentList.add(weatherFragment);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            // indexOf uses equality, so the pager moves to the new city's slot, or to its existing
            // slot if it was already listed.
            int index = mCityList.indexOf(city);
            viewPager.setCurrentItem(index);
            if (mFragmentList != null && !mFragmentList.isEmpty() &&
                    index < mFragmentList.size()) {
                updatePoint(mFragmentList.size(), index);
            }
            // Like setCurrentCity by code, this shows only the district.
            cityTv.setText(city.getDistrict());
            boolean isLocation = false;
            if (index < mCityList.size()) {
                isLocation = (mCityList.get(index).getIsPositioning() == 1);
            }
            if (isLocation) {
                updateLocationIcon(true);
            } else {
                updateLocationIcon(false);
            }
        }

        // 限制
        setPageLimit();
    }

    /**
     * 设置某个城市
     *
     * @param cityId
     */
    public void setItemClickCity(long cityId) {
        // The drawer is closed through the callback before any switch, even when there are no
        // cities.
        if (mCallback != null) {
            mCallback.operateDrawer(false, 0);
        }

        if (mCityList == null || mCityList.isEmpty()) {
            return;
        }
        try {

            // The numeric id is turned into a string and compared with each area code.
            String areaCode = String.valueOf(cityId);
            int index = 0;
            for (WeatherCity city : mCityList) {
                if (areaCode.equals(city.getAreaCode())) {
                    index = mCityList.indexOf(city);
                    break;
                }
            }
            if (index != -1 && index < mCityList.size()) {
                viewPager.setCurrentItem(index);
                updatePoint(mCityList.size(), index);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络设置
     *
     * @param isConnected
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isConnected) {

        // The banner is updated first, even when no pages exist.
        updateNetwrokUI(isConnected);

        if (mFragmentList == null && mFragmentList.isEmpty()) {
            return;
        }
        try {
            if (mFragmentList.size() <= 0) {
                return;
            }

            // While the news view is visible, the pages are not told about the network change.
            View newsLlyt = newsTitleRlyt;
            if (newsLlyt.getVisibility() == View.VISIBLE) {
                return;
            }

            // Each page gets updateNetwork(true, isConnected); a null entry ends the loop, so the
            // pages after it are skipped.
            for (WeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }

                fragment.updateNetwork(true, isConnected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新网络 UI
     *
     * @param isConnected
     */
    public void updateNetwrokUI(boolean isConnected) {
        // Offline: shows the network banner with its error text and hides the permission strip so
        // that only one strip is visible.
        if (!isConnected) {
            AnimUtils.show(networkTv);
            networkTv.setVisibility(View.VISIBLE);

            networkTv.setText(mContext.getResources().getString(R.string.comm_network_error_tips));
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
        } else {
            AnimUtils.hide(networkTv);
            networkTv.setVisibility(View.GONE);
        }

        // The layout change for the new banner state is deferred through mergeLayout.
        mergeLayout();
    }

    /**
     * 更新权限UI
     *
     * @param isShowPermission
     * @param permissionStatus
     */
    public void updatePermissionUI(boolean isShowPermission, String permissionStatus) {

        // The network banner wins: while it is visible the permission strip stays hidden and the
        // new status is not stored.
        if (networkTv.getVisibility() == View.VISIBLE) {
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
            return;
        }

        // The stored status is later sent as the payload of msg_show_permission when the strip is
        // tapped.
        this.permissionStatus = permissionStatus;

        // Showing the strip also records an analytics event each time; hiding it runs the hide
        // animation on the network banner and hides the permission views.
        if (isShowPermission) {
            AnimUtils.show(permisionTv);
            AnimUtils.show(permissionIv);
            permisionTv.setVisibility(View.VISIBLE);
            permissionIv.setVisibility(View.VISIBLE);
            permisionTv.setText(BaseApplication.getContext().getResources().getString(R.string
                    .top_permission_tips));
            // 上报没有权限的展示
            DataCollectUtils.collectCustomEvent("无法定位展示");
        } else {
            AnimUtils.hide(networkTv);
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
        }

        mergeLayout();
    }

    /**
     * 更新标题重新布局，延迟执行
     */
    private void mergeLayout() {
        // Posts MergeLayoutTask on warningRLyt 200 ms later, so it runs after the visibility
        // changes above; each call posts its own task.
        warningRLyt.postDelayed(new MergeLayoutTask(this), 200);
    }

    public void updateNewsTitleUI(boolean enable) {
        // Showing the news bar locks paging, and hiding it unlocks it, so the user cannot swipe
        // cities while reading news.
        setEnableViewpager(!enable);
        if (enable) {
            newsTitleRlyt.setVisibility(View.VISIBLE);
        } else {
            newsTitleRlyt.setVisibility(View.GONE);
        }
    }

    /**
     * 增加真实天气数据
     *
     * @param bean
     */
    public boolean addRealTimeBean(RealTimeWeatherBean bean) {
        // Returns true only for a null bean; otherwise it stores the bean and returns false.
        if (bean == null) {
            return true;
        }

        if (mRealTimeList == null || mRealTimeList.isEmpty()) {
            mRealTimeList = new ArrayList<>();
            mRealTimeList.add(bean);

        } else {
            // contains relies on RealTimeWeatherBean equality; a bean already held is replaced at
            // the slot whose area code matches, and any other bean is appended.
            if (mRealTimeList.contains(bean)) {
                int index = -1;
                for (RealTimeWeatherBean weatherBean : mRealTimeList) {
                    if (weatherBean == null) {
                        continue;
                    }
                    String areaCode = weatherBean.getAreaCode();
                    if (!TextUtils.isEmpty(areaCode)) {
                        if (areaCode.equals(bean.getAreaCode())) {
                            index = mRealTimeList.indexOf(weatherBean);
                            break;
                        }
                    }
                }
                mRealTimeList.set(index, bean);
            } else {
                mRealTimeList.add(bean);
            }
        }

        // The latest bean becomes the target for background updates, whichever city it belongs to.
        this.mTargetBean = bean;

        return false;
    }

    /**
     * 初始化 ViewPager
     */
    public void initViewPager() {

        // Runs its setup only once: after the adapter exists, later calls return at once.
        if (mAdapter != null) {
            return;
        }
        // mFragmentManager must already be set. The adapter gets mFragmentList, and the rebuild
        // paths later clear and refill that same list object before they notify.
        mAdapter = new WeatherAdapter(mFragmentManager, mFragmentList);
        viewPager.setAdapter(mAdapter);
        viewPager.setPageTransformer(true,
                new DepthPageTransformer());
        viewPager.addOnPageChangeListener(mOnPageChangeListener);

        // 默认选择第一个
        viewPager.setCurrentItem(0);
        // On this first setup the off-screen limit and the first city's title are set from
        // whatever cities are already listed.
        setPageLimit();

        if (mCityList != null && !mCityList.isEmpty()) {
            WeatherCity city = mCityList.get(0);
            updateTitleUI(city, 0);
        }
    }

    /**
     * 设置
     *
     * @param supportFragmentManager
     */
    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        this.mFragmentManager = supportFragmentManager;
    }

    /**
     * 更新红点
     *
     * @param pageNum
     * @param position
     */
    private void updatePoint(int pageNum, int position) {
        // One page or none needs no dots, so the strip is just cleared.
        if (pageNum <= 1) {
            pointLlyt.removeAllViews();
            return;
        }

        if (pointLlyt == null) {
            return;
        }

        // 判断是否有定位
        boolean hasLocation = hasLocation();

        // 每次清空原来的View
        pointLlyt.removeAllViews();
        // One 10 dp wide dot per page, with the selected image at position. Page 0 uses the
        // location images whenever any city is a located one, since located cities are kept first.
        // Example: pageNum 3, position 1 with a located city gives location-normal, selected,
        // normal.
        for (int i = 0; i < pageNum; i++) {
            ImageView imageView = new ImageView(mContext);
            int width = DensityUtil.dip2px(mContext, 10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);

            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i == position) {
                if (hasLocation && i == 0) {
                    imageView.setImageResource(R.mipmap.location_indicator_sel);
                } else {
                    imageView.setImageResource(R.mipmap.select_indicator);
                }
            } else {
                if (hasLocation && i == 0) {
                    imageView.setImageResource(R.mipmap.location_indicator_nor);
                } else {
                    imageView.setImageResource(R.mipmap.normal_indictor);
                }
            }
            pointLlyt.addView(imageView);
        }
    }

    /**
     * 判断是否有定位
     *
     * @return
     */
    private boolean hasLocation() {
        // True as soon as any city has getIsPositioning() == 1; an empty or null list gives false.
        boolean hasLocation = false;
        if (mCityList != null && !mCityList.isEmpty()) {
            for (WeatherCity city : mCityList) {
                if (city.getIsPositioning() == 1) {
                    hasLocation = true;
                    break;
                }
            }
        }
        return hasLocation;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.weather_main_top_llyt, R.id.weather_main_share, R.id.weather_main_more, R.id
            .weather_main_city, R.id.weather_main_permision, R.id.weather_main_operation})
    public void onViewClicked(View view) {

        // 控制多次点击
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }

        // The top area, menu icon and city title all open the drawer through the callback with
        // argument 3 and log menu analytics; the operation icon gets its own listener in
        // initCmGamesUI or initOperationUI.
        switch (view.getId()) {
            case R.id.weather_main_permision:
                DataCollectUtils.collectClickEvent("无法定位点击");
                // Sends the last status stored by updatePermissionUI as the payload.
                MessageBus.getInstance().send("msg_show_permission", permissionStatus);
                break;
            case R.id.weather_main_share:
                // 表示当前选择的城市
                share();
                break;
            case R.id.weather_main_top_llyt:
            case R.id.weather_main_more:
            case R.id.weather_main_city:
                if (mCallback != null) {
                    mCallback.operateDrawer(true, 3);
                }

                // 埋点统计
                DataCollectUtils.collectClick("main_menu_click", "首页菜单键");
                DataCollectUtils.collectPageStart("page_menu", "菜单页显示");

                break;
        }
    }

    /**
     * 分享当前城市
     */
    private void share() {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }

        // Shares the city at mCurrentPageIndex by passing the city object as the "city" extra to
        // WeatherShareActivity; with no cities or an out-of-range index, a toast is shown instead.
        if (mCityList != null && !mCityList.isEmpty() && mCurrentPageIndex < mCityList.size()) {
            // 埋点收集
            DataCollectUtils.collectClickEvent("首页分享入口点击");

            Intent intent = new Intent(mContext, WeatherShareActivity.class);
            WeatherCity city = mCityList.get(mCurrentPageIndex);
            intent.putExtra("city", city);
            mContext.startActivity(intent);
        } else {
            ToastUtils.setToastStrLong("请先定位或者添加城市");
        }
    }

    /**
     * 删除下方小圆点
     *
     * @param position
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int position) {
        // 删除某个页面之后，小圆点默认选择第一个，这里需要实际处理
        int childCount = pointLlyt.getChildCount();
        // position is the index of the city just removed. Index 1 clears all dots and resets the
        // location icon from the new first city; other in-range indices remove just that dot.
        // deleteFragment then rebuilds the strip with updatePoint.
        if (position == 1) {
            pointLlyt.removeAllViews();
            WeatherCity locationCity = mCityList.get(0);
            if (locationCity != null) {
                updateLocationIcon(locationCity.getIsPositioning() == 1 ? true : false);
            }
        } else if (position < childCount) {
            View childAt = pointLlyt.getChildAt(position);
            pointLlyt.removeView(childAt);
        }
    }

    /**
     * 删除fragment，这里是针对ViewPager进行处理
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        // 删除某个天气页面
        if (mCityList != null && !mCityList.isEmpty()) {
            // An empty code, or a code not in the list, does nothing.
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }

            int index = -1;
            for (WeatherCity city : mCityList) {
                if (areaCode.equals(city.getAreaCode())) {
                    index = mCityList.indexOf(city);
                    break;
                }
            }
            if (index == -1) {
                return;
            }

            // 获取当前要删除的城市
            WeatherCity city = mCityList.get(index);
            // 删除城市相关的数据
            Weather15DayCacheUtils.saveDay15Weather(city.getAreaCode(), "");
            // The cached 15-day, real-time and 72-hour data for the city are overwritten with
            // empty strings, along with its list entry.
            RealTimeCacheUtils.saveRealTimeWeather(city.getAreaCode(), "");
            Hour72CacheUtils.saveHour72Weather(city.getAreaCode(), "");

            // 删除当前的城市列表
            mCityList.remove(index);

            // 删除对应的fragment
            if (!DebugLogUtils.isListNullOrEmpty(mFragmentList)
                    && index < mFragmentList.size()) {
                // Removes the fragment at the same index, relying on the two lists staying
                // aligned.
                mFragmentList.remove(index);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            // No pages left: the remaining UI updates are skipped.
            if (mFragmentList.size() <= 0) {
                return;
            }

            // After a delete, the pager always goes back to page 0 and that page is forced to
            // refresh.
            WeatherFragment fragment = mFragmentList.get(0);
            if (fragment != null) {
                fragment.forceUpdate();
            }
            viewPager.setCurrentItem(0);
            setPageLimit();

            // 删除下方小点
            deletePointView(index);

            if (mFragmentList != null) {
                updatePoint(mFragmentList.size(), 0);
            }

            // The title follows the new first city, because page 0 is now shown.
            if (mCityList != null && mCityList.size() > 0) {
                // 更新标题
                updateTitleUI(mCityList.get(0), 0);
            }

        }

    }

    /**
     * 更新背景
     */
    public final void updateBackgroud(boolean isFirst) {
        // Without a real-time bean nothing is sent; otherwise the area code and skycon of
        // mTargetBean, and whether this is the first page, go out as
        // msg_update_weather_background.
        if (mTargetBean == null) {
            return;
        }
        BackgroundEntity backgroundEntity = new BackgroundEntity();
        backgroundEntity.isFirstPage = isFirst;
        backgroundEntity.areaCode = mTargetBean.getAreaCode();
        backgroundEntity.skycon = mTargetBean.getSkycon();
        MessageBus.getInstance().send("msg_update_weather_background", backgroundEntity);
    }

    /**
     * 是否有城市
     *
     * @return
     */
    public boolean hasCity() {
        return mCityList != null && !mCityList.isEmpty();
    }

    /**
     * 回到顶部
     */
    public void gotoTop() {
        // 添加快速点击处理
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }

        LogUtils.e("dev", "=========>>>>>>> gotoTop");

        // Scrolls only the page at mCurrentPageIndex back to its top; an out-of-range index skips
        // that step.
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment weatherFragment = mFragmentList.get(mCurrentPageIndex);
            if (weatherFragment != null) {
                weatherFragment.gotoTop();
            }
        }

        // 更新背景
        updateBackgroud(true);

        // 还原标题
        updateNewsTitleUI(false);
    }

    /**
     * 请求广告
     */
    public void requestHomeAd() {
        // Asks only the page at mCurrentPageIndex to refresh its visible items.
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment weatherFragment = mFragmentList.get(mCurrentPageIndex);
            if (weatherFragment != null) {
                weatherFragment.updateVisibleItem();
            }
        }
    }

    /**
     * 请求当前页面的实况天气
     */
    public void requestRealTimeBean() {
        // Only the page at mCurrentPageIndex reloads its real-time data; other pages are not
        // asked.
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment weatherFragment = mFragmentList.get(mCurrentPageIndex);
            if (weatherFragment != null) {
                weatherFragment.requestRealTimeData();
            }
        }
    }

    public List<WeatherCity> getCityList() {
        // Returns the live list, not a copy; a caller that changes it breaks the alignment with
        // mFragmentList.
        return mCityList;
    }

    /**
     * 初始化fragment
     *
     * @param cityList
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragments(List<WeatherCity> cityList) {
        // Drops duplicate cities by equality and keeps the first-seen order.
        mCityList = new ArrayList<>();
        for (WeatherCity city : cityList) {
            if (!mCityList.contains(city)) {
                mCityList.add(city);
            }
        }
        // Fragments are appended to mFragmentList without clearing it first.
        for (WeatherCity city : mCityList) {
            // 生成fragment
            WeatherFragment weatherFragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("city", AttentionCityHelper.queryAttentionCityByAreaCode(city.getAreaCode()));
            weatherFragment.setArguments(bundle);
            mFragmentList.add(weatherFragment);
        }

        initViewPager();
    }

    public View getView() {
        return mView;
    }

    /**
     * 获取当前的 areaCode
     *
     * @return
     */
    public String getCurrentAreaCode() {
        // Returns an empty string when the index is out of range or the page is null; otherwise
        // the code comes from the fragment, not from mCityList.
        if (mFragmentList == null || mCurrentPageIndex >= mFragmentList.size()) {
            return "";
        }
        WeatherFragment weatherFragment = mFragmentList.get(mCurrentPageIndex);
        if (weatherFragment != null) {
            return weatherFragment.getAreaCode();
        }
        return "";
    }

    /**
     * 获取实况天气
     *
     * @return
     */
    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return mTargetBean;
    }

    /**
     * 设置回调
     *
     * @param callback
     */
    public void setMainWeatherCallback(MainWeatherCallback callback) {
        // Drawer calls go through this callback; every use checks it for null first.
        this.mCallback = callback;
    }

    /**
     * 初始化配置数据
     */
    public void initCmGamesUI(ConfigEntity.AttributeMapBean deployBean) {
        // A null config does nothing. Otherwise this records an exposure event, sizes the icon to
        // 26 by 20 dp, loads the bundled icon with Glide and attaches a CmGamesClickListener
        // holding the same event; any exception is logged and swallowed.
        if (deployBean == null) {
            return;
        }

        try {

            // 曝光收集
            OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils
                    .getOperateStatisticEvent("home_page",
                            "",
                            "",
                            "",
                            "game_bit",
                            "", "");

            OperateStatisticUtils.operateShow(operateStatisticEvent);

            ViewGroup.LayoutParams iconLayoutparams = operationIv.getLayoutParams();
            iconLayoutparams.width = DensityUtil.dip2px(MainApp.getContext(), 26);
            iconLayoutparams.height = DensityUtil.dip2px(MainApp.getContext(), 20);
            operationIv.setLayoutParams(iconLayoutparams);
            Glide.with(mContext)
                    .load(R.mipmap.icon_cmgames)
                    .into(operationIv);
            operationIv.setOnClickListener(new CmGamesClickListener(this, operateStatisticEvent));
        } catch (Exception e) {
            LogUtils.d("dev",
                    "showHomeTopRightDeploy:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 展示右上角运营位
     *
     * @param deployBean
     */
    public void initOperationUI(ConfigEntity.AttributeMapBean deployBean) {
        // Records an exposure with the config's name and url, then loads the remote icon and sets
        // its listener only when iconUrl is non-empty; with an empty iconUrl the icon keeps its
        // earlier image and listener.
        if (deployBean == null) {
            return;
        }

        try {

            // 曝光统计
            if (deployBean != null) {
                OperateStatisticEvent operateStatisticEvent = OperateStatisticUtils
                        .getOperateStatisticEvent("home_page", "1",
                                deployBean.name, deployBean.url, "home_icon", "", "");
                OperateStatisticUtils.operateShow(operateStatisticEvent);
            }

            if (!TextUtils.isEmpty(deployBean.iconUrl)) {
                RequestOptions imageOptions = new RequestOptions();
                Glide.with(mContext).load(deployBean.iconUrl).apply(imageOptions)
                        .into(operationIv);
                operationIv.setOnClickListener(new OperationClickListener(this, deployBean));
            }
        } catch (Exception e) {
            LogUtils.d("dev", "showHomeTopRightDeploy:" + e.getMessage());
            e.printStackTrace();
        }
    }

}
