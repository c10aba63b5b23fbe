/*
 * Supplies download configuration by calling the CalendarApi Retrofit service, obtained from the
 * inherited repository manager, and returns its response stream for the presenter to subscribe to.
 */
package com.hy.calendar.toolkit.downloaderhelper.mvp;

import com.hy.calendar.repository.bean.DownloadConfigData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.BaseModel;

import app.calendar.api.CalendarApi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class DownloadModelImpl extends BaseModel implements DownloadContract.DownloadModel {

    @Override
    public Observable<BaseResponse<DownloadConfigData>> fetchDownloadConfig(String channelId, String version) {
        // getDownloadConfig is invoked as soon as this method runs; no scheduler is set here, so
        // threading is left to the caller.
        Observable<BaseResponse<DownloadConfigData>> observable = iRepositoryManager
                .obtainRetrofitService(CalendarApi.class)
                .getDownloadConfig(channelId, version);
        // Wrapping the service Observable in just and flattening it with an identity function
        // emits exactly its items, error or completion.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<DownloadConfigData>>, ObservableSource<BaseResponse<DownloadConfigData>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DownloadConfigData>> apply(Observable<BaseResponse<DownloadConfigData>> observable) throws Exception {
                        return observable;
                    }
                });
    }

}
