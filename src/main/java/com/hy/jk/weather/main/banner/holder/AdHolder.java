/*
 * Hosts a feed ad's view inside a RecyclerView row. The constructor looks up the container and
 * play image once, and setAdData moves the ad's view into that container after rejecting null
 * input, an ad with id "-1" and an ad without a view.
 */
package com.hy.jk.weather.main.banner.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.bean.InfoStreamAd;

/**
 * @Description 广告item
 **/
public class AdHolder extends RecyclerView.ViewHolder {

    /**
     * 加载广告的layout布局
     */
    public FrameLayout vLayoutContainer;

    public ImageView imagePlay;

    private Activity mActivity;

    public AdHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        vLayoutContainer = itemView.findViewById(R.id.frame_container);
        imagePlay = itemView.findViewById(R.id.image_play);
        mActivity = activity;
    }

    /**
     * 为holder设置数据
     *
     * @param bean 广告数据
     */
    public void setAdData(InfoStreamAd bean) {
        //异常判断
        if (bean == null || vLayoutContainer == null)
            return;
        // An ad with id "-1" is skipped, so the container keeps whatever children it already had.
        if ("-1".equals(bean.getId()))
            return;
        if (bean.getAdView() == null)
            return;
        // Clearing first stops a recycled row from showing an earlier ad next to the new one.
        vLayoutContainer.removeAllViews();
        // A View can have only one parent, so the ad view is detached from any earlier container;
        // adding it while still attached would throw an IllegalStateException.
        if(bean.getAdView().getParent() != null) {
            ((ViewGroup)bean.getAdView().getParent()).removeView(bean.getAdView());
        }
        vLayoutContainer.addView(bean.getAdView());
    }
}
