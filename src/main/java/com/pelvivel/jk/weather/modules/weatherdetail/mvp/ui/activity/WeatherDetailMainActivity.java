package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Hosts the 15-day detail page: a WeatherDetailMainFragment with its back button, made from the
 * intent's temperature, area code, city name and date (the fragment's keys), placed over the
 * window's content root.
 */
public class WeatherDetailMainActivity extends BaseBusinessPresenterActivity {
    public WeatherDetailMainFragment mFragment;

    public static void start(Context context, String temperature, String areaCode, String cityName, String date) {
        Intent intent = new Intent(context, WeatherDetailMainActivity.class);
        intent.putExtra(WeatherDetailMainFragment.temperatureKey, temperature);
        intent.putExtra(WeatherDetailMainFragment.areaCodeKey, areaCode);
        intent.putExtra(WeatherDetailMainFragment.cityNameKey, cityName);
        intent.putExtra(WeatherDetailMainFragment.dateKey, date);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (restored instanceof WeatherDetailMainFragment) {
                mFragment = (WeatherDetailMainFragment) restored;
                return;
            }
        }
        Intent intent = getIntent();
        mFragment = (WeatherDetailMainFragment) WeatherDetailMainFragment.getInstance(
                intent.getStringExtra(WeatherDetailMainFragment.temperatureKey),
                intent.getStringExtra(WeatherDetailMainFragment.areaCodeKey),
                intent.getStringExtra(WeatherDetailMainFragment.cityNameKey),
                intent.getStringExtra(WeatherDetailMainFragment.dateKey), true);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitAllowingStateLoss();
    }

    /** The page's back button comes here too: an open news list closes first. */
    @Override
    public void onBackPressed() {
        if (mFragment != null && mFragment.onBackDownFromActivity()) {
            return;
        }
        super.onBackPressed();
    }
}
