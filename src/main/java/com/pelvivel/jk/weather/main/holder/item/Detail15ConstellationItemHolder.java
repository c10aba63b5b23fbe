/*
 * Holds the fortune card: on a full bind, the constellation view requests its list for the item's
 * date, using the context as an Activity. The text-link view is shown through loadTextChainAd on
 * the holder's first bind, and later only when the item's refresh flag is set, clearing the flag
 * each time. Every bind with data records the fortune show statistic.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15ConsteItemBean;
import com.pelvivel.jk.weather.main.view.ConstellationView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;

import java.util.List;

/**
 * 15天运势卡片布局
 */
public class Detail15ConstellationItemHolder extends CommItemHolder<Detail15ConsteItemBean> {
    //运势模块
    @BindView(R.id.view_constellation)
    public ConstellationView constellationView;

    /**
     * This flag is per holder, so the first bind shows the text-link view whatever the item's
     * refresh flag says.
     */
    public boolean isFirstLoad;

    public Detail15ConstellationItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        isFirstLoad = true;

    }

    public void loadTextChainAd(){
        // Guards against a null view, which is what the field holds after unbind clears it.
        if (constellationView != null){
            constellationView.showTextChainView();
        }
    }

    @Override
    public void bindData(Detail15ConsteItemBean data, List<Object> payloads) {
        super.bindData(data,payloads);

        if (data != null && itemView != null){
            //第一次加载，局部刷新不加载
            if (payloads == null || payloads.isEmpty()){
                // The cast requires mContext to be an Activity.
                constellationView.requestConstellationList((Activity) mContext, data.curDate);
            }

            //首次加载或需要刷新时加载文字链广告
            if (isFirstLoad){
                //运势模块-文字链广告
                loadTextChainAd();

                isFirstLoad = false;
                data.refresh = false;
            }else if (data.refresh){
                loadTextChainAd();

                data.refresh = false;
            }

            ViewStatusBean viewStatusBean = new ViewStatusBean(itemView,false,WeatherDetailStatisticEvent.FORTUNE_SHOW);
            WeatherDetailStatisticUtils.onViewShow(viewStatusBean.mStatisticEvent);

        }

    }
}
