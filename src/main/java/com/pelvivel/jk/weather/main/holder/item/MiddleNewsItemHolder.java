/*
 * Shows a flipping strip of news headlines, fetched from the ask-news endpoint, inside a home list
 * item. bindData throttles requests to one every 3 seconds per holder. requestFlipperNews maps
 * each response item to a flipper entry, caches the list statically with its success time, and
 * passes it to refreshFlipperData. refreshFlipperData rebuilds or updates the flipper children,
 * reveals the container after 500 ms, and flips only when there are two or more entries. Attach
 * and focus callbacks from the container drive a debounced show statistic and start or stop
 * flipping. init runs before initListener so that mObserver exists before any attach callback can
 * call it.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.widget.custom.FixViewFlipper;
import com.quatatec.adengine.widget.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.MiddleNewsItemBean;
import com.pelvivel.jk.weather.main.view.NewsFlipperChildView;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statistics.HomePageStatisticUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseResponse2;
import unnamed.CollectionUtils2;
import unnamed.LogUtils2;
import unnamed.RxTransformers;
import unnamed.TyphoonApiService;
import com.quatatec.adengine.listener.ViewStatusListener;

public class MiddleNewsItemHolder extends CommItemHolder<MiddleNewsItemBean> {

    public AdRelativeLayoutContainer mRelativeLayoutContainer;
    public FixViewFlipper mFixViewFlipper;
    public RelativeLayout middleNewsRootLayout;
    /**
     * The per-holder copy of the entries currently shown; focus changes pass it to startFlipping.
     */
    public List<FlipperNewsEntity.DataBean> newsList = new ArrayList<>();
    /**
     * Static, so it is shared by every holder. It holds the last non-empty response and is only
     * written in requestFlipperNews, together with requestSuccessDate.
     */
    public static List<FlipperNewsEntity.DataBean> flipperNewsList = new ArrayList<>();
    public static Date requestSuccessDate;

    public MiddleNewsItemHolder(@NonNull View itemView) {

        super(itemView);
        mFixViewFlipper = itemView.findViewById(R.id.middle_news_flipper);
        mRelativeLayoutContainer = itemView.findViewById(R.id.rl_news_item_root);
        middleNewsRootLayout = itemView.findViewById(R.id.rl_middle_news_root_layout);
        init();
        initListener();
    }

    /**
     * This observable only captures its subscriber in mObserver, so listener callbacks can push
     * values into the debounce chain built in init(). It is subscribed on the calling thread, so
     * mObserver is set before the item view can attach (subscribed on the io thread, an attach
     * could come first and find no observer).
     */
    private Observable<Integer> getObservable() {
        return new Observable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                observer.onSubscribe(Disposables.empty());
                mObserver = observer;
            }
        };
    }

    /**
     * Assigned during init's subscription. onAttachToWindow pushes values into it, and those
     * values feed the 700 ms debounce.
     */
    public Observer<? super Integer> mObserver;

    /**
     * 上次请求的时间
     */
    public long lastRequestTime;

    /**
     * 如果5分钟以内不需要重新去请求资讯数据
     */
    private boolean inLatestNinetyMinute(Date date) {
        // True only when date is later than now minus five minutes. A date 3 minutes old gives
        // true, one 6 minutes old gives false, and null gives false.
        if (null != date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MINUTE, -5);
            if (calendar.getTime().getTime() < date.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置播放时间
     */
    private void initFlipper(int time) {
        // Non-positive values fall back to 3 seconds. The interval is set in milliseconds, so 3
        // becomes 3000.
        if (time <= 0) {
            time = 3;
        }
        mFixViewFlipper.setFlipInterval(time * 1000);
    }

    /**
     * 增加douliu 埋点
     */
    public void init() {
        //多个地方调用 显示，防抖动，700毫秒防抖动.防止view快速切换显示，频繁调用show
        getObservable().debounce(700, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {
                // 1 is the value that onAttachToWindow pushes, and only that value records a show.
                if (1 == integer) {
                    LogUtils2.debug("ttttttttssssssssss", "show");
                    HomePageStatisticUtil.newsShow();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void initListener() {
        mRelativeLayoutContainer.setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onDetachFromWindow() {
                LogUtils2.debug("ttttttttssssssssss", "onDetachToWindow");
            }

            @Override
            public void onAttachToWindow() {
                LogUtils2.debug("ttttttttssssssssss", "onAttachToWindow");
                mObserver.onNext(1);
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // Regaining focus restarts flipping with the last shown list. startFlipping
                // ignores that list if it has fewer than two entries.
                if (hasWindowFocus) {
                    startFlipping(newsList);
                } else {
                    stopFlipping();
                }
            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {

            }
        });
    }

    private void refreshFlipperData(List<FlipperNewsEntity.DataBean> list) {
        if (CollectionUtils2.isEmpty(list)) {
            LogUtils2.debug("tttttssssssssssssssssss", " firstGone");
            mRelativeLayoutContainer.setVisibility(View.GONE);
            return;
        }
        newsList.clear();
        newsList.addAll(list);
        if (CollectionUtils2.isEmpty(newsList)) {
            LogUtils2.debug("tttttssssssssssssssssss", " 2Gone");
            mRelativeLayoutContainer.setVisibility(View.GONE);
            return;
        }
        if (mFixViewFlipper == null) return;
        int childCount = mFixViewFlipper.getChildCount();
        // Children are rebuilt only when the count differs. With the same count, the existing
        // children are cast to NewsFlipperChildView and only their data is reset, matching by
        // index.
        if (childCount != newsList.size()) {
             /*
        重新初始化
         */
            mFixViewFlipper.removeAllViews();
            for (FlipperNewsEntity.DataBean item : newsList) {
                NewsFlipperChildView newsFlipperChildView = new NewsFlipperChildView(mContext);
                newsFlipperChildView.setData(item);
                mFixViewFlipper.addView(newsFlipperChildView);
            }
            LogUtils2.debug("tttttssssssssssssssssss", " view Add");
        } else {
             /*
        刷新数据
         */
            for (int i = 0; i < childCount; i++) {
                NewsFlipperChildView newsFlipperChildView = (NewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (newsFlipperChildView != null) {
                    newsFlipperChildView.setData(newsList.get(i));
                }
            }
            LogUtils2.debug("tttttssssssssssssssssss", " view SetData");
        }
        LogUtils2.debug("tttttssssssssssssssssss", " view visible");
        // The container becomes visible and its layout params are replaced 500 ms later, while the
        // flipping decision below takes effect right away.
        middleNewsRootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRelativeLayoutContainer != null)
                    mRelativeLayoutContainer.setVisibility(View.VISIBLE);
                if (middleNewsRootLayout != null)
                    middleNewsRootLayout.setLayoutParams(getNoSpaceLayoutParams(middleNewsRootLayout, false));
            }
        }, 500);
       /*
        多余一条数据 才启用轮播
         */
        if (newsList.size() > 1) {
            initFlipper(3);
        } else {
            stopFlipping();
        }
        startFlipping(newsList);
    }

    /**
     * 请求轮播资讯
     */
    public void requestFlipperNews(int loopTime, int pageSize) {
        // bindData calls this with loopTime 1 and pageSize 3. An empty or failed response hides
        // the container and keeps the previous static cache. A non-empty response replaces the
        // cache and stamps requestSuccessDate before the views refresh.
        XNOkHttpWrapper.getInstance().getRetrofit().create(TyphoonApiService.class).getAskNews("", 4, loopTime, pageSize).compose(RxTransformers.ioToMain()).subscribeWith(new ResourceSubscriber<BaseResponse2<List<AskNewsBean>>>() {
            @Override
            public void onNext(BaseResponse2<List<AskNewsBean>> listBaseResponse) {
                FlipperNewsEntity flipperNewsEntity = new FlipperNewsEntity();
                List<AskNewsBean> list = listBaseResponse.getData();
                Log.d("requestFlipperNews", "" + (list == null ? 0 : list.size()));
                List<FlipperNewsEntity.DataBean> requestNewsList = new ArrayList<>();
                if (list == null || list.isEmpty()) {
                    mRelativeLayoutContainer.setVisibility(View.GONE);
                    return;
                }
                flipperNewsEntity.loopTime = 3;
                for (AskNewsBean item : list) {
                    FlipperNewsEntity.DataBean dataBean = new FlipperNewsEntity.DataBean();
                    // Title and url keep their defaults when the response gives empty strings; the
                    // other fields are copied as they are.
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        dataBean.title = item.getTitle();
                    }
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        dataBean.url = item.getUrl();
                    }
                    dataBean.tag = item.getChannel();
                    dataBean.readNum = item.getReadNum();
                    dataBean.shareNum = item.getShareNum();
                    dataBean.zanNum = item.getZanNum();
                    dataBean.id = item.getId();
                    requestNewsList.add(dataBean);
                }
                flipperNewsList.clear();
                flipperNewsList.addAll(requestNewsList);
                requestSuccessDate = new Date();
                refreshFlipperData(requestNewsList);
            }

            @Override
            public void onError(Throwable t) {
                mRelativeLayoutContainer.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void startFlipping(List<FlipperNewsEntity.DataBean> list) {
        // Null, empty and single-entry lists never start flipping. The isFlipping check avoids
        // restarting a flipper that is already running.
        if (CollectionUtils2.isEmpty(list) || list.size() <= 1) {
            return;
        }
        if (mFixViewFlipper != null) {
            if (!mFixViewFlipper.isFlipping()) {
                mFixViewFlipper.startFlipping();
            }
        }
    }

    private void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.stopFlipping();
        }
    }

    @Override
    public void bindData(MiddleNewsItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // When the news is not visible, the bind does nothing more: it neither hides the container
        // nor requests.
        if (!isNewsVisible) {
            LogUtils2.debug("shengsj", "gone");
            return;
        }
        if (!AppConfigMgr.getSwitchHomenewsStart()) {
            mRelativeLayoutContainer.setVisibility(View.GONE);
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A bind within 3000 ms of the last request keeps what is shown. If a request happened at
        // time T, a bind at T+2000 is skipped and one at T+3500 requests again. A clock at or
        // before the epoch always requests.
        if (currentTimeMillis <= 0 || currentTimeMillis - lastRequestTime > 3000) {
            lastRequestTime = currentTimeMillis;
            requestFlipperNews(1, 3);
        }
        // Clicks on the container are forwarded to whichever child the flipper is currently
        // displaying, so that child's own click handling runs.
        mRelativeLayoutContainer.setOnClickListener(v -> {
            //点击的child item。
            if (mFixViewFlipper != null) {
                View currentView = mFixViewFlipper.getCurrentView();
                if (currentView != null) {
                    currentView.performClick();
                }
            }
        });
    }

}
