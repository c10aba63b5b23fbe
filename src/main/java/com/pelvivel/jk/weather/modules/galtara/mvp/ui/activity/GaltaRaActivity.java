/*
 * Shows an air-quality map screen whose content lives in a GaltaRaFragment. launch packs a point
 * list and the city's latitude and longitude into an Intent, and initData reads them back under
 * the same keys and passes them to a new fragment placed in the container. The pull-to-refresh
 * layout stays disabled except during a refresh started by the refresh button: startRefresh
 * enables it and auto-refreshes, and onRefresh closes it 200 ms later and disables it again. The
 * location button posts an event on EventBus, and the resume, pause and both back paths report
 * statistics events.
 */
package com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.event.AqiLocationEvent;
import com.pelvivel.jk.weather.modules.galtara.GaltaRaFragment;
import com.pelvivel.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import unnamed.ActivityLauncher;
import unnamed.GaltaRaContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.DaggerGaltaRaComponent;
import unnamed.LogUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;

/**
 * 空气质量地图 页面
 */
public class GaltaRaActivity extends BaseBusinessPresenterActivity<GaltaRaPresenter> implements GaltaRaContract.View2, OnRefreshListener {

    /**
     * These view fields are set by GaltaRaActivity_ViewBinding and set to null again on unbind, so
     * code that may run late must null-check them.
     */
    @BindView(R.id.refresh_header)
    public DarkClassicsHeader refreshHeader;
    @BindView(R.id.fragment_refreshlayout)
    public SmartRefreshLayout fragmentRefreshlayout;
    @BindView(R.id.tv_aqi_map_city_name)
    public TextView tvGaltaRaCityName; /*城市名称*/
    @BindView(R.id.fl_aqi_map_head_layout)
    public RelativeLayout flGaltaRaHeadLayout; /*头部布局*/

    /*状态栏占位布局*/
    @BindView(R.id.ll_aqi_map_weather_placeholder)
    public LinearLayout llGaltaRaWeatherPlaceholder;
    /*根布局*/
    @BindView(R.id.aqi_map_rootview)
    public LinearLayout rootView;

    @BindView(R.id.fl_aqi_map_container)
    public FrameLayout flGaltaRaContanier; /*展示内容的布局*/

    /*刷新按钮*/
    @BindView(R.id.aqi_refresh)
    public ImageView aqiRefresh;

    /*定位按钮*/
    @BindView(R.id.aqi_location)
    public ImageView aqiLocation;

    /**
     * These keys are shared by launch and initData, so renaming one side breaks the hand-off of
     * extras.
     */
    public static final String aqiPositionBeansKey = "aqiPositionBeans";
    public static final String aqiCityLatitudeKey = "aqiCityLatitude";
    public static final String aqiCityLongitudeKey = "aqiCityLongitude";
    public static final String TAG = "GaltaRaActivity";

    /**
     * Filled in initData from the Intent; getParcelableArrayListExtra and getStringExtra return
     * null when the extra is absent, and these nulls are passed on to the fragment unchanged.
     */
    public ArrayList<AqiPositionBean> mAqiPositionBeans;
    public String aqiCityLatitude;
    public String aqiCityLongitude;

    /**
     * @param context             请传入 activity context
     * @param aqiPositionBeans    AQI 地图点位信息
     * @param aqiCityLatitude     当前城市的 纬度，
     * @param aqiCityLongitude    当前城市的 经度，
     */
    public static void launch(@NonNull final Context context,
                              final ArrayList<AqiPositionBean> aqiPositionBeans,
                              final String aqiCityLatitude,
                              final String aqiCityLongitude) {
        // A null context returns silently without starting anything, even though the parameter is
        // marked @NonNull.
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, GaltaRaActivity.class);
        intent.putExtra(aqiCityLatitudeKey, aqiCityLatitude);
        intent.putExtra(aqiCityLongitudeKey, aqiCityLongitude);
        intent.putExtra(aqiPositionBeansKey, aqiPositionBeans);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.zx_activity_aqi_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData dereferences fragmentRefreshlayout, so the views must already be bound when it
        // runs.
        Intent intent = getIntent();
        mAqiPositionBeans = intent.getParcelableArrayListExtra(aqiPositionBeansKey);
        aqiCityLatitude = intent.getStringExtra(aqiCityLatitudeKey);
        aqiCityLongitude = intent.getStringExtra(aqiCityLongitudeKey);
        // Refresh starts disabled, so a user pull does nothing; the listener is still set so that
        // autoRefresh from startRefresh reaches onRefresh.
        fragmentRefreshlayout.setEnableRefresh(false);
        fragmentRefreshlayout.setOnRefreshListener(this);
        replaceFragment();
    }

    /**
     * 替换成 new 一个 {@link GaltaRaFragment}，从上个页面拿到的参数都传过来
     */
    private void replaceFragment(){

        // The fragment gets exactly the values read from the Intent, including any nulls.
        final GaltaRaFragment galtaRaFragment = GaltaRaFragment.newInstance(mAqiPositionBeans,
                aqiCityLatitude, aqiCityLongitude);
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace removes whatever fragment is already in the container, so calling this again
        // swaps the fragment rather than stacking a second one.
        beginTransaction.replace(R.id.fl_aqi_map_container, galtaRaFragment);
        // From API 24, commitNowAllowingStateLoss runs the transaction synchronously, so the
        // fragment is attached before initData returns; earlier versions lack that method and fall
        // back to the asynchronous commit. Both variants skip the state-loss check, so a commit
        // after state has been saved does not throw.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            beginTransaction.commitNowAllowingStateLoss();
        }else {
            beginTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils2.log(TAG, "onRefresh");
        // The no-argument Handler posts to the current thread's Looper, here the main thread, so
        // the callback runs on the UI thread after 200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed callback can outlive the binding, so this check stops it from
                // touching an unbound layout.
                if (fragmentRefreshlayout != null){
                    fragmentRefreshlayout.finishRefresh(true);
                    // Disabling again after each refresh means a refresh can only start from the
                    // refresh button, never from a user pull.
                    fragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        }, 200);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger graph from the app component with this activity as the view,
        // which injects the presenter.
        DaggerGaltaRaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void launchActivity(@NonNull Intent intent) {
        ActivityLauncher.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and creates GaltaRaActivity_ViewBinding on the
        // window's decor view, which fills the @BindView fields and wires the click handlers.
        ButterKnife.bind(this);
    }


    /**
     * Both buttons share this handler, and the clicked view's id decides which branch runs.
     */
    @OnClick({R.id.aqi_refresh, R.id.aqi_location})
    public void onclickView(View view) {
        int id = view.getId();
        if (id == R.id.aqi_refresh) {
            startRefresh();
        } else if (id == R.id.aqi_location){
            // The location request is only posted on EventBus's default bus; whatever subscribes
            // to AqiLocationEvent does the actual work.
            EventBus.getDefault().post(new AqiLocationEvent());
            NPStatisticHelper.airmapClick("location", "0");
        }
    }

    @Override
    public void onBackPressed() {

        // The same back event is sent here with from_source "system" and from the back icon with
        // "app", which distinguishes the two ways of leaving.
        super.onBackPressed();

        AirStatisticEvent airStatisticEvent = new AirStatisticEvent.Builder("airmap", "arirmap_back","空气质量地图返回")
                .setList(AirStatisticEntity.newEntity("from_source", "system"))
                .build();
        AirStatisticUtils.click(airStatisticEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新空气质量地图页面
     */
    public void startRefresh() {
        // The layout is kept disabled between refreshes, so it is enabled before autoRefresh; the
        // resulting onRefresh call disables it again.
        fragmentRefreshlayout.setEnableRefresh(true);
        fragmentRefreshlayout.autoRefresh();
        NPStatisticHelper.airmapClick("location", "3");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause ends the page timing that onResume starts, both under "airmap_show"; the end
        // event also carries the source page id.
        AirStatisticEvent airStatisticEvent = new AirStatisticEvent.Builder("airmap", "airmap_show","空气质量地图页面展示")
                .setList(AirStatisticEntity.newEntity("source_page_id", "airquality_page"))
                .build();
        AirStatisticUtils.onPageEnd(airStatisticEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AirStatisticEvent airStatisticEvent = new AirStatisticEvent.Builder("airmap", "airmap_show","空气质量地图页面展示")
                .build();
        AirStatisticUtils.onPageStart(airStatisticEvent);
    }

    @OnClick(R.id.iv_aqi_map_back)
    public void onClick(View view) {
        // Only the back icon is bound to this method, so the id check always passes for clicks
        // coming from the binding.
        if (view.getId() == R.id.iv_aqi_map_back) {
            AirStatisticEvent airStatisticEvent = new AirStatisticEvent.Builder("airmap", "arirmap_back","空气质量地图返回")
                    .setList(AirStatisticEntity.newEntity("from_source", "app"))
                    .build();
            AirStatisticUtils.click(airStatisticEvent);
            finish();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setStatusBar() {
        // Uses the bound placeholder view, so it depends on the views already being bound when the
        // base class calls it.
        StatusBarUtils.setPlaceholder(this, llGaltaRaWeatherPlaceholder);
        StatusBarUtils.setColor(this, 0, llGaltaRaWeatherPlaceholder);
        StatusBarUtils.setStatusBarMode(this);
    }
}
