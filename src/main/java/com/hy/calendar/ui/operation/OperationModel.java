/*
 * Builds the request for a category's operation data and returns the service's response stream
 * unchanged.
 */
package com.hy.calendar.ui.operation;

import com.hy.calendar.repository.bean.OperationData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.BaseModel;

import app.calendar.api.CalendarApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class OperationModel extends BaseModel implements OperationContract.OperationModelContract {
    @Override
    public Observable<BaseResponse<List<OperationData>>> fetchOperations(String mid, String categoryCode) {
        // These parameters go through createRequestBody, and the category code is sent under the
        // key "catecory" exactly as written.
        HashMap<String,Object> params = new HashMap<>();
        params.put("mid", mid);
        params.put("catecory", categoryCode);
        // getOperations is called at once, inside just; flatMap with an identity function then
        // subscribes to the Observable it returned, so callers receive the response items
        // themselves rather than a nested Observable.
        return Observable.just(iRepositoryManager.obtainRetrofitService(CalendarApi.class)
                .getOperations(createRequestBody(params)))
                .flatMap(new Function<Observable<BaseResponse<List<OperationData>>>, ObservableSource<BaseResponse<List<OperationData>>>>(){
                    @Override
                    public ObservableSource<BaseResponse<List<OperationData>>> apply(Observable<BaseResponse<List<OperationData>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
