/*
 * Fills the top block of the air-quality page from an AirQualityItem: the overall AQI number, its
 * grade, the release time, a background and a Lottie animation chosen by AQI level, a description
 * line, and six pollutant readings, each coloured by its own level. bindData drives everything. It
 * stores the RealAqiBean and the six converted readings in fields that the click handler and
 * gotoH5 read later, so a click reflects the most recent bind. A tap on the question mark or on
 * one of six pollutant targets opens a web page through NavigationUtil and reports a statistic
 * event. resumeAnimation and pauseAnimation let the owner control the animation started during
 * binding.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;
import com.jess.arms.base.BaseApplication;
import com.quatatec.statistics.AirqualityPageStatisticUtil;

import java.util.List;

import unnamed.AirLevelColorUtil;
import unnamed.AqiValueUtils;
import unnamed.AirQualityItem;
import unnamed.BaseUrlProvider;
import com.hy.jk.weather.utils.ClickUtils;
import com.pelvivel.jk.weather.helper.FontHelper;
import unnamed.LogUtils;
import unnamed.LottieHelper;
import unnamed.NavigationUtil;

/**
 * ClassName: AirQualityTopItemHolder
 * Description: 空气质量页顶部布局，展示AQI及六项污染物数值
 */
public class AirQualityTopItemHolder extends CommItemHolder<AirQualityItem> {


    @BindView(R.id.tv_aqi_number)
    public XNFontTextView tvAqiNumber;//空气质量的数字
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;//空气质量等级
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;//数据更新时间
    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;//空气指数六个指数依赖的布局
    @BindView(R.id.text_no_data_bottom)
    public TextView mTextNoDataBottom;
    @BindView(R.id.ll_aqi_detail_no_data)
    public RelativeLayout mLlDetailNoData;
    @BindView(R.id.text_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.aqi_question)
    public ImageView mAqiQuestion;//空气指数问号的跳转
    @BindView(R.id.air_propose)
    public TextView airPropose;//# 清新凉快，适合户外活动

    @BindView(R.id.tv_value0)
    public TextView tvValue0;//PM2.5对应的数值
    @BindView(R.id.tv_value1)
    public TextView tvValue1;//PM10对应的数值
    @BindView(R.id.tv_value2)
    public TextView tvValue2;//SO2对应的数值
    @BindView(R.id.tv_value3)
    public TextView tvValue3;//NO2对应的数值
    @BindView(R.id.tv_value4)
    public TextView tvValue4;//一氧化碳对应的数值
    @BindView(R.id.tv_value5)
    public TextView tvValue5;//臭氧对应的数值

    @BindView(R.id.view_bottom_value0)
    public RadiusTextView viewBottomValue0;//数值0对应的颜色
    @BindView(R.id.view_bottom_value1)
    public RadiusTextView viewBottomValue1;//数值1对应的颜色
    @BindView(R.id.view_bottom_value2)
    public RadiusTextView viewBottomValue2;//数值2对应的颜色
    @BindView(R.id.view_bottom_value3)
    public RadiusTextView viewBottomValue3;//数值3对应的颜色
    @BindView(R.id.view_bottom_value4)
    public RadiusTextView viewBottomValue4;//数值4对应的颜色
    @BindView(R.id.view_bottom_value5)
    public RadiusTextView viewBottomValue5;//数值5对应的颜色


    @BindView(R.id.air_quality_lottie_view)
    public LottieAnimationView airQualityLottieView;//空气质量动画
    @BindView(R.id.lf_air_quality)
    public ConstraintLayout lfAirQuality;

    /**
     * Wraps the Lottie view. It is created once in the constructor and reused by every bind,
     * resume and pause.
     */
    public LottieHelper mAirQualityHelper = null;  //lottie


    /**
     * Bean from the last bind that got past both null checks. gotoH5 rebuilds its URLs from this
     * bean rather than from the cached value fields.
     */
    public RealAqiBean realTimeWeatherBean;  //只是为了带到条目点击时所需参数


    /**
     * AQI of the last bind after AqiValueUtils.toLongValue conversion, and the number written into
     * tvAqiNumber.
     */
    public long mCurrentAirQuality;


    /**
     * True only when the raw AQI is above zero. Zero or a negative AQI selects the no-data layout.
     */
    public boolean mHaveQualityValue;  //判断是否有空气质量的值


    /**
     * 本地对应条目的空气指数数值
     * 用于的点击区跳转效果
     */
    public long value0;
    /**
     * The value fields pair with pollutants in the same order as tvValue0..tvValue5: PM2.5, PM10,
     * SO2, NO2, CO, O3. A negative value stops that pollutant's click from opening a page.
     */
    public long value1;
    public long value2;
    public long value3;
    public long value4;
    public long value5;


    /**
     * ButterKnife.bind must come first, because the Lottie field stays null until binding fills
     * it. The asset folder is set before the helper wraps the view, so images for animations
     * loaded later are looked up in that folder.
     */
    public AirQualityTopItemHolder(@NonNull View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        airQualityLottieView.setImageAssetsFolder("airqutality/you/images/");
        mAirQualityHelper = new LottieHelper(airQualityLottieView);
    }

    /**
     * Returns without touching any view when the item or its realtime bean is null, so the views
     * keep what the previous bind showed. Otherwise the background, the animation and the
     * displayed number are set from the AQI before the branch, and the AQI's sign then picks the
     * full layout or the no-data layout. For example, an AQI of 0 still sets the background and
     * animation for its level, but it hides the number and grade and shows the no-data texts.
     */
    @Override
    public void bindData(AirQualityItem content, List<Object> payloads) {
        if (null == content) {
            return;
        }
        LogUtils.debug("ttttttttttttttttttttttttt", "AirQualityTopItemHolder");
        realTimeWeatherBean = content.realtimeBean;
        if (null == realTimeWeatherBean) {
            return;
        }
        // Sends a show event on every bind that passes the null checks, including rebinds of the
        // same item.
        AirqualityPageStatisticUtil.aqiShow();
        mCurrentAirQuality = AqiValueUtils.toLongValue(realTimeWeatherBean.getAirAqi());
        //背景资源
        lfAirQuality.setBackgroundResource(AirLevelColorUtil.getAqiBackgroundRes(realTimeWeatherBean.getAirAqi()));
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        tvKongqiGrade.setText(realTimeWeatherBean.getAirAqiDesc());
        String releaseTime = realTimeWeatherBean.getReleaseTime();
        tvFabuTime.setText(releaseTime);

        // mContext comes from CommItemHolder. The animation resource is picked from the same raw
        // AQI as the background.
        mAirQualityHelper.startAnimation(mContext, null, AirLevelColorUtil.getAqiAnimationRes(realTimeWeatherBean.getAirAqi()));

        //判断是否有
        mHaveQualityValue = (realTimeWeatherBean.getAirAqi() > 0);
        // The six pollutant values are filled before the detail block becomes visible, and only in
        // this branch. On the no-data path value0..value5 keep whatever an earlier bind stored, or
        // zero if none did.
        if (mHaveQualityValue) {//有数值是，需要操作数据和详情都显示，没有则都隐藏
            setSixContent(realTimeWeatherBean);
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mLlDetailNoData.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realTimeWeatherBean.getAirAqiDetail());

        } else {
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mLlDetailNoData.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            // The fixed message goes through the same post-layout gravity choice as a real
            // description.
            showAirQualityDetail("当前城市暂无空气质量详情~");
        }

    }


    //pm2.5
    private void setSixContent(RealAqiBean bean) {

        // Each pollutant follows the same steps: convert the raw reading with toLongValue into its
        // value field, tint the matching bottom badge with the level colour, then show the number
        // or a dash. The badge is left GONE in both branches. A converted reading of -1, for
        // example, shows "-" and later blocks the click-through for that pollutant.
        value0 = AqiValueUtils.toLongValue(bean.getAirPm25());
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getPm25ColorRes(value0)));
        // Zero counts as a real reading here, unlike the overall AQI, which must be above zero to
        // count.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.GONE);
        } else {
            tvValue0.setText("-");
            viewBottomValue0.setVisibility(View.GONE);
        }
        //pm10
        value1 = AqiValueUtils.toLongValue(bean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getPm10ColorRes(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.GONE);
        } else {
            tvValue1.setText("-");
            viewBottomValue1.setVisibility(View.GONE);
        }
        //so2
        value2 = AqiValueUtils.toLongValue(bean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getSo2ColorRes(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.GONE);
        } else {
            tvValue2.setText("-");
            viewBottomValue2.setVisibility(View.GONE);
        }
        //no2
        value3 = AqiValueUtils.toLongValue(bean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getNo2ColorRes(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.GONE);
        } else {
            tvValue3.setText("-");
            viewBottomValue3.setVisibility(View.GONE);
        }
        //co
        value4 = AqiValueUtils.toLongValue(bean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getCoColorRes(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.GONE);
        } else {
            tvValue4.setText("-");
            viewBottomValue4.setVisibility(View.GONE);
        }
        //o3
        value5 = AqiValueUtils.toLongValue(bean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getContext(), AirLevelColorUtil.getO3ColorRes(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.GONE);
        } else {
            tvValue5.setText("-");
            viewBottomValue5.setVisibility(View.GONE);
        }
        // All six value views are switched to the medium weather font on every bind, whichever
        // branch each one took.
        FontHelper.setTypeface(tvValue0, FontHelper.WeatherFont.Medium);
        FontHelper.setTypeface(tvValue1, FontHelper.WeatherFont.Medium);
        FontHelper.setTypeface(tvValue2, FontHelper.WeatherFont.Medium);
        FontHelper.setTypeface(tvValue3, FontHelper.WeatherFont.Medium);
        FontHelper.setTypeface(tvValue4, FontHelper.WeatherFont.Medium);
        FontHelper.setTypeface(tvValue5, FontHelper.WeatherFont.Medium);

        //文字颜色按四舍五入后的数值取对应等级的颜色
        //pm25
        tvValue0.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getPm25ColorRes(Math.round(bean.getAirPm25()))));
        //pm10
        tvValue1.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getPm10ColorRes(Math.round(bean.getAirPm10()))));
        //so2
        tvValue2.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getSo2ColorRes(Math.round(bean.getAirSo2()))));
        //no2
        tvValue3.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getNo2ColorRes(Math.round(bean.getAirNo2()))));
        //co
        tvValue4.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getCoColorRes(Math.round(bean.getAirCo()))));
        //o3
        tvValue5.setTextColor(mContext.getResources().getColor(AirLevelColorUtil.getO3ColorRes(Math.round(bean.getAirO3()))));


    }

    //显示空气质量描述，多行时左对齐，单行时居中
    private void showAirQualityDetail(String airQualityDetail) {
        airPropose.setText(airQualityDetail);
        // getLineCount depends on the text layout, so the gravity choice is posted to run after
        // the new text has been laid out. Reading it right after setText may not reflect the new
        // text yet.
        airPropose.post(() -> {
            // The posted runnable can run after unbind has set this field to null, hence the
            // check.
            if (airPropose != null) {
                if (airPropose.getLineCount() > 1) {
                    airPropose.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    airPropose.setGravity(Gravity.CENTER);
                }
            }
        });
    }


    /**
     * The fast-click check drops a repeated tap before any navigation or statistic. For a
     * pollutant, the statistic is sent even when its value is negative and no page opens.
     */
    @OnClick({R.id.aqi_question, R.id.air_target0, R.id.air_target1, R.id.air_target2,
            R.id.air_target3, R.id.air_target4, R.id.air_target5})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.aqi_question:
                // Opens the AQI explanation page under BaseUrlProvider's base URL. The two
                // trailing strings are the same kind of page tags that gotoH5 passes.
                NavigationUtil.openWebPage(mContext, BaseUrlProvider.getBaseUrl() + "/geekWeather/aqi", "AQI指数", "aqi_page", "airquality_page");
                AirqualityPageStatisticUtil.aqiClick("aqi");
                break;
            case R.id.air_target0:
                // value0 was cached by the last setSixContent call, so a pollutant without a
                // reading opens nothing.
                if (value0 >= 0) {
                    gotoH5(0);
                }
                AirqualityPageStatisticUtil.aqiClick("pm2.5");
                break;
            case R.id.air_target1:
                if (value1 >= 0) {
                    gotoH5(1);
                }
                AirqualityPageStatisticUtil.aqiClick("pm10");
                break;
            case R.id.air_target2:
                if (value2 >= 0) {
                    gotoH5(2);
                }
                AirqualityPageStatisticUtil.aqiClick("so2");
                break;
            case R.id.air_target3:
                if (value3 >= 0) {
                    gotoH5(3);
                }
                AirqualityPageStatisticUtil.aqiClick("no2");
                break;
            case R.id.air_target4:
                if (value4 >= 0) {
                    gotoH5(4);
                }
                AirqualityPageStatisticUtil.aqiClick("co");
                break;

            case R.id.air_target5:
                if (value5 >= 0) {
                    gotoH5(5);
                }
                AirqualityPageStatisticUtil.aqiClick("o3");
                break;
            default:
                break;
        }

    }

    /**
     * Builds the detail URL for pollutant index 0 to 5, passing the index and the converted
     * reading as query parameters. For index 1 with a PM10 that converts to 45, the URL ends in
     * airOptions?index=1&count=45 and the title is the PM10 label. The reading is converted again
     * from the stored bean rather than taken from value1.
     */
    private void gotoH5(int target) {
        // Covers a click that arrives before any bind has stored a bean.
        if (realTimeWeatherBean == null) return;
        String url = null;
        String title = null;
        String locationType = null;
        switch (target) {
            case 0:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=0&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirPm25()));
                title = "细颗粒物 PM2.5";
                locationType = "pm2.5_page";
                break;
            case 1:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=1&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirPm10()));
                title = "粗颗粒物 PM10";
                locationType = "pm10_page";

                break;
            case 2:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=2&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirSo2()));
                title = "二氧化硫";
                locationType = "so2_page";

                break;
            case 3:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=3&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirNo2()));
                title = "二氧化氮";
                locationType = "no2_page";

                break;
            case 4:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=4&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirCo()));
                title = "一氧化碳";
                locationType = "co_page";

                break;
            case 5:
                url = BaseUrlProvider.getBaseUrl() + "/geekWeather/airOptions?index=5&count=" + (AqiValueUtils.toLongValue(realTimeWeatherBean.getAirO3()));
                title = "臭氧";
                locationType = "o3_page";

                break;
            default:
                break;
        }
        // An index outside 0 to 5 leaves url null, and this check turns that into a silent return.
        if (TextUtils.isEmpty(url)) return;
        NavigationUtil.openWebPage(mContext, url, title, locationType, "airquality_page");

    }

    //恢复动画
    public void resumeAnimation() {
        // The helper is built in the constructor, so this check matters only if the public field
        // is cleared from outside.
        if (mAirQualityHelper != null) {
            mAirQualityHelper.resumeAnimation();
        }
    }

    //暂停动画
    public void pauseAnimation() {
        if (mAirQualityHelper != null) {
            mAirQualityHelper.pauseAnimation();
        }
    }


}
