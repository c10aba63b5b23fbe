/*
 * Requests trigger-position data for a category and a set of position codes, and shows a non-empty
 * successful result. It passes successful data as JSON to i_2.l under "trigger_<categoryCode>".
 * Errors and unsuccessful responses fall back to loadFromCache, which parses the string i_2.f
 * returns for that key. isPositionMasked reads the same key with no request, model or view.
 */
package com.hy.calendar.ui.tigger;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hy.calendar.CalendarApp;
import com.hy.calendar.repository.bean.TriggerPositionData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.http.ErrorHandleSubscriber;
import com.hy.calendar.toolkit.mvp.BasePresenter;
import app.util2.CollectionUtils;
import com.hy.calendar.utils.LogHelper;
import com.necer.utils.i_2;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TriggerPresenter extends BasePresenter<TriggerContract.TriggerViewContract, TriggerModel> implements TriggerContract.TriggerPresenterContract {

    @Override
    public void requestTriggerPositions(String categoryCode,List<String> positionCodes) {
        // This presenter checks the model and view for null directly; if either is missing,
        // nothing is requested.
        if(getModel() == null || getView() == null){
            return;
        }
        final Gson gson = new Gson();
        final String mid = CalendarApp.getInstance().getMid();
        getModel().fetchTriggerPositions(mid, categoryCode, positionCodes)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TriggerPositionData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogHelper.logInfo("页面["+categoryCode+"]触发位下发失败，准备从缓存获取");
                        loadFromCache(categoryCode,gson);
                    }

                    @Override
                    public void onNext(BaseResponse<List<TriggerPositionData>> baseResponse) {
                        // When the view is inactive the response is dropped with no fallback.
                        if(getView().isActive()) {
                            if (baseResponse.isSuccess() && !CollectionUtils.isEmpty(baseResponse.getData())) {
                                getView().setTriggerPositionResult(baseResponse.getData());
                                LogHelper.logInfo("页面[" + categoryCode + "]触发位下发成功");
                            }
                            // An empty successful list is still passed to i_2.l, serialized as
                            // "[]", even though the view was not updated above.
                            if (baseResponse.isSuccess()) {
                                LogHelper.logInfo("页面[" + categoryCode + "]触发位缓存成功");
                                i_2.l(String.format("trigger_%s", categoryCode), gson.toJson(baseResponse.getData()));
                            } else {
                                LogHelper.logInfo("页面[" + categoryCode + "]触发位下发失败，准备从缓存获取");
                                loadFromCache(categoryCode, gson);
                            }
                        }
                    }
                });
    }
    private void loadFromCache(String categoryCode,Gson gson){
        // onNext, loadFromCache and isPositionMasked all use this key format, so all three must
        // change together.
        String dataStr = i_2.f(String.format("trigger_%s", categoryCode), null);
        if(!TextUtils.isEmpty(dataStr)){
            try {
                // TypeToken carries the generic element type Gson needs; a parse error or an empty
                // list leaves the view as it was.
                List<TriggerPositionData> data = gson.fromJson(dataStr,new TypeToken<List<TriggerPositionData>>(){}.getType());
                if(!CollectionUtils.isEmpty(data)) {
                    LogHelper.logInfo("页面[" + categoryCode + "]触发位下发失败，正在使用缓存数据");
                    getView().setTriggerPositionResult(data);
                }
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }else{
            LogHelper.logInfo("页面[" + categoryCode + "]触发位下发失败，无可用缓存信息");
        }
    }

    /**
     *  获取指定位置当前是否该屏蔽
     */
    public boolean isPositionMasked(String categoryCode,String triggerPosition) {
        // Creates its own Gson because it runs outside any request.
        final Gson gson = new Gson();
        String dataStr = i_2.f(String.format("trigger_%s", categoryCode), null);
        if(!TextUtils.isEmpty(dataStr)){
            try {
                List<TriggerPositionData> data = gson.fromJson(dataStr,new TypeToken<List<TriggerPositionData>>(){}.getType());
                if(!CollectionUtils.isEmpty(data)) {
                    // Scans in order and returns true at the first non-null entry whose
                    // positionCode equals triggerPosition and whose mask flag is set. For example,
                    // with (nativeBanner, mask false) followed by (nativeBanner, mask true), it
                    // returns true at the second entry, because a code match without the mask flag
                    // does not stop the loop.
                    for(int i = 0;i< data.size();i++){
                        if(data.get(i) != null && TextUtils.equals(data.get(i).getPositionCode(),triggerPosition) && data.get(i).isMask()){
                            return true;
                        }
                    }
                }
            }catch (JsonParseException e){
                e.printStackTrace();
            }
        }
        // This is reached for a null or empty string, a parse failure, an empty list, or no masked
        // match.
        return false;
    }
}
