/*
 * Shows the add-city screen: a four-column grid of hot cities and a search box whose matches fill
 * a separate result list. initData wires the search box listeners, asks the presenter for hot
 * cities, which come back through setHotCityData, and creates the empty result list that
 * setSearchCityData later fills. When a province has been picked, selectCityByProvinceComplete
 * posts its cities as a ShowChooseCityEvent on the default EventBus, and clickCityComplete closes
 * the host Activity. newInstance hands out one shared fragment, which onDestroy swaps for a fresh
 * one.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.AddCityItemChildClickListener;
import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.AddCitySpanSizeLookup;
import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.SearchFocusChangeListener;
import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.SearchEditorActionListener;
import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.SearchTextWatcher;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.adapters.AddAttentionCityAdapter;
import com.pelvivel.jk.weather.modules.city.adapters.SearchCityResultAdapter;
import com.pelvivel.jk.weather.modules.city.di.component.DaggerAddCityComponent;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.view.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.utils.BackHandlerHelper;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AddCityFragment extends BaseFragment<AddCityPresenter> implements AddCityContract.View, FragmentBackHandler, View.OnTouchListener {

    @BindView(R.id.city_recycle_view)
    public RecyclerView cityRecycleView;
    @BindView(R.id.iv_search_city_cancel)
    public ImageView ivSearchCityCancel;
    @BindView(R.id.iv_search_city_search_icon)
    public ImageView ivSearchCitySearchIcon;
    @BindView(R.id.et_search_city_content)
    public EditText etSearchCityContent;
    @BindView(R.id.search_city_result_recycle)
    public RecyclerView searchResultRecycle;
    @BindView(R.id.rl_search_city_result_layout)
    public RelativeLayout rlSearchCityResultLayout;
    @BindView(R.id.tv_no_search_city_result)
    public TextView tvNoSearchCityResult;

    public LinearLayoutManager layoutManager;
    public String[] hotCitys = new String[]{"定位", "北京", "上海", "杭州", "广州", "深圳", "武汉", "南京"};
    public View selectProvinceHeaderView;
    public AddAttentionCityAdapter addAttentionCityAdapter;
    public SearchCityResultAdapter searchCityResultAdapter;
    public ArrayList<WeatherCity> searchResultList;
    /**
     * newInstance hands out this shared object until it is destroyed; it is then replaced by a
     * fresh one, so fields such as searchResultList, lastBackPress and isFirstEntry start over.
     */
    public static AddCityFragment instance = new AddCityFragment();
    public long lastBackPress = 0;
    /**
     * Set back to true by initSearchListener whenever initData runs.
     */
    public boolean isFirstEntry = true;

    /**
     * Not a factory: every call returns the current shared instance, so all callers before
     * onDestroy get the same fragment.
     */
    public static AddCityFragment newInstance() {
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it;
        // initDefaultHotCities relies on the mPresenter it provides.
        DaggerAddCityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_city, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the search result adapter must exist before setSearchCityData is called,
        // and hot cities are requested from the presenter here, arriving later in setHotCityData.
        initSearchListener();
        initDefaultHotCities();
        initSearchResultCities();
    }

    private View getSelectProvinceHeaderView() {
        selectProvinceHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.city_select_province_item, null);
        return selectProvinceHeaderView;
    }

    private void initCityListerner(List<CityModel> cityNames) {
        // Does nothing until setHotCityData has built the adapter; the listener gets the same
        // cityNames list the adapter shows, so item positions match.
        if (addAttentionCityAdapter != null) {
            addAttentionCityAdapter.setOnItemChildClickListener(new AddCityItemChildClickListener(this, cityNames));
        }
    }

    private void initDefaultHotCities() {
        mPresenter.initHotCity();
    }

    private void initSearchListener() {
        isFirstEntry = true;
        etSearchCityContent.setHintTextColor(getContext().getResources().getColor(R.color.search_result_normal));
        etSearchCityContent.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        etSearchCityContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearchCityContent.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void initSearchResultCities() {
        searchResultList = new ArrayList<>();
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchCityResultAdapter = new SearchCityResultAdapter(searchResultList, getActivity());
        searchResultRecycle.setAdapter(searchCityResultAdapter);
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
    public boolean onBackPressed() {
        Log.d(TAG, TAG + "->onBackPressed: ");
        // Returns whatever BackHandlerHelper decides for this fragment; true means the back press
        // was handled here.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void setSearchCityData(String searchText, List<WeatherCity> weatherCities) {
        // Null or empty results hide the list and show the no-result text, while the adapter keeps
        // its previous data, only hidden. Example: a search with no match after one with three
        // matches leaves those three in the adapter.
        if (weatherCities == null || weatherCities.size() == 0) {
            searchResultRecycle.setVisibility(View.GONE);
            tvNoSearchCityResult.setVisibility(View.VISIBLE);
        } else {
            searchResultRecycle.setVisibility(View.VISIBLE);
            tvNoSearchCityResult.setVisibility(View.GONE);
            searchCityResultAdapter.setData(searchText, weatherCities);
            // Scrolls the result list back to its first item.
            searchResultRecycle.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setHotCityData(List<CityModel> cityNames) {
        // Each call replaces the adapter and layout manager, so the grid reflects the latest
        // cityNames.
        addAttentionCityAdapter = new AddAttentionCityAdapter(getActivity(), cityNames);
        cityRecycleView.setAdapter(addAttentionCityAdapter);
        initCityListerner(cityNames);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration();
        // 8 dp is converted to pixels for the current screen density before being used as the row
        // spacing.
        gridSpacingItemDecoration.setBottomSpacing(DisplayUtil.dp2px(getActivity(), 8.0f));
        // The field is typed LinearLayoutManager, which GridLayoutManager extends; hence the cast
        // below to set the span lookup, which decides how many of the four columns each position
        // spans.
        layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new AddCitySpanSizeLookup(this, cityNames));
        cityRecycleView.addItemDecoration(gridSpacingItemDecoration);
        cityRecycleView.setLayoutManager(layoutManager);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void clickCityComplete() {
        // getActivity is null once the fragment is detached, so the finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void selectCityByProvinceComplete(List<WeatherCity> weatherCityList) {
        Log.d(TAG, "selectCityByProvinceComplete: ");
        Log.e("DataCollectEvent", "6666");
        // A null or empty list posts nothing, so no event reaches subscribers.
        if (weatherCityList != null && !weatherCityList.isEmpty()) {
            Log.e("DataCollectEvent", "5555 selectCityByProvinceComplete");
            // ChooseCityFragment reads an event of this type from its arguments under the key
            // showChooseCityMsg and groups its cities by city name.
            EventBus.getDefault().post(new ShowChooseCityEvent(weatherCityList));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Routes touches on the root view to onTouch, which consumes them so they do not fall
        // through to views underneath this fragment.
        view.setOnTouchListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current shared instance is replaced; destroying an older fragment must not
        // throw away the one newInstance now returns.
        if (instance == this) {
            instance = new AddCityFragment();
        }
    }

    @OnClick(R.id.iv_search_city_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_city_cancel:
                // Clearing the text fires the SearchTextWatcher added in initSearchListener, like
                // any other edit.
                etSearchCityContent.getText().clear();
                break;
            default:
                break;
        }
    }
}
