package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * The operation icon of the home title: counts the click and opens the configured page.
 */
public class OperationClickListener implements View.OnClickListener {
    public final MainWeatherView mView;
    public final ConfigEntity.AttributeMapBean mBean;

    public OperationClickListener(MainWeatherView view, ConfigEntity.AttributeMapBean bean) {
        mView = view;
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        OperateStatisticUtils.operateClick(OperateStatisticUtils.getOperateStatisticEvent("home_page", "1",
                mBean.name, mBean.url, "home_icon", "", ""));
        NavUtil.gotoWebpageActivity(mView.mContext, mBean.name, mBean.url);
    }
}
