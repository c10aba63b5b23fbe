/*
 * Shows the air-quality screen as a NewAirQualityFragment placed directly in the window's content
 * view, under a transparent status bar. On a fresh start initData builds and adds the fragment
 * with its back icon forced visible. After the activity is recreated, it reuses the fragment the
 * fragment manager restored and only sets that flag again, so no second copy is stacked.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.jess.arms.di.component.AppComponent;

import unnamed.StatusBarUtils;

public class AirQutalityActivity extends BaseBusinessPresenterActivity {

    /**
     * The app component is not used; this activity injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A non-null bundle means recreation, when the fragment manager brings back fragments
        // added earlier; adding another here would stack two fragments in android.R.id.content.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (restored instanceof NewAirQualityFragment) {
                ((NewAirQualityFragment) restored).setIsAllWaysShowBackIv(true);
                return;
            }
        }
        // Reached on a fresh start, or when no NewAirQualityFragment was restored into the content
        // view.
        addAirFragment();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
    }

    private void addAirFragment() {
        try {
            NewAirQualityFragment fragment = new NewAirQualityFragment();
            fragment.setIsAllWaysShowBackIv(true);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.add(android.R.id.content, fragment);
            // commitNow needs API 24 (N); older devices use the queued commit. Both variants allow
            // state loss, so committing after state is saved does not throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
