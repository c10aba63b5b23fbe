/*
 * Shows one life-index item, named by the LiveName extra, for an area from yesterday to tomorrow,
 * one fragment per day in a ViewPager2 with MagicIndicator tabs. initData reads the extras, sets
 * up the bar and pager, and parses the cached 16-day forecast, whose callback calls initFragments
 * to rebuild fragments and titles from the cached living list. changeCity asks the presenter for
 * fresh data, which then calls initFragments or, on failure, doCacheData. mAreaCode, mLiveName,
 * fragmentList and mTitleList are the state these paths share.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.LivingListEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.hy.jk.weather.modules.lifeindex.adapter.CommFragAdapter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.fragment.LifeIndexFragment;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statusview.StatusView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ActivityComponentFactory;
import unnamed.AdHelper;
import unnamed.CitySelectDialog;
import unnamed.CollectionUtils2;
import unnamed.DateUtils;
import unnamed.Days16Callback;
import unnamed.JsonUtils;
import unnamed.LifeIndexCache;
import unnamed.LifeIndexContract;
import unnamed.TimeUtils;
import unnamed.ToastUtils;

@Deprecated
public class LifeIndexActivity extends BaseBusinessPresenterActivity<LifeIndexActivityPresenter> implements LifeIndexContract.LifeIndexView {

    @BindView(R.id.rl_bar)
    public RelativeLayout barRl;
    @BindView(R.id.iv_back)
    public ImageView backIv;
    @BindView(R.id.iv_address)
    public ImageView addressIv;
    @BindView(R.id.tv_address)
    public MarqueeView addressTv;
    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.ll_weather)
    public LinearLayout weatherLL;
    @BindView(R.id.sv_status)
    public StatusView statusView;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    public ViewPager2 weatherViewPage;
    @BindView(R.id.tv_weather_time)
    public TextView weatherTimeTv;
    @BindView(R.id.ad_layout)
    public FrameLayout adLayout;
    @BindView(R.id.tv_note)
    public TextView noteTv;

    public AdHelper adHelper;
    public String mAreaCode;
    public String mLiveName;
    public CommFragAdapter<LifeIndexFragment> mAdapter;//vp适配器
    public List<LifeIndexFragment> fragmentList = new ArrayList<>();//列表数据
    public List<String> mTitleList = new ArrayList<>();//顶部标题
    /**
     * Stays -1 until updateAdapterData picks the tab to open.
     */
    public int mSeclctIndex = -1;//当前选择的索引

    /**
     * Parses the 16-day JSON cached for areaCode and hands the given callback to the parser; with
     * mCallback the result is routed to initFragments for the current mAreaCode.
     */
    private void do16DaysCache(String areaCode, Days16Callback callback) {
        String cacheDays16Json = LifeIndexCache.readCache(areaCode);
        JsonUtils.parseDays16(LifeIndexActivity.this, cacheDays16Json, callback, "");
    }

    /**
     * 获取广告信息
     */
    private void getAdData() {
        adHelper.loadAd(LifeIndexActivity.this, adLayout);
    }

    /**
     * 获取与日期对应的那一天的数据
     */
    private Days16Bean.DaysEntity getDayEntity(ArrayList<Days16Bean.DaysEntity> daysList, String title) {
        // Returns the first forecast day that falls on the same calendar day as the given date
        // string. It returns null when none match or the list is empty. Each entry's date field is
        // read as epoch milliseconds.
        for (Days16Bean.DaysEntity bean : daysList) {
            Date daysDate = new Date(Long.parseLong(bean.date));
            long titleTime = DateUtils.toDateKey(title);
            boolean isSameDay = DateUtils.isSameDay(daysDate, titleTime);
            if (isSameDay) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 获取标题
     */
    private String getTitle(String date) {
        // The date must be in yyyy-MM-dd form. With sub from DateUtils.dayOffset, a value in (0, 1]
        // is tomorrow, a value in (-1, 0] is today, and a value in (-2, -1] is yesterday. For
        // example, -0.5 gives today and -1.5 gives yesterday. Any other value returns an empty
        // string, which callers use to drop that day.
        long time = TimeUtils.parseTime(date, "yyyy-MM-dd");
        // The leading newline places the MM/dd date on a second line under the day word in the
        // tab.
        String formatTime = "\n" + DateUtils.formatDate(date, "MM/dd");
        double sub = DateUtils.dayOffset(time);
        if (sub > 1.0) {
            return "";
        }
        if (sub > 0.0) {
            return getString(R.string.tomorrow_day) + formatTime;
        }
        if (sub + 1.0 > 0.0) {
            return getString(R.string.curr_day) + formatTime;
        }
        if (sub + 2.0 > 0.0) {
            return getString(R.string.yestoday) + formatTime;
        }
        return "";
    }

    /**
     * The helper must exist before getAdData, which loads the ad into adLayout through it.
     */
    private void initAdData() {
        adHelper = new AdHelper();
        getAdData();
    }

    /**
     * 城市列表
     */
    public List<AttentionCityEntity> mCityList;

    private void initCityList() {
        // The address icon is shown only when more than one attention city exists, which matches
        // the early return in showSelectCityDialog.
        mCityList = AttentionCityHelper.selectChainAttentionCity();
        addressIv.setVisibility(mCityList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The navigator adapter reads mTitleList when asked, so updateAdapterData rebuilds it each
     * time the titles change.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //下面是白色
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The indicator line has an exact 24dp width, 2dp rounding and a white color,
                // instead of spanning the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2));
                linePagerIndicator.setColors(getResources().getColor(R.color.white));
                linePagerIndicator.setLineWidth(getResources().getDimension(R.dimen.dp_24));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.life_index_weather_tab, null);
                final TextView textView = inflate.findViewById(R.id.tv_day);
                textView.setText(mTitleList.get(position));
                commonPagerTitleView.setContentView(inflate);
                // The tab text mirrors selection: it is marked selected and bold when chosen, and
                // unselected and normal otherwise.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setSelected(true);
                        textView.setTypeface(null, Typeface.BOLD);//1.选中
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setSelected(false);
                        textView.setTypeface(null, Typeface.NORMAL);//2.不选中
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager; the pager callbacks registered in initViewPage
                // then move the indicator, which keeps both in step.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weatherViewPage.setCurrentItem(position);
                    }
                });
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // With SHOW_DIVIDER_MIDDLE the dashed divider, padded by 8dp, is drawn only between tabs
        // and not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //设置分割线
        titleContainer.setDividerPadding(getResources().getDimensionPixelOffset(R.dimen.dp_8)); //设置分割线和padding
        titleContainer.setDividerDrawable(getResources().getDrawable(R.mipmap.living_index_dashline_white)); //设置分割线
    }

    private void initNews() {
        // A statistics event tagged lifedetail is recorded before the hot-news fragment is added
        // into news_fl.
        NPStatisticHelper.hotnewsShow("lifedetail");
        HotNewsFragment hotNewsFragment = HotNewsFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.news_fl, hotNewsFragment);
        // On Android N and later the transaction is committed immediately; on older versions it is
        // scheduled. Both variants allow state loss, so they don't throw when state was already
        // saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        //1，设置-背景
        barRl.setBackgroundColor(getResources().getColor(R.color.color_1e9dff));
        //2，返回按钮
        backIv.setImageResource(R.mipmap.icon_back_white);
        // The same 4dp padding is applied on every side of the back icon.
        int parddingSpace = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        backIv.setPadding(parddingSpace, parddingSpace, parddingSpace, parddingSpace);
        //3，标题
        titleTv.setText(mLiveName);
        titleTv.setTextColor(getResources().getColor(R.color.white));
        titleTv.setTypeface(null, Typeface.NORMAL);
        //4，设置跑马灯
        addressTv.setSelectColor(false);
        addressTv.setTextSize(14);
    }

    private void initViewPage() {
        // This adapter wraps fragmentList while it is still empty; updateAdapterData later sets a
        // new adapter once fragments exist.
        mAdapter = new CommFragAdapter<>(LifeIndexActivity.this, fragmentList);
        weatherViewPage.setAdapter(mAdapter);
        // Every pager scroll and selection event is forwarded to the indicator, because the two
        // are not otherwise linked.
        weatherViewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }
        });
    }

    /**
     * 16天数据回调
     */
    public Days16Callback mCallback = new Days16Callback() {
        @Override
        public void onSuccess(ArrayList<Days16Bean.DaysEntity> daysList) {
            initFragments(mAreaCode, daysList);
        }

        @Override
        public void onEmpty(ArrayList<Days16Bean.DaysEntity> daysList) {

        }
    };

    /**
     * 显示城市选择弹框
     */
    private void showSelectCityDialog() {
        // With fewer than two cities there is nothing to switch to, so no dialog is shown; an
        // empty address text also stops it.
        if (mCityList.size() < 2) {
            return;
        }

        CharSequence cs = addressTv.getText();
        String address = cs == null ? "" : cs.toString();
        if (TextUtils.isEmpty(address)) {
            return;
        }

        // Finds the list entry whose address matches the text shown in the bar, which marks the
        // current city.
        AttentionCityEntity selectedEntity = null;
        for (AttentionCityEntity entity : mCityList) {
            if (entity == null) {
                continue;
            }
            if (address.equals(entity.getCityAddress())) {
                selectedEntity = entity;
                break;
            }
        }

        // Moves the current city to a fixed slot before the dialog opens. It goes to index 2 when
        // more than four others remain, index 1 when three or four remain, and index 0 otherwise.
        // For example, with six cities the removal leaves five, so the current one is reinserted
        // at index 2. mCityList itself is reordered.
        mCityList.remove(selectedEntity);
        if (mCityList.size() > 4) {
            mCityList.add(2, selectedEntity);
        } else if (mCityList.size() > 2) {
            mCityList.add(1, selectedEntity);
        } else {
            mCityList.add(0, selectedEntity);
        }

        CitySelectDialog citySelectDialog = new CitySelectDialog(LifeIndexActivity.this, LifeIndexActivity.this, mCityList);
        citySelectDialog.show();
    }

    @Override
    public void changeCity(AttentionCityEntity cityEntity) {
        // Choosing no city, or the city already shown, is ignored.
        if (cityEntity == null || mAreaCode.equals(cityEntity.getAreaCode())) {
            return;
        }

        // mAreaCode is updated before the request, so a failed request falls back through
        // doCacheData to the new area's cache.
        mAreaCode = cityEntity.getAreaCode();
        showLoading();
        // The comma-separated function code names the data groups requested for the city.
        mPresenter.requestWeatherData(cityEntity, "d45_home_page_15,h24_weather,alert,living_list,typhoon");
    }

    @Override
    public void doCacheData() {
        // Called by the presenter on failure. It reparses the cached forecast for mAreaCode, which
        // changeCity set before the request.
        do16DaysCache(mAreaCode, mCallback);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras are read first, because initTitle shows mLiveName and do16DaysCache uses
        // mAreaCode.
        mAreaCode = getIntent().getStringExtra("AreaCode");
        mLiveName = getIntent().getStringExtra("LiveName");
        initTitle();
        initViewPage();
        do16DaysCache(mAreaCode, mCallback);
        initAdData();
        initNews();
        initCityList();

    }

    @Override
    public void initFragments(String areaCode, ArrayList<Days16Bean.DaysEntity> daysList) {
        // Reads the living list cached for areaCode. A missing or empty list shows the no-data
        // toast and keeps the current tabs.
        List<LivingListEntity> livingLists = JsonUtils.fromJsonList(LifeIndexCache.getCache(areaCode), LivingListEntity.class);
        if (CollectionUtils2.isEmpty(livingLists)) {
            showMessage(getString(R.string.tv_nodata));
            return;
        }

        // This first pass only checks that at least one cached day falls in the
        // yesterday-to-tomorrow window, so the lists are not cleared when nothing would replace
        // them.
        boolean existData = false;
        for (LivingListEntity bean : livingLists) {
            String title = getTitle(bean.getDate());

            if (!TextUtils.isEmpty(title)) {
                existData = true;
                break;
            }
        }

        if (!existData) {
            showMessage(getString(R.string.tv_nodata));
            return;
        }

        // Each kept day adds one fragment and one title at the same index, so fragmentList and
        // mTitleList stay aligned for the adapter and the indicator.
        fragmentList.clear();
        mTitleList.clear();
        String note = "";
        for (LivingListEntity bean : livingLists) {
            String title = getTitle(bean.getDate());
            //只加载三天的生活指数
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            LivingEntity livingEntity = bean.getLiveItem(mLiveName);
            // daysList may be null. The forecast weather is attached only when a day in it matches
            // this entry's date.
            if (null != daysList) {
                Days16Bean.DaysEntity dayEntity = getDayEntity(daysList, bean.getDate());
                if (dayEntity != null) {
                    livingEntity.weatherTem = dayEntity.getLivingWeather();
                }
            }
            fragmentList.add(LifeIndexFragment.newInstance(livingEntity));
            mTitleList.add(title);
            // After the loop, note holds the text of the last day added. The note view changes
            // only when that text is not empty.
            note = livingEntity.note;
        }
        if (!TextUtils.isEmpty(note)) {
            noteTv.setText(note);
        }
        // Tabs and pages are rebuilt first, then the address and update time are refreshed.
        updateAdapterData();
        updateValue();
    }

    @OnClick({R.id.iv_back, R.id.iv_address, R.id.tv_address})
    public void onClickView(View view) {
        int id = view.getId();
        // The back arrow closes the screen; both the address icon and the address text open the
        // city dialog.
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_address || id == R.id.tv_address) {
            showSelectCityDialog();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects this
        // activity.
        ActivityComponentFactory.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_index;
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showLongToast(message);
    }

    /**
     * 刷新列表数据
     */
    public void updateAdapterData() {
        //初始化当前显示的
        mSeclctIndex = 0;
        // Opens on the tab whose title starts with the today string, or on the first tab if none
        // does. For titles yesterday, today and tomorrow this picks index 1.
        for (int i = 0; i < mTitleList.size(); i++) {
            if (mTitleList.get(i).startsWith(getString(R.string.curr_day))) {
                mSeclctIndex = i;
                break;
            }
        }
        //初始化顶部Tab
        initMagicIndicator();
        //初始化内容适配器
        mAdapter = new CommFragAdapter<LifeIndexFragment>(this, fragmentList);
        // A new adapter is set so the pager shows the rebuilt fragment list. The indicator is then
        // moved to the chosen tab directly as well as through the page callback.
        weatherViewPage.setAdapter(mAdapter);
        //指定位置
        weatherViewPage.setCurrentItem(mSeclctIndex);
        magicIndicator.onPageSelected(mSeclctIndex);
    }

    /**
     * 刷新数据
     */
    public void updateValue() {
        //设置城市地址和更新时间
        AttentionCityEntity entity = AttentionCityHelper.queryAttentionCityByAreaCode(mAreaCode);
        // If the area is no longer an attention city, the address and update time are left
        // unchanged.
        if (entity == null) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        addressTv.setAddressWithAnimation(entity.getCityAddress(), entity.isPositionCity(), animatorSet);
        // The update time shown is the moment of this refresh, not a time taken from the data.
        weatherTimeTv.setText(TimeUtils.formatTime(System.currentTimeMillis()) + getString(R.string.tv_update));
    }

    /**
     * 修改状态栏
     */
    @Override
    public boolean getStatusTitleColor() {
        return false;
    }

    /**
     * 修改状态栏
     */
    @Override
    public int getStatusColor() {
        // Same color resource as the title bar background set in initTitle.
        return R.color.color_1e9dff;
    }
}
