/*
 * Binds one HomeItemBean to the home weather card: current temperature and description, publish
 * time, air quality, a calendar row, a typhoon tip, a flipper of weather warnings, a minutely rain
 * hint, a two-day forecast and three ad slots. bindData is the entry point. With no payloads it
 * loads the ads for network data and, only while the bean's refresh flag is set, runs every init
 * step and then clears that flag. A payload instead refreshes just the section named by its
 * MultiTypeAdapter.ItemType. Binding stores mAreaCode, mRealTimeBean, dayDate, tommDate and
 * tommTemper, which the single onClick later reads to route taps. onPause, onResume and onDestroy
 * start and stop the warning ViewFlipper.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.holder.CommRightHolder;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;
import com.pelvivel.jk.weather.modules.widget.LayoutListenerFrameLayout;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;
import com.pelvivel.jk.weather.statistics.OperateStatisticEvent;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.quatatec.statistics.NPStatisticHelper;
import com.telrolin.calendar.data.bean.FestivalBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.AdManager;
import unnamed.ResourceReleaser;
import unnamed.LottieHelper;
import app.listener.ResultCallback;
import unnamed.LogUtils2;
import unnamed.VoiceDataHelper;
import unnamed.DensityUtils;
import unnamed.AdListener;
import unnamed.ClickUtils3;
import unnamed.PreferenceHelper;
import unnamed.FragmentCallback;
import unnamed.NavigationUtil;
import unnamed.WeatherDetailHelper;
import unnamed.AirLevelColorUtil;
import unnamed.CalendarDateUtils;
import unnamed.FestivalLoader;
import unnamed.AdInfo2;
import unnamed.PopupBuilder;
import unnamed.LocationManager;
import unnamed.CityUtils;

@SuppressLint({"SetTextI18n", "DefaultLocale", "CheckResult", "StringFormatInvalid"})
public class HomeItemHolder extends CommItemHolder<HomeItemBean> implements View.OnClickListener {
    // Set through setActivity. loadTextChainAd returns without requesting anything while this is
    // null, so it must be set before the text-chain ad can load.
    public Activity activity;
    public static final int MAX_WARN_COUNT = 3;
    // Filled during binding (areaCode in bindData, both dates and tomorrow's rounded average in
    // init2Days) and read later by onClick and by the per-area warning read flag.
    public String mAreaCode = "", dayDate = "", tommDate = "", tommTemper = "";
    // Static, so every holder instance shares it. It is keyed by city name: bindData adds true
    // only for a city not yet present, while resetFirstInit overwrites the current city's entry
    // with true.
    public static Map<String, Boolean> mapIsFirstInit = new HashMap<>();
    public HomeItemBean mHomeItemBean = null;
    // While true, an Ad payload does not reload the ads. It turns false at the end of the first
    // payload pass, whatever item type that pass carried.
    public boolean mFirstStart = true;

    @BindView(R2.id.iv_top)
    public FrameLayout topBannerLayout;  // 顶部banner层
    @BindView(R2.id.wether_backmode_tv_gongli)
    public TextView gongLiTv;
    @BindView(R2.id.wether_backmode_tv_nongli)
    public TextView nongLiTv;

    @BindView(R2.id.ll_home_item_calendar)
    public LinearLayout calendarLy;

    @BindView(R2.id.rl_day)
    public RelativeLayout dayRlyt;
    @BindView(R2.id.tv_temper_du)
    public TextView temperDuTv; // 温度符号布局
    @BindView(R2.id.fl_left_bottom_ad_and_right)
    public FrameLayout leftBottomLlyt ;
    @BindView(R2.id.home_item_parent_layout)
    public RelativeLayout mHomeItemParentLL ;

    @BindView(R2.id.home_item_weather_tv_temper)
    public TextView temperTv;

    @BindView(R2.id.fl_right_bottom_ad)
    public FrameLayout rightBottomLlyt;

    @BindView(R2.id.home_item_air_comm_view)
    public CommTipsView airView;

    //台风
    @BindView(R2.id.home_item_typhoon_view)
    public CommTipsView typhoonView;
    // 预警天气布局
    @BindView(R2.id.rl_warning)
    public RelativeLayout warningRlyt;
    // Badge that shows the warning count when more than one warning is unread; setWarningTips
    // sizes it.
    @BindView(6119)
    public TextView warningTipsTv;

    @BindView(R2.id.home_item_vf_warning)
    public ViewFlipper viewFlipper;
    @BindView(R2.id.home_item_weather_tv_skycon_desc_refresh)
    public TextView skyconDescTv;
    @BindView(R2.id.home_item_weather_tv_time)
    public TextView timeTv;
    @BindView(R2.id.home_item_day_comm_view)
    public CommDayView dayCommView;
    @BindView(R2.id.home_item_weather_iv_voice)
    public LottieAnimationView voiceIv;
    @BindView(R2.id.home_item_weather_tomm_comm_view)
    public CommDayView tomCommView;
    @BindView(R2.id.rl_rain)
    public RelativeLayout rainHintLayout;
    @BindView(R2.id.tv_rain_hint)
    public MarqueeTextView rainHintTv;
    @BindView(R2.id.ll_click_area)
    public FrameLayout clickFlyt;
    @BindView(R2.id.home_item_weather_iv_right)
    public ImageView rightIv;
    @BindView(R2.id.fl_textlink)
    public FrameLayout homeItemTextChainLayout;  //text chain广告组件

    @BindView(R2.id.view_foreground)
    public View expandVoiceClickArea;   //语音的背景框，扩大点击面积
    @BindView(R2.id.layout_calendar_solar_term)
    public LinearLayout homeCalendarSolarTermLayout;
    @BindView(R2.id.text_calendar_solar_term)
    public TextView homeCalendarSolarTermText;
    @BindView(R2.id.fl_home_item_bottom_line)
    public LayoutListenerFrameLayout fixOperateBaseLine;   //底部运营定位的基线
    @BindView(R2.id.background_img)
    public ImageView imgBackground ;

    public AnimationDrawable mVoiceDrawable;
    //homeItem是否显示
    public boolean homeItemVisible = true, isFirstLoad = true;
    public FragmentCallback mFragmentCallback ;
    public RealTimeWeatherBean mRealTimeBean;
    // Stores the last value passed to updateFixRightAd, in pixels.
    public int mFixRightMarginBottom = 0 ; //右边固定运营的区域
    // Starts as 8 and is converted with dp2px when the first left ad loads; after updateFixLeftAd
    // it holds the pixel value that was passed in.
    public int mFixLeftMarginBottom = 8 ; //左边固定运营的区域
    // Makes sure the left ad's bottom margin is applied only on the first successful left ad load.
    public boolean isFirstShow = true;
    public int index = 0;
    // Wraps the voice Lottie view and the background image; isPlayingYuyin switches which of the
    // two is visible and drives playback through it.
    public LottieHelper mVoideLottieBgHelper;

    public HomeItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // Views must be bound before the LottieHelper below is built, because it is handed voiceIv
        // and imgBackground and would otherwise get null.
        ButterKnife.bind(this, itemView);

        mVoideLottieBgHelper = new LottieHelper(voiceIv, imgBackground);

        //设置根部局的高度
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (itemView == null){
                    return;
                }
                // Runs 500 ms after construction and takes 50 dp, as converted by dp2px, off the
                // root's measured height. For example, a measured height of 2000 px with dp2px
                // returning 150 gives 1850 px.
                int measuredHeight = itemView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = measuredHeight  - DensityUtils.dp2px(MainApp.getContext(), 50);
                itemView.setLayoutParams(layoutParams);
            }
        }, 500);

        // getActivity() is dereferenced directly here, so the fragment must be attached when the
        // holder is created.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The card's parent layout is fixed at 75% of the screen height, truncated to an
                // int. For example, 2340 px * 0.75 gives 1755.
                int showHeight = (int) (DensityUtils.getScreenHeight(MainApp.getContext()) * 0.75) ;
                ViewGroup.LayoutParams layoutParams = mHomeItemParentLL.getLayoutParams();
                layoutParams.height = showHeight;
                mHomeItemParentLL.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 初始化两日天气
     *
     * @param list daysEntities
     */
    @SuppressLint("CheckResult")
    private void init2Days(final ArrayList<Days16Bean.DaysEntity> list) {
        // Expects exactly two entries, today first and tomorrow second. A null or empty list, or a
        // list of any other size, hides the row and turns the news area off through
        // setNewsVisible(false).
        if (list == null || list.isEmpty()) {// 数据为空直接不显示
            dayRlyt.setVisibility(View.GONE);
            setNewsVisible(false);
            return;
        }
        if (list.size() != 2) {
            dayRlyt.setVisibility(View.GONE);
            setNewsVisible(false);
            return;
        }
        dayRlyt.setVisibility(View.VISIBLE);
        setNewsVisible(true);
        String temperStr = "";
        if (null != mRealTimeBean) {
            // Current temperature rounded to the nearest whole number, for example 23.5 gives
            // "24". It stays "" when no real-time bean is bound, and that empty value is what
            // VoiceDataHelper then receives.
            temperStr = Math.round(mRealTimeBean.getTemperature()) + "";
            if (!ResourceReleaser.isReleased()){
                imgBackground.setVisibility(View.VISIBLE);
            }
        }

        Days16Bean.DaysEntity daysEntity = list.get(0);
        if (null != daysEntity) {
            // Hands the current temperature and today's temperature entity to VoiceDataHelper, and
            // keeps today's date for the click handler.
            VoiceDataHelper.saveTemperature(temperStr,daysEntity.temperature);
            dayDate = daysEntity.date;
            dayCommView.setData(daysEntity);
        } else {
            dayRlyt.setVisibility(View.GONE);
        }

        // Second entry is tomorrow. tommTemper is its rounded average, for example 17.4 gives
        // "17". When the entry has no temperature, tommTemper keeps the value from an earlier
        // bind.
        daysEntity = list.get(1);

        if (null != daysEntity) {
            if (null != daysEntity.temperature) {
                tommTemper = Math.round(daysEntity.temperature.getAvg()) + "";
            }
            tommDate = daysEntity.date;
            tomCommView.setData(daysEntity);
        } else {
            dayRlyt.setVisibility(View.GONE);
        }

        // Listeners are set here as well as in initListener, so the two day views stay clickable
        // after a RealTime payload refresh, which skips initListener.
        dayCommView.setOnClickListener(this);
        tomCommView.setOnClickListener(this);
    }

    private void initLeftBottomOperate() {

        // mContext is cast to Activity, so the holder must have been created with an Activity
        // context or this throws ClassCastException.
        Activity activity = (Activity) mContext;
        PopupBuilder popupBuilder = new PopupBuilder()
                .setActivity(activity)
                .setTitle("zhixin_home_left_icon");

        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdClose(AdInfo2 adInfo) {
                // A closed or failed ad hides the container; the null check guards callbacks that
                // arrive when the view is not bound.
                if (leftBottomLlyt != null) {
                    leftBottomLlyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.log(TAG, TAG + "->onAdError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                if (leftBottomLlyt != null) {
                    leftBottomLlyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(AdInfo2 adInfo) {

                LogUtils2.log(TAG, TAG + "->adSuccess()->adPosition:" + (adInfo == null ? null : adInfo.getAdPosition()));
                // On success any previous ad view is removed before the new one is added, so
                // repeated loads never stack views.
                if (leftBottomLlyt != null && adInfo != null && adInfo.getAdView() != null) {
                    View view = adInfo.getAdView();
                    leftBottomLlyt.removeAllViews();
                    leftBottomLlyt.setVisibility(View.VISIBLE);
                    leftBottomLlyt.addView(view);

                    // Only the first successful left ad converts mFixLeftMarginBottom with dp2px
                    // and applies it as the bottom margin. Later loads keep whatever margin is
                    // already set.
                    if (isFirstShow) {
                        isFirstShow = false;
                        updateFixLeftAd(DensityUtils.dp2px(mContext, mFixLeftMarginBottom));
                    }

                }

            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {

            }
        });
    }

    private void initRightBottomOperate() {
        // Same flow as the left slot, but the request also carries the current page id as its
        // subtitle and never changes the margin.
        Activity activity = (Activity) mContext;
        PopupBuilder popupBuilder = new PopupBuilder()
                .setActivity(activity)
                .setTitle("zhixin_home_bottom_icon")
                .setSubtitle(PageIdInstance.getInstance().getPageId());

        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdClose(AdInfo2 adInfo) {
                if (rightBottomLlyt != null) {
                    rightBottomLlyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.log(TAG, TAG + "->adError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                if (rightBottomLlyt != null) {
                    rightBottomLlyt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                LogUtils2.log(TAG, TAG + "->adSuccess()");
                if (rightBottomLlyt != null && adInfo != null && adInfo.getAdView() != null) {
                    rightBottomLlyt.removeAllViews();
                    rightBottomLlyt.setVisibility(View.VISIBLE);
                    rightBottomLlyt.addView(adInfo.getAdView());
                }
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {

            }
        });


    }

    /**
     * 初始化需要数据接口的warnWeather
     */

    private void initWarningInfo(ArrayList<WarnWeatherPushEntity> warningWeathers) {
        // No warnings hides both the warning layout and the count badge. Otherwise the flipper is
        // rebuilt from scratch on every call.
        if (warningWeathers == null || warningWeathers.isEmpty()) { // 无预警数据直接不显示预警布局
            warningRlyt.setVisibility(View.GONE);
            warningTipsTv.setVisibility(View.GONE);
        } else {// 显示预警布局
            warningRlyt.setVisibility(View.VISIBLE);
            //用于标记当前显示的城市是不是默认城市
            boolean postEventDefaultCity = TextUtils.equals(LocationManager.getInstance().getDefaultAreaCode(), mAreaCode);
            warningTipsTv.setVisibility(View.VISIBLE);

            ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();

            warnWeatherPushEntities.addAll(warningWeathers);
            try {
                //创建ViewFlipper子视图
                int size = warningWeathers.size();
                // Clearing the flipper first keeps a rebind from appending a second set of warning
                // views.
                viewFlipper.removeAllViews();
                for (int i = 0; i < size; i++) {
                    // Each warning gets its own CommTipsView, driven by a CommRightHolder that
                    // receives the whole list and its index i. Its item callback marks this area's
                    // warnings as read.
                    CommTipsView itemView = new CommTipsView(this.itemView.getContext());

                    itemView.setRadius(mContext.getResources().getDimensionPixelSize(R.dimen.dp_16));

                    CommRightHolder mHomeItemCommRightHolder = new CommRightHolder(itemView);
                    mHomeItemCommRightHolder.setHomeItemCallback(mHomeItemCallback);
                    itemView.setIcon(R.mipmap.home_warning_icon);

                    mHomeItemCommRightHolder.initData(warnWeatherPushEntities, i,  postEventDefaultCity);

                    viewFlipper.addView(itemView);
                }


                // When the bean is not flagged invalidate, the area's read flag is reset to false,
                // so the badge can show again for fresh data.
                if (!mHomeItemBean.invalidate) {

                    CityUtils.setWarningRead(mAreaCode, false);
                }

                // The badge appears only for unread warnings and only when there are two or more;
                // three warnings show "3", and a single warning hides it.
                if (!CityUtils.isWarningRead(mAreaCode)) {
                    int childCount = viewFlipper.getChildCount();
                    if (childCount > 1) {
                        setWarningTips(childCount);
                        warningTipsTv.setVisibility(View.VISIBLE);
                        warningTipsTv.setText(childCount + "");
                    } else {
                        warningTipsTv.setVisibility(View.GONE);
                    }
                } else {
                    warningTipsTv.setVisibility(View.GONE);
                }
                // onResume starts the flipper only when it holds more than one child. Any
                // exception above is caught and printed, which can leave the flipper partly built.
                onResume(); // 主动触发一次循环播放逻辑
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 统计
     */
    private void statistic(HomeItemBean homeM) {
    }

    /**
     * 防止预警总数超过个位数，修改tips大小
     */
    private void setWarningTips(int shownum) {
        // Counts above 9 get a 20x15 dp rounded rectangle so two digits fit, and smaller counts
        // get a 15x15 dp circle. For example, 12 uses the rectangle and 9 uses the circle.
        if (mContext == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = warningTipsTv.getLayoutParams();
        if (shownum > 9) {
            //展示为圆角矩形
            int px = DensityUtils.dip2px(mContext, 20);
            int py = DensityUtils.dip2px(mContext, 15);
            layoutParams.width = px;
            layoutParams.height = py;
            warningTipsTv.setLayoutParams(layoutParams);
            warningTipsTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_comm_tips_rect_circle));
        } else {
            //展示为圆
            layoutParams.width = layoutParams.height = DensityUtils.dip2px(mContext, 15);
            warningTipsTv.setLayoutParams(layoutParams);
            warningTipsTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_comm_tips_circle));
        }
    }


    // isNetData is true on the RealTime payload path and false on a full bind. A null real-time
    // bean returns before anything changes, leaving the views from the previous bind.
    private void initBaseInfo(HomeItemBean itemBean, boolean isNetData) {
        final RealTimeWeatherBean realTimeBean = itemBean.realTime;

        LogUtils2.debug("homeWeather", "======天气状况基本数据==========" + realTimeBean);
        if (realTimeBean == null) {
            return;
        }

        // The config switch enables or disables calendar row taps; the right arrow follows the
        // same switch once the festival data loads.
        boolean switchCalendar = AppConfigMgr.getSwitchCalendar();

        calendarLy.setEnabled(switchCalendar);

        // FestivalLoader reports back through a callback, so the calendar texts are set after the
        // rest of this method has run. A null bean leaves the calendar row unchanged.
        FestivalLoader.load(mContext,new ResultCallback<FestivalBean>() {
            @Override
            public void onSuccess(FestivalBean bean, int responseId) {
                if (bean == null) {
                    return;
                }

                Date now = new Date();
                String solarDateString = CalendarDateUtils.getSolarDate(now);
                gongLiTv.setText(solarDateString);
                gongLiTv.setVisibility(View.VISIBLE);

                rightIv.setVisibility(switchCalendar == false ? View.GONE : View.VISIBLE);

                // A traditional festival takes priority over the solar term. When both are empty
                // the term layout is hidden by updateCalendar.
                String festival = !TextUtils.isEmpty(bean.getChuantong()) ? bean.getChuantong() ://传统节气优先
                        !TextUtils.isEmpty(bean.getSolarTerm24()) ? bean.getSolarTerm24() : "";
                // The calendar show statistic is sent only on a full bind (isNetData false) of a
                // bean whose data came from the network.
                if (itemBean.isNetData && !isNetData) {

                    OperateStatisticEvent event = OperateStatisticUtils.getOperateStatisticEvent("home_page",
                            "2", "", "",
                            "home_icon", "", "");

                    OperateStatisticUtils.operateShow(event);
                }

                //更新农历的文案
                String lunarDate = CalendarDateUtils.getLunarDate(now);

                updateCalendar(festival, lunarDate);
            }

            @Override
            public void onFail(String errCode, String errMsg) {

                // On failure the row uses getSimpleSolarDate, still shows the lunar date, and
                // passes no festival, which hides the term layout.
                Date now = new Date();

                //返回错误时展示公历
                String solarDateString = CalendarDateUtils.getSimpleSolarDate(now);
                gongLiTv.setText(solarDateString);
                gongLiTv.setVisibility(View.VISIBLE);
                String lunarDate = CalendarDateUtils.getLunarDate(now);

                updateCalendar("",lunarDate);
            }
        });

        skyconDescTv.setVisibility(View.VISIBLE);
        skyconDescTv.setText(realTimeBean.getWeatherDesc());

        // Rounded with Math.round, for example 18.6 gives "19", so the temperature text and the
        // degree sign are always shown together.
        String temperStr = Math.round(realTimeBean.getTemperature()) + "";
        if (!TextUtils.isEmpty(temperStr)) {
            temperTv.setText(temperStr);

            temperDuTv.setVisibility(View.VISIBLE);
        }

        String publishTime = realTimeBean.publishTime;
        if (!TextUtils.isEmpty(publishTime)) {
            String timeStr = publishTime;
            // Every "分" in the publish time is replaced by "发布". An empty publish time hides the
            // time view.
            if (publishTime.contains("分")) {
                timeStr = publishTime.replace("分", "发布");
            }

            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(timeStr);

        } else {
            timeTv.setVisibility(View.GONE);
        }

        //空气质量
        String apiDesc = realTimeBean.getApiDesc();
        double airQualityValue = realTimeBean.getAirQualityValue();
        // Air quality is hidden when its description is empty or its value is 0 or below.
        // Otherwise the card color comes from AirLevelColorUtil for that value.
        if (TextUtils.isEmpty(apiDesc) || airQualityValue <= 0) {
            airView.setVisibility(View.GONE);
        }else{
            airView.setVisibility(View.VISIBLE);

            int airQualityColor = AirLevelColorUtil.getAirColorRes(airQualityValue);

            airView.setIcon(R.mipmap.air_icon_white);
            airView.setCardBackgroundColor(mContext.getResources().getColor(airQualityColor));

            // The value is truncated, not rounded: 57.8 with a description gives "57 " followed by
            // the description.
            String formatQuality = (int) airQualityValue + "";

            airView.setDesc(formatQuality + " " + apiDesc);
        }


    }

    /**
     * 台风
     */
    private void initTyphoon(HomeItemBean data) {
        String areaCode = data.areaCode;
        boolean switchTyphoon = AppConfigMgr.getSwitchTyphoon();

        // With the config switch off the typhoon tip is hidden and no statistic is sent.
        if (!switchTyphoon) {
            typhoonView.setVisibility(View.GONE);
            return;
        }

        OperateStatisticEvent event = OperateStatisticUtils.getOperateStatisticEvent("home_page",
                "3", "", "",
                "home_icon", "", "");

        // The show statistic is sent only for network data; the click statistic below reuses the
        // same event.
        if (data.isNetData) {
            OperateStatisticUtils.operateShow(event);
        }

        typhoonView.setDesc("台风路径");

        typhoonView.setVisibility(View.VISIBLE);

        typhoonView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_DB4E4C4A));

        typhoonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast-click guard drops repeated taps before the click statistic and the
                // TyphoonDetailActivity launch.
                if (ClickUtils3.isFastClick()) {
                    return;
                }
                OperateStatisticUtils.operateClick(event);

                Intent intent = new Intent(mContext, TyphoonDetailActivity.class);
                mContext.startActivity(intent);

                NPStatisticHelper.homeClick("typhoon");
            }
        });

        typhoonView.setIcon(R.mipmap.ic_typhoon);
    }

    private void startDays16DetailsActivity(final String date, final String temperature,
                                            final String cityName, final String publishTime) {

        // Only mAreaCode, the temperature and the date reach WeatherDetailHelper; it returns
        // quietly when there is no view or context.
        if (itemView == null) {
            return;
        }

        Context context = itemView.getContext();

        if (null == context) {
            return;
        }

        WeatherDetailHelper.getInstance().openDetail(itemView.getContext(), mAreaCode, temperature, date);
    }

    //初始化点击监听事件
    private void initListener() {
        // Every tappable view routes to this holder's onClick, which tells them apart by view id.
        voiceIv.setOnClickListener(this);
        imgBackground.setOnClickListener(this);
        expandVoiceClickArea.setOnClickListener(this);
        airView.setOnClickListener(this);
        calendarLy.setOnClickListener(this);
        dayCommView.setOnClickListener(this);
        tomCommView.setOnClickListener(this);
        clickFlyt.setOnClickListener(this);
        temperTv.setOnClickListener(this);
        skyconDescTv.setOnClickListener(this);
        rainHintLayout.setOnClickListener(this);

        // Reports the baseline's new top edge to mCallback whenever its layout changes, so bottom
        // elements can be positioned against it.
        fixOperateBaseLine.setOnChangeListener(new LayoutListenerFrameLayout.OnChangeListener() {
            @Override
            public void onChange(int left, int top, int right, int bottom) {
                if (mCallback != null){
                    mCallback.onBottomLineChanged(top);

                }
            }
        });
    }

    public HomeItemCallback mHomeItemCallback = new HomeItemCallback() {
        @Override
        public void onItemClick(int position) {
            if (warningTipsTv != null){
                warningTipsTv.setVisibility(View.GONE);
            }
            CityUtils.setWarningRead(mAreaCode, true);

        }
    };

    public void initTuiaIcon() {
    }

    @Override
    public void onClick(View v) {
        // The fast-click check comes first, so a rejected tap sends no statistics and navigates
        // nowhere.
        if (ClickUtils3.isFastClick()) {
            return;
        }
        int id = v.getId();

        // Fallbacks are empty strings when no real-time bean is bound.
        String temperStr = "";
        String city = "";
        String publishTime = "";
        if (mRealTimeBean != null) {
            temperStr = Math.round(mRealTimeBean.getTemperature()) + "";
            city = mRealTimeBean.cityName;
            publishTime = mRealTimeBean.publishTime;
        }
        // Today, the temperature, the description and clickFlyt all open today's detail with the
        // current temperature. Tomorrow opens with tommDate and tommTemper.
        if (id == dayCommView.getId()) {
            startDays16DetailsActivity(dayDate, temperStr, city, publishTime);

            HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("today"));
            NPStatisticHelper.homeClick("today");
        } else if (id == tomCommView.getId()) {
            startDays16DetailsActivity(tommDate, tommTemper, city, publishTime);

            HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("tomorrow"));
            NPStatisticHelper.homeClick("tomorrow");
        } else if (id == voiceIv.getId() || id == imgBackground.getId() || id == expandVoiceClickArea.getId()) {

            // The voice icon, the background image and the enlarged click area all report
            // mAreaCode to mCallback.onVoiceClick.
            if (mCallback != null) {
                mCallback.onVoiceClick(mAreaCode);
            }

            HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("voice"));
            NPStatisticHelper.homeClick("voice");
        } else if (id == airView.getId()) {
            if (null != itemView && itemView.getContext() != null) {
                NavigationUtil.gotoAirQuality(itemView.getContext(), "0", mAreaCode);

                HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("air_quality"));
                NPStatisticHelper.homeClick("air_quality");
            }
        } else if (id == rainHintLayout.getId()) {
            if (null != itemView && mRealTimeBean != null) {
                HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("minute"));
                if (mCallback != null) {
                    mCallback.onRainClick(mRealTimeBean.cityName);
                }

                NPStatisticHelper.homeClick("minute");
            }
        } else if (id == temperTv.getId()) {
            startDays16DetailsActivity(dayDate, temperStr, city, publishTime);

            HomeStatisticUtils.home1Click(HomeStatisticEvent.getHome1Event("temperature"));
            NPStatisticHelper.homeClick("temperature");
        } else if (id == skyconDescTv.getId()) {
            startDays16DetailsActivity(dayDate, temperStr, city, publishTime);
        } else if (id == clickFlyt.getId()){

            startDays16DetailsActivity(dayDate, temperStr, city, publishTime);

        } else if (id == calendarLy.getId()) { // 跳转
            // Posts HomeTabEvent(1) on the default EventBus, then sends the calendar click
            // statistics.
            EventBus.getDefault().post(new HomeTabEvent(1));

            //日历统计
            OperateStatisticEvent event = OperateStatisticUtils.getOperateStatisticEvent("home_page",
                    "2", "", "",
                    "home_icon", "", "");

            OperateStatisticUtils.operateClick(event);

            NPStatisticHelper.homeClick("calendar");
        }
    }

    // Arithmetic mean of the array: {2, 4, 9} gives 15 / 3 = 5.0. An empty array gives 0.0 / 0.0,
    // which is NaN.
    public  static double mean(double[] values) {
        double sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        return sum / Integer.valueOf(values.length).doubleValue();
    }



    @Override
    public void bindData(HomeItemBean homeItem, List<Object> payloads) {
        LogUtils2.debug("homeWeather","====homeItemHolder==bindData=========000000="+homeItem);

        if (homeItem == null) {
            return;
        }

        this.mHomeItemBean = homeItem;
        this.mAreaCode = homeItem.areaCode;
        this.mRealTimeBean = homeItem.realTime;

        // The city entry in mapIsFirstInit is created only once. The Lottie helper is told the
        // city on every bind that carries a city name.
        if (mRealTimeBean != null && !TextUtils.isEmpty(mRealTimeBean.cityName)){
            if (!mapIsFirstInit.containsKey(mRealTimeBean.cityName)){
                mapIsFirstInit.put(mRealTimeBean.cityName,true);
            }
            mVoideLottieBgHelper.setCityName(mRealTimeBean.cityName);
        }

        // payloads不为空时按类型局部刷新
        // 获取ItemType
        if (payloads != null && !payloads.isEmpty()) {
            //根据类型局部刷新数据

            try {
                // Only the first payload is read. A payload that is not an ItemType throws
                // ClassCastException, which the catch prints and otherwise ignores.
                Object o = payloads.get(0);
                MultiTypeAdapter.ItemType type = (MultiTypeAdapter.ItemType) o;

                LogUtils2.debug("homeWeather","====homeItemHolder==bindData=========="+type);

                if (type == null) {
                    return;
                }

                switch (type) {

                    case RealTime:

                        initBaseInfo(homeItem, true);
                        init2Days(homeItem.day2List);

                        break;
                    case Ad:
                        // Ads reload on an Ad payload only for network data, and only after the
                        // first payload pass has run.
                        if (this.mHomeItemBean.isNetData) {

                            if (!mFirstStart) {
                                initLeftBottomOperate();
                                initRightBottomOperate();
                                loadTextChainAd();
                            }
                        }


                        break;
                    case MinutelyRain:
                        initMinutelyRain(homeItem, true);
                        break;
                    default:
                        break;

                }
                mFirstStart = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils2.debug("homeWeather","====homeItemHolder==bindData=========“payloads == null”=");
            // On a full bind, network data reloads all three ad slots every time, even when
            // refresh is false and the rest of the bind is skipped.
            if (this.mHomeItemBean.isNetData) {
                    initLeftBottomOperate();
                    initRightBottomOperate();
                    loadTextChainAd();
            }

            // The full set of init steps runs only while refresh is set. Clearing it afterwards
            // means later payload-free binds only reload ads.
            if (!homeItem.refresh) {
                return;
            }

            initMinutelyRain(homeItem, false);
            initWarningInfo(homeItem.warnList);
            initBaseInfo(homeItem, false);
            initTyphoon(homeItem);
            init2Days(homeItem.day2List);

            initListener();

            homeItem.refresh = false; // 刷新状态置空

        }

        // Voice state is synced at the end of every non-null bind, except when a payload's type is
        // null and the method has already returned.
        isPlayingYuyin();

    }


    private void isPlayingYuyin(){
        // Acts only when the default attention city's name matches the bound bean's cityName. If
        // audio is playing, the Lottie view is shown and replayed with the saved audio path and
        // tag; otherwise the animation is stopped and reset and the background image comes back.
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        LogUtils2.debug("snow", "==========HomeItemHolder====" + defaultCity);
        if (mHomeItemBean == null || defaultCity == null || mVoideLottieBgHelper == null){
            return;
        }
        if (TextUtils.equals(defaultCity.getCityName(),mHomeItemBean.cityName)){

            LogUtils2.debug("snow", "==========HomeItemHolder==MediaPlayerHelper.isPlaying==" + ResourceReleaser.isPlaying);
            if (ResourceReleaser.isPlaying) {
                //留住当前城市的audioUrl
                String audioTag = VoiceDataHelper.getAudioTag();
                String audioPath = VoiceDataHelper.getAudioPath();
                mVoideLottieBgHelper.setLottieVisibility(View.VISIBLE);
                mVoideLottieBgHelper.setBackgroundVisibility(View.GONE);
                mVoideLottieBgHelper.setAudioPath(audioPath);
                mVoideLottieBgHelper.play(MainApp.getContext(),null, audioTag);
            } else {
                mVoideLottieBgHelper.stopAnimation();
                mVoideLottieBgHelper.reset();
                mVoideLottieBgHelper.setLottieVisibility(View.GONE);
                mVoideLottieBgHelper.setBackgroundVisibility(View.VISIBLE);
            }
        }
    }

    public void initMinutelyRain(HomeItemBean homeItem, boolean updateUi) {

        // A null water entity returns without touching the rain hint, which keeps its previous
        // visibility.
        WaterEntity entity = homeItem.waterEntity;

        if (entity == null) {
            return;
        }

        index++;

        if (entity.isShow()) {
            String rainStr = entity.getDescription();
            // When shown, the description is saved in preferences under "Keep_MinutelyRain". It
            // must be non-null, because equals is called on it below.
            PreferenceHelper.getInstance().putString("Keep_MinutelyRain",rainStr);
            rainHintLayout.setVisibility(View.VISIBLE);
            // The text is replaced only when it differs from what is already shown. The show
            // statistic is sent only for network data.
            if (!rainStr.equals(rainHintTv.getText().toString())) {
                rainHintTv.setText(rainStr);
            }
            if (homeItem.isNetData) {
                HomeStatisticUtils.home1Show(HomeStatisticEvent.getHome1Event("minute"));

            }

        } else {
            rainHintLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, TAG + "->onDestroy()");
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    @Override
    public void onPause() {

        Log.d(TAG, TAG + "->onPause()");
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }

    }

    @Override
    public void onResume() {

        Log.d(TAG, TAG + "->onResume()");
        if (viewFlipper != null) {
            // Flipping needs at least two warnings, since a single child has nothing to cycle to.
            // onDestroy and onPause always stop it.
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }




    @SuppressLint("SetTextI18n")
    private void updateCalendar(String seasonTerm, String lunarTimeText) {

        // An empty lunar text keeps the previous lunar text; an empty term hides the term layout.
        if (calendarLy == null) {
            return;
        }
        if (!TextUtils.isEmpty(lunarTimeText)) {
            nongLiTv.setText(
                    lunarTimeText

            );
        }

        if (!TextUtils.isEmpty(seasonTerm)) {
            homeCalendarSolarTermLayout.setVisibility(View.VISIBLE);
            homeCalendarSolarTermText.setText(seasonTerm);
        }else{
            homeCalendarSolarTermLayout.setVisibility(View.GONE);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public LottieHelper getVoiceDrawable() {
        return mVoideLottieBgHelper;
    }

    /**
     * 开启首页循环
     */
    public void requestStartHomeLoop() {
        // Starts the text-chain flipping only while the card is marked visible through
        // setHomeItemVisible.
        if (homeItemVisible) {
            startTextChainAdFlipping();
        }
    }

    public void setHomeItemVisible(boolean homeItemVisible) {
        this.homeItemVisible = homeItemVisible;
    }

    //关闭首页循环
    public void stopHomeLoop() {
        stopTextChainAdFlipping();
    }

    public void resetFirstInit(){
        // Forces the current city's entry back to true; does nothing without a city name.
        if (mRealTimeBean != null && !TextUtils.isEmpty(mRealTimeBean.cityName)){
            mapIsFirstInit.put(mRealTimeBean.cityName,true);
        }
    }

    /**
     * 开始跑马灯
     */
    public void startTextChainAdFlipping() {

    }

    /**
     * 停止跑马灯
     */
    public void stopTextChainAdFlipping() {

    }

    public void loadTextChainAd() {

        // Without an Activity set through setActivity, no text-chain ad is requested.
        if (activity == null){
            return;
        }

        PopupBuilder popupBuilder = new PopupBuilder()
                .setActivity(activity)
                .setTitle("zhixin_home_txtlink380");


        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdClose(AdInfo2 adInfo) {


                LogUtils2.log(TAG, TAG + ">>>adClose");
                if (homeItemTextChainLayout != null ) {
                    homeItemTextChainLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {

            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {

                LogUtils2.log(TAG, TAG + ">>>adError()->errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                if (homeItemTextChainLayout != null ){
                    homeItemTextChainLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdSuccess(AdInfo2 adInfo) {


                // The success path expects a non-null adInfo, and returns when it has no view.
                View adView = adInfo.getAdView();

                if (adView == null) {
                    return;
                }

                homeItemTextChainLayout.removeAllViews();
                homeItemTextChainLayout.setVisibility(View.VISIBLE);

                homeItemTextChainLayout.addView(adView);

                // After addView, the ad view carries FrameLayout params from its container, and
                // their gravity is set to center.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
                if (layoutParams != null){
                    layoutParams.gravity = Gravity.CENTER ;
                }

            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {

            }
        });



    }


    /**
     * 更新左下角固定广告的下间距
     *
     * @param bottomMargin 下间距
     */
    public void updateFixLeftAd(int bottomMargin){
        // The pixel value is stored even when the view is not bound. The cast requires the
        // container's parent to be a RelativeLayout.
        this.mFixLeftMarginBottom = bottomMargin;
        if (leftBottomLlyt == null){
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftBottomLlyt.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        leftBottomLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 更新右下角固定广告的下间距
     *
     * @param bottomMargin 下间距
     */
    public void updateFixRightAd(int bottomMargin){
        // Stores the margin in pixels and applies it through the container's RelativeLayout
        // params, then requests a new layout.
        this.mFixRightMarginBottom = bottomMargin;
        if (rightBottomLlyt == null){
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightBottomLlyt.getLayoutParams();
        rightBottomLlyt.setLayoutParams(layoutParams);

        layoutParams.bottomMargin = bottomMargin;
        rightBottomLlyt.requestLayout();
    }


    // Implemented by mHomeItemCallback and handed to each warning row's CommRightHolder, which
    // reports a row tap by position.
    public static interface HomeItemCallback {

        void onItemClick(int position);
    }
}
