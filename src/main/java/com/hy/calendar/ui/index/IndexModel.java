/*
 * Supplies the index screen's remote data by asking the repository manager for the CalendarApi
 * Retrofit service. Each method hands the service's Observable to the presenter unchanged.
 */
package com.hy.calendar.ui.index;

import app.calendar.api.CalendarApi;

import com.hy.calendar.repository.bean.HolidayData;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.BaseModel;
import com.necer.utils.i_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class IndexModel extends BaseModel implements IndexContract.Model {
    @Override
    public Observable<BaseResponse<HolidayData>> getHolidayData() {
        // Reads the stored holiday version code, defaulting to 0, and passes it to getHolidays;
        // the presenter stores a new value under the same key.
        int versionCode = i_2.c("holiday_version_code", 0);
        // Observable.just wraps the service Observable, and flatMap with an identity function
        // unwraps it. The result therefore emits exactly what the service Observable emits, while
        // the service is obtained when this method is called.
        return Observable.just(iRepositoryManager.obtainRetrofitService(CalendarApi.class)
                .getHolidays(versionCode)).flatMap(new Function<Observable<BaseResponse<HolidayData>>,
                ObservableSource<BaseResponse<HolidayData>>>() {
            @Override
            public ObservableSource<BaseResponse<HolidayData>> apply(Observable<BaseResponse<HolidayData>> listBaseResponse) throws Exception {
                return listBaseResponse;
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<SimpleFortuneData>>> getConstellation(String name) {
        // Same wrap-and-unwrap as getHolidayData; the name is passed to getSimpleFortune
        // unchanged.
        return Observable.just(iRepositoryManager.
                obtainRetrofitService(CalendarApi.class).
                getSimpleFortune(name)).flatMap(new Function<Observable<BaseResponse<List<SimpleFortuneData>>>, ObservableSource<BaseResponse<List<SimpleFortuneData>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<SimpleFortuneData>>> apply(Observable<BaseResponse<List<SimpleFortuneData>>> observable) throws Exception {
                return observable;
            }
        });
    }
}
