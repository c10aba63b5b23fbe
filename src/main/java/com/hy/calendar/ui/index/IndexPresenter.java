/*
 * Drives the index screen. loadHoliday fetches holiday data through IndexModel and merges it with
 * holiday and workday date lists kept as JSON strings under the "holiday" and "workday" keys, then
 * publishes them to g_2.a and g_2.b. loadConstellation forwards fortune results or failures to the
 * view. showDate builds festival, ganzhi and solar-term text for one date. Each public entry point
 * returns early when the view or model is absent. The subscriptions deliver on the Android main
 * thread and are bound to the activity's DESTROY event.
 */
package com.hy.calendar.ui.index;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hy.calendar.repository.bean.HolidayData;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.http.ErrorHandleSubscriber;
import com.hy.calendar.toolkit.mvp.BasePresenter;
import app.util2.CollectionUtils;
import com.necer.entity.Lunar;
import com.necer.utils.a_2;
import com.necer.utils.g_2;
import com.necer.utils.h_2;
import com.necer.utils.i_2;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class IndexPresenter extends BasePresenter<IndexContract.View2, IndexModel> implements
        IndexContract.Presenter {


    /**
     * Holiday and workday lists go through four steps: read the cached JSON, fall back to g_2.a
     * and g_2.b when it is missing or empty, merge in server dates, then publish to g_2 and notify
     * the view.
     */
    private void applyHolidayData(HolidayData holidayData) {
        String holidayCache = i_2.f("holiday", null);
        String workdayCache = i_2.f("workday", null);
        Gson gson = new Gson();
        List<LocalDate> holidayDateList = null;
        // A null cache skips parsing; a cache holding an empty list leaves holidayDateList null,
        // which triggers the fallback below.
        if (holidayCache != null) {
            List<String> holidaysList = gson.fromJson(holidayCache, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(holidaysList)) {
                holidayDateList = new ArrayList<>();
                for (int j = 0; j < holidaysList.size(); j++) {
                    // Joda parses ISO strings such as formatDate's yyyy-MM-dd output; a string
                    // that is not an ISO date makes this constructor throw.
                    LocalDate localDate = new LocalDate(holidaysList.get(j));
                    holidayDateList.add(localDate);
                }
            }
        }
        List<LocalDate> workdayDateList = null;
        if (workdayCache != null) {
            List<String> workdayList = gson.fromJson(workdayCache, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(workdayList)) {
                workdayDateList = new ArrayList<>();
                for (int j = 0; j < workdayList.size(); j++) {
                    LocalDate localDate = new LocalDate(workdayList.get(j));
                    workdayDateList.add(localDate);
                }
            }
        }

        // Fallback: the dates in g_2.a are parsed and saved back under "holiday", normalised
        // through formatDate, so the next run finds a cache.
        if (CollectionUtils.isEmpty(holidayDateList)) {
            holidayDateList = new ArrayList<>();
            for (int j = 0; j < g_2.a.size(); j++) {
                LocalDate localDate = new LocalDate(g_2.a.get(j));
                holidayDateList.add(localDate);
            }
            List<String> holidaysList = new ArrayList<>();
            for (int j = 0; j < holidayDateList.size(); j++) {
                holidaysList.add(formatDate(holidayDateList.get(j)));
            }
            i_2.l("holiday", gson.toJson(holidaysList));
        }

        if (CollectionUtils.isEmpty(workdayDateList)) {
            workdayDateList = new ArrayList<>();
            for (int j = 0; j < g_2.b.size(); j++) {
                LocalDate localDate = new LocalDate(g_2.b.get(j));
                workdayDateList.add(localDate);
            }
            List<String> workdayList = new ArrayList<>();
            for (int j = 0; j < workdayDateList.size(); j++) {
                workdayList.add(formatDate(workdayDateList.get(j)));
            }
            i_2.l("workday", gson.toJson(workdayList));
        }

        if (null != holidayData) {
            // The version number is stored before any merging, even when both server lists are
            // empty.
            i_2.j("holiday_version_code", holidayData.getVersionNum());
            // -1 is a sentinel meaning no year yet. If jiejiari is empty but buxiuri is not, it
            // stays -1, so no cached workday matches and all cached workdays are kept beside the
            // new ones.
            int jCompareYear = -1;
            if (!CollectionUtils.isEmpty(holidayData.getJiejiari())) {
                List<LocalDate> newHolidayDateList = new ArrayList<>();
                // 存本地缓存，更新数据
                for (int i = 0; i < holidayData.getJiejiari().size(); i++) {
                    LocalDate localDate = new LocalDate(holidayData.getJiejiari().get(i));
                    if (jCompareYear == -1) {
                        // 默认用第1个日期做年份比较的对标
                        jCompareYear = localDate.getYear();
                    }
                    newHolidayDateList.add(localDate);
                }

                // The merged list is written back only when an earlier list existed; if the
                // fallback also produced nothing, the server dates are used in memory but not
                // saved.
                if (!CollectionUtils.isEmpty(holidayDateList)) {
                    for (int i = 0; i < holidayDateList.size(); i++) {
                        // Cached dates in the server year are replaced by the server's. For
                        // example, if the first server date is in year Y, cached dates from Y are
                        // dropped and those from other years are appended. No other de-duplication
                        // is done.
                        if (jCompareYear != holidayDateList.get(i).getYear()) {
                            newHolidayDateList.add(holidayDateList.get(i));
                        }
                    }

                    List<String> holidaysList = new ArrayList<>();
                    for (int j = 0; j < newHolidayDateList.size(); j++) {
                        holidaysList.add(formatDate(newHolidayDateList.get(j)));
                    }
                    i_2.l("holiday", gson.toJson(holidaysList));
                }
                holidayDateList = newHolidayDateList;
            }
            if (!CollectionUtils.isEmpty(holidayData.getBuxiuri())) {
                List<LocalDate> newWorkdayDateList = new ArrayList<>();
                for (int i = 0; i < holidayData.getBuxiuri().size(); i++) {
                    LocalDate localDate = new LocalDate(holidayData.getBuxiuri().get(i));
                    newWorkdayDateList.add(localDate);
                }

                if (!CollectionUtils.isEmpty(workdayDateList)) {
                    for (int i = 0; i < workdayDateList.size(); i++) {
                        // Workdays are filtered by the year of the first holiday date, not by
                        // their own first date.
                        if (jCompareYear != workdayDateList.get(i).getYear()) {
                            newWorkdayDateList.add(workdayDateList.get(i));
                        }
                    }

                    List<String> workdayList = new ArrayList<>();
                    for (int j = 0; j < newWorkdayDateList.size(); j++) {
                        workdayList.add(formatDate(newWorkdayDateList.get(j)));
                    }
                    i_2.l("workday", gson.toJson(workdayList));
                }
                workdayDateList = newWorkdayDateList;
            }
        }

        // Dates are published as yyyy-MM-dd strings; an empty list leaves g_2.a untouched.
        if (!CollectionUtils.isEmpty(holidayDateList)) {
            List<String> holidayList = new ArrayList<>();
            for (int i = 0; i < holidayDateList.size(); i++) {
                holidayList.add(formatDate(holidayDateList.get(i)));
            }
            g_2.a = holidayList;
        }
        if (!CollectionUtils.isEmpty(workdayDateList)) {
            List<String> workDayList = new ArrayList<>();
            for (int i = 0; i < workdayDateList.size(); i++) {
                workDayList.add(formatDate(workdayDateList.get(i)));
            }
            g_2.b = workDayList;
        }
        // The view is notified even when holidayData is null, after only the cache and fallback
        // steps have run.
        getView().setHolidayResult();
    }

    /**
     * Zero-pads month and day to two digits: month 3 and day 7 become "03" and "07". The year is
     * not padded.
     */
    private String formatDate(LocalDate localDate) {
        StringBuilder month = new StringBuilder(String.valueOf(localDate.getMonthOfYear()));
        if (month.length() < 2) {
            month.insert(0, "0");
        }

        StringBuilder day = new StringBuilder(String.valueOf(localDate.getDayOfMonth()));
        if (day.length() < 2) {
            day.insert(0, "0");
        }

        return localDate.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void loadHoliday() {
        if (getView() == null || getModel() == null) {
            return;
        }
        // observeOn keeps applyHolidayData and the view calls on the main thread. Binding to
        // DESTROY stops delivery once the activity is destroyed.
        getModel().getHolidayData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HolidayData>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the view is not told, and g_2.a and g_2.b are
                        // left as they were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<HolidayData> listBaseResponse) {
                        // An inactive view or an unsuccessful response leaves everything
                        // unchanged, including the stored version code.
                        if (getView().isActive() && listBaseResponse.isSuccess()) {
                            applyHolidayData(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void loadConstellation(String name) {
        if (getModel() == null || getView() == null) {
            return;
        }
        getModel().getConstellation(name).observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SimpleFortuneData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getView().isActive()) {
                            getView().setConstellationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<SimpleFortuneData>> baseResponse) {
                        if (getView().isActive()) {
                            // A successful response with a null or empty list is also reported as
                            // a failure.
                            if (baseResponse.isSuccess() && !CollectionUtils.isEmpty(baseResponse.getData())) {
                                getView().setConstellationResult(baseResponse.getData());
                            } else {
                                getView().setConstellationFailure();
                            }
                        }
                    }
                });
    }

    @Override
    public void showDate(LocalDate localDate) {
        if (getView() == null || getModel() == null) {
            return;
        }

        // The date is taken at the start of the day in the default time zone and converted for the
        // a_2 helpers.
        Date date = localDate.toDateTimeAtStartOfDay().toDate();
        String festival = a_2.E1(date);
        String ganZhi = a_2.u1(date);
        getView().setGanZhiData(ganZhi);
        // The lunarYear, lunarMonth and lunarDay fields of this result feed g_2.a below.
        Lunar lunar = h_2.i(localDate.getYear(), localDate.getMonthOfYear(),
                localDate.getDayOfMonth());
        String solarFestival = g_2.c(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        String lunarFestival = g_2.a(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay);
        // The text is the solar string and then the lunar string, each followed by a space when
        // not empty, then either the E1 string or " 第N周" with N from a_2.a1. If all three strings
        // are empty, the text begins with the space before 第.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(solarFestival)) {
            builder.append(solarFestival).append(" ");
        }
        if (!TextUtils.isEmpty(lunarFestival)) {
            builder.append(lunarFestival).append(" ");
        }
        if (TextUtils.isEmpty(festival)) {
            builder.append(" 第").append(a_2.a1(date)).append("周");
        } else {
            builder.append(festival);
        }
        getView().setFestival(builder.toString());
        // The l0 and R0 results are passed as the now and next arguments, in that order.
        getView().setSolarTerm(a_2.l0(date), a_2.R0(date));
    }

    /**
     * Adds nothing to the base behaviour; it only delegates.
     */
    @Override
    public void detachView() {
        super.detachView();
    }
}
