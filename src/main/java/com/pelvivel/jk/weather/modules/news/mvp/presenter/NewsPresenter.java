/*
 * Presenter for the news feed that places ads at fixed slots in each page and fetches feed items
 * from a remote search API. loadADForSwitch picks ad keys per page and calls loadAdConfig for each
 * slot, which either sends the view a "-1" placeholder when that key's close check is true or
 * starts an ad load whose results go to a NewsAdListener holding this presenter. requestYdInfo
 * signs a request, builds a JSON body from cached location and device data, and subscribes a
 * NewsSubscriber to the Retrofit call. secretKey and previousTimeStamp persist across calls and
 * feed into later requests.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.NiuAdEngine;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statistics.StatisticUtils;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DeviceUtils2;
import unnamed.NewsAdListener;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import unnamed.NewsSubscriber;
import unnamed.DensityUtils;
import unnamed.LocationManager;
import com.obvivia.token.http.utils.NetworkUtils;
import unnamed.RxTransformers;
import unnamed.CryptoUtils2;
import unnamed.SearchApi;
import unnamed.CacheUtils;
import com.comm.xn.libary.utils.PhoneInfoUtils;
import com.comm.xn.libary.utils.SystemInfoUtils;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {

    /**
     * Overwritten by each successful signing in requestYdInfo; if signing throws, the previous
     * value, at first empty, is sent.
     */
    public String secretKey = "";
    /**
     * Trails the caller's timestamp by one call: first call with "A" seeds it to "A" and sends "A"
     * twice; a later call with "B" sends "B" and "A", then stores "B".
     */
    public String previousTimeStamp = "";

    @Inject
    public Application mApplication;


    public int requestCount;


    public final String TAG = "dkk";
    @Inject
    public AppManager mAppManager;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);

    }

    public NewsContract.View getRootView() {
        return mRootView;
    }


    /**
     * Copies the first adCount entries in order, e.g. five results with adCount 3 keep indexes 0
     * to 2; zero or negative adCount gives an empty list, and a count above the size copies
     * everything.
     */
    public List<ResultBean> getPureResult(int adCount, List<ResultBean> resultBeans) {
        List<ResultBean> pureBeans = new ArrayList<>();
        for (int i = 0; i < resultBeans.size(); i++) {
            if (i < adCount) {
                pureBeans.add(resultBeans.get(i));
            }
        }

        return pureBeans;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * 智信请求体技术设备信息
     */
    public RequestBody getRequestBodyObject(HashMap<String, Object> request) {

        // Serializes the nested map with Gson into a JSON request body.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , jsonStr);
        return requestBody;
    }

    public void loadADForSwitch(int index, int pageSize, String positionId) {
        // index is 1-based, so slots fall at page*pageSize plus 1, 5 and 9; with index 2 and
        // pageSize 10 that is 11, 15 and 19 using keys ad4, ad5, ad5.
        int page = index - 1;
        if (page == 0) {//第一次请求
            loadAdConfig(page * pageSize + 1, "zhixin_info_ad1", positionId);
            loadAdConfig(page * pageSize + 5, "zhixin_info_ad2", positionId);
            loadAdConfig(page * pageSize + 9, "zhixin_info_ad3", positionId);
        } else if (page == 1) {
            loadAdConfig(page * pageSize + 1, "zhixin_info_ad4", positionId);
            loadAdConfig(page * pageSize + 5, "zhixin_info_ad5", positionId);
            loadAdConfig(page * pageSize + 9, "zhixin_info_ad5", positionId);
        } else {
            loadAdConfig(page * pageSize + 1, "zhixin_info_ad5", positionId);
            // On the third page the middle slot is skipped, so index 3 with pageSize 10 loads only
            // positions 21 and 29.
            if (page != 2) {
                loadAdConfig(page * pageSize + 5, "zhixin_info_ad5", positionId);
            }
            loadAdConfig(page * pageSize + 9, "zhixin_info_ad5", positionId);
        }
    }

    public void loadAdConfig(int position, String adKey, String positionId) {
        //全局广告控制
        if (AdsUtils.isShowAd(AdsUtils.getCloseKey(adKey))) {
            //广告不显示的消息，传递给UI层面
            InfoTTFeedAd adBean = new InfoTTFeedAd(position, "-1", null, positionId);
            // A "-1" placeholder bean tells the view that this slot gets no ad.
            if (mRootView != null) {
                mRootView.insertAd(adBean);
            }
            return;
        }
        //加载广告
        NiuAdEngine.getAdsManger().loadAd(mRootView.getActivity(), adKey, new NewsAdListener(this,position,positionId), StatisticUtils.getAdFloor(position)
                , positionId);
    }

    public void requestYdInfo(String previousTimeStamp, int type, String title, String positionId) throws SocketException {
        if (mRootView == null) {
            return;
        }
        // The 12-character nonce is used both inside the signature and as a request parameter, so
        // both must come from this one value.
        String nonce = YdInfoAdReportManager.getInstance().getRandomNonce(12);
        try {

            // The signature covers the hashed app secret, the nonce and the timestamp argument, in
            // that order.
            String signStr = CryptoUtils2.encrypt(CryptoUtils2.hash(
                    "YOUR_APP_SECRET") + nonce + previousTimeStamp);
            secretKey = signStr;
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Cached ydinfo_ values take priority; the live location is only the default.
        String province = CacheUtils.getInstance().getString("ydinfo_province", LocationManager.getInstance().getProvince());
        String city = CacheUtils.getInstance().getString("ydinfo_city", LocationManager.getInstance().getCity());
        String district = CacheUtils.getInstance().getString("ydinfo_district", LocationManager.getInstance().getDistrict());

        String region = province + "," + city + "," + district;
        // Without a province the city is repeated, e.g. city X and district Y give "X,X,Y".
        if (TextUtils.isEmpty(province)) {
            region = city + "," + city + "," + district;
        }

        HashMap<String, Object> yidRequestBody = new HashMap<>();
        HashMap<String, Object> clientInfo = new HashMap<>();
        HashMap<String, Object> userInfo = new HashMap<>();

        // The MAC source depends on the SDK level, and it is MD5-hashed before sending.
        String mac = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? DeviceUtils2.getWifiMac(mRootView.getActivity()) : DeviceUtils2.getMac();
        userInfo.put("mac", YdInfoAdReportManager.md5(mac));
        // Above Android P the engine's OAID is sent in place of the device id, still under the
        // "imei" key.
        String oaid = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? NiuAdEngine.sOaid : PhoneInfoUtils.getDeviceId(MainApp.getContext());

        userInfo.put("imei", oaid);
        userInfo.put("ip", YdInfoAdReportManager.getInstance().IP);
        userInfo.put("appVersion", DeviceUtils.getVersionName(mRootView.getActivity()));
        userInfo.put("region", region);
        userInfo.put("cityCode", CacheUtils.getInstance().getString("ydinfo_areacode", LocationManager.getInstance().getAreaCode()));
        userInfo.put("3rd_ad_version", "1.0");
        clientInfo.put("userInfo", userInfo);

        HashMap<String, Object> deviceInfo = new HashMap<>();

        deviceInfo.put("screenHeight", DensityUtils.getScreenHeight(MainApp.getContext(), true));
        deviceInfo.put("screenWidth", DensityUtils.getScreenWidth(MainApp.getContext(), true));
        deviceInfo.put("device", "lcsh92_wet_tdd");
        deviceInfo.put("androidVersion", SystemInfoUtils.getOsVersion());
        String nt = NetworkUtils.getNetworkType(mRootView.getActivity());
        deviceInfo.put("network", nt);
        String UA = YdInfoAdReportManager.getUserAgent();
        deviceInfo.put("useragent", UA);
        clientInfo.put("deviceInfo", deviceInfo);
        yidRequestBody.put("clientInfo", clientInfo);
        RequestBody body = getRequestBodyObject(yidRequestBody);
        String nextAction = "page_down";
        // Type 1 marks a refresh; every other type asks for the next page.
        if (type == 1) {
            nextAction = "refresh";
        }
        // Chosen the same way as the "imei" value above, then MD5-hashed for the deviceid
        // parameter.
        String imei = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? NiuAdEngine.sOaid : PhoneInfoUtils.getDeviceId(MainApp.getContext());
        String deviceid = YdInfoAdReportManager.md5(imei);
        String searchwords = DeviceUtils2.getUniqueId();

        if (TextUtils.isEmpty(this.previousTimeStamp)) {
            this.previousTimeStamp = previousTimeStamp;
        }

        String interval = "13";
        // The subscriber carries type, title and positionId so results can be routed back to the
        // right list.
        NewsSubscriber imp = new NewsSubscriber(this, type, title, positionId);
        XNOkHttpWrapper.getInstance().getRetrofit().create(SearchApi.class)
                .getYdInfo("YOUR_APP_ID", previousTimeStamp, nonce, secretKey, deviceid,
                        nextAction, interval, this.previousTimeStamp,
                        NetkUtils.getNetworkType(MainApp.getContext()), "1", "13",
                        searchwords, "android", title, positionId,
                        body)
                .compose(RxTransformers.ioMain())
                .subscribeWith(imp);
        // Stored only after the call is built so the request above still carried the earlier
        // timestamp.
        this.previousTimeStamp = previousTimeStamp;

    }


}
