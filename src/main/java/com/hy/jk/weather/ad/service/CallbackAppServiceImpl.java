package com.hy.jk.weather.ad.service;

import android.content.Context;

import com.comm.advs.config.CallbackAppService;
import com.hy.jk.weather.utils.WeatherIconUtils;
import com.quatatec.statistics.NiuDataHelper;

/**
 * What the ads engine asks of the app (route /weatherServer/callback): open a link, log an ad
 * event, and whether an ad position may show.
 */
public class CallbackAppServiceImpl implements CallbackAppService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openUrl(String url) {
        WeatherIconUtils.openUrl(context, url, false);
    }

    @Override
    public void reportLog(int logType, String url, String placeMaterialId) {
        NiuDataHelper.trackEvent("ad_log_" + logType, placeMaterialId, url);
    }

    @Override
    public boolean isAdValid(String adPosition) {
        return true;
    }

    @Override
    public boolean isAdShowing(String adPosition) {
        return true;
    }

    @Override
    public boolean isAdClickable(String adPosition) {
        return true;
    }

    @Override
    public boolean isAdReady(String adPosition) {
        return true;
    }

    @Override
    public void showAdDialog(String title, String linkUrl, String adPosition) {
        openUrl(linkUrl);
    }

    @Override
    public Object getHeaders() {
        return null;
    }
}
