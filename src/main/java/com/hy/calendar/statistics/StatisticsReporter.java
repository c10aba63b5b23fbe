/*
 * Static entry points that send analytics events and measure how long a page was viewed. The
 * click, test-click, download and page-view calls each create a StatisticsPresenter, post one
 * report and observe the result on the main thread, printing errors and ignoring responses.
 * markPageStart must be called with the same key that reportPageView later receives as eventCode,
 * because the shared pageStartTimes map links the two calls.
 */
package com.hy.calendar.statistics;

import android.util.Log;

import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.http.ErrorHandleSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class StatisticsReporter  {

    /**
     * Start timestamps in milliseconds, keyed by page key. markPageStart replaces entries, and
     * reportPageView reads them without removing them.
     */
    private static HashMap<String, Long> pageStartTimes = new HashMap<>();

    /**
     * Shared by the two click reports: it sends event type "click", a browse time of 0 and no
     * version code.
     */
    private static void sendEvent(int type, String eventCode, String eventName, String pageId) {
        new StatisticsPresenter().postStatistics(type, 0, eventCode, eventName, "click", pageId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                    }
                });
    }

    public static void reportClick ( String pageId, String eventName) {
        sendEvent(2, "click",eventName, pageId);
    }

    public static void reportCesuanClick( String pageId, String eventName) {
        sendEvent(1, "click_cesuan", eventName, pageId);
    }


    /**
     * Arguments shift position here: msg becomes the event name and eventName becomes
     * version_code, with event code "download" and event type "custom".
     */
    public static void reportDownload(String msg, String eventName) {
        new StatisticsPresenter().postStatistics(4, 0, "download", msg, "custom", null, eventName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                    }
                });
    }

    /**
     * Duration is the current time minus the stored start; for example, a mark at 1,000 ms and a
     * report at 4,500 ms give 3,500. With no mark stored for eventCode it sends 0. The entry stays
     * in the map, so a second report measures from the same start.
     */
    public static void reportPageView(String eventCode,String eventName) {
        StatisticsPresenter statisticsPresenter = new StatisticsPresenter();
        Long aLong = pageStartTimes.get(eventCode);
        Log.e("info", "-->" + aLong);
        statisticsPresenter.postStatistics(3, aLong != null ? System.currentTimeMillis() - aLong : 0, eventCode, eventName, "view_page", null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                    }
                });
    }

    public static void markPageStart(String eventName) {
        // put would overwrite an existing entry on its own; either way, the start time comes from
        // the latest call.
        if (pageStartTimes.containsKey(eventName)) {
            pageStartTimes.remove(eventName);
        }
        pageStartTimes.put(eventName, System.currentTimeMillis());
    }



}
