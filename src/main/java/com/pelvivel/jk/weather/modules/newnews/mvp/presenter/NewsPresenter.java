/*
 * Fills a news feed view with items from three sources and places ad views into the list at
 * computed positions. The hot-list and signed feed requests run through Retrofit and RxJava, and
 * the third source runs through a lazily built NativeCPUManager. Each source converts its data
 * with NewsMapper and hands the list to the view through getNewsList, or ends loading with
 * cancelLoading. Ads are loaded through AdManager and inserted or removed by position. The
 * presenter keeps some state between calls: the signed feed's previous timestamp and retry count,
 * a flag for whether the first hot-news ad was placed, and the source tag that selects ad slot
 * names.
 */
package com.pelvivel.jk.weather.modules.newnews.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.modules.newnews.bean.HotInforItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.newnews.bean.YiDianInfoStreamNewEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AdManager;
import unnamed.NewsApi;
import unnamed.AppVersion;
import unnamed.LogUtils2;
import unnamed.NewsContract;
import unnamed.DensityUtils;
import unnamed.AdListenerDefaults;
import unnamed.HandlerUtils;
import unnamed.AdListener;
import unnamed.NewsMapper;
import unnamed.JsonUtils2;
import unnamed.CryptoUtils2;
import unnamed.CommonUtils;
import unnamed.JwtConfig;
import unnamed.PreferenceHelper;
import unnamed.LocationManager;
import unnamed.BaseResponse2;
import unnamed.AdInfo2;
import unnamed.PopupBuilder;
import unnamed.RxTransformers;
import com.comm.xn.libary.utils.DeviceUtils2;
import app.crypto.AesUtils;
import com.comm.xn.libary.utils.SystemInfoUtils;

/**
 * Presenter for the news contract; its network and ad callbacks run after the request returns, so
 * each one checks mRootView for null before touching the view.
 */
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    /**
     * Log tag used by the NativeCPUManager listener callbacks.
     */
    public final String TAG = "dkk";
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;

    /**
     * Created on the first requestBaiduInfo call and reused afterwards, so its listener and custom
     * user id stay fixed for the life of this presenter.
     */
    public NativeCPUManager mCpuManager;


    /**
     * Built in the constructor and configured only once, just before mCpuManager is created.
     */
    public CPUAdRequest.Builder cpuBuilder;

    /**
     * Signature header for requestYdInfo, rebuilt on each call from the hashed secret, a nonce and
     * the timestamp; if building it throws, the previous value is sent, which is empty before the
     * first success.
     */
    public String secretKey = "";
    /**
     * Holds the timestamp of the previous requestYdInfo call so that each request can send it with
     * the current one.
     */
    public String previousTimeStamp = "";

    /**
     * Number of back-to-back retries made after the feed returns code 24; it is reset to 0 by any
     * response that is not retried.
     */
    public int requestCount = 0;
    /**
     * Set through setInfoSource; the value "hot_information" switches getAdPositionAD1 to AD5 to
     * the hot-weather ad slot tags.
     */
    public String infoSource;
    /**
     * True only after loadHotWeatherFirstAd has placed its ad, so that loadAdConfig moves every
     * later ad down one row to make room for it.
     */
    public boolean hotNewsFirstAdState=false;

    /**
     * Dagger builds the presenter with its model and view; the injected AppManager and Application
     * fields are set after the constructor runs.
     */
    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
        cpuBuilder = new CPUAdRequest.Builder();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Prefers the view's own activity and falls back to the top activity that AppManager tracks,
     * so ad and device calls still get a context if the view is gone or detached.
     */
    private Activity getActivity() {
        //可以通过AppManager拿到任意Activity对象
        if (mRootView != null && mRootView.getActivity() != null)
            return mRootView.getActivity();
        return mAppManager.getAppManager().getTopActivity();
    }

    //请求热门资讯列表数据
    @SuppressLint("CheckResult")
    public void requestHotInfoData(String token, @NonNull String adcode, int page, @NonNull int type,
                                   @NonNull int size, String keywords) {
        // The channel type sent with the request depends only on type: type 1 maps to channel 2,
        // and any other value maps to channel 1.
        int channelType = 1;
        if (type == 1) {
            channelType = 2;
        }

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the view callbacks below run on the UI thread.
        XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class).getHotNews(token, adcode, page, type, size, keywords, channelType).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse2<List<HotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse2<List<HotInforItemBean>> baseResponse2) {
                        //加载完成
                        if (baseResponse2.isSuccess()) {
                            // A response that is not successful is dropped here without calling
                            // the view; only a successful response is converted and delivered,
                            // with an empty user id.
                            List<InfoItemBean> result = NewsMapper.getInstance().convertHot(baseResponse2.getData());
                            //回调UI文件
                            if (mRootView != null) {
                                mRootView.getNewsList("", result);
                            }
                        }
                    }

                    // A failed hot-list request ends the view's loading with false.
                    @Override
                    public void onError(Throwable t) {
                        //返回发生错误
                        if (mRootView != null) {
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //返回完成
                    }

                });


    }

    /**
     * Gson serialises the map to a JSON string, which becomes the body with a JSON UTF-8 media
     * type; nested maps become nested JSON objects.
     */
    public RequestBody getRequestBodyObject(HashMap<String, Object> params) {
        Gson gson = new Gson();
        //这个就是存储json格式的字符串，将map或者实体对象转换成json
        String temp = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), temp);
    }

    /**
     * Turns the context map into JSON, AES-encrypts it and returns the text; it returns an empty
     * string when params is null or when encryption throws.
     */
    private String getYiDianEncodeStr(HashMap<String, Object> params) {
        String encrypt = "";
        if (params == null) {
            return encrypt;
        }
        try {
            String jsonBody = JsonUtils2.toJson(params);
            encrypt = new AesUtils("YOUR_YIDIAN_APP_SECRET").encrypt(jsonBody);
            if (!TextUtils.isEmpty(encrypt)) {
                // Maps '-' to '+' and '_' to '/', then strips newlines, so the cipher text fits in
                // one JSON string value.
                encrypt = encrypt.replace("-", "+").replace("_", "/").replace("\n", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }


    //请求易点api
    @SuppressLint("CheckResult")
    public void requestYdInfo(String timeStamp, int type, String channelid, String adcode) throws SocketException {
        // Builds and sends one signed feed request; nothing is sent when the view is null. The
        // 12-character nonce and the timestamp are part of both the signature and the query, so
        // they must match.
        if (mRootView != null) {
            String nonce = CommonUtils.getInstance().getRandomString(12);

            try {
                // The hashed app secret is joined with the nonce and the timestamp in that order
                // before encryption, and the result becomes the signature.
                String signature = CryptoUtils2.hash("YOUR_YIDIAN_APP_SECRET");
                secretKey = CryptoUtils2.encrypt(signature + nonce + timeStamp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Saved feed location values take priority; a stored value that is missing falls back
            // to the current location.
            String provice = PreferenceHelper.getInstance().getString("ydinfo_province", LocationManager.getInstance().getProvince());
            String city = PreferenceHelper.getInstance().getString("ydinfo_city", LocationManager.getInstance().getCity());
            String district = PreferenceHelper.getInstance().getString("ydinfo_district", LocationManager.getInstance().getDistrict());
            // If the province is empty, the city takes its place. For example, province "" with
            // city "A" and district "B" gives "A,A,B", and province "P" gives "P,A,B".
            String region = city + "," + city + "," + district;
            if (!TextUtils.isEmpty(provice)) {
                region = provice + "," + city + "," + district;
            }

            //上下文参数
            HashMap<String, Object> map = new HashMap<>();

            //用户信息参数
            HashMap<String, String> infoMap = new HashMap<>();

            String macAddress = "";
            // Above API 23 the MAC address is read through the Wi-Fi path, which needs an
            // activity; older releases use the direct lookup. Only its MD5 hash is sent.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                macAddress = AppVersion.getWifiMacAddress(getActivity());
            } else {
                macAddress = AppVersion.getMacAddress();
            }
            infoMap.put("mac", CommonUtils.md5(macAddress));
            // Above API 28 the OAID takes the place of the IMEI; the same rule is used again for
            // strImei below.
            infoMap.put("imei", Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? ApplicationHelper.mOaid : DeviceUtils2.getImei(MainApp.getContext()));
            infoMap.put("ip", CommonUtils.getInstance().ip);
            infoMap.put("appVersion", DeviceUtils.getVersionName(getActivity()));
            infoMap.put("region", region);
            infoMap.put("cityCode", PreferenceHelper.getInstance().getString("ydinfo_areacode", LocationManager.getInstance().getAreaCode()));
            infoMap.put("3rd_ad_version", "1.0");

            HashMap<String, Object> deviceMap = new HashMap<>();
            deviceMap.put("screenHeight", DensityUtils.getScreenHeight(MainApp.getContext(), true));
            deviceMap.put("screenWidth", DensityUtils.getScreenWidth(MainApp.getContext(), true));
            deviceMap.put("device", "lcsh92_wet_tdd");
            deviceMap.put("androidVersion", SystemInfoUtils.getOsVersion());
            deviceMap.put("network", DeviceUtils.getNetworkState(getActivity()));
            deviceMap.put("useragent", CommonUtils.userAgent());

            // The userInfo and deviceInfo maps are nested in one context map, and that map is
            // encrypted as a whole into clientInfo.
            map.put("userInfo", infoMap);
            map.put("deviceInfo", deviceMap);

            //封装请求体参数
            HashMap<String, Object> params = new HashMap<>();
            params.put("clientInfo", getYiDianEncodeStr(map));
            RequestBody body = getRequestBodyObject(params);


            // A type of 1 asks the feed to refresh; any other value asks for the next page.
            String language = type == 1 ? "refresh" : "page_down";
            String strImei = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? ApplicationHelper.mOaid : DeviceUtils2.getImei(MainApp.getContext());
            // This id is the MD5 of the OAID or IMEI, not of the MAC address.
            String macId = CommonUtils.md5(strImei);
            String appVersion = AppVersion.getAppVersion();

            // On the first call the previous timestamp is still empty, so it is filled with the
            // current one. For example, calls with "100" and then "200" send "100/100" and then
            // "200/100".
            previousTimeStamp = TextUtils.isEmpty(previousTimeStamp) ? timeStamp : previousTimeStamp;
            XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class).getYdNews("YOUR_YIDIAN_APP_ID", timeStamp, nonce, secretKey, macId, language, "13", previousTimeStamp, XNNetworkUtils.getInstance().getNetworkTypeName(), "1", "13", appVersion, "android", channelid, adcode, "2021", body).compose(RxTransformers.applySchedulers())
                    .subscribeWith(new ResourceSubscriber<YiDianInfoStreamNewEntity>() {
                        @Override
                        public void onNext(YiDianInfoStreamNewEntity entity) {
                            if (mRootView == null) {
                                return;
                            }
                            // Code 24 starts a new request, at most four times in a row. Each
                            // retry builds a new nonce and signature and returns without
                            // delivering this response.
                            if (entity.getCode() == 24) {
                                if (requestCount < 4) {
                                    requestCount++;
                                    try {
                                        // lastUpdateTime is divided by 1000, as a millisecond
                                        // value would be to give seconds, and the result becomes
                                        // the retry's timestamp.
                                        String lastTimeStamp = JwtConfig.lastUpdateTime / 1000 + "";
                                        requestYdInfo(lastTimeStamp, type, channelid, adcode);
                                    } catch (SocketException e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                            }
                            // Any response that is not retried resets the counter, so a later code
                            // 24 gets four fresh retries.
                            requestCount = 0;

                            List<InfoItemBean> result = NewsMapper.getInstance().convertYd(entity.getResult());
                            // Unlike the other sources, this one passes the feed's own user id to
                            // the view along with the items.
                            mRootView.getNewsList(entity.getYd_userid(), result);
                        }

                        @Override
                        public void onError(Throwable t) {
                            //feed接口调用失败
                            if (mRootView != null) {
                                mRootView.cancelLoading(false);
                            }
                        }

                        // Completion ends loading successfully. It also fires after a response
                        // that only started a retry.
                        @Override
                        public void onComplete() {
                            //feed 接口调用完成
                            if (mRootView != null) {
                                mRootView.cancelLoading(true);
                            }
                        }
                    });

            // This runs as soon as the request is subscribed, not when the response arrives, so
            // the next call sends this call's timestamp as its previous one.
            previousTimeStamp = timeStamp;
        }

    }


    //百度方接口适配
    public void requestBaiduInfo(int page, String keywrod) {
        // Only the first call configures the builder and creates the manager; later calls reuse
        // both, with the listener built here.
        if (mCpuManager == null) {
            cpuBuilder.setDownloadAppConfirmPolicy(1);
            // 生成 customUserId,必填，在整个生命周期保持不变
            String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            cpuBuilder.setCustomUserId(customUserId);
            // 初始化信息流
            mCpuManager = new NativeCPUManager(getActivity(), "YOUR_BAIDU_APP_ID", new NativeCPUManager.CPUAdListener() {
                @Override
                public void onAdLoaded(List<IBasicCPUData> cpuAdResponseList) {
                    LogUtils2.e(TAG, "onAdLoaded onAdLoaded:");
                    List<InfoItemBean> result = NewsMapper.getInstance().convertCpu(cpuAdResponseList);
                    //回调UI文件
                    if (mRootView != null) {
                        mRootView.getNewsList("", result);
                    }
                }

                @Override
                public void onAdError(String message, int statusCode) {
                    LogUtils2.e(TAG, "onAdError reason:" + message);
                    if (mRootView != null) {
                        mRootView.cancelLoading(false);
                    }
                }

                @Override
                public void onDisLikeAdClick(int adPlaceId, String reason) {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }
            });
            // The request parameters are fixed when the manager is created; later changes to
            // cpuBuilder do not reach it.
            mCpuManager.setRequestParameter(cpuBuilder.build());
        }

        // A 10-second timeout and a page size of 10 are set again on every call before loading.
        mCpuManager.setRequestTimeoutMillis(10 * 1000);
        mCpuManager.setPageSize(10);
        try {
            // The keyword string is used as the numeric ad place id; if it is not a number, the
            // trace is printed and no load is started.
            int adPlaceId = Integer.parseInt(keywrod);
            mCpuManager.loadAd(page, adPlaceId, true);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    //加载广告配置
    private void loadAdConfig(int position, String adTag, String type) {
        // When the first hot-news ad is in place, the list has one extra row, so this ad moves
        // down one. For example, position 5 becomes 6.
        if (hotNewsFirstAdState) {
            position = position + 1;
        }
        LogUtils2.i("newsADDD", "=======资讯插入广告的位置============" + position + "===广告标识===" + adTag);

        // A final copy of the position is needed for the listener, and the same position is used
        // for insert, placeholder and close.
        final int adPosition = position;
        PopupBuilder popupBuilder = new PopupBuilder()
                .setActivity(getActivity())
                .setTitle(adTag);
        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                LogUtils2.d("adRequest", "DEMO>>>adSuccess");
                if (adInfo == null) {
                    return;
                }
                View view = adInfo.getView();
                if (mRootView != null) {
                    // On success the SDK's view is inserted at the position computed above.
                    mRootView.insertAd(new InfoStreamAd(adPosition, view));
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.i("newsADDD", "====插入失败===资讯插入广告的位置============" + adPosition);
                // A placeholder entry with id "-1" and the caller's type is inserted only when the
                // error comes with ad info; an error without it leaves the list alone.
                if (adInfo != null) {
                    InfoStreamAd infoStreamAd = new InfoStreamAd(adPosition, "-1", type);
                    if (mRootView != null) {
                        mRootView.insertAd(infoStreamAd);
                    }
                }
            }


            @Override
            public void onAdShow(AdInfo2 adInfo) {
                AdListenerDefaults.onAdShow(this, adInfo);
            }

            @Override
            public void onAdHide(AdInfo2 adInfo) {
                AdListenerDefaults.onAdHide(this, adInfo);
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
                LogUtils2.d("adRequest", "DEMO>>>adClicked");
            }

            @Override
            public void onAdTimeout(AdInfo2 adInfo) {
                AdListenerDefaults.onAdTimeout(this, adInfo);
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                LogUtils2.d("adRequest", "DEMO>>>adClose");
                if (adInfo == null) {
                    return;
                }
                // Closing the ad sends a matching "-1" entry at the same position, so the view can
                // remove that row.
                InfoStreamAd infoStreamAd = new InfoStreamAd(adPosition, "-1", type);
                if (mRootView != null) {
                    mRootView.closeAd(infoStreamAd);
                }
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
                if (adInfo == null) {
                    LogUtils2.d("adRequest", "DEMO>>>adExposed， AdInfo is empty");
                }
            }
        });
    }


    //加载热门资讯第一位的广告
    public void loadHotWeatherFirstAd(Activity activity, int adPosition, String adTag, String displayAdtag) {
        // The flag is cleared before loading, so loadAdConfig adds no offset until this ad has
        // actually loaded.
        hotNewsFirstAdState=false;
        //信息流广告加载第一位的广告
        PopupBuilder popupBuilder = new PopupBuilder()
                .setActivity(activity)
                .setTitle(adTag);
        AdManager.getInstance().loadAd(popupBuilder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                if (adInfo == null) {
                    return;
                }
                View view = adInfo.getView();
                if (mRootView != null) {
                    // The first hot-news ad has no bottom divider and uses its slot tag as its id.
                    // The flag is set before the view is told about it.
                    InfoStreamAd infoStreamAd = new InfoStreamAd(adPosition, view);
                    infoStreamAd.setShowBottomLine(false);
                    infoStreamAd.setId(adTag);
                    //广告加载成功后将标识置位true
                    hotNewsFirstAdState = true;
                    mRootView.insertHotWeatherFirstAd(infoStreamAd);
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                LogUtils2.d("adRequest", "DEMO>>>adError");
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
                LogUtils2.d("adRequest", "DEMO>>>adClicked");
            }


            @Override
            public void onAdClose(AdInfo2 adInfo) {
                LogUtils2.d("adRequest", "DEMO>>>adClose");
                //广告关闭之后目前占位也要删除
                if (adInfo == null) {
                    return;
                }
                // The close entry uses the display tag rather than the load tag.
                InfoStreamAd infoStreamAd = new InfoStreamAd(adPosition, "-1", displayAdtag);
                if (mRootView != null) {
                    mRootView.closeAd(infoStreamAd);
                }
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
                if (adInfo == null) {
                    LogUtils2.d("adRequest", "DEMO>>>adExposed， AdInfo is empty");
                }
            }

            @Override
            public void onAdShow(AdInfo2 adInfo) {
                AdListenerDefaults.onAdShow(this, adInfo);
            }

            @Override
            public void onAdHide(AdInfo2 adInfo) {
                AdListenerDefaults.onAdHide(this, adInfo);
            }

            @Override
            public void onAdTimeout(AdInfo2 adInfo) {
                AdListenerDefaults.onAdTimeout(this, adInfo);
            }

        });
    }


    //首页资讯广告的获取管理
    public void loadADForSwitch(int pageNumber, int pageSize, String tag, String adTitle) {
        // Page numbers start at 1, so page is zero-based, and ads go at rows 1, 5 and 9 of each
        // page. For example, pageNumber 2 with pageSize 10 gives page 1 and rows 11, 15 and 19.
        int page = pageNumber - 1;
        LogUtils2.i("newsADDD", "=======当前请求的页数====================================" + page);
        if (page == 0) {
            int adPosition1 = page * pageSize + 1;
            int adPosition2 = page * pageSize + 5;
            int adPosition3 = page * pageSize + 9;
            loadAdConfig(adPosition1, getAdPositionAD1(adTitle), tag);
            // The second and third ad loads are posted 200 ms and 400 ms later, so the three
            // requests do not start together.
            HandlerUtils.postDelayed(() -> loadAdConfig(adPosition2, getAdPositionAD2(adTitle), tag), 200);
            HandlerUtils.postDelayed(() -> loadAdConfig(adPosition3, getAdPositionAD3(adTitle), tag), 400);
        } else if (page == 1) {
            int adPosition1 = page * pageSize + 1;
            int adPosition2 = page * pageSize + 5;
            int adPosition3 = page * pageSize + 9;
            // The second page uses slot AD4 first and AD5 for the rest; every page after it uses
            // AD5 for all three ads.
            loadAdConfig(adPosition1, getAdPositionAD4(adTitle), tag);
            HandlerUtils.postDelayed(() -> loadAdConfig(adPosition2, getAdPositionAD5(adTitle), tag), 200);
            HandlerUtils.postDelayed(() -> loadAdConfig(adPosition3, getAdPositionAD5(adTitle), tag), 400);

        } else {
            int adPosition = page * pageSize + 1;
            int adPosition2 = page * pageSize + 5;
            int adPosition3 = page * pageSize + 9;
            loadAdConfig(adPosition, getAdPositionAD5(adTitle), tag);
            HandlerUtils.postDelayed(() -> {
                // On the third page (page index 2), the middle ad at row 5 of the page is not
                // loaded.
                if (page != 2) {
                    loadAdConfig(adPosition2, getAdPositionAD5(adTitle), tag);
                }
            }, 200);
            HandlerUtils.postDelayed(() -> loadAdConfig(adPosition3, getAdPositionAD5(adTitle), tag), 400);

        }
    }

    //根据页面来设定广告的位置
    public String getAdPositionAD1(String adTitle) {
        // The "news_angling_flag" title always gives the plain info slot. Otherwise the
        // hot-weather slot is used only when infoSource is "hot_information", and the plain slot
        // in any other case.
        String result = "zhixin_info_ad1";
        boolean isNormalNews = TextUtils.equals(adTitle, "news_angling_flag");
        if (isNormalNews) {
            return result;
        } else if (TextUtils.equals(infoSource, "hot_information")) {
            //热门天气中加载的广告位不同
            result = "zhixin_weatherhot_newsAD1";
        }
        return result;
    }

    public String getAdPositionAD2(String adTitle) {
        String result = "zhixin_info_ad2";
        boolean isNormalNews = TextUtils.equals(adTitle, "news_angling_flag");
        if (isNormalNews) {
            return result;
        } else if (TextUtils.equals(infoSource, "hot_information")) {
            //热门天气中加载的广告位不同
            result = "zhixin_weatherhot_newsAD2";
        }
        return result;

    }

    public String getAdPositionAD3(String adTitle) {
        String result = "zhixin_info_ad3";
        boolean isNormalNews = TextUtils.equals(adTitle, "news_angling_flag");
        if (isNormalNews) {
            return result;
        } else if (TextUtils.equals(infoSource, "hot_information")) {
            //热门天气中加载的广告位不同
            result = "zhixin_weatherhot_newsAD3";
        }
        return result;
    }

    public String getAdPositionAD4(String adTitle) {
        String result = "zhixin_info_ad4";
        boolean isNormalNews = TextUtils.equals(adTitle, "news_angling_flag");
        if (isNormalNews) {
            return result;
        } else if (TextUtils.equals(infoSource, "hot_information")) {
            //热门天气中加载的广告位不同
            result = "zhixin_weatherhot_newsAD4";
        }
        return result;
    }

    public String getAdPositionAD5(String adTitle) {
        // With the hot-weather source, this returns the same hot slot tag as getAdPositionAD4.
        String result = "zhixin_info_ad5";
        boolean isNormalNews = TextUtils.equals(adTitle, "news_angling_flag");
        if (isNormalNews) {
            return result;
        } else if (TextUtils.equals(infoSource, "hot_information")) {
            //热门天气中加载的广告位不同
            result = "zhixin_weatherhot_newsAD4";
        }
        return result;
    }

    //处理需要条目的数据
    public List<InfoItemBean> getPureResult(int size, List<InfoItemBean> result) {
        // Copies the first min(size, result.size()) items in order; a size of 0 or less gives an
        // empty list, and result must not be null.
        List<InfoItemBean> dismissList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            if (i < size) {
                dismissList.add(result.get(i));
            }
        }
        return dismissList;
    }

    /**
     * Sets the source tag that the getAdPositionAD methods read; it affects ad slots chosen after
     * the call.
     */
    public void setInfoSource(String sourceTag) {
        this.infoSource = sourceTag;
    }

}
