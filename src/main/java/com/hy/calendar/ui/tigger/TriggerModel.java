/*
 * Builds the request for a category's trigger-position data and returns the service's response
 * stream unchanged.
 */
package com.hy.calendar.ui.tigger;

import com.hy.calendar.repository.bean.TriggerPositionData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.BaseModel;

import app.calendar.api.CalendarApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class TriggerModel extends BaseModel implements TriggerContract.TriggerModelContract {
    @Override
    public Observable<BaseResponse<List<TriggerPositionData>>> fetchTriggerPositions(String mid, String categoryCode, List<String> positionCodes) {
        // The position codes list goes into the body as one value under "positionCodeList", beside
        // mid and the category code, which is sent under the key "catecory" as written.
        HashMap<String,Object> params = new HashMap<>();
        params.put("mid", mid);
        params.put("catecory", categoryCode);
        params.put("positionCodeList", positionCodes);
        // getTriggerPositions is called at once inside just; the identity flatMap then subscribes
        // to its Observable, so callers receive the response items rather than a nested
        // Observable.
        return Observable.just(iRepositoryManager.obtainRetrofitService(CalendarApi.class)
                .getTriggerPositions(createRequestBody(params)))
                .flatMap(new Function<Observable<BaseResponse<List<TriggerPositionData>>>, ObservableSource<BaseResponse<List<TriggerPositionData>>>>(){
                    @Override
                    public ObservableSource<BaseResponse<List<TriggerPositionData>>> apply(Observable<BaseResponse<List<TriggerPositionData>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
