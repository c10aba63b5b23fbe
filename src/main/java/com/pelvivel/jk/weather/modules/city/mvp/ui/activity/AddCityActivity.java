package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.di.component.DaggerAddCityComponent;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.AddLocationEvent;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ChooseCityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ZxAddCityFragment;
import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Add-city screen. Shows ZxAddCityFragment (quick add / step by step) under a search entry, which
 * opens AddCityFragment (search by name) over the screen; a chosen province opens
 * ChooseCityFragment on top, and a chosen city with several districts a second one with its
 * districts. Following a city closes the screen.
 */
public class AddCityActivity extends BaseActivity<AddCityPresenter> implements AddCityContract.View {
    public static final String TAG = "AddCityActivity";

    public int containerId;

    private static final String KEY_CONTAINER_ID = "containerId";

    /**
     * Follows the city (see AddCityPresenter.saveAttentionCity) and closes the activity the view
     * belongs to.
     */
    public static void selectCity(Context context, WeatherCity weatherCity) {
        if (weatherCity == null) {
            return;
        }
        AddCityPresenter.saveAttentionCity(AddCityPresenter.toAttentionCity(weatherCity), weatherCity);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddCityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView searchEntry = new TextView(this);
        searchEntry.setText("搜索城市");
        searchEntry.setTextColor(getResources().getColor(R.color.search_result_normal));
        searchEntry.setPadding(30, 30, 30, 30);
        // Back closes the search page again (back stack).
        searchEntry.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AddCityFragment.newInstance())
                .addToBackStack(AddCityFragment.class.getName())
                .commitAllowingStateLoss());
        root.addView(searchEntry);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(containerId, ZxAddCityFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveShowChooseCityEvent(ShowChooseCityEvent event) {
        showChooseFragment("showChooseCityMsg", event);
    }

    /**
     * A chosen city with several districts (ChooseCityClickListener): its districts to choose.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveShowChooseDistrictEvent(ShowChooseDistrictEvent event) {
        showChooseFragment("showChooseDistrictMsg", event);
    }

    private void showChooseFragment(String key, Parcelable event) {
        ChooseCityFragment fragment = new ChooseCityFragment();
        Bundle args = new Bundle();
        args.putParcelable(key, event);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * "Locate again" on the quick-add page: the home page asks for the location, this screen
     * closes.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent event) {
        EventBus.getDefault().post(new RequestLocationEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof FragmentBackHandler && fragment.isVisible()
                    && ((FragmentBackHandler) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void setSearchCityData(String searchText, List<WeatherCity> weatherCities) {
    }

    @Override
    public void setHotCityData(List<CityModel> cityModels) {
    }

    @Override
    public void clickCityComplete() {
        finish();
    }

    @Override
    public void selectCityByProvinceComplete(List<WeatherCity> weatherCityList) {
        if (weatherCityList != null && !weatherCityList.isEmpty()) {
            receiveShowChooseCityEvent(new ShowChooseCityEvent(weatherCityList));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
