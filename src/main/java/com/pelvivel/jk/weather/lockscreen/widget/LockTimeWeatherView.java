/*
 * Shows a title, two back buttons and a compact current-weather block (temperature, description,
 * icon) in a layout inflated into this RelativeLayout. Views are bound by ButterKnife only when
 * the view is built through the two-argument constructor; the other constructors leave every bound
 * field null. setListener stores a WeatherActionListener and attaches click handlers to both
 * buttons. setWeather pushes data in and shows or hides the weather block depending on whether a
 * bean is given.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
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

import unnamed.WeatherBackClickListener;
import unnamed.WeatherGoBackClickListener;
import com.hy.jk.weather.utils.WeatherIconUtils;

/**
 * 时间天气组件
 */
public class LockTimeWeatherView extends RelativeLayout {

    @BindView(R.id.tv_lock_title)
    public TextView tvLockTitle; // 标题

    @BindView(R.id.tv_lock_goBack)
    public ImageView tvLockGoBack; // 返回

    @BindView(R.id.tv_lock_xiding_back)
    public ImageView tvLockXidingBack; // 返回

    @BindView(R.id.tv_lock_xiding_du)
    public TextView tvLockXidingDu; // 温度

    @BindView(R.id.tv_lock_xiding_weather_desc)
    public TextView tvLockXidingWeatherDesc; // 天气描述

    @BindView(R.id.iv_lock_xiding_weather_icon)
    public ImageView ivLockXidingWeatherIcon; // 天气Icon

    @BindView(R.id.rlyWeather)
    public LinearLayout rlyWeather; // 天气容器

    /**
     * Read by the click handlers through getListener; null until setListener is called.
     */
    public WeatherActionListener listener; // 事件接口

    public LockTimeWeatherView(Context context) {
        super(context);
    }

    public LockTimeWeatherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates and binds, so every method below that touches a bound
        // field needs a view created this way, normally from a layout file.
        initViews(context);
    }

    public LockTimeWeatherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockTimeWeatherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static WeatherActionListener getListener(LockTimeWeatherView view) {
        return view.listener;
    }

    /**
     * 初始化界面
     *
     * @param context
     */
    private void initViews(Context context) {
        // Attaching with true makes the inflated content a child of this view and returns this
        // view itself, so binding against it finds every id.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lock_title_xiding, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setListener(WeatherActionListener listener) {
        this.listener = listener;
        // Handlers are attached only when there is a listener and both buttons are bound; passing
        // null stores null but leaves any handlers attached earlier in place.
        if (listener != null && tvLockXidingBack != null && tvLockGoBack != null) {
            tvLockXidingBack.setOnClickListener(new WeatherBackClickListener(this));

            tvLockGoBack.setOnClickListener(new WeatherGoBackClickListener(this));

        }
    }

    /**
     * 设置天气容器是否出现
     *
     * @param visibility 是否出现
     */
    public void setRightWeatherVis(int visibility) {
        rlyWeather.setVisibility(visibility);
    }

    /**
     * 设置标题
     *
     * @param titleStr 标题
     */
    public void setTitle(String titleStr) {
        tvLockTitle.setText(titleStr);
    }

    /**
     * 设置当前天气
     *
     * @param realTimeBean 当前天气bean
     */
    public void setWeather(RealTimeWeatherBean realTimeBean) {
        // A null bean hides the container and each of its three children, then returns before any
        // text or image is touched.
        if (realTimeBean == null) {
            setRightWeatherVis(View.GONE);
            tvLockXidingWeatherDesc.setVisibility(View.GONE);
            ivLockXidingWeatherIcon.setVisibility(View.GONE);
            tvLockXidingDu.setVisibility(View.GONE);
            return;
        } else {
            setRightWeatherVis(View.VISIBLE);
            tvLockXidingWeatherDesc.setVisibility(View.VISIBLE);
            ivLockXidingWeatherIcon.setVisibility(View.VISIBLE);
            tvLockXidingDu.setVisibility(View.VISIBLE);
        }

        //天气描述文本
        tvLockXidingWeatherDesc.setText(realTimeBean.getWeatherDesc());

        //设置天气Icon
        int[] weatherIconSet = WeatherIconUtils.getWeatherBgIcons(realTimeBean.skycon, realTimeBean.isNight);
        // The first entry of the icon array is used; a null or empty array falls back to a fixed
        // small icon.
        if (weatherIconSet != null && weatherIconSet.length >= 1) {
            ivLockXidingWeatherIcon.setImageResource(weatherIconSet[0]);
        } else {
            ivLockXidingWeatherIcon.setImageResource(R.mipmap.weizhitianqi_small);
        }

        // While a listener is set, every weather update attaches new click handlers, replacing
        // those set by setListener.
        if (listener != null) {
            tvLockXidingBack.setOnClickListener(new WeatherBackClickListener(this));

            tvLockGoBack.setOnClickListener(new WeatherGoBackClickListener(this));
        }
        //设置当前温度
        String degreeStr = String.valueOf(Math.round(realTimeBean.getTemperature()));
        // Math.round gives the nearest whole degree with halves rounded up, so 23.5 shows as 24°
        // and -3.5 as -3°.
        tvLockXidingDu.setText(degreeStr + "°");
    }


    /**
     * 监听事件接口
     */
    public interface WeatherActionListener {

        void onBackClick();

        void onGoBackClick();
    }


}
