/*
 * Groups the view, model and presenter interfaces for loading download configuration. The
 * presenter takes a channel id and a version. The model returns an Observable of BaseResponse, and
 * the view receives the unwrapped DownloadConfigData.
 */
package com.hy.calendar.toolkit.downloaderhelper.mvp;

import com.hy.calendar.repository.bean.DownloadConfigData;
import com.hy.calendar.toolkit.http.BaseResponse;
import com.hy.calendar.toolkit.mvp.Destroyable;
import com.hy.calendar.toolkit.mvp.MvpView;
import com.hy.calendar.toolkit.mvp.Presenter;

import io.reactivex.Observable;

public class DownloadContract {

    public interface DownloadView extends MvpView {

        void setDownloadConfigData(DownloadConfigData data);

    }

    public interface DownloadModel extends Destroyable {

        Observable<BaseResponse<DownloadConfigData>> fetchDownloadConfig(String channelId, String version);

    }

    public interface DownloadPresenter extends Presenter {

        void requestDownloadConfig(String channelId, String version);

    }

}
