/*
 * Shows a prebuilt ad view inside a list row's frame container. setData sets the container margins
 * from the ad id, detaches the ad view from any earlier parent, sets the bottom divider's
 * visibility, and adds the ad view. It extends RecyclerView.ViewHolder directly and has no click
 * handling of its own.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.jess.arms.utils.ThirdViewUtil;

import unnamed.DensityUtils;

public class YiDianInfoAdHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.line)
    public View bottomLine;
    public Context context;

    public YiDianInfoAdHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context=context;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    private void setWeatherHotTopMargin(InfoStreamAd ad) {
        // The cast requires frameContainer's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
        if (params != null) {
            // Only the ad with this id gets 15dp above and 25dp below. Every other ad resets both
            // margins to 0, so a recycled row does not keep margins from an earlier bind.
            if (TextUtils.equals("zhixin_hot_topbanner", ad.getId())) {
                params.topMargin = DensityUtils.dp2px(context, 15.0f);
                params.bottomMargin = DensityUtils.dp2px(context, 25.0f);
            } else {
                params.topMargin = DensityUtils.dp2px(context, 0.0f);
                params.bottomMargin = DensityUtils.dp2px(context, 0.0f);
            }
            frameContainer.setLayoutParams(params);
        }
    }


    public void setData(InfoStreamAd infoItemBean) {
        if (infoItemBean == null) {
            return;
        }
        if(infoItemBean.getAdView()==null){
            return;
        }
        setWeatherHotTopMargin(infoItemBean);
        // Clearing first removes the ad view left in this row by its previous bind.
        frameContainer.removeAllViews();
        // A view can have only one parent, and addView throws if it still has one, so the ad view
        // is removed from wherever it was last shown.
        if (infoItemBean.getAdView().getParent() != null) {
            ViewGroup parent = (ViewGroup) infoItemBean.getAdView().getParent();
            parent.removeView(infoItemBean.getAdView());
        }
        if (bottomLine != null) {
            bottomLine.setVisibility(infoItemBean.isShowBottomLine() ? View.VISIBLE : View.GONE);
        }
        frameContainer.addView(infoItemBean.getAdView());

    }
}
