package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.factory.RequestManagerFactory;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.adengine.ad.listener.AdPreloadingListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;
import com.quatatec.adengine.ad.view.selfview.BaseSelfAdView;
import com.quatatec.adengine.ad.view.selfview.SelfAdaptAdView;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CodeFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a position's ad: checks the position's config, then asks its ads in request order, each
 * through the request manager of its source, until one succeeds. A self-run ad gets its view made
 * here; the other sources set it themselves. An ad left without a view counts as failed, and the
 * next ad of the position is tried.
 */
public class AdManagerImpl implements AdManager {
    private final RequestProvider provider = new RequestManagerFactory();
    private AdRequestManager current;

    @Override
    public void loadAd(Activity context, String basePosition, AdListener refreshListener) {
        loadAd(context, basePosition, refreshListener, null, null);
    }

    @Override
    public void loadSplashAd(Activity context, String basePosition, AdListener refreshListener) {
        loadAd(context, basePosition, refreshListener, null, null);
    }

    @Override
    public void preLoadRewardAd(Activity context, String basePosition) {
        preLoadRewardAd(context, basePosition, null);
    }

    @Override
    public void preLoadRewardAd(Activity context, String basePosition, AdPreloadingListener adPreloadingListener) {
        ConfigBean.AdListBean config = AdsConfig.getInstance(context).getConfig(basePosition);
        if (config == null || config.getAdsInfos() == null || config.getAdsInfos().isEmpty()) {
            if (adPreloadingListener != null) {
                adPreloadingListener.adError(new AdInfo(basePosition), CodeFactory.LOCAL_INFO_EMPTY, CodeFactory.getError(CodeFactory.LOCAL_INFO_EMPTY));
            }
            return;
        }
        for (ConfigBean.AdListBean.AdsInfosBean ad : config.getAdsInfos()) {
            AdInfo adInfo = new AdInfo(basePosition, config, ad, config.getRenderingStyle());
            AdRequestManager manager = provider.produce(adInfo);
            if (manager != null) {
                manager.requestPreLoad(context, adInfo);
            }
        }
    }

    /** Stops passing the last shown ad's events on. */
    @Override
    public void closeAd() {
        if (current != null) {
            current.setAdListener(null);
            current = null;
        }
    }

    /** orderId and styleId only name the request for statistics. */
    @Override
    public void loadAd(Activity context, String basePosition, AdListener refreshListener, String orderId, String styleId) {
        AdInfo empty = new AdInfo(basePosition);
        if (context == null || context.isFinishing()) {
            error(refreshListener, empty, CodeFactory.ACTIVITY_HAS_DESTROY);
            return;
        }
        ConfigBean.AdListBean config = AdsConfig.getInstance(context).getConfig(basePosition);
        if (config == null) {
            error(refreshListener, empty, CodeFactory.LOCAL_INFO_EMPTY);
        } else if (config.getIsOpen() != 1) {
            error(refreshListener, empty, CodeFactory.CURRENT_AD_CLOSED);
        } else if (AdsUtils.isTodayAds(context, AdsUtils.getCloseKey(basePosition))) {
            error(refreshListener, empty, CodeFactory.TODAY_CLICK_CLOSE);
        } else if (config.getAdsInfos() == null || config.getAdsInfos().isEmpty()) {
            error(refreshListener, empty, CodeFactory.CURRENT_POSITION_AD_LIST_EMPTY);
        } else {
            List<ConfigBean.AdListBean.AdsInfosBean> ads = new ArrayList<>(config.getAdsInfos());
            Collections.sort(ads);
            request(context, basePosition, config, ads, 0, refreshListener);
        }
    }

    private void request(final Activity activity, final String position, final ConfigBean.AdListBean config,
                         final List<ConfigBean.AdListBean.AdsInfosBean> ads, final int index, final AdListener listener) {
        AdInfo adInfo = new AdInfo(position, config, ads.get(index), config.getRenderingStyle());
        AdRequestManager manager = provider.produce(adInfo);
        if (manager == null) {
            next(activity, position, config, ads, index, listener, adInfo, CodeFactory.UNKNOWN_AD_SOURCE, CodeFactory.getError(CodeFactory.UNKNOWN_AD_SOURCE));
            return;
        }
        manager.setAdListener(listener);
        current = manager;
        manager.requestAd(activity, adInfo, new AdRequestListener() {
            @Override
            public void adSuccess(AdInfo info) {
                if (info.getAdView() == null && "ziyunying".equals(info.getAdSource())) {
                    BaseSelfAdView view = SelfAdaptAdView.createAdView(activity, info);
                    view.setAdListener(listener);
                    // parseAd reports its own failure to the listener.
                    if (!view.parseAd(info)) {
                        return;
                    }
                    info.setAdView(view);
                }
                if (info.getAdView() == null) {
                    next(activity, position, config, ads, index, listener, info, CodeFactory.CURRENT_AD_VIEW_CREAT_FAIL, CodeFactory.getError(CodeFactory.CURRENT_AD_VIEW_CREAT_FAIL));
                } else if (listener != null) {
                    listener.adSuccess(info);
                }
            }

            @Override
            public void adError(AdInfo info, int errorCode, String errorMsg) {
                next(activity, position, config, ads, index, listener, info, errorCode, errorMsg);
            }
        });
    }

    /** Tries the next ad of the position, or reports the last error when none is left. */
    private void next(Activity activity, String position, ConfigBean.AdListBean config, List<ConfigBean.AdListBean.AdsInfosBean> ads,
                      int index, AdListener listener, AdInfo adInfo, int errorCode, String errorMsg) {
        if (index + 1 < ads.size() && !activity.isFinishing()) {
            request(activity, position, config, ads, index + 1, listener);
        } else if (listener != null) {
            listener.adError(adInfo, errorCode, errorMsg);
        }
    }

    private static void error(AdListener listener, AdInfo adInfo, int code) {
        if (listener != null) {
            listener.adError(adInfo, code, CodeFactory.getError(code));
        }
    }
}
