/*
 * Shows a detail screen for the current weather of one city and requests a bottom ad for it. A
 * caller starts it through launch, which packs a WeatherCity and a RealTimeWeatherBean into the
 * Intent. initData reads both back, fills the header, and hands the bean to setData, which fills
 * every value row and starts the temperature animation. The presenter can later push a fresh bean
 * through initRealTimeWeather, which reuses setData, and returns ads through showAd. Row taps and
 * page start and end are only recorded as statistics events.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.p.a.a.k.q.b.c.a.SunRiseSetRunnable;

import com.jess.arms.di.component.AppComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.AdView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.AdInfoBean;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import unnamed.LottieHelper;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.realTime.di.component.DaggerRealTimeWeatherComponent;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class RealTimeWeatherActivity extends BaseBusinessPresenterActivity<RealTimeWeatherPresenter> implements
        RealTimeWeatherContract.View {

    /**
     * Intent extra keys shared by launch and initData; a value put under one key is only found if
     * both sides use the same constant.
     */
    public static final String weatherCityKey = "weatherCity";
    public static final String realTimeWeatherBeanKey = "realTimeWeatherBean";

    /**
     * ButterKnife binds these fields by view id in onCreate; they are non-private because
     * generated binding code assigns them directly.
     */
    @BindView(R.id.realtime_rootview)
    public LinearLayout rootView;

    @BindView(R.id.ll_real_time_weather_placeholder)
    public LinearLayout llRealTimeWeatherPlaceholder;

    @BindView(R.id.rl_real_time_back)
    public RelativeLayout rlRealTimeBack;
    @BindView(R.id.iv_real_time_location)
    public ImageView ivRealTimeLocation;
    @BindView(R.id.tv_real_time_city_name)
    public TextView tvRealTimeCityName;
    @BindView(R.id.fl_real_time_head_layout)
    public FrameLayout flRealTimeHeadLayout;
    @BindView(R.id.tv_temperature_value)
    public TextView tvTemperatureValue;
    @BindView(R.id.tv_temperature_value_unit)
    public TextView tvTemperatureValueUnit;
    @BindView(R.id.tv_weather_condition)
    public TextView tvWeatherCondition;
    @BindView(R.id.tv_publish_time)
    public TextView tvPublishTime;
    @BindView(R.id.tv_weather_hint)
    public TextView tvWeatherHint;
    @BindView(R.id.lav_temperature_animation_view)
    public LottieAnimationView lavTemperatureAnimationView;
    /**
     * Replaced with a new helper on every startTemperatureAnimation call, so it always wraps the
     * view for the most recent bean.
     */
    public LottieHelper lottieHelper;

    @BindView(R.id.tv_air_humidity)
    public TextView tvAirHumidity;
    @BindView(R.id.tv_air_humidity_value)
    public TextView tvAirHumidityValue;
    @BindView(R.id.rl_air_humidity)
    public RelativeLayout rlAirHumidity;
    @BindView(R.id.tv_wind_direction)
    public TextView tvWindDirection;
    @BindView(R.id.tv_wind_direction_value)
    public TextView tvWindDirectionValue;
    @BindView(R.id.rl_wind_direction)
    public RelativeLayout rlWindDirection;
    @BindView(R.id.tv_somatosensory_temperature)
    public TextView tvSomatosensoryTemperature;
    @BindView(R.id.tv_somatosensory_temperature_value)
    public TextView tvSomatosensoryTemperatureValue;
    @BindView(R.id.rl_somatosensory_temperature)
    public RelativeLayout rlSomatosensoryTemperature;
    @BindView(R.id.tv_visibility)
    public TextView tvVisibility;
    @BindView(R.id.tv_visibility_value)
    public TextView tvVisibilityValue;
    @BindView(R.id.rl_visibility)
    public RelativeLayout rlVisibility;
    @BindView(R.id.tv_air_pressure)
    public TextView tvAirPressure;
    @BindView(R.id.tv_air_pressure_value)
    public TextView tvAirPressureValue;
    @BindView(R.id.rl_air_pressure)
    public RelativeLayout rlAirPressure;
    @BindView(R.id.tv_ultraviolet_light)
    public TextView tvUltravioletLight;
    @BindView(R.id.tv_ultraviolet_light_value)
    public TextView tvUltravioletLightValue;
    @BindView(R.id.rl_ultraviolet_light)
    public RelativeLayout rlUltravioletLight;
    @BindView(R.id.real_time_weather_ad_item_view)
    public AdItemView realTimeWeatherAdItemView;
    @BindView(R.id.ssv_view)
    public SunRiseSetView ssvView;

    /**
     * Holds the bean from the Intent; initRealTimeWeather renders a newer bean without storing it
     * here.
     */
    public RealTimeWeatherBean realTimeWeatherBean;
    /**
     * Stays null when the Intent carries no city, and the header then keeps its layout defaults.
     */
    public WeatherCity mWeatherCity = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this activity as the
        // contract view, then injects this activity's members.
        DaggerRealTimeWeatherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id handed back to the base activity, which inflates this screen from it.
        return R.layout.activity_real_time_weather;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the @BindView fields point at views from the
        // inflated layout.
        ButterKnife.bind(this);
    }

    public static void launch(@NonNull Context context,
                              @NonNull WeatherCity weatherCity, RealTimeWeatherBean realTimeWeatherBean) {
        // Guards against a null context despite the annotation, so a null caller just does
        // nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RealTimeWeatherActivity.class);
        // WeatherCity goes in as a Parcelable and the bean as a Serializable; initData must read
        // them back with the matching getters.
        intent.putExtra(weatherCityKey, weatherCity);
        intent.putExtra(realTimeWeatherBeanKey, realTimeWeatherBean);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be absent, so both fields can be null here; the code below checks each
        // before use.
        mWeatherCity = getIntent().getParcelableExtra(weatherCityKey);
        realTimeWeatherBean = (RealTimeWeatherBean) getIntent().getSerializableExtra(realTimeWeatherBeanKey);

        rlRealTimeBack.setOnClickListener(v -> {
            finish();
        });


        // Show the location icon only for the positioned city
        if (mWeatherCity != null) {
            // Only an isPositioning value of exactly 1 shows the icon; any other value hides it.
            if (1 == mWeatherCity.getIsPositioning()) {
                ivRealTimeLocation.setVisibility(View.VISIBLE);
            } else {
                ivRealTimeLocation.setVisibility(View.GONE);
            }
            tvRealTimeCityName.setText(mWeatherCity.getDistrict());
        }
        // setData returns at once on a null bean, so the value rows then keep their layout
        // defaults.
        setData(realTimeWeatherBean);
        // Background depends on the weather condition and day/night
        if (realTimeWeatherBean != null) {
            // The background is chosen from both the sky condition code and the bean's isNight
            // flag, so the same sky code can give a day and a night image.
            int backGroundResource = WeatherUtils.getSecondBgBySkycon(realTimeWeatherBean.getSkycon()
                    , realTimeWeatherBean.isNight);
            rootView.setBackgroundResource(backGroundResource);
        }


        // The ad slot key is also passed to NewTimeUtils.isToday inside requestAd to decide
        // whether to skip the request.
        requestAd("REALTIME_WEATHER_DETAIL_BOTTOM_ADS");
    }

    /**
     * Each listed row only records a click statistics event with its own fixed name; no row opens
     * another screen.
     */
    @OnClick({R.id.rl_visibility, R.id.rl_air_humidity,
            R.id.rl_air_pressure, R.id.rl_somatosensory_temperature, R.id.rl_ultraviolet_light, R.id.rl_ssv_view_layout, R.id.rl_wind_direction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_visibility:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u80fd\u89c1\u5ea6");
                break;
            case R.id.rl_ultraviolet_light:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u7d2b\u5916\u7ebf");
                break;
            case R.id.rl_somatosensory_temperature:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u4f53\u611f\u6e29\u5ea6");
                break;
            case R.id.rl_air_pressure:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u6c14\u538b");
                break;
            case R.id.rl_air_humidity:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u6e7f\u5ea6");
                break;
            case R.id.rl_ssv_view_layout:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u65e5\u51fa\u65e5\u843d");
                break;
            case R.id.rl_wind_direction:
                DataCollectUtils.collectClickEvent("\u5b9e\u51b5\u5929\u6c14\u98ce\u7ea7");
                break;
        }
    }

    @Override
    public void setStatusBar() {
        // Both calls pass the placeholder layout; the second also passes 0 as an extra argument.
        StatusBarUtil.setTranslucentForImageView(this,llRealTimeWeatherPlaceholder);
        StatusBarUtil.setTranslucentForImageView(this, 0, llRealTimeWeatherPlaceholder);
    }

    @Override
    public void initRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean) {
        // Presenter callback that re-renders the screen with a newer bean using the same path as
        // initData.
        setData(realTimeWeatherBean);
    }

    /**
     * Left empty, so presenter loading and message calls have no visible effect on this screen.
     */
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
        // Lets the presenter close the screen through the contract.
        finish();
    }

    /**
     * Skips the request when NewTimeUtils.isToday reports true for the key or the live-weather ad
     * switch is off. Otherwise it picks a position id and requests through the presenter.
     */
    private void requestAd(String key) {
        if (NewTimeUtils.isToday(MainApp.getContext(), key)) {
            return;
        }
        if (!AppConfigHelper.isOpenLiveWeatherAd()) {
            return;
        }
        // When adIsUpdate says the config attributes apply, the position id and app id come from
        // the config. Otherwise built-in position ids are used and no app id is set.
        ConfigEntity.AttributeMapBean attributeMapBean = AppConfigHelper.getLiveWeatherAttribute();
        boolean isAdUpdate = AppConfigHelper.adIsUpdate(attributeMapBean);
        String source = AppConfigHelper.getSecondViewAdSource();
        String adPositionId = "";
        if (isAdUpdate) {
            AdInfoBean adInfoBean = AppConfigHelper.getAdInfo(attributeMapBean);
            // The config's app id is applied by source before the request: "baidu" passes it to
            // AdView.a, and "ylh" or "gdt" stores it in GlobalConstant.YouLiangHui_ADS_appId.
            adPositionId = adInfoBean.adPositionId;

            switch (source) {
                case "baidu":
                    AdView.a(MainApp.getContext(), adInfoBean.adAppId);
                    break;
                case "ylh":
                case "gdt":
                    GlobalConstant.YouLiangHui_ADS_appId = adInfoBean.adAppId;
                    break;
            }
        } else {
            // Fall back to the built-in position ids
            switch (source) {
                case "baidu":
                    adPositionId = "6644820";
                    break;
                case "ylh":
                case "gdt":
                    adPositionId = "5020089688333057";
                    break;
            }
        }

        // Any source other than "baidu", "ylh" or "gdt" sends no request, so adPositionId is
        // simply left as set above.
        switch (source) {
            case "baidu":
                // mPresenter is checked because injection may not have set it; without a presenter
                // the ad is silently skipped.
                if (mPresenter != null) {
                    mPresenter.requestBaiduAd(MainApp.getContext(), adPositionId);
                }
                break;
            case "ylh":
            case "gdt":
                if (mPresenter != null) {
                    // The third argument is passed as an empty string for this slot.
                    mPresenter.requestYlhAd(MainApp.getContext(), adPositionId, "");
                }
                break;
        }
    }

    @Override
    public void showAd(BaseAdEntity baseAdEntity, String position) {
        // A null entity leaves the ad view in its layout visibility; a non-null one makes it
        // visible and renders it under the "realtime_page" page name with the given position.
        if (baseAdEntity != null) {
            if (realTimeWeatherAdItemView != null) {
                realTimeWeatherAdItemView.setVisibility(View.VISIBLE);
                realTimeWeatherAdItemView.updateAdView(baseAdEntity, "realtime_page", position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same event name literal as onPause; keep both in step so the start and end
        // records refer to the same page.
        DataCollectUtils.collectViewPageStartEvent("\u5b9e\u51b5\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
    }

    @Override
    public void onPause() {
        super.onPause();
        DataCollectUtils.collectViewPageEndEvent("\u5b9e\u51b5\u5929\u6c14\u8be6\u60c5\u9875\u5c55\u793a");
    }

    /**
     * Fills every weather row from the bean; a null bean changes nothing. Rows with empty text are
     * hidden, but nothing here makes them visible again once hidden.
     */
    private void setData(RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null) {
            return;
        }
        // Math.round gives a whole number, for example 23.6 becomes 24 and -0.4 becomes 0. The
        // unrounded value still picks the animation.
        String temperature = Math.round(realTimeWeatherBean.getTemperature()) + "";
        FontHelper.setTypeface(tvTemperatureValue, FontHelper.WeatherFont.Light);
        tvTemperatureValue.setText(temperature);
        tvTemperatureValueUnit.setVisibility(View.VISIBLE);
        startTemperatureAnimation(realTimeWeatherBean.getTemperature());
        String skycon = WeatherUtils.getWeather(realTimeWeatherBean.getSkycon());
        if (!TextUtils.isEmpty(skycon)) {
            FontHelper.setTypeface(tvWeatherCondition, FontHelper.WeatherFont.Regular);
            tvWeatherCondition.setVisibility(View.VISIBLE);
            tvWeatherCondition.setText(skycon);
        } else {
            tvWeatherCondition.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(realTimeWeatherBean.getReleaseTime())) {
            tvPublishTime.setVisibility(View.VISIBLE);
            tvPublishTime.setText(realTimeWeatherBean.getReleaseTime());
        } else {
            tvPublishTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(realTimeWeatherBean.getRemindContent())) {
            tvWeatherHint.setText(realTimeWeatherBean.getRemindContent());
        } else {
            // An empty hint hides the view, and a later bean with a hint sets text without showing
            // it again.
            tvWeatherHint.setVisibility(View.GONE);
        }
        FontHelper.setTypeface(tvAirHumidityValue, FontHelper.WeatherFont.Regular);
        tvAirHumidityValue.setText(realTimeWeatherBean.getHumidityDesc());
        // With an empty direction text the wind row's visibility and texts are left unchanged, so
        // they keep the layout or earlier values.
        if (!TextUtils.isEmpty(realTimeWeatherBean.getWindDirectionDesc())) {
            rlWindDirection.setVisibility(View.VISIBLE);
            tvWindDirection.setText(realTimeWeatherBean.getWindDirectionDesc());
            FontHelper.setTypeface(tvWindDirectionValue, FontHelper.WeatherFont.Regular);
            tvWindDirectionValue.setText(realTimeWeatherBean.getWindSpeedDesc());
        }
        FontHelper.setTypeface(tvSomatosensoryTemperatureValue, FontHelper.WeatherFont.Regular);
        // Appends a degree sign after the value and a metre suffix after visibility, using the
        // bean's values as they are.
        tvSomatosensoryTemperatureValue.setText(realTimeWeatherBean.getApparentTemperature() + "\u00B0");
        FontHelper.setTypeface(tvVisibilityValue, FontHelper.WeatherFont.Regular);
        tvVisibilityValue.setText(realTimeWeatherBean.getVisibility() + "m");
        // Pressure is given in Pa, shown in hPa
        FontHelper.setTypeface(tvAirPressureValue, FontHelper.WeatherFont.Regular);
        // Divides by 100.0 and truncates toward zero, for example 101325 becomes 1013.25 and shows
        // as "1013 hpa".
        tvAirPressureValue.setText((int) (realTimeWeatherBean.getPressure() / 100.0) + " hpa");
        FontHelper.setTypeface(tvUltravioletLightValue, FontHelper.WeatherFont.Regular);
        tvUltravioletLightValue.setText(realTimeWeatherBean.getUltravioletDesc());
        SunRiseSet sunRiseSet = realTimeWeatherBean.getAstro();
        // Without astro data the sun view is hidden; with it, a SunRiseSetRunnable built from this
        // activity and the data is posted through MainApp.postDelay with a 500 ms delay.
        if (sunRiseSet == null) {
            ssvView.setVisibility(View.GONE);
        } else {
            SunRiseSetRunnable riseSetRunnable = new SunRiseSetRunnable(this, sunRiseSet);
            MainApp.postDelay(riseSetRunnable, 500);
        }
    }

    /**
     * Picks one of three bundled animation files by temperature. Both bounds fall in the middle
     * band, so 10 and 30 give the normal animation, 9.9 gives the low one and 30.1 the high one.
     */
    private void startTemperatureAnimation(double temperature) {
        lottieHelper = new LottieHelper(lavTemperatureAnimationView);
        String animationName;
        if (temperature < 10){
            animationName = "low_temperature_data.json";
        }else if(temperature > 30){
            animationName = "high_temperature_data.json";
        }else{
            animationName = "normal_temperature_data.json";
        }
        // The second argument is passed as null here.
        lottieHelper.start(this, null, animationName);
    }
}
