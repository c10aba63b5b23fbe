/*
 * Maps the source string carried by an AdInfo to a newly created request manager for that source,
 * so callers that hold a RequestProvider get a manager that matches the ad.
 */
package com.quatatec.adengine.ad.factory;

import com.quatatec.adengine.ad.admanager.BdSdkRequestManager;
import com.quatatec.adengine.ad.admanager.CsjSdkRequestManager;
import com.quatatec.adengine.ad.admanager.KsSdkRequestManager;
import com.quatatec.adengine.ad.admanager.MidasSdkRequestManager;
import com.quatatec.adengine.ad.admanager.SelfViewRequestManager;
import com.quatatec.adengine.ad.admanager.YlhSdkRequestManager;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;

/**
 * 按广告来源创建对应平台的请求管理器
 */
public class RequestManagerFactory implements RequestProvider {

    @Override
    public AdRequestManager produce(AdInfo adInfo) {
        // The literal comes first in each equals call, so a null source matches no branch. adInfo
        // itself must be non-null. A new manager is built on every call, and an unrecognised or
        // null source returns null, which callers must handle.
        if ("chuanshanjia".equals(adInfo.getAdSource())) {
            return new CsjSdkRequestManager();
        } else if ("youlianghui".equals(adInfo.getAdSource())) {
            return new YlhSdkRequestManager();
        } else if ("baidu".equals(adInfo.getAdSource())) {
            return new BdSdkRequestManager();
        } else if ("midas".equals(adInfo.getAdSource())) {
            return new MidasSdkRequestManager();
        } else if ("ziyunying".equals(adInfo.getAdSource())) {
            return new SelfViewRequestManager();
        } else if ("kuaishou".equals(adInfo.getAdSource())) {
            return new KsSdkRequestManager();
        }
        return null;
    }
}
