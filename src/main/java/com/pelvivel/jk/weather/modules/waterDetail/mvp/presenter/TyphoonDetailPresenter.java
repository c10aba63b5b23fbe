/*
 * Presenter for the typhoon detail screen with two separate loads. requestFlipperNews calls the
 * news endpoint through the shared XNOkHttpWrapper Retrofit instance rather than the model. It
 * maps each news item into the view's flipper entity. requestTyphoonInfos goes through the model,
 * decrypts the typhoon field of the result and parses it into a list for the view. The two
 * requests do not depend on each other and may be called in any order.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ApiResult;
import unnamed.CommonParams;
import unnamed.JsonUtils;
import unnamed.CryptoUtils;
import unnamed.RxTransformers;
import unnamed.TyphoonApiService;
import unnamed.TyphoonDetailContract;

@ActivityScope
public class TyphoonDetailPresenter extends BasePresenter<TyphoonDetailContract.Model, TyphoonDetailContract.View2> {

    /**
     * Field-injected after construction; onDestroy clears them.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TyphoonDetailPresenter(TyphoonDetailContract.Model model, TyphoonDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The subscription is registered with addDispose so the base presenter can dispose it; it is
     * not bound through RxLifecycleUtils.
     */
    public void requestFlipperNews(String channelName, int versionNumber, int reportMap, int type) {
        addDispose(XNOkHttpWrapper
                .getInstance().getRetrofit()
                .create(TyphoonApiService.class)
                .requestAskNews(channelName, versionNumber, reportMap, type)
                .compose(RxTransformers.applySchedulers())
                .subscribeWith(new ResourceSubscriber<ApiResult<List<AskNewsBean>>>() {
                    // Completion and errors are not forwarded to the view, so a failed request
                    // leaves the view unchanged.
                    @Override public void onComplete() {
                    }

                    @Override public void onError(Throwable t) {
                    }

                    @Override public void onNext(ApiResult<List<AskNewsBean>> value) {
                        Log.d("requestFlipperNews", "askNewsBeanList");

                        FlipperNewsEntity flipperNewsEntity = new FlipperNewsEntity();
                        List<AskNewsBean> askNewsBeanList = value.getData();
                        List<FlipperNewsEntity.DataBean> dataBeanList = new ArrayList<>();

                        // A null or empty list returns before any view call, so the view keeps
                        // whatever it showed before.
                        if (askNewsBeanList == null || askNewsBeanList.isEmpty()) {
                            return;
                        }
                        // The loop time is set to 3 for every non-empty result.
                        flipperNewsEntity.loopTime = 3;

                        for (AskNewsBean askNewsBean : askNewsBeanList) {
                            FlipperNewsEntity.DataBean flipperNewsChild = new FlipperNewsEntity.DataBean();

                            // Title and url are copied only when non-empty; otherwise the DataBean
                            // keeps its own default for that field.
                            if (!TextUtils.isEmpty(askNewsBean.getTitle())) {
                                flipperNewsChild.title = askNewsBean.getTitle();
                            }

                            if (!TextUtils.isEmpty(askNewsBean.getUrl())) {
                                flipperNewsChild.url = askNewsBean.getUrl();
                            }
                            // Channel, counters and id are copied as they are, with no check.
                            flipperNewsChild.tag = askNewsBean.getChannel();
                            flipperNewsChild.readNum = askNewsBean.getReadNum();
                            flipperNewsChild.shareNum = askNewsBean.getShareNum();
                            flipperNewsChild.zanNum = askNewsBean.getZanNum();
                            flipperNewsChild.id = askNewsBean.getId();
                            dataBeanList.add(flipperNewsChild);
                        }

                        flipperNewsEntity.list = dataBeanList;

                        // Guards against the view being released while the request was in flight.
                        if (null != mRootView) {
                            mRootView.showFlipperNews(flipperNewsEntity);
                        }
                    }
                }));
    }


    /**
     * Requests the "typhoon" path with the shared common parameters; the chain is bound to the
     * view's lifecycle.
     */
    public void requestTyphoonInfos() {
        Map<String, String> params = CommonParams.Companion.getInstance().getParams();
        mModel.requestTyphoonInfo("typhoon", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApiResult<TyphoonEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ApiResult<TyphoonEntity> listBaseResponse) {
                        // A non-success result is dropped without a view call; only transport
                        // errors reach the RxErrorHandler.
                        if (listBaseResponse.isSuccess()) {
                            TyphoonEntity data = listBaseResponse.getData();
                            // The typhoon field is encrypted text: it is decrypted first, then
                            // parsed by JsonUtils into TyphoonSingle items for the view.
                            ArrayList<TyphoonSingle> typhoonSingles = JsonUtils.parseTyphoonList(CryptoUtils.decrypt(data.typhoon));
                            mRootView.getTyphoonInfo(typhoonSingles);

                        }
                    }
                });
    }
}
