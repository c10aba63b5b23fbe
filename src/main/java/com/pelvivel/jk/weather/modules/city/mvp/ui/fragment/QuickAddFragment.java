/*
 * Shows a grid of recommended areas for quick adding, plus a current-location hint with a relocate
 * button. initData asks the presenter for the recommended list, and the presenter answers through
 * showHotCityScene. That method either shows the status view's empty state or fills the adapter,
 * building the three-column grid on the first non-empty result. hasRecommendAreas becomes true
 * after a non-empty result, so checkRecommendAreas repeats the request only while no list has
 * arrived. Tapping an item either switches to an area already followed and closes the host
 * activity, or asks the presenter to save it; LocationCompleteEvent refreshes the location hint.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.modules.city.adapters.AddAttentionCityAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.AddLocationEvent;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.hy.jk.weather.modules.city.mvp.ui.view.CityGridSpacingItemDecoration;
import com.pelvivel.jk.weather.modules.events.LocationCompleteEvent;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEvent;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEventUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.RecommendRefreshEvent;
import unnamed.ActivityLauncher;
import unnamed.LogUtils2;
import unnamed.QuickAddComponent;
import unnamed.AreaEntityConverter;
import unnamed.ClickUtils3;
import unnamed.AddCityContract2;

public class QuickAddFragment extends BaseFragment<QuickAddPresenter> implements AddCityContract2.View {
    public static final String TAG = "QuickAddFragment";

    @BindView(R2.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    @BindView(R2.id.tv_location_city_hint)
    public TextView tvLocationCityHint;

    @BindView(R2.id.tv_click_location)
    public TextView tvClickLocation;
    @BindView(R2.id.view_status)
    public StatusView view_status;

    //城市适配器
    public AddAttentionCityAdapter addAttentionCityAdapter;
    //列表布局
    public LinearLayoutManager layoutManager;

    /**
     * Set to true by showHotCityScene once a non-empty list is shown, and read by
     * checkRecommendAreas to decide whether a silent retry is still needed.
     */
    public volatile boolean hasRecommendAreas = false;

    /**
     * fragment实例化
     */
    public static QuickAddFragment newInstance() {
        // The Bundle is empty, so arguments exist but carry no keys.
        QuickAddFragment fragment = new QuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The built component injects this fragment and supplies mPresenter, which initData then
        // calls without a null check.
        QuickAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zx_fragment_quick_add, container, false);
    }

    /**
     * 完成fragment初始化,在最开始调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "QuickAddFragment->onCreate()");
        Bundle bundle = getArguments();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "QuickAddFragment->initData()");

        //开始加载数据
        mPresenter.getRecommendArea(getActivity(), null);

        //初始化定位城市
        showLocationCityHint();

        // The empty-state and error-state retry buttons both go through retryRequestApi, so both
        // share its fast-click guard.
        view_status.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> retryRequestApi())
                .setOnErrorRetryClickListener(v -> retryRequestApi())
                .build());
    }

    /**
     * 静默请求一次
     */
    public void checkRecommendAreas() {
        LogUtils2.e(TAG, "QuickAddFragment->checkRecommendAreas()");
        // Skips the request when the presenter is not yet injected or a non-empty list has already
        // been shown.
        if (mPresenter != null && !hasRecommendAreas) {
            LogUtils2.e(TAG, "QuickAddFragment->前面没有请求成功，再请求");
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    private void retryRequestApi() {
        // Repeated retry taps inside the window of isFastClick are dropped, so a burst of taps
        // sends one request.
        if (ClickUtils3.isFastClick()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    @OnClick({R2.id.tv_click_location})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_click_location) {
            AddCityEventUtils.clickEditCity(AddCityEvent.getMinuteClickEvent("relocation"));
            NPStatisticHelper.addcityClick("relocation", "1");
            // The location request leaves this fragment as an event; the outcome comes back as
            // LocationCompleteEvent, handled by receiveLocationCompleteEvent.
            EventBus.getDefault().post(new AddLocationEvent());
        }
    }

    private void showLocationCityHint() {
        try {
            // A located city with a non-empty name gives "当前位置：" plus that name and the re-locate
            // label; otherwise only the bare prefix and the locate-now label are shown. Each view
            // is null-checked, and any exception, including one from getActivity() returning null,
            // is printed and swallowed.
            AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectLocationedAttentionCity();
            if (attentionCityEntity != null && !TextUtils.isEmpty(attentionCityEntity.getCityName())) {
                if (tvLocationCityHint != null) {
                    tvLocationCityHint.setText("当前位置：" + attentionCityEntity.getCityName());
                }
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.click_again_location));
                }

            } else {
                if (tvLocationCityHint != null) {
                    tvLocationCityHint.setText("当前位置：");
                }
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.immediately_location));
                }

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void showHotCityScene(List<CityModel> cityModels) {
        Log.d(TAG, "QuickAddFragment->showHotCityScene()");
        // A null or empty list shows the empty state on a white background and returns before
        // touching the adapter or hasRecommendAreas, so checkRecommendAreas will still retry.
        if (cityModels == null || cityModels.isEmpty()) {
            view_status.setVisibility(View.VISIBLE);
            view_status.showEmptyView();
            view_status.setEmptyLayoutBgColor(R.color.white);
            return;
        }
        //有数据，隐藏
        view_status.setVisibility(View.GONE);
        Log.d(TAG, "QuickAddFragment->showHotCityScene()->cityModels.size:" + cityModels.size());
        hasRecommendAreas = true;
        // Later results only swap the adapter's data; the grid, decoration and click listener are
        // set up once, when the first non-empty list arrives.
        if (addAttentionCityAdapter != null) {
            addAttentionCityAdapter.setNewData(cityModels);
        } else {
            addAttentionCityAdapter = new AddAttentionCityAdapter(getActivity(), cityModels);
            cityRecycleView.setAdapter(addAttentionCityAdapter);
            // The listener captures this first list only for a null check; taps read
            // adapter.getData(), so they follow data replaced later by setNewData.
            initCityListerner(cityModels);

            // The spacing decoration is given the same column count, 3, as the grid layout manager
            // below.
            int halfSpace = (int) getActivity().getResources().getDimension(R.dimen.zx_area_item_half_space);
            CityGridSpacingItemDecoration decoration = new CityGridSpacingItemDecoration(halfSpace, 3);
            layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An item with a non-empty title spans all 3 columns and acts as a header row;
                    // other items take 1 column each. For example, a header followed by 4 areas
                    // lays out as a header row, a row of 3 and a row of 1.
                    if (!TextUtils.isEmpty(((CityModel) addAttentionCityAdapter.getData().get(position)).getCityTitleName())) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            cityRecycleView.addItemDecoration(decoration);
            cityRecycleView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Time in milliseconds of the last accepted item tap, used for the 1500 ms guard in the item
     * listener.
     */
    public long lastBackPress = 0;
    //热门城市、景点添加点击统计
    public AddCityEvent hotCityEvent = AddCityEvent.getMinuteClickEvent("hotcity");
    /**
     * These events are created once per fragment and reused on every tap of their category.
     */
    public AddCityEvent hotSceneEvent = AddCityEvent.getMinuteClickEvent("hotviewpoint");
    public AddCityEvent foreignHotCityEvent = AddCityEvent.getMinuteClickEvent("foreigncity");

    //城市列表item添加点击事件
    private void initCityListerner(List<CityModel> cityModels) {
        if (addAttentionCityAdapter != null) {
            addAttentionCityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LogUtils2.d(TAG, "onItemChildClick: ");
                    long now = System.currentTimeMillis();
                    // Rejected taps do not update lastBackPress, so the gap is measured from the
                    // last accepted tap. For example, with an accepted tap at 10000, a tap at
                    // 11200 is dropped (1200 < 1500) and a tap at 11600 is accepted.
                    if (now - lastBackPress < 1500L) {
                        //快速点击了
                        LogUtils2.d(TAG, "liming->快速点击了了");
                        return;
                    }
                    lastBackPress = now;
                    int i = view.getId();
                    // Only the item's root view reacts; other child views registered with the
                    // adapter fall through with nothing done.
                    if (i == R.id.rl_area_root) {
                        //点击「推荐城市列表item根布局」
                        if (cityModels != null) {
                            CityModel cityModel = (CityModel) adapter.getData().get(position);
                            if (cityModel != null) {
                                AreaEntity areaEntity = cityModel.getAreaEntity();
                                if (areaEntity != null) {
                                    // The click is always recorded with source "4". City tags 1, 2
                                    // and 3 then also add the hot-city, hot-viewpoint or
                                    // foreign-city event; any other tag adds nothing more.
                                    NPStatisticHelper.addcityClick(areaEntity.getName(), "4");
                                    // 统计点击
                                    switch (areaEntity.getCityTag()) {
                                        case 1:
                                            AddCityEventUtils.clickEditCity(hotCityEvent);
                                            break;
                                        case 2:
                                            AddCityEventUtils.clickEditCity(hotSceneEvent);
                                            break;
                                        case 3:
                                            AddCityEventUtils.clickEditCity(foreignHotCityEvent);
                                            break;
                                    }
                                    // A followed area is converted and posted as a switch event,
                                    // then the host activity closes. Otherwise the presenter saves
                                    // it, and the cast requires the host to be AddCityActivity, or
                                    // a ClassCastException is thrown.
                                    if (areaEntity.isHasAttentioned()) {
                                        //城市已经添加了，直接切换
                                        EventBus.getDefault().post(new SwichAttentionDistrictEvent(AreaEntityConverter.convert(areaEntity)));
                                        finishCurrentActivity();
                                    } else {
                                        //请求接口添加当前地区
                                        mPresenter.requestSaveAttentionCity(areaEntity, (AddCityActivity) getActivity());
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void finishCurrentActivity() {
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, so finishing is skipped then.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs on the main thread because it updates TextViews.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(LocationCompleteEvent event) {
        showLocationCityHint();
    }

    /**
     * 重新请求推荐城市列表
     *
     * @param event 自定义事件
     */
    public void requestRefreshRecommendAreas(@NonNull RecommendRefreshEvent event) {
        LogUtils2.e(TAG, "QuickAddFragment->requestRefreshRecommendAreas()");
        if (mPresenter != null) {
            // Unlike the other request paths, which pass null, this one hands the refresh event on
            // to the presenter.
            mPresenter.getRecommendArea(getActivity(), event);
        }
    }
}
