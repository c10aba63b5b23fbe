/*
 * Defines the feedback screen's MVP contract. View lists what the presenter can call on the
 * screen: permissions, photo capture or browsing, upload progress and result, and QQ group
 * display. Model supplies Observables that fetch QQ group data, upload files and submit a
 * FeedBackBean.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.hy.jk.weather.modules.feedback.bean.QQGroupEntity;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResult;

public interface FeedBackContract {

    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void takePhoto();

        void lookPhoto();

        void loading(String path, long upLoadSize);

        void missLoad();

        void returnOkOrFail(int code);

        void showData(QQGroupEntity entity);

        void showQQGroupList(List<String> qqList, List<String> qqKeyList);

    }

    interface Model extends IModel {

        Observable<ApiResult<QQGroupEntity>> requestQQGroup();

        /**
         * Takes the files as one list and emits an upload response typed with a raw List.
         */
        Observable<UploadImageResponse<List>> upload(ArrayList<File> filesWithoutOss);

        Observable<ApiResult<WeatherResponseContent>> submitFeedBack(FeedBackBean feedBackBean);

    }
}
