/*
 * Requests download configuration from the model and observes the results on the Android main
 * thread, tied to the view's DESTROY event. Only successful, non-null data is handed to the view;
 * errors are only logged.
 */
package com.hy.calendar.toolkit.downloaderhelper.mvp;

import android.util.Log;

import com.hy.calendar.repository.bean.DownloadConfigData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.http.ErrorHandleSubscriber;
import com.hy.calendar.toolkit.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DownloadPresenterImpl extends BasePresenter<DownloadContract.DownloadView, DownloadModelImpl> implements DownloadContract.DownloadPresenter {

    @Override
    public void requestDownloadConfig(String channelId, String version) {
        // The model is null when reflective creation in attachView failed; the view is null until
        // attachView runs.
        if (getModel() == null || getView() == null) return;
        getModel().fetchDownloadConfig(channelId, version)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().<BaseResponse<DownloadConfigData>>bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownloadConfigData>>() {
                    @Override
                    public void onError(Throwable t) {
                        // String.valueOf turns a null message into the text "null".
                        Log.d("---------", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<DownloadConfigData> response) {
                        // After detachView the view proxy returns false for isActive, so late
                        // responses are dropped; failed or empty responses are ignored the same
                        // way.
                        if (getView().isActive() && response.isSuccess() && response.getData() != null) {
                            getView().setDownloadConfigData(response.getData());
                        }
                    }
                });
    }

}
