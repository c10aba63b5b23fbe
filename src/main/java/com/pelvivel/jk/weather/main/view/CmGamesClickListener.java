package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.pelvivel.jk.weather.statistics.OperateStatisticEvent;
import com.pelvivel.jk.weather.statistics.OperateStatisticUtils;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * The games entry of the home title: counts the click on the entry's event and opens the games.
 */
public class CmGamesClickListener implements View.OnClickListener {
    public final MainWeatherView mView;
    public final OperateStatisticEvent mEvent;

    public CmGamesClickListener(MainWeatherView view, OperateStatisticEvent event) {
        mView = view;
        mEvent = event;
    }

    @Override
    public void onClick(View v) {
        OperateStatisticUtils.operateClick(mEvent);
        NavUtil.gotoCmGameActivity(mView.mContext);
    }
}
