package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.comm.widget.custom.FixViewFlipper;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.TyphoonDetailModel;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.TyphoonDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.MinWaterSeekView2;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.TyphoonDetailContract;

/**
 * Typhoon screen: a map over the north-west Pacific with zoom buttons, the typhoons now active
 * (from the typhoon service) and the news flipper. Views are bound by
 * TyphoonDetailActivity_ViewBinding.
 */
public class TyphoonDetailActivity extends BaseWaterActivity<TyphoonDetailPresenter> implements TyphoonDetailContract.View2 {
    /**
     * Map centre and zoom when the screen opens: the sea east of China.
     */
    public static final LatLng DEFAULT_CENTER = new LatLng(23.0, 125.0);
    public static final float DEFAULT_ZOOM = 4f;

    public MarqueeTextView tvTitle;
    public MapView mapView;
    public ImageView location;
    public ImageView ivAlertWarnDetailBack;
    public ImageView ivSeekbarStatus;
    public RelativeLayout rlPlay;
    public MinWaterSeekView2 seekBar;
    public FixViewFlipper mFixViewFlipper;
    public ImageView mPlusIV;
    public ImageView mMinusIV;
    public TextView mLocationAddressTv;
    public TextView mTyphoonPublishTv;
    public TextView mTyphoonLocation;
    public TextView mMostTyphoonLevel;
    public TextView mWindDirection;
    public TextView mWindLogin;
    public TextView mMineLocation;
    public TextView mTyphoonShare;
    public LinearLayout mSaleWeatherLL;
    public RelativeLayout mNewsTipsRl;

    public AMap aMap;
    public boolean isPlay;
    public TyphoonDetailActivity_ViewBinding mBinding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TyphoonDetailPresenter presenter = new TyphoonDetailPresenter(new TyphoonDetailModel(appComponent.repositoryManager()), this);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        mPresenter = presenter;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_typhoon_detail);
        mBinding = new TyphoonDetailActivity_ViewBinding(this);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(DEFAULT_CENTER));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        tvTitle.setText("台风路径");
        mNewsTipsRl.setVisibility(View.GONE);
        mPresenter.requestTyphoonInfos();
        mPresenter.requestFlipperNews("", 2, 1, 3);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_water_detail_back) {
            finish();
        } else if (id == R.id.iv_seekbar_status) {
            isPlay = !isPlay;
            ivSeekbarStatus.setSelected(isPlay);
        } else if (id == R.id.plus_iv) {
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.minus_iv) {
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        } else if (id == R.id.iv_refresh) {
            mPresenter.requestTyphoonInfos();
        }
    }

    /**
     * The active typhoons: their names in the title line, or a note that there is none; each one's
     * track on the map (a marker a point), and where the first one is now and how strong.
     */
    public void getTyphoonInfo(List<TyphoonSingle> typhoons) {
        aMap.clear();
        if (typhoons == null || typhoons.isEmpty()) {
            mTyphoonLocation.setText("当前无活跃台风");
            return;
        }
        StringBuilder names = new StringBuilder();
        for (TyphoonSingle typhoon : typhoons) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(TextUtils.isEmpty(typhoon.name) ? typhoon.code : typhoon.name);
            for (TyphoonSingle.Point point : typhoon.points == null ? Collections.<TyphoonSingle.Point>emptyList() : typhoon.points) {
                aMap.addMarker(new MarkerOptions().position(new LatLng(point.lat, point.lng)));
            }
        }
        mTyphoonLocation.setText(names);
        List<TyphoonSingle.Point> track = typhoons.get(0).points;
        if (track == null || track.isEmpty()) {
            return;
        }
        TyphoonSingle.Point now = track.get(track.size() - 1);
        mTyphoonPublishTv.setText(now.time + " 发布");
        mLocationAddressTv.setText(String.format(Locale.CHINA, "北纬%.1f° 东经%.1f°", now.lat, now.lng));
        mMostTyphoonLevel.setText(String.format(Locale.CHINA, "%s %s级 %.1f米/秒", now.strong, now.power, now.speed));
        mWindDirection.setText(TextUtils.isEmpty(now.moveDir) ? "" : "向" + now.moveDir + "移动 " + now.moveSpeed + "公里/小时");
        mWindLogin.setText("中心气压 " + now.pressure + "百帕");
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(now.lat, now.lng)));
    }

    public void showFlipperNews(FlipperNewsEntity entity) {
        mNewsTipsRl.setVisibility(entity == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        super.onDestroy();
    }
}
