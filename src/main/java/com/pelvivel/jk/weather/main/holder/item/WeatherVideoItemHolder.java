/*
 * Shows one weather-forecast video tile in the home list. The one-argument constructor binds the
 * views through ButterKnife and prepares the Glide image options. bindData counts a display and,
 * on a full bind that has a video entity, calls showWeatherForecast to style the tile, load the
 * thumbnail, set the label and attach the click handler. The two-argument constructor only passes
 * the fragment to the superclass, so it neither binds views nor builds the image options.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.WeatherVideoItemBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;

import java.util.List;

import unnamed.ClickUtils3;
import unnamed.DensityUtils;

/**
 * 主页面 视频位
 */
public class WeatherVideoItemHolder extends CommItemHolder<WeatherVideoItemBean> {

    @BindView(R.id.ll_home_weather_forecast_root)
    public LinearLayout homeWeatherForecastRoot;
    @BindView(R.id.tv_weather_forecast_publish)
    public TextView tvWeatherForecastPublish;
    @BindView(R.id.iv_weather_forecast_thumb)
    public ImageView ivWeatherForecastThumb;
    @BindView(R.id.rl_weather_forecast_thumb)
    public RelativeLayout rlWeatherForecastThumb;

    /**
     * Applies center crop and then 0 dp rounded corners. The same color resource stands in while
     * loading, when the source is null and on load failure.
     */
    public RequestOptions requestOptions;

    public WeatherVideoItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2pxInt(itemView.getContext(), 0.0F)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }

    private void showWeatherForecast(WeatherVideoBean weatherVideoBean) {
        // Takes its layout params from the superclass's getCustomLayoutParams each time a tile is
        // shown.
        homeWeatherForecastRoot.setLayoutParams(getCustomLayoutParams(homeWeatherForecastRoot));
        homeWeatherForecastRoot.setBackgroundResource(R.drawable.zx_common_rect_solid_ffffffff_border_corner_7);
        // The thumbnail is always the bundled background image, not an image taken from the video
        // bean.
        Glide.with(ivWeatherForecastThumb.getContext())
                .load(R.mipmap.zx_weather_forecast_bg)
                .apply(requestOptions)
                .into(ivWeatherForecastThumb);

        // The handler captures the bean of this bind; the next bind replaces the handler with one
        // for the new bean.
        rlWeatherForecastThumb.setOnClickListener(v -> {
            if (ClickUtils3.isFastClick()) {
                return;
            }
            //统计 点击视频
            HomeStatisticUtils.videoClick(HomeStatisticEvent.getStatisticEvent());
            if (null != mCallback) {
                mCallback.onItemClick(weatherVideoBean, true);
            }
        });

        // The label is the media name followed directly by the publish date. When the name is
        // empty the text is left as it was, so a recycled holder keeps its previous label.
        if (!TextUtils.isEmpty(weatherVideoBean.getMediaName())) {
            tvWeatherForecastPublish.setText(weatherVideoBean.getMediaName() + weatherVideoBean.getPublishDate());
        }
    }


    @Override
    public void bindData(WeatherVideoItemBean videoItemBean, List<Object> payloads) {
        super.bindData(videoItemBean, payloads);
        if (null == videoItemBean) {
            return;
        }

        //统计 视频位显示次数
        HomeStatisticUtils.videoShow(HomeStatisticEvent.getStatisticEvent());
        // The display statistic above runs on every bind, but the views are only filled on a full
        // bind. A null video entity leaves the views unchanged.
        if (payloads == null || payloads.isEmpty()) {
            WeatherVideoBean weatherForecastResponseEntity = videoItemBean.getWeatherForecastResponseEntity();
            if (weatherForecastResponseEntity == null) {
                return;
            }
            showWeatherForecast(weatherForecastResponseEntity);
        }

    }

    public WeatherVideoItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
