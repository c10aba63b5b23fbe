/*
 * Binds and fills the first screen of the weather page: current conditions, today and tomorrow
 * cards, a warning carousel, the minute rain chart, and several configurable operation and ad
 * slots. The host builds it with a Context and the inflated item view, and ButterKnife fills the
 * annotated fields before anything else runs. The host then feeds data through initView,
 * update2DayWeather, updateWarningInfo and updateMinutelyRain, and forwards lifecycle calls that
 * start or stop the warning ViewFlipper. initView should come first, because it stores the live
 * bean that update2DayWeather uses for today's range, wires the click listeners, and builds the
 * bottom-left ad while firstRefreshAd is still true. Clicks on the bound views land in onClick,
 * which records an analytics event and routes to the WeatherListener or launches a detail
 * activity, using the city and beans kept by the setters and update methods.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.AdView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.AdsManger;
import com.pelvivel.jk.weather.ad.listener.AdListener;
import com.quatatec.adengine.ad.view.CommAdView;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommRightView;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.AdInfoBean;
import com.pelvivel.jk.weather.config.bean.CmGameBean;
import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.helper.GuideHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import unnamed.LottieHelper;
import com.pelvivel.jk.weather.main.helper.TuiASdkManager;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.modules.widget.MinWaterLayout;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.TemperatureHelpUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一屏天气View
 *
 */
public class FirstWeatherView implements View.OnClickListener {
    /**
     * Caps how many warning views updateWarningInfo puts in the flipper; with 5 alerts,
     * Math.min(3, 5) gives 3 views and the last two alerts are not shown.
     */
    public static final int MAX_WARN_COUNT = 3;//预警轮播最多显示的个数

    /**
     * Starts true; initView clears it before calling initAd, so the ad view is built on the first
     * initView only and later refreshes go through requestAd.
     */
    public boolean firstRefreshAd = true;
    //左下角广告位
    @BindView(R.id.first_weather_adrlyt)
    public RelativeLayout adRlyt;
    //预警轮播
    @BindView(R.id.first_weather_warning_viewflipper)
    public ViewFlipper viewFlipper;
    /**
     * Container for the warning flipper; updateWarningInfo hides it when there are no alerts and
     * shows it otherwise.
     */
    @BindView(R.id.first_weather_warning_llyt)
    public LinearLayout warningLlyt;
    /**
     * Tomorrow card, filled from index 1 of the list passed to update2DayWeather.
     */
    @BindView(R.id.first_weather_tomcommview)
    public CommDayView tomoCommView;
    /**
     * Today card, filled from index 0 of that list, with its range text rebuilt from the live
     * temperature when one is known.
     */
    @BindView(R.id.first_weather_daycommview)
    public CommDayView todayCommView;

    //其它运营位
    @BindView(R.id.first_weather_right_operate_llyt)
    public LinearLayout firstWweatherRightOperatellyt;
    /**
     * Icon of the top-right operation slot; initAddOperate and initTuiaIcon load its image with
     * Glide.
     */
    @BindView(R.id.iv_first_weather_right_operate)
    public ImageView ivFirstWeatherRightOperate;
    /**
     * Close button of the top-right slot; its visibility follows the config field closeBtn.
     */
    @BindView(R.id.iv_first_weather_right_ad_close)
    public ImageView ivFirstWeatherRightAdClose;
    /**
     * Bottom-right slot icon, shared by the games entry and the voice-up operation;
     * initRightBottomOperateAndCmgames decides which one fills it.
     */
    @BindView(R.id.iv_first_weather_right_bottom_operate)
    public ImageView ivFirstWeatherRightBottomOperate;

    /**
     * Red dot over the bottom-right icon; hidden on click and when NewTimeUtils.isToday reports
     * true for the slot's key.
     */
    @BindView(R.id.iv_small_red_original_point)
    public ImageView ivSmallRedOriginalPoint;


    /**
     * Typhoon entry, shown only when the typhoon switch in AppConfigHelper is on.
     */
    @BindView(R.id.first_weather_typhoonview)
    public CommRightView typhoonCommView;
    /**
     * Row holding the rain hint text and arrow; updateMinutelyRain shows it one second after
     * filling it.
     */
    @BindView(R.id.ll_home_rain_hint_layout)
    public LinearLayout llHomeRainHintLayout;
    @BindView(R.id.tv_home_rain_hint)
    public TextView tvHomeRainHint;
    @BindView(R.id.iv_home_rain_enter)
    public ImageView ivHomeRainEnter;
    //空气质量
    @BindView(R.id.first_weather_airview)
    public CommRightView airCommView;
    /**
     * Guide image over the day cards, shown and then hidden by GuideHelper in update2DayWeather.
     */
    @BindView(R.id.first_comm_day_guide)
    public ImageView commdayGuide;

    //分钟级降水
    @BindView(R.id.mwl_view)
    public MinWaterLayout minWaterLayout;
    /**
     * Outer rain block; updateMinutelyRain hides it when the water entity says not to show.
     */
    @BindView(R.id.first_weather_rainfall_rlyt)
    public LinearLayout rainfallRlyt;
    @BindView(R.id.first_weather_rainfall_guide)
    public ImageView rainfallGuide;

    //提示图标
    @BindView(R.id.first_weather_tips_llyt)
    public LinearLayout tipsLlyt;
    @BindView(R.id.first_weather_tips)
    public TextView tipsTv;
    @BindView(R.id.first_weather_tips_icon)
    public ImageView tipsIcon;
    @BindView(R.id.first_weather_tips_jiantou)
    public ImageView tipsJiantouIv;

    //天气
    @BindView(R.id.first_weather_icon)
    public LottieAnimationView iconIv;
    /**
     * Rounded live temperature, set in initView with the medium weather font.
     */
    @BindView(R.id.first_weather_temp)
    public TextView tempTv;
    /**
     * Degree sign image next to the temperature, made visible once a value is shown.
     */
    @BindView(R.id.first_weather_temp_du)
    public ImageView tempTvDu;
    /**
     * Weather description with a right arrow drawable attached in initView.
     */
    @BindView(R.id.first_weather_status)
    public TextView statusTv;

    /**
     * Operation block that updateNoNetworkUI hides; no other shown method changes it.
     */
    @BindView(R.id.first_weather_operate_llyt)
    public RelativeLayout operateLlyt;
    @BindView(R.id.first_weather_operate)
    public ImageView operateIv;
    @BindView(R.id.first_weather_operate_desc)
    public TextView operateDescTv;

    //风级湿度紫外线
    @BindView(R.id.first_weather_rlyt)
    public RelativeLayout weatherRlyt;
    /**
     * Wind tile; it and the humidity and UV tiles open the real-time weather screen on click.
     */
    @BindView(R.id.first_weather_speed_rlyt)
    public RelativeLayout speedRlyt;
    @BindView(R.id.first_weather_speedvalue)
    public TextView speedValue;
    @BindView(R.id.first_weather_speeddesc)
    public TextView speedDesc;
    @BindView(R.id.first_weather_humidityrylt)
    public RelativeLayout humidityRylt;
    @BindView(R.id.first_weather_humiditydesc)
    public TextView humidityDesc;
    @BindView(R.id.first_weather_uvirlyt)
    public RelativeLayout uviRlyt;
    @BindView(R.id.first_weather_uvidesc)
    public TextView uviDesc;
    @BindView(R.id.first_weather_humidityvalue)
    public TextView humidityValue;
    @BindView(R.id.first_weather_uvivalue)
    public TextView uviValue;
    @BindView(R.id.first_weather_dayllyt)
    public RelativeLayout dayLlyt;
    /**
     * Blank area whose click asks the listener for the next page.
     */
    @BindView(R.id.first_weather_click_nextrylt)
    public RelativeLayout clickNextRlyt;
    /**
     * Whole weather block; a click on it opens the real-time weather screen like the icon and
     * temperature.
     */
    @BindView(R.id.first_weather_clyt)
    public ConstraintLayout weatherClyt;

    /**
     * Voice button; its background is read in initView as the voice animation, and its click asks
     * the listener to read the city's weather aloud.
     */
    @BindView(R.id.first_weather_voice)
    public ImageView voiceIv;

    @BindView(R.id.iv_first_weather_ad_close)
    public ImageView ivFirstWeatherAdClose;

    /**
     * Taken from voiceIv's background in initView and handed out by getVoiceAnimationDrawable;
     * null until initView has run with a non-null bean, and the cast needs that background to be
     * an AnimationDrawable.
     */
    public AnimationDrawable mAnimationDrawable;
    public Context mContext;
    /**
     * Set through setWeatherListener; while null, the onClick branches that need it skip their
     * action.
     */
    public WeatherListener mWeatherListener = null;
    public FragmentManager mFragmentManager = null;
    /**
     * Last bean passed to initView; update2DayWeather needs it for today's range and onClick
     * passes it to RealTimeWeatherActivity.
     */
    public RealTimeWeatherBean mRealTimeBean = null;

    /**
     * Created once with this object; initAd configures and builds its view, and requestAd asks the
     * same instance for a fresh ad.
     */
    public AdsManger mAdsManger = new AdsManger();
    /**
     * Today's and tomorrow's beans are kept so the card clicks can pass their dates to the
     * listener.
     */
    public DayWeatherBean mTodayBean = null;
    public DayWeatherBean mTomorrowBean = null;

    /**
     * City shown on this screen; updateMinutelyRain does nothing while it is null, and onClick
     * passes it to the detail activities.
     */
    public WeatherCity mWeatherCity = null;

    /**
     * Wraps iconIv so setIconAnimationView can play a Lottie asset by name.
     */
    public LottieHelper miconLottieHelper;


    /**
     * Delegates to init, so the fields are bound as soon as the object exists.
     */
    public FirstWeatherView(Context context, View itemView) {
        init(context, itemView);
    }

    /**
     * Binding must happen before any other method touches a view field, and the helper needs the
     * bound icon view, so these steps stay in this order.
     */
    private void init(Context context, View itemView) {
        mContext = context;
        // Fills every @BindView field by looking its id up inside itemView; every method below
        // relies on these references.
        ButterKnife.bind(this, itemView);

        iconIv.playAnimation();
        miconLottieHelper = new LottieHelper(iconIv);
    }

    public void setWeatherListener(WeatherListener weatherListener) {
        mWeatherListener = weatherListener;
    }

    /**
     * Must be called before updateMinutelyRain, which returns at once without a city.
     */
    public void setWeatherCity(WeatherCity weatherCity) {
        mWeatherCity = weatherCity;
    }

    public void setSupportFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * 渲染实时天气
     */
    public void initView(RealTimeWeatherBean bean) {

        // A null bean leaves the previous content on screen and also skips listener wiring,
        // operation slots and the ad.
        if (null == bean) {
            return;
        }

        mRealTimeBean = bean;

        statusTv.setVisibility(View.VISIBLE);

        // setCompoundDrawables draws nothing without bounds, so bounds are set first; the top
        // value of 2 moves the arrow's top edge 2 pixels down.
        final Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.first_weather_status_jiantou);
        drawableRight.setBounds(0, 2, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        statusTv.setCompoundDrawables(null, null, drawableRight, null);
        statusTv.setText(bean.getWeatherDesc());

        StringBuilder tempB = new StringBuilder();
        // Math.round rounds half toward positive infinity: 23.5 shows as 24 and -2.5 shows as -2.
        tempB.append(Math.round(bean.getTemperature()));
        String temp = tempB.toString();

        FontHelper.setTypeface(tempTv, FontHelper.WeatherFont.Medium);
        tempTv.setText(temp);
        tempTvDu.setVisibility(View.VISIBLE);

        weatherRlyt.setVisibility(View.VISIBLE);

        // The voice background is read on every initView call, so getVoiceAnimationDrawable
        // returns the current drawable of the bound view.
        Drawable voiceDrawable = voiceIv.getBackground();
        mAnimationDrawable = (AnimationDrawable) voiceDrawable;

        //风
        speedDesc.setText(bean.getWindDirectionDesc());
        speedValue.setText(bean.getWindSpeedDesc());

        //湿度
        humidityDesc.setVisibility(View.VISIBLE);
        humidityValue.setText(bean.getHumidityDesc());

        //紫外线
        uviDesc.setVisibility(View.VISIBLE);
        uviValue.setText(bean.getUltravioletDesc());

        //空气质量
        if (!TextUtils.isEmpty(bean.getApiDesc())) {
            airCommView.setVisibility(View.VISIBLE);
            // The icon is chosen from the numeric air quality value, while the text uses the
            // description after the word 空气.
            int airIconResourceId = WeatherUtils.getAirQualityResId(bean.getAirQualityValue());
            airCommView.setIcon(airIconResourceId);
            airCommView.setDesc("空气" + bean.getApiDesc());
        }

        //右上角运营位
        initAddOperate();

        //右下角广告运营位
        initRightBottomOperateAndCmgames();

        //台风位
        initTyphoon();

        //事件监听
        initListener();

        //广告
        if (firstRefreshAd) {
            // Cleared before initAd runs, so a later initView skips the ad even if this build ends
            // early in one of initAd's gates.
            firstRefreshAd = false;
            initAd();
        }

        // The icon change is deferred 50 ms through MainApp.postDelay; the Runnable reads the bean
        // captured here, so a later initView does not alter what this post shows.
        if (miconLottieHelper != null) {
            MainApp.postDelay(new Runnable() {
                @Override
                public void run() {
                    setIconAnimationView(bean.getWeatherType(), bean.isNightModel());
                }
            }, 50);
        }

    }

    /**
     * Runs a chain of gates for the top-right slot: an isToday hit returns without touching
     * visibility, a closed switch or a false isShowAd for the configured day block hides the slot,
     * and only then is it shown and wired.
     */
    private void initAddOperate() {

        // When NewTimeUtils.isToday returns true for this key, the method stops before any change,
        // so the slot keeps the state it had.
        boolean isTodayFirstLauche = NewTimeUtils.isToday(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_OPERATE");

        if (isTodayFirstLauche) {
            return;
        }

        boolean isOpenRightTopOperate = AppConfigHelper.isOpenRightTopOperate();

        if (!isOpenRightTopOperate) {
            firstWweatherRightOperatellyt.setVisibility(View.GONE);
            return;
        }
        // WeatherUtils.isShowAd decides from the day-block config value whether the slot appears
        // now.
        boolean forRightTopOperate = WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForRightTopOperate());
        if (!forRightTopOperate) {
            firstWweatherRightOperatellyt.setVisibility(View.GONE);
            return;
        }

        firstWweatherRightOperatellyt.setVisibility(View.VISIBLE);

        LogUtils.w("ztt", "询问是否展示右上角运营位....");

        // The attribute may be null; the slot is still shown, but its clicks do nothing and no
        // image or statistics follow.
        ConfigEntity.AttributeMapBean addOperate = AppConfigHelper.getRightTopAttribute();

        // The container and the icon both open the same web page, with the operation name as the
        // click event name and no extra event parts.
        firstWweatherRightOperatellyt.setOnClickListener(v -> {
            if (addOperate != null) {
                startWebActivity(addOperate.url, addOperate.name, "", true);
            }
        });
        ivFirstWeatherRightOperate.setOnClickListener(v -> {
            if (addOperate != null) {
                startWebActivity(addOperate.url, addOperate.name, "", true);
            }
        });
        // Closing only hides the layout on this view; nothing is stored, so the next initView runs
        // the gates again.
        ivFirstWeatherRightAdClose.setOnClickListener(v -> firstWweatherRightOperatellyt.setVisibility(View.GONE));


        if (addOperate != null) {
            // Position code "2" marks this top-right slot in show statistics; the bottom-right
            // slot reports "4".
            OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page",
                    "2", addOperate.name, addOperate.url, "home_icon",
                    "", ""));
            // URL markers tell TuiASdkManager which exposure to report; a URL holding both markers
            // reports both.
            if (addOperate.url.contains("TuiaSdkguding")) {
                TuiASdkManager.getInstance().adExposedBig();
            }
            if (addOperate.url.contains("TuiaSdkxuanfu")) {
                TuiASdkManager.getInstance().adExposedSmall();
            }

            if (!TextUtils.isEmpty(addOperate.iconUrl)) {

                // The config icon is the default image; a marker in the URL swaps in the manager's
                // image URL only when that bean exists and its URL is not empty, and the second
                // check wins if both apply.
                String imgUrl = addOperate.iconUrl;
                if (addOperate.url.contains("TuiaSdkguding") && TuiASdkManager.getInstance().getTuiABeanBig() != null && !TextUtils.isEmpty(TuiASdkManager.getInstance().getTuiABeanBig().getImageUrl())) {
                    imgUrl = TuiASdkManager.getInstance().getTuiABeanBig().getImageUrl();
                }
                if (addOperate.url.contains("TuiaSdkxuanfu") && TuiASdkManager.getInstance().getTuiABeanSmall() != null && !TextUtils.isEmpty(TuiASdkManager.getInstance().getTuiABeanSmall().getImageUrl())) {
                    imgUrl = TuiASdkManager.getInstance().getTuiABeanSmall().getImageUrl();
                }
                Glide.with(mContext).load(imgUrl).transition(new DrawableTransitionOptions().crossFade()).into(ivFirstWeatherRightOperate);
            }

            // closeBtn "1" shows the close button, any other non-empty value hides it, and an
            // empty value leaves it as it was.
            if (!TextUtils.isEmpty(addOperate.closeBtn)) {
                if (addOperate.closeBtn.equals("1")) {
                    ivFirstWeatherRightAdClose.setVisibility(View.VISIBLE);
                } else {
                    ivFirstWeatherRightAdClose.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Chooses what fills the bottom-right slot: the games entry when the games switch is on, the
     * device runs API 21 or later, the games bean exists and its position is
     * Voice_Above_Operate_Position; otherwise the voice-up operation. When the switch is on but
     * the API is below 21 or the bean is null, neither is set up and the slot keeps its state.
     */
    private void initRightBottomOperateAndCmgames() {

        boolean isOpenCmGames = AppConfigHelper.isOpenCmGames();

        if (isOpenCmGames) {
            boolean isVisable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            if (!isVisable) {
                return;
            }
            CmGameBean cmGameBean = null;
            // The games bean is parsed from the games attribute; a null result ends the method
            // with no slot change.
            cmGameBean = AppConfigHelper.getCmGamesInfo(AppConfigHelper.getCmGamesAttribute());

            if (cmGameBean == null) {
                return;
            }

            String cm_games_position = cmGameBean.cm_games_position;

            // An empty position falls back to the operation entry, just like a position with any
            // other value.
            if (!TextUtils.isEmpty(cm_games_position)) {
                if (cm_games_position.equals("Voice_Above_Operate_Position")) {
                    initCmGames();
                } else {
                    initRightBottomOperate();
                }
            } else {
                initRightBottomOperate();
            }
        } else {
            initRightBottomOperate();
        }


    }

    /**
     * Shows the games entry with a bundled image only when isShowAd passes for the games day
     * block; otherwise the icon and the red dot are both hidden.
     */
    private void initCmGames() {
        boolean isShowCmGames = WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForCmGames());

        if (!isShowCmGames) {
            ivFirstWeatherRightBottomOperate.setVisibility(View.GONE);
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            return;
        }
        AppConfigHelper.getCmGamesAttribute();

        ivFirstWeatherRightBottomOperate.setVisibility(View.VISIBLE);
        ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);

        // Clicking the games icon only hides the red dot; no page is opened here.
        ivFirstWeatherRightBottomOperate.setOnClickListener(v -> ivSmallRedOriginalPoint.setVisibility(View.GONE));

        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions.fitCenter();
        Glide.with(mContext).load(R.mipmap.icon_cmgames_voice_above).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivFirstWeatherRightBottomOperate);

        // The red dot stays hidden when NewTimeUtils.isToday reports true for the games key, and
        // is shown and loaded otherwise.
        if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE_GAMES")) {
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
        } else {
            ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.icon_small_red_original_point).into(ivSmallRedOriginalPoint);
        }
    }

    /**
     * Shows the voice-up operation in the bottom-right slot after two gates, the switch and the
     * day block; failing either hides the icon and the red dot.
     */
    private void initRightBottomOperate() {
        boolean isOpenRightBottomOperate = AppConfigHelper.isOpenVoiceUpOperate();

        if (!isOpenRightBottomOperate) {
            ivFirstWeatherRightBottomOperate.setVisibility(View.GONE);
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            return;
        }
        boolean isShowVoiceUpOperate = WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForVoiceUpOperate());
        if (!isShowVoiceUpOperate) {
            ivFirstWeatherRightBottomOperate.setVisibility(View.GONE);
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            return;
        }
        // A null attribute still leaves the icon visible, with no statistics, no image load and a
        // click that only hides the dot.
        ConfigEntity.AttributeMapBean operate = AppConfigHelper.getVoiceUpAttribute();
        if (operate != null) {
            OperateStatisticUtils.operateShow(OperateStatisticUtils.getOperateStatisticEvent("home_page",
                    "4", operate.name, operate.url, "home_icon",
                    "", ""));
        }

        ivFirstWeatherRightBottomOperate.setVisibility(View.VISIBLE);

        // The dot is made visible before the icon check, so without an icon URL it stays visible
        // regardless of the isToday key.
        ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);
        // A click hides the dot first, then opens the operation page if there is one.
        ivFirstWeatherRightBottomOperate.setOnClickListener(v -> {
            ivSmallRedOriginalPoint.setVisibility(View.GONE);
            if (operate != null) {
                startWebActivity(operate.url, operate.name, "", true);
            }
        });

        if (operate != null && !TextUtils.isEmpty(operate.iconUrl)) {
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            Glide.with(mContext).load(operate.iconUrl).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivFirstWeatherRightBottomOperate);

            // With an icon URL, the dot is hidden when NewTimeUtils.isToday reports true for this
            // key, and shown with its image loaded otherwise.
            if (NewTimeUtils.isToday(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE")) {
                ivSmallRedOriginalPoint.setVisibility(View.GONE);
            } else {
                ivSmallRedOriginalPoint.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_small_red_original_point).into(ivSmallRedOriginalPoint);
            }
        }
    }

    /**
     * 台风
     */
    private void initTyphoon() {
        // The typhoon entry uses a fixed label and icon; only its visibility and target URL come
        // from AppConfigHelper.
        boolean isOpenTyphoonOperate = AppConfigHelper.isOpenTyphoonOperate();
        if (!isOpenTyphoonOperate) {
            typhoonCommView.setVisibility(View.GONE);
            return;
        }

        // The URL is read once here and captured by the click lambda, so a config change shows up
        // only after the next initView.
        String typhoonlujinUrl = AppConfigHelper.getTyphoonUrl();

        typhoonCommView.setDesc("台风路径");
        typhoonCommView.setVisibility(View.VISIBLE);
        typhoonCommView.setOnClickListener(v -> {

            startWebActivity(typhoonlujinUrl, "台风路径入口点击", "", true);
        });
        typhoonCommView.setIcon(R.mipmap.typhoon_icon);
    }

    /**
     * Reads only the left-down ad switch; the day-block check is done by each caller on its own.
     */
    private boolean isShowLeftBottomAd() {
        return AppConfigHelper.isOpenMainLeftDownAd();
    }


    /**
     * 左下角广告位
     */
    private void initAd() {
        // Guards against a missing container or context, so the ad view is never added to a null
        // layout.
        if (adRlyt == null || mContext == null) {
            return;
        }

        boolean showAd = isShowLeftBottomAd();

        // With the switch off, any existing ad view is removed before returning.
        if (!showAd) {
            adRlyt.removeAllViews();
            return;
        }

        String codeId = "";

        String adAppId = "";

        String adDaySource = "";

        // A false day-block check returns without clearing, so an ad view added earlier stays in
        // place.
        boolean show = WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForLeftDownAd());

        if (!show) {
            return;
        }

        // The request event is recorded before the ad is configured, once per build that passes
        // the gates.
        DataCollectUtils.collectCustomEvent("左下角广告位请求");

        LogUtils.w("hqm", "--->initAd()");
        adRlyt.removeAllViews();

        boolean isOpenMainLxreftDownAd = AppConfigHelper.isOpenMainLeftDownAd();
        if (!isOpenMainLxreftDownAd) {
            return;
        }

        // The attribute and the source key come from the same left-down config; adIsUpdate decides
        // whether position and app ids come from that config.
        ConfigEntity.AttributeMapBean attributeMap = AppConfigHelper.getMainLeftDownAttribute();
        adDaySource = AppConfigHelper.getMainLeftDownEntityAdSource();

        Boolean isUpdate = AppConfigHelper.adIsUpdate(attributeMap);

        if (isUpdate) {
            // With updated config, the position id always comes from the AdInfoBean, while the app
            // id is applied only for the "baidu", "ylh" and "gdt" sources, each in its own way.
            AdInfoBean adInfoBean = AppConfigHelper.getAdInfo(attributeMap);
            codeId = adInfoBean.adPositionId;
            switch (adDaySource) {
                case "baidu":
                    adAppId = adInfoBean.adAppId;
                    AdView.a(MainApp.getContext(), adAppId);
                    break;
                case "ylh":
                case "gdt":
                    adAppId = adInfoBean.adAppId;
                    GlobalConstant.YouLiangHui_ADS_appId = adAppId;
                    break;
                default:
                    break;
            }
        } else {
            // Without updated config, each known source gets a fixed position id and no app id is
            // applied.
            switch (adDaySource) {
                case "baidu":
                    codeId = "YOUR_BAIDU_AD_POSITION_ID";
                    break;
                case "ylh":
                case "gdt":
                    codeId = "YOUR_GDT_AD_POSITION_ID";
                    break;
                default:
                    break;
            }
        }

        // For a source outside the cases below, event stays null, mAdsManger is not reconfigured,
        // and StatisticUtils.adRequest receives null.
        StatisticEvent event = null;
        switch (adDaySource) {
            case "baidu":
                // "ylh" and "gdt" share one statistics label and one ad type, so both are reported
                // and built the same way.
                event = StatisticUtils.getStatisticEvent("home_page", codeId, "left_bottom", "baidu");

                // The listener wraps this build's event, so every later ad callback is recorded
                // against the same position and source.
                mAdsManger.setContext(mContext)
                        .setAdType("Baidu")
                        .setAdPositionId(codeId)
                        .setAdListener(new StatisticAdListener(event));
                break;
            case "ylh":
            case "gdt":
                event = StatisticUtils.getStatisticEvent("home_page", codeId, "left_bottom", "ylh");

                mAdsManger.setContext(mContext)
                        .setAdType("YouLiangHui")
                        .setAdPositionId(codeId)
                        .setAdListener(new StatisticAdListener(event));
                break;
            default:
                break;
        }

        StatisticUtils.adRequest(event);

        // build can return null; then the container stays empty after the removeAllViews above.
        CommAdView adView = mAdsManger.build();
        if (adView != null) {
            adRlyt.addView(adView);
        }


    }

    /**
     * Asks the ad manager for a new ad through the same switch and day-block gates as initAd,
     * without rebuilding or re-adding the view, so it relies on initAd having built one.
     */
    public void requestAd() {
        if (null == mAdsManger) {
            return;
        }

        boolean showAd = isShowLeftBottomAd();

        // With the switch off, the shown ad is removed, just as in initAd.
        if (!showAd) {
            adRlyt.removeAllViews();
            return;
        }

        boolean show = WeatherUtils.isShowAd(AppConfigHelper.getDayBlockForLeftDownAd());

        if (!show) {
            return;
        }

        DataCollectUtils.collectCustomEvent("左下角广告位请求");

        LogUtils.w("hqm", "每分钟请求一次广告");

        mAdsManger.requestAd();
    }

    /**
     * Flipping only makes sense with two or more warnings; a single one stays still.
     * updateWarningInfo also calls this after rebuilding the children.
     */
    public void onResume() {
        if (viewFlipper != null) {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }

    /**
     * Pause, stop and destroy all just stop the flipper, so no flipping runs while the screen is
     * away.
     */
    public void onPause() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    public void onStop() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    public void onDestroy() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * 更新日间信息
     */
    public void update2DayWeather(List<DayWeatherBean> outList) {

        // A null or empty list hides the whole day row.
        if (outList == null || outList.isEmpty()) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }

        // Exactly two entries are expected, index 0 for today and 1 for tomorrow; a list of 1 or 3
        // also hides the row.
        if (outList.size() != 2) {
            dayLlyt.setVisibility(View.GONE);
            return;
        }

        dayLlyt.setVisibility(View.VISIBLE);
        voiceIv.setVisibility(View.VISIBLE);

        //语音引导
        GuideHelper.showGuide(commdayGuide, "commday_guide");
        GuideHelper.hideGuide(commdayGuide, 4000L);

        DayWeatherBean todayBean = outList.get(0);
        this.mTodayBean = todayBean;

        if (todayBean != null) {
            if (mRealTimeBean != null) {
                // The helper gets today's min, max and the live temperature; index 1 is passed as
                // max and index 0 as min to getTempRang. Without a live bean, today's range text
                // stays as the bean had it.
                int[] averageTemper = TemperatureHelpUtil.getMinAndMaxTemper(todayBean.getTemperatureMin(), todayBean.getTemperatureMax(), mRealTimeBean.getTemperature());
                todayBean.setTempRang(getTempRang(averageTemper[1], averageTemper[0]));
            }

            todayCommView.initData(todayBean);
        } else {
            // A null today entry hides the row, but tomorrow's card below is still filled.
            dayLlyt.setVisibility(View.GONE);
        }

        DayWeatherBean tomorrowBean = outList.get(1);
        this.mTomorrowBean = tomorrowBean;

        if (tomorrowBean != null) {
            tomoCommView.initData(tomorrowBean);
        } else {
            // A null tomorrow entry also hides the row after today's card has been filled.
            dayLlyt.setVisibility(View.GONE);
        }

        // The cards also get this listener in initListener, so clicks work even when initView has
        // not run.
        todayCommView.setOnClickListener(this);
        tomoCommView.setOnClickListener(this);
    }

    /**
     * 拼接温度区间文本
     */
    private String getTempRang(int max, int min) {
        // Puts min first: with max 25 and min 18 the text is 18, the R.string.du text, ~, 25 and
        // the R.string.du text again.
        StringBuilder builder = new StringBuilder();
        builder.append(min + BaseApplication.getContext().getResources().getString(R.string.du) + "~" + max + BaseApplication.getContext().getResources().getString(R.string.du));
        return builder.toString();
    }

    /**
     * 天气预警信息显示
     */
    public void updateWarningInfo(ArrayList<WarnWeatherPushEntity> alertList) {
        // No alerts hides the warning row and leaves the old flipper children in place.
        if (alertList == null || alertList.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }

        //根据最大的显示个数，取最少的
        int minCount = Math.min(MAX_WARN_COUNT, alertList.size());

        // subList is a view over alertList, so it is copied into a new ArrayList below and the
        // holders work on a list of their own.
        final List<WarnWeatherPushEntity> mWarningList = alertList.subList(0, minCount);

        if (mWarningList == null || mWarningList.isEmpty()) {
            warningLlyt.setVisibility(View.GONE);
            return;
        }


        // The show event is recorded each time warnings are rebuilt, not once per session.
        DataCollectUtils.collectCustomEvent("首页预警入口展现");
        warningLlyt.setVisibility(View.VISIBLE);

        final ArrayList<WarnWeatherPushEntity> list = new ArrayList<>();
        list.addAll(mWarningList);

        try {
            // Old children are removed first so a repeated call replaces the warnings instead of
            // adding more.
            viewFlipper.removeAllViews();
            for (int i = 0; i < minCount; i++) {
                // Each warning gets a new CommRightView with background 0, and its holder gets the
                // whole list plus index i.
                CommRightView commRightView = new CommRightView(mContext);
                commRightView.setBackgroud(0);
                CommRightHolder holder = new CommRightHolder(commRightView);
                holder.initData(list, i);
                viewFlipper.addView(commRightView);
            }

            Log.e("ztt", "tempList = " + list.size());
            Log.e("ztt", "mWarningList = " + mWarningList.size());
            Log.e("ztt", "viewFlipper = " + viewFlipper.getChildCount());

            // Restarts or stops flipping to match the new child count: two or more children flip,
            // one stays.
            onResume();
        } catch (Exception e) {
            // An exception is only printed; the row stays visible with the children added before
            // the failure.
            e.printStackTrace();
        }
    }

    /**
     * 更新分钟级降水数据
     */
    public void updateMinutelyRain(WaterEntity waterEntity, boolean isFloatSearchCityRefresh) {

        // The city must be set first; without it nothing about rain changes.
        if (null == mWeatherCity) {
            return;
        }

        // Only a city with getIsPositioning() equal to 1 gets the rain UI; for other cities this
        // method changes nothing.
        if (1 == mWeatherCity.getIsPositioning()) {
            if (waterEntity.isShow()) {
                tvHomeRainHint.setText(waterEntity.getDescription());
                // A marquee needs single-line text that is selected, so all three settings go
                // together; focus settings are added as well.
                tvHomeRainHint.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tvHomeRainHint.setSingleLine(true);
                tvHomeRainHint.setSelected(true);
                tvHomeRainHint.setFocusable(true);
                tvHomeRainHint.setFocusableInTouchMode(true);

                // Dimensions come back as pixel floats and are truncated to int before use as
                // padding.
                int mPaddingLeft5dp = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_left);
                int mPaddingTop = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_top);
                int mPaddingRight = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_right);
                int mPaddingBottom5dp = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_5dp);
                int mPaddingBottom8dp = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_padding_bottom_8dp);
                int mEnterPaddingRight9dp = (int) mContext.getResources().getDimension(R.dimen.home_rain_hint_enter_padding_right_9dp);

                // The chart case uses the 5dp bottom padding and the text-only case the 8dp one,
                // so the hint row sits differently with and without the chart.
                if (waterEntity.isShowHomeRain() && waterEntity.getPrecipitation_2h() != null) {
                    tvHomeRainHint.setPadding(mPaddingLeft5dp, mPaddingTop, mPaddingRight, mPaddingBottom5dp);
                    ivHomeRainEnter.setPadding(0, mPaddingTop, mEnterPaddingRight9dp, mPaddingBottom5dp);
                    int zeroCount = 0;
                    double[] precipitations = waterEntity.getPrecipitation_2h();
                    int[] rainDatas = new int[precipitations.length];
                    for (int i = 0; i < precipitations.length; i++) {
                        // Each value is scaled by 100 and truncated: 0.25 becomes 25, while 0.004
                        // becomes 0 and counts as a dry slot.
                        rainDatas[i] = (int) (precipitations[i] * 100);
                        if (rainDatas[i] == 0) {
                            zeroCount++;
                        }
                    }
                    boolean isShowData = true;
                    // When every slot is 0 the chart data is not set and the chart's visibility is
                    // left as it was.
                    if (zeroCount == rainDatas.length) {
                        isShowData = false;
                    }

                    if (isShowData) {
                        minWaterLayout.setVisibility(View.VISIBLE);
                        // The chart show event is recorded only when the caller passes true.
                        if (isFloatSearchCityRefresh) {
                            DataCollectUtils.collectCustomEvent("首页分钟级降雨图展现");
                        }
                        minWaterLayout.setData(rainDatas);
                    }
                } else {
                    tvHomeRainHint.setPadding(mPaddingLeft5dp, mPaddingTop, mPaddingRight, mPaddingBottom8dp);
                    ivHomeRainEnter.setPadding(0, mPaddingTop, mEnterPaddingRight9dp, mPaddingBottom8dp);
                    minWaterLayout.setVisibility(View.GONE);
                }

                // Both rows become visible 1000 ms later through MainApp.postDelay, regardless of
                // whether the chart was filled.
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        rainfallRlyt.setVisibility(View.VISIBLE);
                        llHomeRainHintLayout.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            } else {
                // A water entity that should not be shown hides the whole rain block at once.
                rainfallRlyt.setVisibility(View.GONE);
            }
        }
    }

    public void updateNetworkUI() {

    }

    /**
     * Without a network, the operation block and the typhoon entry are hidden; a later initView
     * can show the typhoon entry again.
     */
    public void updateNoNetworkUI() {
        operateLlyt.setVisibility(View.GONE);
        typhoonCommView.setVisibility(View.GONE);
    }

    /**
     * Maps type and night flag to a sky key; when its Lottie asset exists the helper plays it,
     * otherwise the first id from WeatherUtils.getWeatherImgID is shown as a static image. Any
     * exception falls back to the same static image.
     */
    public void setIconAnimationView(String type, boolean isNight) {

        if (iconIv == null) {
            return;
        }

        final String skycon = WeatherHelper.getSkycon(type, isNight);

        String assetsName = WeatherHelper.getAssetsNameForIcon(skycon);
        String assetsFolder = WeatherHelper.getAssetsFolderForIcon(skycon);
        try {
            iconIv.setImageAssetsFolder(assetsFolder);
            if (WeatherHelper.assetsFileExistsForIcon(mContext, skycon)) {
                // Clearing the image resource first removes the previous icon before the animation
                // or the new image is set.
                iconIv.setImageResource(0);
                miconLottieHelper.start(mContext, null, assetsName);
            } else {
                iconIv.setImageResource(0);
                iconIv.setImageResource(WeatherUtils.getWeatherImgID(type, isNight)[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            iconIv.setImageResource(0);
            iconIv.setImageResource(WeatherUtils.getWeatherImgID(type, isNight)[0]);

        }
    }


    /**
     * 获取语音动画
     */
    public AnimationDrawable getVoiceAnimationDrawable() {
        // Returns null until initView has run with a non-null bean.
        return mAnimationDrawable;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped before any dispatch.
        if (HelpUtil.isFastDoubleClick()) return;

        Log.w("ztt", "--> click");
        // Dispatch is by view id, in order; the first matching branch handles the click and
        // returns.
        int id = v.getId();

        // The voice branch needs both the listener and the city, and passes the city's area code.
        if (id == voiceIv.getId()) {
            if (mWeatherListener != null && mWeatherCity != null) {
                DataCollectUtils.collectClickEvent("点击语音播放");
                mWeatherListener.onTextToAudio(mWeatherCity.getAreaCode());
            }
            return;
        }

        if (id == airCommView.getId()) {
            DataCollectUtils.collectClickEvent("点击空气质量");
            if (mWeatherListener != null) {
                mWeatherListener.gotoAirQutalityActivity();
            }
            return;
        }
        // Wind, humidity and UV all open the same real-time screen with the stored city and bean,
        // which may still be null.
        if (id == speedRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击风级");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }
        if (id == humidityRylt.getId()) {
            DataCollectUtils.collectClickEvent("点击湿润度");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }
        if (id == uviRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击紫外线");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }
        // The card clicks need the listener and the stored bean, and pass that day's date.
        if (id == todayCommView.getId()) {
            if (mWeatherListener != null && mTodayBean != null) {
                DataCollectUtils.collectClickEvent("今天天气详情");
                mWeatherListener.goToWeatherDetail(mTodayBean.getDate());
            }
            return;
        }

        if (id == tomoCommView.getId()) {
            if (mWeatherListener != null && mTomorrowBean != null) {
                DataCollectUtils.collectClickEvent("明天天气详情");
                mWeatherListener.goToWeatherDetail(mTomorrowBean.getDate());
            }
            return;
        }

        if (id == clickNextRlyt.getId()) {
            DataCollectUtils.collectClickEvent("点击空白位置跳转第二屏");
            if (mWeatherListener != null) {
                mWeatherListener.onNextPage();
            }
            return;
        }

        // The rain views need a listener to act, although the detail activity is launched directly
        // with the stored city.
        if (id == minWaterLayout.getId()) {
            if (mWeatherListener != null) {
                DataCollectUtils.collectClickEvent("首页分钟级降雨图点击");
                WaterDetailActivity.lanuch(mContext, mWeatherCity);
            }
            return;
        }

        if (id == tvHomeRainHint.getId()) {
            if (mWeatherListener != null) {
                DataCollectUtils.collectClickEvent("首页分钟级降雨信息点击");
                WaterDetailActivity.lanuch(mContext, mWeatherCity);
            }
            return;
        }

        if (id == ivHomeRainEnter.getId()) {
            if (mWeatherListener != null) {
                DataCollectUtils.collectClickEvent("首页分钟级降雨信息点击");
                WaterDetailActivity.lanuch(mContext, mWeatherCity);
            }
            return;
        }

        if (id == iconIv.getId()) {
            DataCollectUtils.collectClickEvent("点击天气icon");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }
        if (id == tempTv.getId()) {
            DataCollectUtils.collectClickEvent("点击温度");
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }

        if (id == statusTv.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }

        // A click on the weather block, outside the views checked above, opens the same screen as
        // the icon.
        if (id == weatherClyt.getId()) {
            RealTimeWeatherActivity.launch(mContext, mWeatherCity, mRealTimeBean);
            return;
        }

    }

    /**
     * Has its own fast-click guard because the lambdas that call it bypass onClick. An empty
     * eventParts records a single-argument event; the page opens with an empty title.
     */
    private void startWebActivity(String url, String eventName, String eventParts, boolean ispower) {

        if (HelpUtil.isFastDoubleClick()) return;
        if (!TextUtils.isEmpty(eventParts)) {
            DataCollectUtils.collectClickEvent(eventName, eventParts);
        } else {
            DataCollectUtils.collectClickEvent(eventName);
        }
        NavUtil.gotoWebpageActivity(mContext, "", url, ispower);

    }

    /**
     * Called from initView; setting the same listener again just replaces it, so repeated calls do
     * not stack handlers.
     */
    private void initListener() {
        voiceIv.setOnClickListener(this);
        airCommView.setOnClickListener(this);
        speedRlyt.setOnClickListener(this);
        humidityRylt.setOnClickListener(this);
        uviRlyt.setOnClickListener(this);
        todayCommView.setOnClickListener(this);
        tomoCommView.setOnClickListener(this);
        clickNextRlyt.setOnClickListener(this);

        tvHomeRainHint.setOnClickListener(this);
        ivHomeRainEnter.setOnClickListener(this);
        minWaterLayout.setOnClickListener(this);
        rainfallRlyt.setOnClickListener(this);

        iconIv.setOnClickListener(this);
        tempTv.setOnClickListener(this);
        statusTv.setOnClickListener(this);
        weatherClyt.setOnClickListener(this);

    }


    /**
     * Reloads only the top-right icon, with the same image choice as initAddOperate, leaving
     * visibility and clicks alone; it does nothing without a bound view, an attribute and an icon
     * URL.
     */
    public void initTuiaIcon() {

        ConfigEntity.AttributeMapBean addOperate = AppConfigHelper.getRightTopAttribute();

        if (null != ivFirstWeatherRightOperate && addOperate != null && !TextUtils.isEmpty(addOperate.iconUrl)) {
            String imgUrl = addOperate.iconUrl;
            if (addOperate.url.contains("TuiaSdkguding") && TuiASdkManager.getInstance().getTuiABeanBig() != null && !TextUtils.isEmpty(TuiASdkManager.getInstance().getTuiABeanBig().getImageUrl())) {
                imgUrl = TuiASdkManager.getInstance().getTuiABeanBig().getImageUrl();
            }
            if (addOperate.url.contains("TuiaSdkxuanfu") && TuiASdkManager.getInstance().getTuiABeanSmall() != null && !TextUtils.isEmpty(TuiASdkManager.getInstance().getTuiABeanSmall().getImageUrl())) {
                imgUrl = TuiASdkManager.getInstance().getTuiABeanSmall().getImageUrl();
            }
            Glide.with(mContext).load(imgUrl).transition(new DrawableTransitionOptions().crossFade()).into(ivFirstWeatherRightOperate);
        }
    }

    /**
     * Turns ad callbacks into statistics using the event captured when the ad was configured; an
     * error clears the container and a success makes it visible.
     */
    private class StatisticAdListener implements AdListener {

        /**
         * The event may be null when the source was unknown; every callback passes it on as is.
         */
        public StatisticEvent statisticEvent = null;

        public StatisticAdListener(StatisticEvent event) {
            this.statisticEvent = event;
        }

        @Override
        public void adClickClose() {
            LogUtils.w("ztt", "adClickClose");
            StatisticUtils.adClose(statisticEvent);
        }

        @Override
        public void adClicked() {
            LogUtils.w("ztt", "adClicked");
            StatisticUtils.adClick(statisticEvent);
        }

        @Override
        public void adError(int errorCode, String errorMsg) {
            // The numeric error code is turned into a string before being combined with the
            // message.
            StatisticUtils.adRequestResult(statisticEvent, StatisticUtils.getErrorInfo(errorCode + "", errorMsg));
            if (adRlyt != null) {
                adRlyt.removeAllViews();
            }

            LogUtils.w("ztt", "adError errorCode = " + errorCode + " errorMsg = " + errorMsg);
        }

        @Override
        public void adExposed() {
            LogUtils.w("ztt", "adExposed");
            StatisticUtils.adShow(statisticEvent);
        }

        @Override
        public void adSuccess() {
            StatisticUtils.adRequestResult(statisticEvent, StatisticUtils.SUCCESS);
            if (adRlyt != null) {
                adRlyt.setVisibility(View.VISIBLE);
            }
            LogUtils.w("ztt", "adSuccess");
        }
    }


}
