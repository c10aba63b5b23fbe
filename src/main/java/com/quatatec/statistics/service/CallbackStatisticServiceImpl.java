/*
 * Receives ad lifecycle callbacks through an ARouter-registered service and forwards each one to
 * NPAdStatistic, which turns the ParamBundle into an upload map. Close, error and success first
 * rewrite one field of the bundle; click, exposure and request pass it through unchanged; init and
 * onAdSkipped do nothing.
 */
package com.quatatec.statistics.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.CallbackStatisticService;
import com.quatatec.statistics.AdStatisticUtil;
import com.quatatec.statistics.xnplus.NPAdStatistic;

import org.jetbrains.annotations.Nullable;

import unnamed.ParamBundle;

@Route(path = "/ad_statistic/callback", name = "回调业务接口")
public class CallbackStatisticServiceImpl implements CallbackStatisticService {
    public CallbackStatisticServiceImpl() {
    }

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void onAdClicked(@Nullable ParamBundle paramBundle) {
        NPAdStatistic.adClick(paramBundle);
    }

    @Override
    public void onAdClose(@Nullable ParamBundle paramBundle) {
        // A close is reported as a click event, and count becomes the ad_click_type value in the
        // map NPAdStatistic builds, so a close is uploaded with ad_click_type 2.
        paramBundle.setCount(2);
        NPAdStatistic.adClick(paramBundle);
    }

    @Override
    public void onAdError(@Nullable ParamBundle paramBundle, int errorCode, @Nullable String msg) {
        // pageId is uploaded as request_result, so an error result carries the text
        // AdStatisticUtil derives from the code (turned into a string, e.g. -1 becomes "-1") and
        // the message.
        paramBundle.setPageId(AdStatisticUtil.getErrorInfo(errorCode + "", msg));
        NPAdStatistic.adRequestResult(paramBundle);
    }

    @Override
    public void onAdExposed(@Nullable ParamBundle paramBundle) {
        NPAdStatistic.adShow(paramBundle);
    }

    @Override
    public void onAdRequest(@Nullable ParamBundle paramBundle) {
        NPAdStatistic.adRequest(paramBundle);
    }

    @Override
    public void onAdSkipped(@Nullable ParamBundle paramBundle) {

    }

    @Override
    public void onAdSuccess(@Nullable ParamBundle paramBundle) {
        // buttonText is also uploaded as ad_type; only the exact value "0" picks the first label,
        // and every other value, null included, picks the second.
        if (TextUtils.equals(paramBundle.getButtonText(), "0")) {
            paramBundle.setPageId("成功");
        } else {
            paramBundle.setPageId("请求成功");
        }
        NPAdStatistic.adRequestResult(paramBundle);
    }
}
