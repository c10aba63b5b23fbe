/*
 * Process-wide singleton that loads two FoxCustomerTm ad slots and reports their exposure.
 * initTuiAADBig and initTuiAADSmall each create a FoxCustomerTm, request a fixed slot ID with a
 * device identifier, then attach a listener that receives this manager. The TuiABean fields are
 * public, start null, and are read by adExposedBig and adExposedSmall; parse() turns JSON into
 * such beans. An exposure call posts only once the matching FoxCustomerTm and bean both exist and
 * the bean has a report URL, so calling it earlier does nothing.
 */
package com.pelvivel.jk.weather.main.helper;

import android.os.Build;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.bean.TuiABean;
import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lechuan.midunovel.base.okgo.OkGo;
import com.lechuan.midunovel.base.util.FoxBaseCommonUtils;
import com.lechuan.midunovel.view.FoxCustomerTm;

import java.util.HashMap;
import java.util.Map;

public class TuiASdkManager {

    public static final int AD_TUIA_BIG = 328461;//广告位ID
    public static final int AD_TUIA_SMALL = 329070;//广告位ID


    public FoxCustomerTm mOxCustomerTmBig;
    public FoxCustomerTm mOxCustomerTmSmall;

    public TuiABean tuiABeanBig = null;
    public TuiABean tuiABeanSmall = null;


    /**
     * volatile makes the write of a fully constructed instance visible to other threads, which the
     * unlocked first check in getInstance relies on.
     */
    public volatile static TuiASdkManager instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static TuiASdkManager getInstance() {
        if (instance == null) {
            synchronized (TuiASdkManager.class) {
                if (instance == null) {
                    instance = new TuiASdkManager();
                }
            }
        }
        return instance;
    }

    //确定投放场景  固定投放 悬浮投放
    public static final String TuiaSdkBig = "TuiaSdkguding";
    public static final String TuiaSdkSmall = "TuiaSdkxuanfu";

    //获取背投广告 需要OAID

    public static String oaId = "";


    /**
     * Malformed JSON makes this return null because JsonSyntaxException is swallowed; other
     * runtime exceptions still propagate to the caller.
     */
    public static <T> T parse(String json, Class<T> classOfT) {
        T t = null;
        try {
            t = new Gson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {

        }
        return t;
    }



    /**
     * Each guard condition returns silently; the report URL comes from the bean, not from the
     * FoxCustomerTm.
     */
    public void adExposedBig() {
        if (getmOxCustomerTmBig() == null || getTuiABeanBig() == null
                || TextUtils.isEmpty(getTuiABeanBig().getReportExposureUrl())) {
            return;
        }
        postAdExposed(getTuiABeanBig().getReportExposureUrl());
    }

    public void adExposedSmall() {
        if (getmOxCustomerTmSmall() == null || getTuiABeanSmall() == null
                || TextUtils.isEmpty(getTuiABeanSmall().getReportExposureUrl())) {
            return;
        }
        postAdExposed(getTuiABeanSmall().getReportExposureUrl());
    }

    /**
     * 以Post方式上报广告曝光
     */
    public void postAdExposed(String url) {
        // Sends a single form parameter, device_id, and hands the response to TuiaExposedCallback
        // built with this manager.
        Map<String, String> commParam = new HashMap<>();
        commParam.put("device_id", FoxBaseCommonUtils.getIMEI());
        OkGo.<String>post(url).params(commParam).execute(new TuiaExposedCallback(this));
    }


    public TuiABean getTuiABeanBig() {
        return tuiABeanBig;
    }

    public TuiABean getTuiABeanSmall() {
        return tuiABeanSmall;
    }

    public FoxCustomerTm getmOxCustomerTmBig() {
        return mOxCustomerTmBig;
    }

    public FoxCustomerTm getmOxCustomerTmSmall() {
        return mOxCustomerTmSmall;
    }


    public void initTuiAADBig() {
        this.mOxCustomerTmBig = new FoxCustomerTm(MainApp.getContext());
        // SDK_INT greater than P means API 29 and up use oaId; API 28 and below use the IMEI from
        // PhoneInfoUtils. The listener is attached only after loadAd is called.
        mOxCustomerTmBig.loadAd(AD_TUIA_BIG, Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? oaId : PhoneInfoUtils.getIMEI(MainApp.getContext()));
        mOxCustomerTmBig.setAdListener(new TuiaBigAdListener(this));
    }



    /**
     * Same flow as the big slot with AD_TUIA_SMALL; each call replaces the previous FoxCustomerTm
     * instance.
     */
    public void initTuiAADSmall() {
        this.mOxCustomerTmSmall = new FoxCustomerTm(MainApp.getContext());
        mOxCustomerTmSmall.loadAd(AD_TUIA_SMALL, Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? oaId : PhoneInfoUtils.getIMEI(MainApp.getContext()));
        mOxCustomerTmSmall.setAdListener(new TuiaSmallAdListener(this));
    }
}
