/*
 * Builds and sends one analytics report. postStatistics puts a common device bean and a single
 * event bean into an ordered map and hands it to the CalendarApi reportStatistics service. The
 * type constant decides which optional fields are filled: browse time for page views, version code
 * for downloads and page id for the two click types. Device lookups that can throw are wrapped, so
 * the report is still built with fallback values.
 */
package com.hy.calendar.statistics;

import android.os.Build;

import com.hy.calendar.CalendarApp;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.BaseModel;
import com.hy.calendar.utils.DeviceUtils2;
import com.telrolin.oss.core.http.utils.NetworkUtils;
import unnamed.DensityUtils;
import com.necer.utils.i_2;

import app.calendar.api.CalendarApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class StatisticsPresenter extends BaseModel {

    /**
     * Report types passed as the first argument of postStatistics; StatisticsReporter passes the
     * matching literals 1 to 4.
     */
    public static final int TYPE_CESUAN_CLICK = 1;
    public static final int TYPE_CLICK = 2;
    public static final int TYPE_VIEW_PAGE = 3;
    public static final int TYPE_DOWNLOAD = 4;

    /**
     * Returns an Observable of the service response, and results reach the caller only when it
     * subscribes. Only the arguments relevant to the type are used; for example, browse_time is
     * ignored unless type is TYPE_VIEW_PAGE.
     */
    public Observable<BaseResponse<Object>> postStatistics(int type, long browse_time, String msg, String eventName, String eventType, String pageId, String version_code) {
        // LinkedHashMap keeps insertion order, so iterating the map yields "common" before
        // "events".
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StatisticsCommonBean statisticsCommonBean = buildCommonBean();
        if (type == TYPE_VIEW_PAGE) {
            statisticsCommonBean.setBrowse_time(browse_time);
        }

        map.put("common", statisticsCommonBean);


        // Each call sends exactly one event in this list.
        List<StatisticsEventBean> list = new ArrayList<>();
        StatisticsEventBean statisticsEventBean = buildEventBean( type, msg, eventName, eventType, pageId, version_code);

        list.add(statisticsEventBean);


        map.put("events", list);

        // The service method is called here while the chain is built. Observable.just wraps the
        // Observable it returns, and flatMap hands that Observable back unchanged, so subscribers
        // receive BaseResponse items instead of a nested Observable.
        return Observable
                .just(iRepositoryManager.obtainRetrofitService(CalendarApi.class).reportStatistics(createRequestBody(map)))
                .flatMap(new Function<Observable<BaseResponse<Object>>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(Observable<BaseResponse<Object>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }




    /**
     * Screen size comes from DensityUtils using the app context. If anything in the try throws,
     * the sizes fall back to "1280" by "720", and imei and mpc are still set to empty strings.
     */
    private StatisticsCommonBean buildCommonBean() {
        StatisticsCommonBean statisticsCommonBean = new StatisticsCommonBean();
        statisticsCommonBean.setProduct_name("12");
        statisticsCommonBean.setMessage_id("1");
        try {
            statisticsCommonBean.setScreen_height(String.valueOf(DensityUtils.getScreenHeight(CalendarApp.getInstance().getContext())));
            statisticsCommonBean.setScreen_width(String.valueOf(DensityUtils.getScreenWidth(CalendarApp.getInstance().getContext())));
            statisticsCommonBean.setImei("");
            statisticsCommonBean.setMpc("");
        } catch (Exception e) {
            statisticsCommonBean.setScreen_height("1280");
            statisticsCommonBean.setScreen_width("720");
            statisticsCommonBean.setImei("");
            statisticsCommonBean.setMpc("");
        }
        statisticsCommonBean.setUpload_time(currentTimestamp());
        statisticsCommonBean.setUuid("");
        statisticsCommonBean.setOs_system("1");
        statisticsCommonBean.setOs_version(Build.VERSION.RELEASE);
        // The model field receives Build.BRAND, the brand string of the device.
        statisticsCommonBean.setModel(Build.BRAND);
        statisticsCommonBean.setAndroid_id("");
        return statisticsCommonBean;
    }

    /**
     * Creates a new SimpleDateFormat on each call, so no instance of that non-thread-safe class is
     * shared; it formats in the default locale and time zone.
     */
    private String currentTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        return format.format(new Date());
    }

    /**
     * Fills latitude, longitude, country, city and mid from CalendarApp; the event code, name and
     * type come straight from the arguments.
     */
    private StatisticsEventBean buildEventBean(int type, String msg, String eventName, String eventType, String pageId, String version_code) {
        StatisticsEventBean eventBean = new StatisticsEventBean();
        eventBean.setLatitude(CalendarApp.getInstance().getLatitude());
        eventBean.setLongitude(CalendarApp.getInstance().getLongitude());
        eventBean.setUser_id("");
        eventBean.setAge("未知");
        eventBean.setGender("未知");
        eventBean.setPhone_num("");
        // If the network, version or IP lookup throws, all three fall back together to "4G", ""
        // and "", even when an earlier lookup had already succeeded.
        try {

            eventBean.setNetwork_type(NetworkUtils.getNetworkType(CalendarApp.getInstance().getContext()));
            eventBean.setApp_version(DeviceUtils2.getVersionName(CalendarApp.getInstance().getContext()));
            eventBean.setIp(DeviceUtils2.getEmptyValue(CalendarApp.getInstance().getContext()));
        } catch (Exception e) {
            eventBean.setNetwork_type("4G");
            eventBean.setApp_version("");
            eventBean.setIp("");
        }
        eventBean.setTs(currentTimestamp());
        eventBean.setEvent_code(msg);
        eventBean.setEvent_name(eventName);
        eventBean.setEvent_type(eventType);
        eventBean.setMarket_name(i_2.f("channel",""));
        eventBean.setPage_type("android");
        eventBean.setCv("20231227");
        eventBean.setCountry(CalendarApp.getInstance().getCountry());
        eventBean.setCity(CalendarApp.getInstance().getCity());
        eventBean.setBid(String.valueOf(i_2.c("bid", 1)));
        // TYPE_DOWNLOAD fills version_code, the two click types fill page_id, and TYPE_VIEW_PAGE
        // fills neither, so pageId and version_code are ignored for page views.
        if (type == TYPE_DOWNLOAD) {
            eventBean.setVersion_code(version_code);
        } else if (type == TYPE_CLICK || type == TYPE_CESUAN_CLICK) {
            eventBean.setPage_id(pageId);
        }

        eventBean.setMid(CalendarApp.getInstance().getMid());
        return eventBean;
    }
}
