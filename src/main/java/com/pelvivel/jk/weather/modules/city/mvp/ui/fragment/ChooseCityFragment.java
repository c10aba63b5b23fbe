/*
 * Builds its content only from fragment arguments: a ShowChooseCityEvent under showChooseCityMsg,
 * a ShowChooseDistrictEvent under showChooseDistrictMsg, or both. initData creates its own
 * presenter and turns a city list into the cityMap groups and sorted ChooseCityEntity cells, or
 * hands a district list to queryDistrictByProvinceCityComplete. It then titles the page with
 * provinceName, which both paths fill. Back removes the fragment itself, and onResume and onPause
 * report the start and end of the page for statistics.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.adapters.ShowChooseCityAdapter;
import com.pelvivel.jk.weather.modules.city.adapters.ShowChooseDistrictAdapter;
import com.hy.jk.weather.modules.city.entitys.ChooseCityEntity;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.ChooseCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.ChooseCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.view.GridSpacingItemDecoration;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Second-level city picker. It groups the cities passed in by city name and shows one cell per
 * group in a three-column grid; given the districts of one city instead, one cell per district.
 */
public class ChooseCityFragment extends BaseFragment<ChooseCityPresenter> implements ChooseCityContract.View, FragmentBackHandler, View.OnTouchListener {

    @BindView(R.id.show_city_recycle_view)
    public RecyclerView showCityRecycleView;
    @BindView(R.id.tv_province_name)
    public TextView tv_province_name;

    public LinearLayoutManager layoutManager;
    /**
     * Starts empty, so the title stays blank when neither argument is present.
     */
    public String provinceName = "";
    public ShowChooseCityAdapter showChooseCityAdapter;
    /**
     * Keyed by WeatherCity.getCity(); each value holds the cities of that group in input order.
     */
    public Map<String, List<WeatherCity>> cityMap;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_city, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ChooseCityModel chooseCityModel = new ChooseCityModel(null);
        mPresenter = new ChooseCityPresenter(chooseCityModel, this);
        // getArguments() must return a Bundle; each of the two keys may be absent.
        ShowChooseCityEvent showChooseCityEvent = getArguments().getParcelable("showChooseCityMsg");
        if (showChooseCityEvent != null) {
            cityMap = fenzu(showChooseCityEvent.getWeatherCityList());
            initRecyclerAdapter(getChooseCityEntitys());
        }
        ShowChooseDistrictEvent showChooseDistrictEvent = getArguments().getParcelable("showChooseDistrictMsg");
        // If both events are present this runs second, replacing the city grid's adapter and
        // layout manager and overwriting provinceName with the first district's city.
        if (showChooseDistrictEvent != null) {
            queryDistrictByProvinceCityComplete(showChooseDistrictEvent.getWeatherCityList());
        }
        // Runs after getChooseCityEntitys or queryDistrictByProvinceCityComplete, which fill
        // provinceName.
        tv_province_name.setText(provinceName);
    }

    private List<ChooseCityEntity> getChooseCityEntitys() {
        List<ChooseCityEntity> showAllCities = new ArrayList<ChooseCityEntity>();
        // HashMap key order is arbitrary, which is why the result is sorted before returning.
        for (String key : cityMap.keySet()) {
            // Becomes true when any member of the group has getIsSelected() equal to 1.
            boolean isSelected = false;
            List<WeatherCity> weatherCityList = cityMap.get(key);
            if (weatherCityList != null) {
                for (WeatherCity weatherCite : weatherCityList) {
                    // Overwritten for every city visited, so provinceName ends as the province of
                    // the last city read; a group is read only up to its first selected city.
                    // Example: a group [a, b selected, c] leaves b's province.
                    provinceName = weatherCite.getProvince();
                    if (1 == weatherCite.getIsSelected()) {
                        isSelected = true;
                        break;
                    }
                }
            }
            ChooseCityEntity chooseCityEntity = new ChooseCityEntity(provinceName, key, isSelected);
            // A city named like its province is shown first
            if (!TextUtils.isEmpty(provinceName) && provinceName.equals(key)) {
                chooseCityEntity.setShowPriority(1);
            }
            showAllCities.add(chooseCityEntity);
        }
        // Uses ChooseCityEntity's natural ordering; the entity class decides how showPriority is
        // weighed.
        Collections.sort(showAllCities);
        return showAllCities;
    }

    private Map<String, List<WeatherCity>> fenzu(List<WeatherCity> weatherCityList) {
        // A null list gives a null cityMap.
        if (weatherCityList == null) return null;
        Map<String, List<WeatherCity>> cityMapTmp = new HashMap<>();
        for (WeatherCity weatherCite : weatherCityList) {
            // Example: cities whose city names are X, X, Y give {X: [first, second], Y: [third]}.
            String groupKey = weatherCite.getCity();
            List<WeatherCity> tmpCityList = cityMapTmp.get(groupKey);
            if (tmpCityList == null) {
                tmpCityList = new ArrayList<WeatherCity>();
                cityMapTmp.put(groupKey, tmpCityList);
            }
            tmpCityList.add(weatherCite);
        }
        return cityMapTmp;
    }

    private void initRecyclerAdapter(List<ChooseCityEntity> cityNames) {
        showChooseCityAdapter = new ShowChooseCityAdapter(getActivity(), cityNames);
        // The adapter also gets the whole cityMap, so each cell name can be matched to its group's
        // cities.
        showChooseCityAdapter.setCityMap(cityMap);
        showCityRecycleView.setAdapter(showChooseCityAdapter);
        // Three columns for the city cells; the 8 dp bottom spacing below is converted to pixels
        // for the screen.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        ((GridLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration();
        gridSpacingItemDecoration.setBottomSpacing(DisplayUtil.dp2px(getActivity(), 8.0f));
        showCityRecycleView.addItemDecoration(gridSpacingItemDecoration);
        showCityRecycleView.setLayoutManager(layoutManager);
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
    public void killMyself() {

    }

    @Override
    public boolean onBackPressed() {
        Log.d(TAG, TAG + "->onBackPressed: ");
        try {
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // Activity has saved its state; any other failure, such as a null Activity, is only
            // printed.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always reports the back press as handled, even when the removal failed.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same key and label as onResume, so the start and end reports name the same
        // page.
        DataCollectUtils.collectPageEnd("page_select2_citys","城市选择二级页面展示");
    }

    @Override
    public void onResume() {
        super.onResume();
        DataCollectUtils.collectPageStart("page_select2_citys","城市选择二级页面展示");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch on the root view, set up in onViewCreated, so it does not reach
        // views underneath.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);

    }

    @Override
    public void setCityData(List<WeatherCity> weatherCityList) {

    }

    /**
     * The districts of one city, titled with the city's name.
     */
    @Override
    public void queryDistrictByProvinceCityComplete(List<WeatherCity> weatherCityList) {
        // Titles the page with the first district's city; the list must hold at least one entry or
        // get(0) throws.
        provinceName = weatherCityList.get(0).getCity();
        // Replaces any adapter and layout manager set by initRecyclerAdapter; no spacing
        // decoration is added on this path.
        showCityRecycleView.setAdapter(new ShowChooseDistrictAdapter(weatherCityList, getActivity()));
        showCityRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }
}
