/*
 * Shows a vertical list of forecast videos, opened through launch with one video bean and two
 * flags. initData reads the extras, sets up the list, the refresh layout and the status view, and
 * then asks the presenter for page 1. The presenter answers through onLoadDataFinish, which
 * replaces or appends adapter data and tracks the next page and whether more pages exist. Scroll
 * callbacks run changePlayItem, which loads more near the end and hands playback to the item
 * crossing changeHeight. Playback state is shared through static fields on BaseVideoHolder, which
 * the lifecycle methods reset, pause, resume and destroy.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.pelvivel.jk.weather.modules.forecast.adapter.WeatherVideoAdapter;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.pelvivel.jk.weather.statistics.weatherForecast.WeatherForecastEvent;
import com.pelvivel.jk.weather.statistics.weatherForecast.WeatherForecastEventUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistics.ErrorPageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ClickUtils3;
import unnamed.DensityUtils;
import unnamed.ForecastComponent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.LottieHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract.ForecastView;

/**
 * 天气预报视频列表页
 */
public class WeatherForecastActivity extends BaseBusinessPresenterActivity<WeatherForecastPresenter> implements ForecastView {

    public static final String TAG = "WeatherForecastActivity";

    /**
     * 传入的视频数据在 Intent 中的 key
     */
    public static final String weatherForecastResponseEntityKey = "WeatherForecastResponseEntity";
    public static final String weatherForecastPublishTimeKey = "WeatherForecastPublishTime";
    /**
     * Video passed in by launch; after initData it is never null, because an empty bean replaces a
     * missing extra. After a successful refresh it is put first in the list, and it is the only
     * item if the first request fails.
     */
    public WeatherVideoBean weatherForecastBean;

    public WeatherVideoAdapter videoAdapter = new WeatherVideoAdapter(this);

    /**
     * Last state from onScrollStateChanged; changePlayItem also reads it during onScrolled calls,
     * where no new state arrives.
     */
    public int mNewState;

    /**
     * Page number sent on the next load more; it becomes 2 after a successful refresh and grows by
     * one after each appended page.
     */
    public int mCurPageNum = 1;
    /**
     * True until the first onLoadDataFinish; it decides whether the loading view is shown and
     * whether a failed load falls back to a single-item list.
     */
    public boolean mFirstRequest = true;
    /**
     * changePlayItem only starts an automatic load more while this is true. It stays false until a
     * load finishes, then is set true on any result except an empty page.
     */
    public boolean mHasMoreData = false;
    /**
     * Blocks overlapping requests; set in requestVideoData and cleared only in onLoadDataFinish.
     */
    public boolean mIsLoadData;
    /**
     * True between onPause and onResume; while set, changePlayItem does nothing.
     */
    public boolean isPaused;

    /**
     * Holder that was playing at the last onPause; onDestroy releases it.
     */
    public BaseVideoHolder mCurVideoHolder;

    public static final String ISSHOWMORE = "isShowMore";
    public boolean isMore;

    public static final String MISHOME = "isHome";
    /**
     * When true, isNewData on the passed-in bean is set to false; otherwise it is set to true.
     */
    public boolean isHome = false;

    public static void launch(@NonNull Context context, boolean isHome, boolean isShowMore,@NonNull WeatherVideoBean weatherForecastResponseEntity) {
        // Returns without starting anything if either argument is null; the bean travels as a
        // Serializable extra and is read back with getSerializableExtra.
        if (context == null || weatherForecastResponseEntity == null) return;
        Intent intent = new Intent(context, WeatherForecastActivity.class);
        intent.putExtra(weatherForecastResponseEntityKey, weatherForecastResponseEntity);
        intent.putExtra(MISHOME, isHome);
        intent.putExtra(ISSHOWMORE, isShowMore);
        context.startActivity(intent);
    }

    @BindView(R.id.rl_weather_forecast_back)
    public RelativeLayout rlWeatherForecastBack;

    @BindView(R.id.statusView)
    public StatusView statusView;

    @BindView(R.id.video_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.moreVideo)
    public TextView moreVideo;

    public String publishSource;

    /**
     * Like count taken from the passed-in bean at start and written back onto it on every refresh.
     */
    public int mLikeNum;

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ForecastView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        // Reports a back from the error page with source "app" before closing, the same as the
        // back button.
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "app"));
        }

        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the forecast component with this activity as the view, and injects mPresenter.
        ForecastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_forecast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this,
                getResources().getColor(R.color.color_1a1a1a), 0);
        // Must run first: it reads the bean and flags and computes changeHeight, which the later
        // steps and the first request depend on.
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();

        setClickListener();

        // Runs after the list, refresh layout and status view are set up, so the loading view and
        // callbacks exist before any reply arrives.
        requestVideoData(true);

        StatusBarUtils.applyStatusBarMode(this);
    }

    /**
     * 去掉与传入视频相同的元素，并把传入的视频放在首位
     */
    private void mFirstRequestCheckIsRepeatData(List<WeatherVideoBean> data){
        if (data==null){return;}
        for (int i = 0; i < data.size(); i++) {
            WeatherVideoBean weatherVideoBean = data.get(i);
            if (weatherForecastBean!=null && TextUtils.equals(weatherVideoBean.getVideoId(),weatherForecastBean.getVideoId())){
                data.remove(i);//去掉相同的元素，并将本来的元素放在第一个
                break;
            }
        }
        // Only the first match is removed, and the bean is always inserted. Example: data [A,B,C]
        // with bean B gives [B,A,C]; if no id matches, [A,B,C] becomes [bean,A,B,C].
        data.add(0,weatherForecastBean);

    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> data) {
        // A reply can arrive after the activity is destroyed or the views are unbound; it is then
        // dropped.
        if (isDestroyed() || mSmartRefreshLayout == null) {
            return;
        }
        mIsLoadData = false;
        mHasMoreData = true;
        // Null data means the request failed; an empty list means there are no more pages.
        boolean success = (data != null);
        if (success) {
            if (data.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            // 失败时需要能多加载一次
            mSmartRefreshLayout.finishLoadMore(false);
        }
        // The refresh header is finished with the same success flag on load more too; calling it
        // when no refresh is running is left to the layout.
        mSmartRefreshLayout.finishRefresh(success);

        // Load more starts disabled in initRefreshView and is only enabled once the first reply
        // has arrived.
        mSmartRefreshLayout.setEnableLoadMore(true);

        stopLoadingView();

        if (success) {
            // A refresh resets isNewData as initData does, restores the like count and puts the
            // passed-in video first, then replaces the list.
            if (isRefresh) {
                if (isHome){
                    weatherForecastBean.isNewData = false;
                }else {
                    weatherForecastBean.isNewData = true;
                }

                weatherForecastBean.setLikeNum(mLikeNum);

                mFirstRequestCheckIsRepeatData(data);


                // Page 1 was just loaded, so the next load more asks for page 2.
                mCurPageNum = 2;
                videoAdapter.replace(data);

                        /*销毁当前播放器*/
                if (BaseVideoHolder.sCurVideoPlayHolder != null) {
                    // The playing holder may belong to an item the replaced list no longer holds,
                    // so it is destroyed and the static slot is cleared.
                    BaseVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    BaseVideoHolder.sCurVideoPlayHolder = null;
                }

            } else {
                videoAdapter.addData(data);
                // Example: after a refresh the page is 2; appending page 2 makes it 3.
                mCurPageNum++;
            }

        } else if (mFirstRequest) {

            // The first request failed, so only the passed-in video is shown. A later failure
            // keeps the list that is already there.
            List<WeatherVideoBean> videoPlayEntityList = new ArrayList<>();
            videoPlayEntityList.add(weatherForecastBean);
            videoAdapter.replace(videoPlayEntityList);


        }
        // Cleared on every reply, success or failure, so the loading view and the fallback list
        // apply only once.
        mFirstRequest = false;
    }

    @Override
    public void requestVideoUrl(String vId, VideoUrlCallback videoUrlCallback) {
        // With no presenter, the request is dropped and the callback is never called.
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(vId,  videoUrlCallback);
        }
    }

    public void initData() {

        weatherForecastBean = (WeatherVideoBean) getIntent().getSerializableExtra(weatherForecastResponseEntityKey);
        /**如果没有传入数据,则创建一个空的数据*/
        if (null == weatherForecastBean) {
            weatherForecastBean = new WeatherVideoBean();
        }
        isHome = getIntent().getBooleanExtra(MISHOME,false);
        isMore = getIntent().getBooleanExtra(ISSHOWMORE,false);
        // Same isNewData rule that onLoadDataFinish applies again on each refresh.
        if (isHome){
            weatherForecastBean.isNewData = false;
        }else {
            weatherForecastBean.isNewData = true;
        }
        moreVideo.setVisibility(isMore ? View.VISIBLE : View.GONE);
        mLikeNum = weatherForecastBean.getLikeNum();

        // 重置启动视频播放器
        BaseVideoHolder.sCurVideoPlayHolder = null;
        // The statics are shared with every holder, so state left by an earlier screen is cleared
        // before this list starts.
        BaseVideoHolder.sIsClicked = false;
        BaseVideoHolder.sIsDisable = false;
        // 16/9 = x/changeHeight
        changeHeight = DensityUtils.getScreenWidth(this) * 9 / 16;

    }

    /**
     * Vertical play line in pixels from the top of the list, at the 16:9 video height for the
     * screen width. Example: width 1080 gives 1080*9/16 = 607.
     */
    public int changeHeight;


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (BaseVideoHolder.sCurVideoPlayHolder != null) {
            // Kept so onDestroy can release this player even after the static slot has been
            // cleared or replaced.
            mCurVideoHolder = BaseVideoHolder.sCurVideoPlayHolder;
            // 后台播放时暂停播放
            BaseVideoHolder.sCurVideoPlayHolder.onPause();
        }
        //视频展示结束统计

        WeatherForecastEventUtils.pageShowEnd(WeatherForecastEvent.getVideoShowEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        if (BaseVideoHolder.sCurVideoPlayHolder != null) {
            // 前台播放时或于暂停时继续播放
            BaseVideoHolder.sCurVideoPlayHolder.onResume();
        }

        //视频开始展示统计
        WeatherForecastEventUtils.pageShowStart(WeatherForecastEvent.getVideoShowEvent());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the error-page display report whenever the screen stops while showing an error.
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorShowPageEnd("forecast_video", "neterror");
        }
    }

    @Override
    public void onBackPressed() {
        if (BaseVideoHolder.sCurVideoPlayHolder != null) {
            // If the playing holder handles the back press, the activity stays open.
            if (BaseVideoHolder.sCurVideoPlayHolder.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();

        // Reported after the super call, with source "system" to tell it apart from the back
        // button.
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "system"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
        }
    }

    private void requestVideoData(boolean isRefresh) {
        // Drops the call while a request is in flight, so repeated scroll events cannot stack
        // requests.
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;
        if (mFirstRequest) {
            showLoading();
        }
        // A refresh always asks for page 1; load more asks for mCurPageNum.
        if (isRefresh) {
            mPresenter.requestVideoData(isRefresh, 1);
        } else {
            mPresenter.requestVideoData(isRefresh, mCurPageNum);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        // Both the state change and each scroll step re-evaluate which item plays. Exceptions are
        // caught and printed so that a failure here does not end the scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mNewState = newState;
                try {
                    changePlayItem(recyclerView);
                } catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    changePlayItem(recyclerView);
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initRefreshView() {
        // 刷新时禁止操作内容区域
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });
        // Auto load more is off, so loading more comes from the pull gesture or from
        // changePlayItem near the end of the list; load more itself stays off until the first
        // reply.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        statusView.setLoadingView(R.layout.airquality_air_quality_loading_layout);
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }

                })
                .setOnErrorRetryClickListener(v -> {
                    // Taps that ClickUtils3 reports as too fast are ignored; otherwise the error
                    // retry asks for page 1 again.
                    if (ClickUtils3.isFastClick()) {
                        return;
                    }

                    requestVideoData(true);
                })
                .build());
    }

    public LottieAnimationView mLottieView;

    private void startLoadingAnimation() {
        if (statusView != null) {
            // The Lottie view lives inside the loading layout set in initStatusView. The helper is
            // created once and reused on later loads.
            mLottieView = statusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            mLottieView.setRepeatCount(ValueAnimator.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.playAnimation(this,
                    null,
                    "loading.json");
        }
    }

    public LottieHelper mLottieHelper;

    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation();
        }
        if (statusView != null) {
            // Hides the whole status view, so the loading, error and empty states all disappear
            // together.
            statusView.setVisibility(View.GONE);
        }
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    private void setClickListener() {
        rlWeatherForecastBack.setOnClickListener(v -> {
            // Same statistic and exit as killMyself.
            if (statusView.isErrorState()) {
                ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "app"));
            }
            finish();
        });

        // 更多视频
        moreVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NPStatisticHelper.forecastVideoClick("0","");

                StartHotEvent hotEvent = new StartHotEvent();
                // Posts a StartHotEvent with page 2 on the event bus, after the click statistic,
                // then closes this screen.
                hotEvent.page = 2;
                EventBusManager.getInstance().post(hotEvent);
                finish();
            }
        });
    }

    /**
     * 根据当前焦点切换播放视图，此方法对应列表中间，滑动结束时
     */
    private void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

        // 加载更多数据的判断优先级高于正首页视频相关判断
        int totalItemCount = videoAdapter.getItemCount() - 1;
        if (lastVisibleItem + 2 >= totalItemCount && mHasMoreData) {
            requestVideoData(false);
        }

        // The load-more check above still runs while playback switching is disabled.
        if (BaseVideoHolder.sIsDisable) {
            // 禁用后，不继续执行播放相关逻辑判断
            return;
        }

        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && BaseVideoHolder.sIsClicked) {
            // 点击播放后，手指不进行滑动时，根据点击设置立即播放此视频
            return;
        }

        // While dragging, nothing switches at the bottom edge. Elsewhere, a manual drag clears the
        // click-to-play state, and the switch logic goes on.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // 判断是否手动的到达底部
            if (!recyclerView.canScrollVertically(1)) {
                return;
            }
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() <
                    recyclerView.computeVerticalScrollRange()) {
                // 手动滑动时取消点击播放状态
                BaseVideoHolder.sIsClicked = false;
            } else {
                return;
            }
        }

        // At rest at the bottom, a player already on the last item keeps playing.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE &&
                !recyclerView.canScrollVertically(1) && null != BaseVideoHolder.sCurVideoPlayHolder
                && BaseVideoHolder.sCurVideoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
            // 手动滑动到底的时候最后一个视频上禁用播放触发
            return;
        }


        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            // getChildAt indexes the attached children, so count+1 children are checked, from
            // first visible to last visible.
            int count = lastVisibleItem - firstVisibleItem;
            View view = null;
            for (int i = 0; i <= count; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    int top = child.getTop();
                    int bottom = child.getBottom();
                    // Picks the first child that spans the play line. Example: with changeHeight
                    // 607, a child with top 400 and bottom 900 is chosen.
                    if (top <= changeHeight && bottom >= changeHeight) {
                        view = child;
                        break;
                    }
                }
            }

            // The view tag holds its holder. Only a holder whose cover view is enabled is switched
            // to playing.
            if (view != null && view.getTag() instanceof BaseVideoHolder) {
                BaseVideoHolder holder = (BaseVideoHolder) view.getTag();
                View coverView = holder.mCoverView;
                if (coverView != null && coverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }
        }
    }

}
