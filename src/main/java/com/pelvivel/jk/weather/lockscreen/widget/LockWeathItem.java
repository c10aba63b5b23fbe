/*
 * Fills a lock-screen card from one RealTimeWeatherBean: icon, rounded temperature, description,
 * wind, optional humidity, pressure and air-quality rows, city name and a footer line. The layout
 * is inflated and bound only by the two-argument constructor. The inflated root gets an
 * ItemClickListener, and the rlFz block gets a RealTimeClickListener that carries the current
 * bean. Both handler classes receive this view, and static getters expose weathOnclick and gson.
 * setWeathDate can be called repeatedly; each call overwrites the texts and row visibility it
 * handles.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.google.gson.Gson;

import unnamed.CacheUtils;
import unnamed.ItemClickListener;
import unnamed.RealTimeClickListener;
import unnamed.WeathClickListener;
import com.hy.jk.weather.utils.WeatherIconUtils;

/**
 * 锁屏天气项
 */
public class LockWeathItem extends RelativeLayout {

    //当前温度值
    @BindView(com.pelvivel.jk.weather.R.id.lock_temperature)
    public TextView lockTemperature;
    @BindView(com.pelvivel.jk.weather.R.id.lock_skycon)
    public TextView lockSkycon;
    @BindView(com.pelvivel.jk.weather.R.id.lock_du)
    public TextView lockDu;
    @BindView(com.pelvivel.jk.weather.R.id.txtWind)
    public TextView txtWind;
    @BindView(com.pelvivel.jk.weather.R.id.txtWindValue)
    public TextView txtWindValue;
    @BindView(com.pelvivel.jk.weather.R.id.txtHumidity)
    public TextView txtHumidity;
    @BindView(com.pelvivel.jk.weather.R.id.txtRays)
    public TextView txtRays;
    @BindView(com.pelvivel.jk.weather.R.id.lock_airquality)
    public TextView lockAirquality;
    @BindView(com.pelvivel.jk.weather.R.id.humidity)
    public LinearLayout humidity;
    @BindView(com.pelvivel.jk.weather.R.id.airquality)
    public LinearLayout airquality;
    @BindView(com.pelvivel.jk.weather.R.id.rays)
    public LinearLayout rays;
    @BindView(com.pelvivel.jk.weather.R.id.lock_airquality_iv)
    public ImageView lockAirqualityIv;

    @BindView(com.pelvivel.jk.weather.R.id.rlFz)
    public RelativeLayout rlFz;
    //位置
    @BindView(com.pelvivel.jk.weather.R.id.tv_location)
    public TextView tvLocation;

    //降水信息
    @BindView(com.pelvivel.jk.weather.R.id.tv_realTime)
    public TextView tvRealTime;
    //右箭头
    @BindView(com.pelvivel.jk.weather.R.id.ivRight)
    public ImageView ivRight;
    //左侧天气Icon
    @BindView(com.pelvivel.jk.weather.R.id.icon_weath)
    public ImageView iconWeath;

    /**
     * Set by setWeathOnclick and read through getWeathOnclick; null until set.
     */
    public WeathClickListener weathOnclick;

    /**
     * Each item has its own Gson instance, exposed through getGson.
     */
    public Gson gson = new Gson();



    public LockWeathItem(Context context) {
        super(context);
    }

    public LockWeathItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LockWeathItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockWeathItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static Gson getGson(LockWeathItem item) {
        return item.gson;
    }

    public static WeathClickListener getWeathOnclick(LockWeathItem item) {
        return item.weathOnclick;
    }


    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(com.pelvivel.jk.weather.R.layout.lock_water_view, this, true);
        // The handler goes on the inflated root, which is this view because the layout is attached
        // to it.
        view.setOnClickListener(new ItemClickListener(this));
        ButterKnife.bind(this, view);
    }

    public void setWeathOnclick(WeathClickListener weathOnclick) {
        this.weathOnclick = weathOnclick;
    }

    public void setWeathDate(RealTimeWeatherBean realTimeBean) {
        // A null bean returns at once and leaves whatever the card showed before.
        if(realTimeBean==null){
            return;
        }
        int[] weatherIconSet;
        //设置天气小的图标   首先判断realTimeBean不为null
        weatherIconSet = WeatherIconUtils.getWeatherBgIcons(realTimeBean.skycon,realTimeBean.isNight);
        // Uses the first icon in the array, or a fixed small fallback when the array is null or
        // empty.
        if (weatherIconSet != null && weatherIconSet.length >= 1) {
            iconWeath.setImageResource(weatherIconSet[0]);
        } else {
            iconWeath.setImageResource(R.mipmap.weizhitianqi_small);
        }
        //天气温度判断realTimeBean不为null
        String degreeStr = String.valueOf(Math.round(realTimeBean.getTemperature())) ;
        // Rounded to the nearest whole number with no unit sign: 18.4 shows as 18 and 18.5 as 19.
        lockTemperature.setText(degreeStr);
        //天气描述
        lockSkycon.setText(realTimeBean.getWeatherDesc());
        //风向
        txtWind.setText(realTimeBean.getWindDirectionDesc());
        //风力
        txtWindValue.setText(realTimeBean.getWindSpeedDesc());
        //湿度
        if (TextUtils.isEmpty(realTimeBean.getHumidityDesc())) {
            // Each optional row is hidden when its description is null or empty and shown again
            // otherwise, so a later bean with data brings back a row that an earlier bean hid.
            humidity.setVisibility(GONE);
        } else {
            humidity.setVisibility(VISIBLE);
            txtHumidity.setText(realTimeBean.getHumidityDesc());
        }
        //气压
        if (TextUtils.isEmpty(realTimeBean.getPressDesc())) {
            rays.setVisibility(GONE);
        } else {
            rays.setVisibility(VISIBLE);
            txtRays.setText(realTimeBean.getPressDesc());
        }
        //空气
        if (TextUtils.isEmpty(realTimeBean.getApiDesc())) {
            airquality.setVisibility(GONE);
        } else {
            // Whether the air row shows depends on the description text, not on the numeric value.
            airquality.setVisibility(VISIBLE);

            double value = realTimeBean.getAirQualityValue();

            // A negative value leaves the air icon unchanged; zero and above pick an icon by
            // value.
            if (value >= 0) {
                //空气图标
                int airIcon = WeatherIconUtils.getAirQualityIconRes(value);
                lockAirqualityIv.setImageResource(airIcon);
            }

            if (!TextUtils.isEmpty(realTimeBean.getApiDesc())) {
                //空气信息
                try{
                    // The value is truncated, not rounded, and placed before the description: 57.8
                    // gives 57, a space, then the description.
                    lockAirquality.setText((int) value + " " + realTimeBean.getApiDesc());
                } catch (Exception e) {

                }

            }

        }
        //位置信息
        tvLocation.setText(realTimeBean.cityName);
        //定位城市显示降水信息，否则显示查看未来15天预报
        if (realTimeBean.getIsLoactionCity()) {
            // 字符串数据
            String minutelyRain =
                    CacheUtils.getInstance().getString("Keep_MinutelyRain", "");
            // For the located city, the cached minute-level rain text stored under the
            // Keep_MinutelyRain key is shown, empty when nothing is cached; other cities get a
            // fixed prompt text instead.
            tvRealTime.setText(minutelyRain);
        } else {
            tvRealTime.setText("查看未来15天预报");
        }

        //天气项点击
        rlFz.setOnClickListener(new RealTimeClickListener(this,realTimeBean));


    }


}
