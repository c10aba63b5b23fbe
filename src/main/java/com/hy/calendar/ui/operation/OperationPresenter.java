/*
 * Requests operation data for a category and hands a non-empty successful result to the view. On
 * success it passes the data as JSON to i_2.l under "operation_<categoryCode>". On a stream error
 * or an unsuccessful response, loadFromCache parses the string i_2.f returns for that same key.
 * One Gson per request is shared by both callbacks and the fallback.
 */
package com.hy.calendar.ui.operation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hy.calendar.CalendarApp;
import com.hy.calendar.repository.bean.OperationData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.http.ErrorHandleSubscriber;
import com.hy.calendar.toolkit.mvp.BasePresenter;
import app.util2.CollectionUtils;
import com.hy.calendar.utils.LogHelper;
import com.necer.utils.i_2;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OperationPresenter extends BasePresenter<OperationContract.OperationViewContract, OperationModel> implements OperationContract.OperationPresenterContract {

    @Override
    public void requestOperation(final String categoryCode) {
        // Returns with no request and no view call when isReady() is false.
        if(!isReady()){
            return;
        }
        final Gson gson = new Gson();
        final String mid = CalendarApp.getInstance().getMid();
        // observeOn moves the callbacks to the Android main thread so the view is touched there,
        // and the RxLifecycle binding ends the stream at the activity's DESTROY event, after which
        // no callback runs.
        getModel().fetchOperations(mid, categoryCode).observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OperationData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogHelper.logInfo("页面["+categoryCode+"]运营位下发失败，准备从缓存获取");
                        loadFromCache(categoryCode,gson);
                    }
    
                    @Override
                    public void onNext(BaseResponse<List<OperationData>> baseResponse) {
                        // When the view is not active the response is dropped and the cache
                        // fallback is not tried either.
                        if(getView().isActive()) {
                            if (baseResponse.isSuccess() && !CollectionUtils.isEmpty(baseResponse.getData())) {
                                getView().setOperationResult(baseResponse.getData());
                                LogHelper.logInfo("页面[" + categoryCode + "]运营位下发成功");
                            }
                            // A success with an empty list is still passed on here, serialized as
                            // "[]", even though the view was not updated above.
                            if (baseResponse.isSuccess()) {
                                i_2.l(String.format("operation_%s", categoryCode), gson.toJson(baseResponse.getData()));
                                LogHelper.logInfo("页面[" + categoryCode + "]运营位缓存成功");
                            } else {
                                LogHelper.logInfo("页面[" + categoryCode + "]运营位下发失败，准备从缓存获取");
                                loadFromCache(categoryCode, gson);
                            }
                        }
                    }
                });
    }
    
    private void loadFromCache(String categoryCode,Gson gson){
        // The key format must match the one used in onNext; a null or empty string ends in the "no
        // cache" log and no view call.
        String dataStr = i_2.f(String.format("operation_%s", categoryCode), null);
        if(!TextUtils.isEmpty(dataStr)){
            try {
                // TypeToken keeps the List<OperationData> element type, which List.class would
                // lose to erasure; malformed JSON is caught below and leaves the view unchanged,
                // as an empty parsed list does.
                List<OperationData> data = gson.fromJson(dataStr,new TypeToken<List<OperationData>>(){}.getType());
                if(!CollectionUtils.isEmpty(data)) {
                    LogHelper.logInfo("页面[" + categoryCode + "]运营位下发失败，正在使用缓存数据");
                    getView().setOperationResult(data);
                }
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }else{
            LogHelper.logInfo("页面[" + categoryCode + "]运营位下发失败，无可用缓存信息");
        }
    }
}
