/*
 * Shows one or more weather warnings as swipeable fragments under a title indicator. The "from"
 * extra picks the start path: home passes a serialized list that is shown directly, while the
 * notification path and the area-code path ask the presenter to reload. A reload ends in
 * setAlertWarnCollection, which finds the wanted alert by id, marks entries overdue when it is
 * absent, and builds the pager and indicator. Page start and end statistics are sent in onResume
 * and onPause, and the share button builds a WeChat share from the visible fragment.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.alertDetail.adapters.WarnFragmentPagerAdapter;
import com.pelvivel.jk.weather.modules.alertDetail.fragments.AlertWarnDetailFragment;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.pelvivel.jk.weather.modules.widget.titles.ScaleTransitionPagerTitleView;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import unnamed.AppLog;
import unnamed.CityUtils;
import unnamed.CollectionUtils2;
import com.pelvivel.jk.weather.modules.alertDetail.di.component.DaggerAlertWarnDetailComponent;
import unnamed.DensityUtils;
import unnamed.WeChatShareHelper;

@Route(path = "/app/AlertWarnDetailActivity")
public class AlertWarnDetailActivity extends BaseBusinessPresenterActivity<AlertWarnDetailPresenter> implements AlertWarnDetailContract.View {

    /**
     * Bound by the generated view binding, which looks each of these fields up by its resource id
     * after the layout is set.
     */
    @BindView(6272)
    public ImageView ivAlertWarnDetailBack;
    @BindView(7795)
    public MarqueeView tvAlertWarnDetailCityName;
    @BindView(5958)
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(7026)
    public MagicIndicator magicIndicator;
    @BindView(5612)
    public ViewPager alertWarnDetailPager;

    @BindView(7528)
    public ImageView mShareNewIV;

    /**
     * Entries backing both the pager and the indicator. The home and notification paths replace it
     * with the list from the intent, and setAlertWarnCollection either refills it from the server
     * list or marks its entries overdue.
     */
    public ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();

    public AttentionCityEntity positionAttentionCityEntity;
    public boolean mIsLocationCity;
    public WarnFragmentPagerAdapter warnFragmentPagerAdapter;
    public ArrayList<WarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<>();
    /**
     * Intent extra keys shared by the static launchers and initData, so both sides must use the
     * same names.
     */
    public static final String currentItemKey = "currentItem";
    public static final String areaCodeKey = "areaCode";
    public static final String warnWeatherPushEntitiesKey = "warnWeatherPushEntities";
    /**
     * Id of the alert to select. It comes from the "currentAlertId" extra or the first notified
     * entry, and setAlertWarnCollection matches server entries against it.
     */
    public String mId;
    /**
     * Area code sent to the presenter; it stays null on the notification path when the intent list
     * is empty.
     */
    public String mAreaCode;
    public WarnTitleAdapter mAlertNameAdapter;
    /**
     * One fragment per entry, in the same order as warnWeatherPushEntities, so a pager position
     * indexes both lists; the share button reads from it.
     */
    public List<AlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects the
        // presenter that the base class exposes as mPresenter.
        DaggerAlertWarnDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alert_warn_detail;
    }

    @Override
    public void showLoading() {

    }

    /**
     * @param message 错误信息
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The source page is "home_page" only for mFrom 0; both the notification path and the
        // area-code path report "push".
        AirStatisticUtils.onPageEnd(new AirStatisticEvent.Builder("warning_page", "warning_show", "预警页面展示")
                .setList(AirStatisticEntity.newEntity("source_page_id", mFrom ==
                        0 ? "home_page" : "push"))
                .build());
        NPStatisticHelper.onViewPageEnd("warning_page", "home_page");
    }

    // 0: opened from home, 1: opened from a notification, otherwise loaded by area code
    public int mFrom = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppLog.log(TAG, TAG + "->initData()");

        Intent intent = getIntent();
        // A missing "from" extra defaults to 0, which takes the home path.
        mFrom = intent.getIntExtra("from", 0);
        mIsLocationCity = intent.getBooleanExtra("isLocationCity", false);
        if (mFrom == 0) {
            initViewByHome();
        } else if (mFrom == 1) {
            // The notification and area-code paths do not build the pager here; it is built when
            // the presenter calls setAlertWarnCollection.
            initViewByNotify();
        } else {    
            // Area-code path: the list starts empty, and currentItem from the intent is used only
            // if the server list lacks the alert matching mId.
            mAreaCode = intent.getStringExtra(areaCodeKey);
            mId = intent.getStringExtra("currentAlertId");
            currentItem = intent.getIntExtra(AlertWarnDetailActivity.currentItemKey, 0);
            mPresenter.getWeatherGroup(mAreaCode);
        }
        
        // The share button is wired on every path, but it does nothing until the fragments exist.
        mShareNewIV.setOnClickListener(v -> {
            // This local shadows the field and reads the pager's live position, so it follows
            // swipes rather than the starting index.
            int currentItem = alertWarnDetailPager.getCurrentItem();
            // Guards the index, since the fragment list is empty until the pager is built.
            if (alertWarnDetailFragments != null && alertWarnDetailFragments.size() > currentItem) {
                AlertWarnDetailFragment fragment = alertWarnDetailFragments.get(currentItem);
                WeChatShareHelper<ShareEntity> mShareHelper;
                ShareEntity shareEntity = new ShareEntity();
                // The share path carries the current fragment's area code as a query parameter, so
                // the shared page opens on that area.
                shareEntity.setPath(String.format("/pages/warning/index?areaCode=%s", fragment.getAreaCode()));
                shareEntity.setCover(WeChatShareHelper.shareIconWarn);
                // The description joins the fragment's source title and warning level title with a
                // space; the dialog below uses them as separate title and description.
                shareEntity.setDes(fragment.getSourceTitle() + " " + fragment.getWarnLevelTitle());

                mShareHelper = new WeChatShareHelper<>(this, shareEntity);
                mShareHelper.getShareDialog().setTitle(fragment.getWarnLevelTitle())
                        .setDescription(fragment.getSourceTitle().toString())
                        .show();
            }
        });

    }


    /**
     * Index of the page to show. It is read from the intent, or set in setAlertWarnCollection to
     * the position whose id matches mId.
     */
    public int currentItem = 0;

    /**
     * Launch used from a notification tap; it sets "from" to 1, so initData takes the notification
     * path.
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItem,
                                         @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) return;
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra("from", 1);
        // NEW_TASK lets a non-activity context start this screen. CLEAR_TOP means that if an
        // instance already exists in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, currentItem);
        // The ArrayList is stored as a Serializable extra, which initViewByHome and
        // initViewByNotify read back with getSerializableExtra.
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);

    }

    /**
     * Called by the presenter with the server's alert list, which may be null or empty. A
     * non-empty list is searched for mId; on a match it replaces the shown entries and currentItem
     * becomes the match's index. With no match, or with an empty list, the existing entries are
     * kept and flagged overdue. The header, back button, pager and indicator are then set up from
     * the resulting list.
     */
    @Override
    public void setAlertWarnCollection(List<WarnWeatherPushEntity> warnWeatherPushEntities) {
        boolean isOverdue = false;
        if (!CollectionUtils2.isEmpty(warnWeatherPushEntities)) {
            int size = warnWeatherPushEntities == null ? 0 : warnWeatherPushEntities.size();
            // isOverdue becomes true at each non-match and false only on a match, which also ends
            // the loop. For ids [A, B, C] and mId B: index 0 sets true, index 1 matches, so
            // currentItem is 1 and isOverdue is false.
            for (int i = 0; i < size; i++) {
                WarnWeatherPushEntity warnWeatherPushEntitiy = warnWeatherPushEntities.get(i);
                if (mId.equals(warnWeatherPushEntitiy.id)) {
                    currentItem = i;
                    isOverdue = false;
                    break;
                } else {
                    isOverdue = true;
                }
            }
            if (isOverdue) {
                // On the notification path these are the intent's entries, now flagged as expired.
                // On the area-code path the list is still empty, so nothing is flagged.
                for (WarnWeatherPushEntity warnWeatherPushEntity : this.warnWeatherPushEntities) {
                    warnWeatherPushEntity.overdue = true;
                }
            } else {
                this.warnWeatherPushEntities.clear();
                this.warnWeatherPushEntities.addAll(warnWeatherPushEntities);
            }
        } else {
            for (WarnWeatherPushEntity warnWeatherPushEntity : this.warnWeatherPushEntities) {
                warnWeatherPushEntity.overdue = true;
            }
        }

        // Skips the header update when currentItem is past the end, for example when the list is
        // empty.
        if (currentItem < this.warnWeatherPushEntities.size()) {
            WarnWeatherPushEntity warnWeatherPushEntity1 = this.warnWeatherPushEntities.get(currentItem);

            if (warnWeatherPushEntity1 != null) {
                // Shows the county name on at most one line, and passes whether this is the
                // location city.
                tvAlertWarnDetailCityName.setAddressWithMaxLines(warnWeatherPushEntity1.getCountyName(), mIsLocationCity, 1);
                if (warnWeatherPushEntity1 != null) {
                    CityUtils.updateCity(warnWeatherPushEntity1.areaCode, true);
                }
            }
        }

        ivAlertWarnDetailBack.setOnClickListener(v -> {
            AirStatisticUtils.click(
                    new AirStatisticEvent.Builder("warning_page", "warning_back", "预警页面返回")
                            .setList(AirStatisticEntity.newEntity("from_source", "app"))
                            .build());
            finish();
        });

        // Fragments and pager come first, then the indicator over the same list, so titles and
        // pages line up by index.
        initMutiAlertWarnPager();
        initMagicIndicator(this.warnWeatherPushEntities);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the page-end events in onPause.
        AirStatisticUtils.onPageStart(new AirStatisticEvent.Builder("warning_page", "warning_show", "预警页面展示").build());
        NPStatisticHelper.onViewPageStart("warning_page");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged with source "system" to set a back press apart from the header back button, which
        // logs "app".
        AirStatisticUtils.click(
                new AirStatisticEvent.Builder("warning_page", "warning_back", "预警页面返回")
                        .setList(AirStatisticEntity.newEntity("from_source", "system"))
                        .build());
    }

    /**
     * Home path: shows the intent's list directly without a network request, starting at the
     * intent's currentItem.
     */
    private void initViewByHome() {
        Intent intent = getIntent();

        warnWeatherPushEntities = (ArrayList<WarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        positionAttentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();

        // Without the list extra this returns before the back button, pager and indicator are set
        // up.
        if (warnWeatherPushEntities == null) return;
        AppLog.log(TAG,TAG+"->initData()->warnWeatherPushEntities:"+warnWeatherPushEntities.size());

        if (currentItem < warnWeatherPushEntities.size()) {
            WarnWeatherPushEntity warnWeatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if (warnWeatherPushEntity != null) {
                tvAlertWarnDetailCityName.setAddressWithMaxLines(warnWeatherPushEntity.getCountyName(), mIsLocationCity, 1);
                if (warnWeatherPushEntity != null) {
                    CityUtils.updateCity(warnWeatherPushEntity.areaCode, true);
                }
            }
        }

        ivAlertWarnDetailBack.setOnClickListener(v -> {
            AirStatisticUtils.click(
                    new AirStatisticEvent.Builder("warning_page", "warning_back", "预警页面返回")
                            .setList(AirStatisticEntity.newEntity("from_source", "app"))
                            .build());
            finish();
        });

        initMutiAlertWarnPager();


        initMagicIndicator(warnWeatherPushEntities);
    }

    /**
     * Notification path: the first intent entry supplies the area code and the alert id to select,
     * then the presenter reloads. The UI is built later in setAlertWarnCollection.
     */
    private void initViewByNotify() {
        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<WarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        positionAttentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();

        if (!CollectionUtils2.isEmpty(warnWeatherPushEntities)) {
            WarnWeatherPushEntity warnWeatherPushEntity = warnWeatherPushEntities.get(0);
            mAreaCode = warnWeatherPushEntity.areaCode;
            mId = warnWeatherPushEntity.id;
        }

        // Called even when the intent list is empty, in which case mAreaCode is whatever it
        // already held.
        mPresenter.getWeatherGroup(mAreaCode);
    }

    /**
     * 初始化顶部指示器
     *
     * @param warnWeatherPushEntities
     */
    private void initMagicIndicator(List<WarnWeatherPushEntity> warnWeatherPushEntities) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Skim-over lets the titles between the old and new page change state gradually while the
        // pager swipes past them.
        commonNavigator.setSkimOver(true);
        mAlertNameAdapter = new WarnTitleAdapter(warnWeatherPushEntities);
        commonNavigator.setAdapter(mAlertNameAdapter);
        int size = warnWeatherPushEntities == null ? 0 : warnWeatherPushEntities.size();
        if (size > 3) {
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }

        magicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's page changes, so swiping moves the highlighted title.
        ViewPagerHelper.bind(magicIndicator, alertWarnDetailPager);
        // Selects the starting title by hand, because the pager was already set to currentItem
        // before this binding existed.
        magicIndicator.onPageSelected(currentItem);
        // Only a count of exactly 1 hides the indicator; an empty list leaves it visible with no
        // titles.
        magicIndicator.setVisibility(size == 1 ? View.GONE : View.VISIBLE); //如果只有一条数据，就都不显示了

    }


    /**
     * Indicator adapter that holds the list reference it is given, not a copy, and creates one
     * scaling title per entry plus a line indicator.
     */
    public class WarnTitleAdapter extends CommonNavigatorAdapter {
        public List<WarnWeatherPushEntity> warnEntities = new ArrayList<>();

        public WarnTitleAdapter(List<WarnWeatherPushEntity> warnWeatherPushEntities) {
            warnEntities = warnWeatherPushEntities;
        }

        @Override
        public int getCount() {
            return warnEntities == null ? 0 : warnEntities.size();
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, final int position) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            // A title may take at most half the screen width.
            simplePagerTitleView.setMaxWidth(DensityUtils.getScreenWidth(context) / 2);
            simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#1E9DFF"));
            simplePagerTitleView.setTextSize(18.0F);
            // Each title is the entry's type followed by the word for warning.
            simplePagerTitleView.setText(warnEntities.get(position).getType() + "预警");
            simplePagerTitleView.setScrollBarSize(14);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a title moves the pager, and the pager binding then updates the
                    // indicator.
                    alertWarnDetailPager.setCurrentItem(position);
                }
            });

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // A fixed 20dp line, 3dp high with 2dp rounded corners, drawn under the selected title
            // in the selected text colour.
            indicator.setLineWidth(DensityUtils.dp2px(context, 20.0F));
            indicator.setLineHeight(DensityUtils.dp2px(context, 3.0F));
            indicator.setColors(ContextCompat.getColor(context, R.color.color_1E9DFF));
            indicator.setRoundRadius(DensityUtils.dp2px(context, 2.0F));
            return indicator;
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            return super.getTitleWeight(context, index);
        }
    }

    /**
     * 初始化多条预警信息界面
     */
    private void initMutiAlertWarnPager() {
        // A null list leaves the pager without an adapter.
        if (warnWeatherPushEntities == null) return;
        for (int item = 0; item < warnWeatherPushEntities.size(); item++) {
            AlertWarnDetailFragment fragment = AlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(item));
            alertWarnDetailFragments.add(fragment);

        }

        warnFragmentPagerAdapter = new WarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Set after the adapter, since the pager can only move to a page that the adapter already
        // supplies.
        alertWarnDetailPager.setCurrentItem(currentItem);
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Launch used from the home screen; it sets "from" to 0 with the list, starting index and
     * location-city flag, and adds no intent flags.
     */
    public static void launch(@NonNull Context context, int currentItem,
                              @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities, boolean isLocationCity) {
        if (context == null) return;
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra("from", 0);
        intent.putExtra("isLocationCity", isLocationCity);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }
}
