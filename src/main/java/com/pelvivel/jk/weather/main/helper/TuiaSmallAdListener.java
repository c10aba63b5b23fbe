package com.pelvivel.jk.weather.main.helper;

import com.lechuan.midunovel.view.FoxCustomerTm;
import com.pelvivel.jk.weather.config.bean.TuiABean;

/**
 * Result of loading the small Tuia ad: its description is kept in the manager (null when no ad
 * came).
 */
public class TuiaSmallAdListener implements FoxCustomerTm.FoxNsTmListener {
    public final TuiASdkManager manager;

    public TuiaSmallAdListener(TuiASdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceiveAd(String result) {
        manager.tuiABeanSmall = TuiASdkManager.parse(result, TuiABean.class);
    }

    @Override
    public void onFailedToReceiveAd(int code, String msg) {
        manager.tuiABeanSmall = null;
    }
}
