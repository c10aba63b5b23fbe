/*
 * Groups the three MVP roles of the index screen. The Model supplies holiday data and
 * constellation fortunes as Observables of BaseResponse. The Presenter loads them and formats a
 * chosen LocalDate. View2 receives the results as display strings or a list.
 */
package com.hy.calendar.ui.index;

import com.hy.calendar.repository.bean.HolidayData;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.Destroyable;
import com.hy.calendar.toolkit.mvp.MvpView;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

public class IndexContract {
    public interface Model extends Destroyable {
        Observable<BaseResponse<HolidayData>> getHolidayData();
        Observable<BaseResponse<List<SimpleFortuneData>>> getConstellation(String name);
    }

    public interface View2 extends MvpView {

        void setFestival(String content);

        void setSolarTerm(String now, String next);

        void setGanZhiData(String content);

        /**
         * Takes no data; the presenter updates its holiday and workday lists before calling this.
         */
        void setHolidayResult();

        void setConstellationResult(List<SimpleFortuneData> result);
        /**
         * Called on request errors and on unsuccessful or empty responses.
         */
        void setConstellationFailure();
    }

    public interface Presenter extends com.hy.calendar.toolkit.mvp.Presenter {

        void loadHoliday();

        void loadConstellation(String name);

        void showDate(LocalDate localDate);

    }
}
