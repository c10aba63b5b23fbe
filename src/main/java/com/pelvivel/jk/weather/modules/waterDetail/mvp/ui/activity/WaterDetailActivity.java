/*
 * Shows a minute-by-minute rain forecast screen over an AMap map: a precipitation chart, a
 * current-weather card, a news flipper and an animated radar overlay for one coordinate. The
 * coordinate starts from a push entity or the cached location, and the device fix, a map tap or
 * refresh can replace it. Each change goes through requestRefreshData, which asks the presenter
 * for data and starts a reverse geocode. The presenter answers through the WaterDetailView
 * callbacks. For the animation, a CountDownTimer ticks frame indexes, sendUpdate posts them to a
 * background HandlerThread, and drawGroundOverlay swaps the overlay image, with mHandleMarker
 * dropping frames while one is in progress.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.bumptech.glide.Glide;
import com.comm.widget.custom.FixViewFlipper;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.main.view.NewsFlipperChildView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.events.LocationCitySelectEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.modules.widget.MinWaterSeekView;
import com.pelvivel.jk.weather.statistics.minuteWater.MinuteWaterEvent;
import com.pelvivel.jk.weather.statistics.minuteWater.MinuteWaterEventUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AirLevelColorUtil;
import unnamed.NavigationUtil;
import unnamed.AqiValueUtils;
import unnamed.BitmapUtils;
import unnamed.CollectionUtils2;
import unnamed.FlashPermissionHelper;
import unnamed.LoadingDialogHelper;
import unnamed.LocationUtils;
import unnamed.LogUtils2;
import unnamed.NamedHandlerThread;
import unnamed.NamedThread;
import unnamed.PermissionCallback;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;
import com.pelvivel.jk.weather.modules.waterDetail.di.component.DaggerWaterDetailComponent;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import unnamed.WeChatShareHelper;

/***
 * 描述 : 降水量预报详情
 ***/
@Route(path = "/app/WaterDetailActivity")
public class WaterDetailActivity extends BaseWaterActivity<WaterDetailPresenter> implements
        AMapLocationListener, LocationSource, WaterDetailContract.WaterDetailView {

    /**
     * Map controller, taken from mapView once in initMap and cleared and nulled in onDestroy; most
     * map helpers return early when it is null.
     */
    public AMap aMap;
    public static final String warnWeatherPushEntitiesKey = "warnWeatherPushEntities";
    public static String AlertRainEntityKey = "AlertRainEntityKey";
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    /**
     * Last known device fix as doubles, used for the own-position marker and for the locate
     * button; unlike mCurLongitude and mCurLatitude, a map tap does not change them.
     */
    public double mLocationLon;
    public double mLocationLat;
    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;

    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.rl_water_detail_title)
    public LinearLayout mTop;
    @BindView(R.id.iv_water_detail_back)
    public ImageView ivAlertWarnDetailBack;
    @BindView(6318)
    public ImageView location;
    @BindView(R.id.tv_title)
    public MarqueeTextView tvTitle;
    @BindView(R.id.minwaterLayout)
    public MinWaterLayout minWaterLayout;
    @BindView(R.id.iv_seekbar_status)
    public ImageView ivSeekbarStatus;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;
    @BindView(R.id.view_dash_line)
    public View mDashLine;

    @BindView(R.id.rl_water_info)
    public RelativeLayout mWaterInfoRl;
    @BindView(R.id.tv_temperature)
    public TextView mTemperatureTv;
    @BindView(R.id.iv_weather)
    public ImageView mWeatherIV;
    @BindView(R.id.tv_weather_level)
    public TextView mWeatherLevelTv;
    @BindView(R.id.tv_publish)
    public TextView mPublishTv;
    @BindView(R.id.air_share)
    public TextView mAirShare;

    @BindView(R.id.tv_air_text)
    public TextView tvAirText;
    @BindView(R.id.minwaterSeekView)
    public MinWaterSeekView minWaterSeekView;
    @BindView(R.id.layout_news_tips_rl)
    public RelativeLayout mNewsTipsRl;
    @BindView(R.id.flipper_layout)
    public FixViewFlipper mFixViewFlipper;
    @BindView(R.id.plus_iv)
    public ImageView mPlusIV;
    @BindView(R.id.minus_iv)
    public ImageView mMinusIV;
    @BindView(R.id.no_data_ll)
    public LinearLayout mNoDataLL;
    @BindView(R.id.sale_weather_ll)
    public LinearLayout mSaleWeatherLL;
    @BindView(R.id.ll_share_info)
    public LinearLayout mShaerInfoLL;
    @BindView(R.id.ll_air_value)
    public LinearLayout mAirLL;

    /**
     * Set by every requestRefreshData call and never cleared, so only image data that arrives
     * after the first refresh call reaches minWaterSeekView.setDatas(false).
     */
    public boolean requestRefreshFlag=false;
    public LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Zoom level restored after each location fix and at start-up; lastZoom is static, so the
     * zoom-in versus zoom-out decision carries over between instances of this screen.
     */
    public static final float originalZoom = 11f;
    public static float lastZoom = originalZoom;
    public MarkerOptions MarkerOption;
    public MarkerOptions mClickMarkerOption;
    /**
     * Frame index of the radar animation; onTick advances it and wraps it to 0 at the image count,
     * and the seek bar and play button can reset it.
     */
    public int index = 0;
    public CountDownTimer countDownTimer;
    public boolean isResume = false;
    public MinutelyShowerImages entity;
    /**
     * Length in milliseconds of one pass of the seek bar, split into 25 steps; with the 6000
     * default, intervalTime is 240 ms and the timer ticks at that rate.
     */
    public long totalTime = 6000;//默认6s
    public long intervalTime;
    /**
     * isPlay is the play/pause toggle that gates timer restarts and seek-bar updates; isPause
     * records that playback was stopped by the user or a drag, so that resuming keeps the current
     * index.
     */
    public boolean isPlay = true;
    public boolean isPause = false;
    public SeekBar seekBar;

    /**
     * Handler bound to the background HandlerThread; it receives MSG_UPDATE frame indexes and the
     * delayed startLocation call, and is nulled in onDestroy after its queue is emptied.
     */
    public Handler mChildHandler = null;
    public HandlerThread mHandlerThread = null;
    public static final int MSG_UPDATE = 456;
    public boolean mGeocoderResult;
    public GeocodeSearch mGeocoderSearch;
    /**
     * Busy flag for overlay drawing: optionData sets it, and each exit of drawGroundOverlay clears
     * it before the map work is posted, so a frame that arrives while one is loading is skipped
     * rather than queued.
     */
    public boolean mHandleMarker = false;
    /**
     * The overlay currently on the map; each new overlay is added before this one is removed, so
     * the map is never left without a frame.
     */
    public GroundOverlay lastGroundOverlay = null;

    public boolean mShowDialog;
    public static final String currentItemKey = "currentItem";
    /**
     * Coordinate currently being forecast, as strings passed straight to the presenter and the
     * geocoder; an empty string means unknown, and initMap then falls back to the attention-city
     * title.
     */
    public String mCurLongitude = "";
    public String mCurLatitude = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter; all presenter calls in this class depend on it
        // having run.
        DaggerWaterDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a network the screen still builds, but the title shows the unknown-area
        // placeholder until a geocode replaces it.
        if (!XNNetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
            tvTitle.setText("未知区域");
        }
        // Registered here and unregistered at the end of onDestroy; it is needed for the
        // StartHotEvent subscriber.
        EventBus.getDefault().register(this);
        // The MapView must get onCreate before any getMap call; the other lifecycle methods below
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState);
        // Only when coarse location is not yet granted. On cancel or refusal, the locate button is
        // hidden and the title falls back to the first attention city; a grant only logs, because
        // the map's location source starts the fix on its own.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Passes whether the permission was asked before, stored under the permission name, so
            // the helper can adapt its prompt.
            boolean requestedBefore = PreferenceHelper.getInstance().getBoolean("android.permission.ACCESS_COARSE_LOCATION", false);
            FlashPermissionHelper.getInstance().requestPermission(this, "android.permission.ACCESS_COARSE_LOCATION", "定位", "", requestedBefore, new PermissionCallback() {
                @Override
                public void onCancelClick(View view) {
                    if (location != null) {
                        location.setVisibility(View.GONE);
                    }
                    applyCityLocation();
                }

                @Override
                public void onPermissionFailure(List<String> permissions) {
                    if (location != null) {
                        location.setVisibility(View.GONE);
                    }
                    applyCityLocation();
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    if (location != null) {
                        location.setVisibility(View.GONE);
                    }
                    applyCityLocation();
                }

                @Override
                public void onPermissionSuccess() {
                    Log.d("debug_perm", "PERMISSION_GRANTED");
                }

                @Override
                public void onOkClick(View view) {
                }
            });
        }
        // Padding is removed so that the seek bar's 0 to 100 progress spans the full width of the
        // custom view.
        seekBar = minWaterSeekView.getSeekBar();
        seekBar.setPadding(0, 0, 0, 0);
        initListener();
        // 6000 / 25 = 240 ms per frame; initTimer, setBarProgress and the seek listener all rely
        // on this value.
        intervalTime = totalTime / 25;
        // The thread has to be started before getLooper below, because the background Handler is
        // bound to its looper.
        mHandlerThread = new NamedHandlerThread("water_detail_activity",
                "\u200bcom.geek.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity");
        NamedThread.setThreadName(mHandlerThread,
                "\u200bcom.geek.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity").start();
        mChildHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj carries the boxed frame index set in sendUpdate.
                if (msg.what == MSG_UPDATE) {
                    int imageIndex = (Integer) msg.obj;
                    optionData(imageIndex);
                }
            }
        };
        // The share path puts the current latitude first and the longitude second, and the card
        // text comes from the forecast description shown in tvAirText, so the share reflects
        // whatever point is selected at the moment of the tap.
        mAirShare.setOnClickListener(v -> {
            //分享
            NPStatisticHelper.minuteClick("分享", "5");
            ShareEntity shareEntity = new ShareEntity();
            String param = "/pages/minute-rainfall-intensity/index?lat=%s&lnt=%s";
            String path = String.format(param, mCurLatitude, mCurLongitude);
            shareEntity.setPath(path);
            shareEntity.setCover(WeChatShareHelper.shareIconRain);
            //设置分享详情
            shareEntity.setDes(tvAirText.getText().toString());
            new WeChatShareHelper<>(WaterDetailActivity.this,
                    shareEntity)
                    .getShareDialog()
                    .setTitle(tvTitle.getText().toString())
                    .setDescription(tvAirText.getText().toString())
                    .share();
        });
    }

    public static void lanuch(Context context, WeatherCity city) {
        // Only the city's district name is forwarded; a null city passes null.
        NavigationUtil.gotoWaterDetail(context, city == null ? null : city.getDistrict());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_water_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The district extra is read here but not used further in this method.
        String city = getIntent().getStringExtra("district");
        boolean isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);

        // When opened from a notification, a LocationCitySelectEvent is posted so that other
        // listeners can react to the location selection.
        if (isFromNotification) {
            //推送列表跳转
            EventBusManager.getInstance().post(new LocationCitySelectEvent());
        }

        // A push entity supplies its own coordinates and position title; without one, the cached
        // location is used. The shower-image request uses the cached location in both branches.
        AlertRainEntity entity = getIntent().getParcelableExtra(warnWeatherPushEntitiesKey);

        if (entity != null) {
            mPresenter.requestWaterForM(entity.longitude, entity.latitude);
            tvTitle.setText(entity.position);
            NPStatisticHelper.minuteClick(TextUtils.isEmpty(String.valueOf(tvTitle.getText())) ? "未知区域" : String.valueOf(tvTitle.getText()), "0");
            mPresenter.requestMinutelyShowerImages(LocationUtils.getCachedLongitude(), LocationUtils.getCachedLatitude());
        } else {
            mPresenter.requestWaterForM(LocationUtils.getCachedLongitude(), LocationUtils.getCachedLatitude());
            mPresenter.requestMinutelyShowerImages(LocationUtils.getCachedLongitude(), LocationUtils.getCachedLatitude());
        }

        // initMap overwrites mCurLongitude and mCurLatitude with the cached location, so the
        // push-entity coordinates are assigned after it to take precedence for the refresh below.
        initMap();
        if (entity != null) {
            mCurLongitude = entity.longitude;
            mCurLatitude = entity.latitude;
        }
        mGeocoderSearch = new GeocodeSearch(this);
        setClickListener();

        // Refresh with the loading dialog flag set; this also starts the first reverse geocode for
        // the title.
        requestRefreshData(true);

        mPresenter.requestFlipperNews("", 2, 1, 3);
    }

    /**
     * Runs once per activity, guarded by the null check. It configures the map, copies the cached
     * location into the current coordinate and the device fix doubles, and centres the camera on
     * that point at originalZoom. When the cached location is empty, the title comes from
     * applyCityLocation, and both doubles parse to 0 through parseDoubleOrZero.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();

            mCurLatitude = LocationUtils.getCachedLatitude();
            mCurLongitude = LocationUtils.getCachedLongitude();
            mCurLatitude = LocationUtils.getCachedLatitude();
            mCurLongitude = LocationUtils.getCachedLongitude();
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)) {
                applyCityLocation();
            }

            mLocationLat = AqiValueUtils.parseDoubleOrZero(mCurLatitude);
            mLocationLon = AqiValueUtils.parseDoubleOrZero(mCurLongitude);


            // Double.parseDouble runs only on non-empty strings here; a malformed value would
            // throw here, whereas parseDoubleOrZero above returns 0.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }
        }
    }

    /**
     * Registering this activity as the location source and then enabling my-location makes AMap
     * call activate, which creates the location client. Built-in zoom and locate controls are
     * turned off because plus_iv, minus_iv and the location view take their place.
     */
    private void initMapConfig() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setZoomPosition(1);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
        setupLocationStyle();

        MinuteWaterEvent expandEvent = MinuteWaterEvent.getMinuteClickEvent("expand");
        MinuteWaterEvent zoomEvent = MinuteWaterEvent.getMinuteClickEvent("zoom");
        // Each time the camera settles, the event is chosen by comparing the new zoom with
        // lastZoom: 11 to 12 reports expand, and 12 to 11 reports zoom. An equal zoom, as after a
        // pan, also reports zoom.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if (lastZoom < position.zoom) {
                    Log.d(TAG, TAG + "->" + "onCameraChangeFinish(): 放大");
                    MinuteWaterEventUtils.minuteClick(expandEvent);
                } else {
                    Log.d(TAG, TAG + "->" + "onCameraChangeFinish(): 缩小");
                    MinuteWaterEventUtils.minuteClick(zoomEvent);
                }
                lastZoom = position.zoom;
            }

            @Override
            public void onCameraChange(CameraPosition position) {
            }
        });
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(mSeekBarListener);
        // The locate button re-centres on the last device fix, with a loading dialog that is
        // dismissed when the 100 ms animation finishes or is cancelled, then requests a new fix
        // 500 ms later on the background handler; the result arrives in onLocationChanged.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!XNNetworkUtils.isNetworkAvailable(WaterDetailActivity.this)) {
                    ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
                    return;
                }
                NPStatisticHelper.minuteClick(TextUtils.isEmpty(String.valueOf(tvTitle.getText())) ? "未知区域" : String.valueOf(tvTitle.getText()), "0");
                if (aMap != null) {

                    LoadingDialogHelper.show(WaterDetailActivity.this, "刷新中");

                    Log.d(TAG, TAG + "->" + "点击定位,mLocationLat:" + mLocationLat + ",mLocationLon:" + mLocationLon);
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(mLocationLat, mLocationLon))), 100, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            LoadingDialogHelper.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            LoadingDialogHelper.dismiss();
                        }
                    });

                    mChildHandler.postDelayed(() -> {
                        if (mLocationClient != null) {
                            mLocationClient.startLocation();
                        }
                    }, 500);
                }
            }
        });
        // Returning true consumes every touch on this panel, so touches on it do not reach the
        // map.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Creates the client once. The high-accuracy mode plus onceLocationLatest makes each
        // startLocation call deliver a fix, which onLocationChanged then stops.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the only case treated as a fix. A fix stops updates, re-centres only
        // when the truncated coordinates differ from the stored ones, resets the zoom, makes the
        // fix the current coordinate, and refreshes data without a dialog. Any other code is only
        // logged.
        if (mListener != null && aMapLocation != null && aMap != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mLocationClient.stopLocation();
                if (isRefreshLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), mLocationLat, mLocationLon)) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))));
                }
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
                mCurLongitude = aMapLocation.getLongitude() + "";
                mCurLatitude = aMapLocation.getLatitude() + "";
                mLocationLat = aMapLocation.getLatitude();
                mLocationLon = aMapLocation.getLongitude();
                showImage();
                requestRefreshData(false);
                getLocationAddress(mCurLongitude, mCurLatitude);
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles the result of a request made with code 5; on denial the locate button is hidden
        // and the title falls back to the first attention city.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d("debug_perm", "PERMISSION_GRANTED");
                location.setVisibility(View.GONE);
                applyCityLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        //3.上报埋点 -> app 进入分钟降雨分析时使用
        MinuteWaterEventUtils.minutePageShowStart(MinuteWaterEvent.getMinuteShowEvent());
        NPStatisticHelper.onViewPageStart("minute_page");
        mapView.onResume();
        // isResume gates optionData, so frames delivered while paused draw nothing; the timer is
        // created on first resume and the animation restarts if images are loaded.
        isResume = true;
        if (countDownTimer == null) {
            initTimer();
        }
        showImage();
    }


    /**
     * Sets the title from the first attention city after sorting, using the natural order of
     * AttentionCityEntity. An empty name shows the unknown-area text, and an empty or null list
     * leaves the title unchanged.
     */
    private void applyCityLocation() {
        List<AttentionCityEntity> weatherSqlBeans = AttentionCityHelper.selectAllAttentionCity();
        //按字段排序
        if (weatherSqlBeans != null && !weatherSqlBeans.isEmpty()) {
            Collections.sort(weatherSqlBeans);
            LogUtils2.log(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + weatherSqlBeans.size());
            if (!TextUtils.isEmpty(weatherSqlBeans.get(0).getCityName())) {
                tvTitle.setText(weatherSqlBeans.get(0).getCityName());
            } else {
                tvTitle.setText("未知区域");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //4.上报埋点 -> app 分钟降雨分析展示结束时使用
        MinuteWaterEventUtils.minutePageShowEnd(MinuteWaterEvent.getMinuteShowEvent());
        NPStatisticHelper.onViewPageEnd("minute_page", "home_page");
        mapView.onPause();
        isResume = false;
        // Cancelling stops the ticks, but isPlay stays true, so the next onResume and showImage
        // restart playback.
        if (countDownTimer != null) {
            countDownTimer.cancel();//取消
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // MapView gets its destroy call first. Then the background thread is stopped, where
        // quitSafely on API 18 and above lets queued messages finish, pending callbacks are
        // removed, and the timer, location client and map are released before the bus registration
        // is dropped.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        } else {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (null != mChildHandler) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        MarkerOption = null;

        mListener = null;
        mLocationOption = null;
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The system back key reports a back event with source "system"; the toolbar back
            // button in onViewClicked reports "app".
            MinuteWaterEventUtils.minuteBack(MinuteWaterEvent.getMinuteBackEvent("system"));
        }
        return super.onKeyDown(keyCode, event);
    }

    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            Log.w("debug_k", "----->>>>> onStartTrackingTouch");
            if (countDownTimer != null) {
                isPause = true;
                countDownTimer.cancel();//取消
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.w("debug_seekBar", "----->>>>> onStopTrackingTouch");
            long progress = seekBar.getProgress();
            long i = progress * totalTime / (intervalTime * 100);
            index = (int) i;
            sendUpdate(index);
            if (isPlay) {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        }
    };

    /**
     * Progress is the end of the given frame as a percentage of totalTime: index 4 gives 5 * 240 =
     * 1200 ms, and 1200 * 100 / 6000 = 20. Nothing happens while paused, and index 25 also resets
     * the play flags.
     */
    private void setBarProgress(int index) {
        if (isPlay && seekBar != null) {
            long mOritention = (index + 1) * intervalTime;
            long progress = (mOritention * 100) / totalTime;
            System.out.println("------------------------------------------------" + progress);
            seekBar.setProgress((int) progress);
            if (index == 25) {
                isPlay = true;
                isPause = false;
            }
        }
    }

    /**
     * 降雨时间轴，进入后自动播放
     */
    private void showImage() {
        if (entity == null || entity.images == null) {
            return;
        }
        rlPlay.setVisibility(View.VISIBLE);
        if (countDownTimer != null && isPlay) {
            countDownTimer.cancel();//取消
            countDownTimer.start();//开始
        }
        LogUtils2.logE("debug_p", "-->showImage()");
    }

    public void initTimer() {
        // The very long total duration keeps the timer running for as long as the screen needs it;
        // onFinish is empty and looping comes from the index wrap in onTick.
        countDownTimer = new CountDownTimer(1000000000, intervalTime) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (entity == null) {
                    return;
                }
                // The current index is sent before it is incremented. With 25 images, indexes 0 to
                // 24 are drawn and the index then returns to 0.
                sendUpdate(index);
                index++;
                if (index >= entity.images.size()) {
                    index = 0;
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @OnClick({R.id.iv_water_detail_back, R.id.iv_seekbar_status, R.id.iv_refresh, R.id.plus_iv, R.id.minus_iv})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            // Back reports source "app" and closes the screen; refresh needs a network and reloads
            // the forecast and the news with a dialog.
            case R.id.iv_water_detail_back:
                //5.上报埋点 -> app 退出分钟降雨方式 -> 返回
                MinuteWaterEventUtils.minuteBack(MinuteWaterEvent.getMinuteBackEvent("app"));
                finish();
                break;
            case R.id.iv_refresh:
                if (!XNNetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.showShortToast(getString(R.string.comm_network_error_tips));
                    return;
                }

                LoadingDialogHelper.show(this, "刷新中");
                requestRefreshData(true);
                mPresenter.requestFlipperNews("", 2, 1, 3);
                NPStatisticHelper.minuteClick("刷新", "1");
                break;
            case R.id.iv_seekbar_status:
                // Play loads the pause icon, restarts from frame 0 unless a pause was recorded,
                // and calls showImage; pause needs an existing timer, shows the play icon and
                // cancels ticks.
                if (!isPlay) { //播放
                    Glide.with(WaterDetailActivity.this).load(R.drawable.zx_min_water_seekbar_pause).into(ivSeekbarStatus);
                    isPlay = true;
                    if (!isPause) {
                        index = 0;
                    }
                    showImage();
                } else { //暂停
                    if (countDownTimer != null) {
                        isPause = true;
                        Glide.with(WaterDetailActivity.this).load(R.drawable.zx_min_water_seekbar_bofang).into(ivSeekbarStatus);
                        isPlay = false;
                        countDownTimer.cancel();//取消
                    }
                }
                break;
            case R.id.plus_iv:
                NPStatisticHelper.minuteClick("放大", "3");
                // The zoom buttons move the camera without animation; the camera listener then
                // records the zoom-direction statistics.
                changeCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.minus_iv:
                NPStatisticHelper.minuteClick("缩小", "4");
                changeCamera(CameraUpdateFactory.zoomOut());
                break;
            default:
                break;
        }
    }

    @Override
    public void setMinWaterData(WaterEntity entity) {
        // Dismisses the dialog that refresh or locate opened, whatever the data contains.
        LoadingDialogHelper.dismiss();

        if (entity.getPrecipitation_2h() != null) {
            double[] preArr = entity.getPrecipitation_2h();
            int[] newArr = new int[preArr.length];
            //筛选值为0的个数，如果有一个不为0，柱状图正常显示 否则柱状图不显示
            int arrGetZeroCount = 0;
            boolean isNoRain = false;
            // Values are scaled by 100 and truncated to int: 0.25 becomes 25, but 0.004 becomes 0
            // and counts as no rain. The chart is hidden only when every scaled value is 0, and it
            // receives data only in that non-zero case.
            for (int i = 0; i < preArr.length; i++) {
                newArr[i] = (int) (preArr[i] * 100);
                if (newArr[i] == 0) {
                    arrGetZeroCount++;
                }
            }
            isNoRain = arrGetZeroCount == preArr.length;
            if (isNoRain) {
                minWaterLayout.setVisibility(View.GONE);
            } else {
                minWaterLayout.setVisibility(View.VISIBLE);
            }
            if (arrGetZeroCount != preArr.length) {
                minWaterLayout.setData(newArr);
            }
            // The description text is set only when the two-hour array is present; it is also the
            // text used by the share card.
            tvAirText.setText(entity.getDescription());
            if (!TextUtils.isEmpty(entity.getWeatherType())) {
                minWaterLayout.setUI(entity.getWeatherType());
            }
        }
    }

    @Override
    public void setMinutelyShowerImagesData(MinutelyShowerImages entity) {
        // The stored images drive the timer and drawGroundOverlay; showImage then starts the
        // animation if playing.
        this.entity = entity;
        if(requestRefreshFlag){
            minWaterSeekView.setDatas(false);
        }
        showImage();
    }

    @Override
    public void initRealTimeData(RealTimeWeatherBean bean, boolean success) {
        Log.d("debug_rt", "initRealTimeData");
        // The map is cleared and markers redrawn on every real-time result, even a null one, so
        // stale overlays go away until the next frame is drawn.
        drawMarker();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bean == null) {
            mWaterInfoRl.setVisibility(View.GONE);
            mDashLine.setVisibility(View.GONE);
            return;
        }
        mWaterInfoRl.setVisibility(View.VISIBLE);
        mDashLine.setVisibility(View.VISIBLE);
        // The temperature is truncated by the int cast: 23.7 shows as 23°.
        String temperature = (int) bean.getTemperature() + "°";
        mTemperatureTv.setText(temperature);
        if (bean.skycon != null) {
            boolean astroFlag = AirLevelColorUtil.parseAstro(bean.getAstro());
            int[] icons = AirLevelColorUtil.getSkyconIcons(bean.skycon, astroFlag);
            if (icons != null && icons.length >= 1) {
                mWeatherIV.setImageResource(icons[0]);
            }
        }
        String wind = bean.getWindDirectionDesc() + bean.getWindSpeedDesc();
        if (!TextUtils.isEmpty(wind)) {
            mWeatherLevelTv.setText(bean.getWeatherDesc() + " " + wind);
        }
        if (bean != null && !TextUtils.isEmpty(bean.getReleaseTime())) {
            // Shows only the text after the first space of the release time, so the string must
            // contain a space: for "A B", "B" is shown.
            String releaseTime = bean.getReleaseTime().split(" ")[1];
            if (!TextUtils.isEmpty(releaseTime)) {
                mPublishTv.setText(releaseTime);
            }
        }
    }

    @Override
    public void showFlipperNews(FlipperNewsEntity entity) {
        // A null entity leaves the news row hidden.
        if (entity != null) {
            mNewsTipsRl.setVisibility(View.VISIBLE);
            refreshFlipperData(entity);
        }
    }

    /**
     * Does nothing once finishing. Otherwise it asks for precipitation and real-time data for
     * mCurLongitude and mCurLatitude, and starts a reverse geocode for the title. Shower images
     * are requested only while none are stored, so later taps keep the first image set.
     */
    private void requestRefreshData(boolean showDialog) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mShowDialog = showDialog;
        requestRefreshFlag=true;
        mPresenter.requestWaterForM(mCurLongitude, mCurLatitude);
        if(entity==null){
            mPresenter.requestMinutelyShowerImages(mCurLongitude, mCurLatitude);
        }
        mPresenter.requestRealTimeData(mCurLongitude, mCurLatitude);
        getLocationAddress(mCurLongitude, mCurLatitude);
    }

    private void changeCamera(CameraUpdate update) {
        //只进行地图移动不动画
        aMap.moveCamera(update);
    }

    private void setupLocationStyle() {
        //自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The dot icon is drawn from an inflated layout view; the accuracy circle uses the same
        // translucent blue for stroke and fill.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5f);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Compares both coordinates after AqiValueUtils.truncate and returns true when either pair
     * differs, so a move too small to change the truncated value does not re-centre the map.
     */
    public boolean isRefreshLocation(double latitudeOldSrc, double longitudeOldSrc, double latitudeNewSrc, double longitudeNewSrc) {
        double latitude1 = AqiValueUtils.truncate(latitudeOldSrc);
        double latitude2 = AqiValueUtils.truncate(latitudeNewSrc);
        if (latitude1 != latitude2) {
            return true;
        } else {
            double longitude1 = AqiValueUtils.truncate(longitudeOldSrc);
            double longitude2 = AqiValueUtils.truncate(longitudeNewSrc);

            if (longitude1 != longitude2) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The message goes to the background handler for drawing, and the seek bar is updated right
     * away on the caller's thread; no update is sent after onDestroy nulls the handler.
     */
    private void sendUpdate(int index) {
        if (mChildHandler != null) {
            Message message = new Message();
            message.what = MSG_UPDATE;
            message.obj = index;
            mChildHandler.sendMessage(message);
            setBarProgress(index);
        }
    }

    /**
     * Runs on the background thread; it drops the frame when a draw is busy or the screen is not
     * resumed, clearing the flag in the latter case.
     */
    private void optionData(int index) {
        if (mHandleMarker) {
            return;
        }
        mHandleMarker = true;
        if (!isResume) {
            mHandleMarker = false;
            return;
        }
        drawGroundOverlay(index);
    }

    // 根据当前位置绘制markder
    private void drawMarker() {
        if (aMap == null) {
            return;
        }
        // Clearing the map also removes the current ground overlay from view. The own-position
        // marker is always placed at the last device fix, and the tapped-point marker gets its
        // icon here.
        aMap.clear();
        if (MarkerOption == null) {
            MarkerOption = new MarkerOptions();
            MarkerOption.draggable(false);
            MarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.min_water_current_location_bg)));
        }
        MarkerOption.position(new LatLng(mLocationLat, mLocationLon));
        aMap.addMarker(MarkerOption);
        if (null != mClickMarkerOption) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_point)));
        }
        aMap.addMarker(mClickMarkerOption);
    }

    private void setClickListener() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) { //点击空白处回调
                Log.d("debug_map", "onMapClick");
                NPStatisticHelper.minuteClick(String.valueOf(tvTitle.getText()), "2");
                if (latLng == null) {
                    return;
                }
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                }

                mClickMarkerOption.position(latLng);
                if (!mHandleMarker) {
                    sendUpdate(index);
                }
                CameraUpdate update = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(update);
                requestRefreshData(true);
                getLocationAddress(mCurLongitude, mCurLatitude);
            }
        });

        mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() { // 逆地址搜索结果回调
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // The air row is shown on every result and hidden again only in the no-district,
                // no-chart branch below. Only result code 1000 with a formatted address is used;
                // other codes clear mGeocoderResult.
                mAirLL.setVisibility(View.VISIBLE);
                Log.d("debug_map", "mGeocoderSearch");
                if (rCode == 1000) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        mGeocoderResult = true;
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        List<AoiItem> aoiItemList = regeocodeAddress.getAois();
                        List<PoiItem> poiItemList = regeocodeAddress.getPois();
                        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                        String district = regeocodeAddress.getDistrict();
                        String address = "";
                        // The address takes the first non-empty of these in order: AOI name, POI
                        // title, street plus number, then township.
                        if (aoiItemList != null && !aoiItemList.isEmpty() && aoiItemList.get(0) != null && !TextUtils.isEmpty(aoiItemList.get(0).getAoiName())) {
                            address = aoiItemList.get(0).getAoiName();
                        } else if (poiItemList != null && !poiItemList.isEmpty() && poiItemList.get(0) != null && !TextUtils.isEmpty(poiItemList.get(0).getTitle())) {
                            address = poiItemList.get(0).getTitle();
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            address = streetNumber.getStreet() + streetNumber.getNumber();
                        } else {
                            address = regeocodeAddress.getTownship();
                        }
                        if (tvTitle != null) {
                            // With a district, or without one while the chart is visible, the play
                            // bar and share row are shown and the floating panel sits above the
                            // play bar. Otherwise the no-data view replaces them and the panel is
                            // anchored to it.
                            if (!TextUtils.isEmpty(district)) {
                                tvTitle.setText(district + " " + address);
                                mNoDataLL.setVisibility(View.GONE);
                                rlPlay.setVisibility(View.VISIBLE);
                                mShaerInfoLL.setVisibility(View.VISIBLE);
                                applyWaterLayout(R.id.rl_play);
                            } else {
                                tvTitle.setText("未知区域");
                                if (minWaterLayout.getVisibility() == View.VISIBLE) {
                                    rlPlay.setVisibility(View.VISIBLE);
                                    mNoDataLL.setVisibility(View.GONE);
                                    mShaerInfoLL.setVisibility(View.VISIBLE);
                                    applyWaterLayout(R.id.rl_play);
                                } else {
                                    mNoDataLL.setVisibility(View.VISIBLE);
                                    rlPlay.setVisibility(View.GONE);
                                    mShaerInfoLL.setVisibility(View.GONE);
                                    mAirLL.setVisibility(View.GONE);
                                    applyWaterLayout(R.id.no_data_ll);
                                }
                            }
                        }
                    }
                } else {
                    mGeocoderResult = false;
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
    }

    private void applyWaterLayout(int id) {
        // Anchors the panel's bottom to the top of the given view and aligns their right edges.
        // The margins are set in pixels, so they do not scale with screen density.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSaleWeatherLL.getLayoutParams();
        layoutParams.bottomToTop = id;
        layoutParams.rightToRight = id;
        layoutParams.bottomMargin = 18;
        layoutParams.rightMargin = 2;
        mSaleWeatherLL.setLayoutParams(layoutParams);
    }

    //根据当前经纬度获取所在位置
    private void getLocationAddress(String longitude, String latitude) {
        // Empty coordinates skip the lookup. A parse failure is caught and clears mGeocoderResult,
        // and the result arrives asynchronously in the geocode listener.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            if (mGeocoderSearch != null) {
                try {
                    double lon = Double.parseDouble(longitude);
                    double lat = Double.parseDouble(latitude);
                    LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
                    // Reverse-geocodes within a radius of 100 around the point, using AMap's
                    // coordinate type.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
                    mGeocoderSearch.getFromLocationAsyn(query);
                } catch (Exception e) {
                    e.printStackTrace();
                    mGeocoderResult = false;
                }
            }
        }
    }

    private void refreshFlipperData(FlipperNewsEntity entities) {
        if (mFixViewFlipper == null) {
            return;
        }
        int count = mFixViewFlipper.getChildCount();
        // When the item count changed, all child views are rebuilt; when it is the same, the
        // existing children are reused and only get new data.
        if (count != entities.list.size()) {
            mFixViewFlipper.removeAllViews();
            for (FlipperNewsEntity.DataBean bean : entities.list) {
                NewsFlipperChildView newsFlipperView = new NewsFlipperChildView(this, 9876, "minute_page");
                newsFlipperView.setData(bean);
                mFixViewFlipper.addView(newsFlipperView);
            }
        } else {
            for (int i = 0; i < count; i++) {
                NewsFlipperChildView newsFlipperView = (NewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (newsFlipperView != null) {
                    newsFlipperView.setData(entities.list.get(i));
                }
            }
        }

        // Only more than one item flips. The loop time, in seconds, sets the interval, and a
        // single item stops any flipping in progress.
        if (entities.list.size() > 1) {
            initFlipper(entities.loopTime);
        } else {
            stopFlipping();
        }

        startFlipping(entities.list);
    }

    private void initFlipper(int duration) {
        // Seconds are converted to milliseconds, and a value of zero or less falls back to 3 s,
        // giving 3000 ms.
        int time = 3;//默认3s
        if (duration > 0) {
            time = duration;
        }
        mFixViewFlipper.setFlipInterval(time * 1000);
    }

    public void startFlipping(List<FlipperNewsEntity.DataBean> list) {
        // Starts flipping only for two or more items and only if it is not already running, so
        // repeated refreshes do not restart the animation.
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }

        if (list.size() > 1) {
            if (mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.startFlipping();
            }
        }
    }

    private void stopFlipping() {
        // 停止循环广告条
        if (mFixViewFlipper != null) {
            if (mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.stopFlipping();
            }
        }
    }

    // 绘制遮盖mark
    private void drawGroundOverlay(final int index) {
        // Each early return clears mHandleMarker, so a missing, out-of-range or unloadable frame
        // does not block later frames.
        if (entity == null || entity.images == null) {
            mHandleMarker = false;
            return;
        }
        if (index >= entity.images.size()) { //如果越界
            mHandleMarker = false;
            return;
        }
        MinutelyShowerImages.ImagesBean bean = entity.images.get(index);
        if (bean == null) {
            mHandleMarker = false;
            return;
        }
        // Called on the background handler thread, so the image load happens off the caller that
        // sent the update.
        Bitmap bitmap = BitmapUtils.loadBitmap(this, bean.url);
        if (bitmap == null) {
            mHandleMarker = false;
            return;
        }

        // The image is stretched over the box spanned by the two corner points the frame supplies.
        LatLngBounds bounds = new LatLngBounds
                .Builder()
                .include(new LatLng(bean.lat1, bean.lng1))
                .include(new LatLng(bean.lat2, bean.lng2))
                .build();

        final GroundOverlayOptions options = new GroundOverlayOptions();
        options.anchor(0.5f, 0.5f)// 设置图片覆盖物在当前地图底部的对齐方式 锚点方式
                .image(BitmapDescriptorFactory.fromBitmap(bitmap)) //设置要显示的图片 绘制在地图上的图片（遮盖物）
                .transparency(0.0f)//透明度 .3 透明百分之30
                .positionFromBounds(bounds);
        // The busy flag is cleared before the map work is handed to MainApp.post, so the next
        // frame may start loading while this one is still being added.
        mHandleMarker = false;
        MainApp.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (aMap != null) {
                        // The new overlay is added before the previous one is removed and
                        // destroyed; errors are logged and the map is left as it was.
                        GroundOverlay curGroundOverlay = aMap.addGroundOverlay(options);
                        if (null != lastGroundOverlay) {
                            lastGroundOverlay.remove();//删除上一个
                            lastGroundOverlay.destroy();
                        }
                        lastGroundOverlay = curGroundOverlay;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("debug_k", "error = " + e.getMessage());
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void startHotFragment(StartHotEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the given point unchanged, so every caller centres exactly on the target coordinate.
     */
    private LatLng getCameraLocation(LatLng sourceLatLng) {
        if (rlPlay != null && mapView != null) {
            if (mapView.getHeight() == 0) {
            }
        }
        return sourceLatLng;
    }
}
