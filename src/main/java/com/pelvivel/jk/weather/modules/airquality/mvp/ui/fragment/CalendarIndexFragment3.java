/*
 * Calendar tab page built around a pull-to-refresh ParentRecyclerView holding a calendar card and,
 * when the news switch is on, a news item, plus a floating layout. initViews looks up and styles
 * the views, then initData builds the list, asks IndexPresenter for constellation fortunes, starts
 * the float animation and adds a scroll listener. Results return through setConstellationResult or
 * setConstellationFailure, which update the calendarItemBean shared with the adapter and end any
 * refresh; a pull-to-refresh repeats the same request. The first visible item type drives the
 * adapter background, the float mode and MainActivity's bottom tab. onResume and onPause record
 * page statistics and the current tab, and EventBus registration spans onCreate to onDestroy.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.CalendarItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.modules.widget.FloatAdLayout;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.statistics.AirqualityPageStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.telrolin.calendar.data.DownloadStateEvent;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.hy.calendar.repository.bean.TriggerPositionData;
import com.telrolin.calendar.toolkit.mvp.BaseFragment;
import com.hy.calendar.toolkit.mvp.InjectPresenter;
import com.telrolin.calendar.ui.constellation.ConstellationPresenter;
import com.hy.calendar.ui.index.IndexContract;
import com.hy.calendar.ui.index.IndexPresenter;
import com.hy.calendar.ui.tigger.TriggerContract;
import com.hy.calendar.ui.tigger.TriggerPresenter;
import com.hy.calendar.utils.LogUtils;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppBarStateChangeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.DensityUtils;
import unnamed.FloatAnimManager;
import unnamed.FragmentCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;

public class CalendarIndexFragment3 extends BaseFragment implements IndexContract.View2, TriggerContract.TriggerViewContract, OnRefreshListener {

    public static final String TAG = "CalendarIndexFragment3";
    /**
     * Used by requestConstellation; its answers arrive in setConstellationResult or
     * setConstellationFailure.
     */
    @InjectPresenter
    public IndexPresenter calendarIndexPresenter;
    @InjectPresenter
    public TriggerPresenter triggerPositionPresenter;
    public ParentRecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public ClassicsHeader calendarClassicsHeader;
    public FloatAdLayout mFloatLlyt;
    public FloatAnimManager mHomeFloatAnimManager;
    public View viewTop;
    public MultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * Set by the scroll listener: true when the list cannot scroll further up.
     */
    public boolean isTop;//滑动到顶部，false初始状态，非顶部
    /**
     * Always the first entry of mDataList; setConstellationResult changes it in place, so the
     * adapter shows new fortunes without the list being rebuilt.
     */
    public CalendarItemBean calendarItemBean = new CalendarItemBean();
    /**
     * recyclerView dataList
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    /**
     * Tab that was selected before this page became current, captured in onResume and reported in
     * onPause.
     */
    public String mSourcePage;

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new MultiTypeAdapter(getActivity(), this, mDataList, "c1101");
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.setItemViewCacheSize(3);
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setOnRefreshListener(this);

        // Refresh is enabled only in the EXPANDED state and disabled in COLLAPSED, so a downward
        // drag on the collapsed list scrolls it instead of refreshing; any other state leaves the
        // setting unchanged.
        mRecyclerView.setChangeListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarStateChangeListener.State state) {
                super.onStateChanged(state);
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    Log.w("dkk", "==> 展开");
                    mRefreshLayout.setEnableRefresh(true);
                }
                else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    Log.w("dkk", "==> 折叠");
                    mRefreshLayout.setEnableRefresh(false);
                }
            }
        });

        // The parent list asks for the child list on demand, so it always gets the one the adapter
        // currently exposes.
        mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        mDataList.add(calendarItemBean);
        // With the switch on, the list is calendar then news; with it off, only the calendar card
        // remains and the refresh layout ends dimen_bottom_bar above its parent's bottom.
        if(AppConfigMgr.getSwitchNewsCalendar()){
            mDataList.add(new NewsItemBean());
        }else{
            // The cast assumes the refresh layout sits in a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
            params.bottomMargin=getResources().getDimensionPixelOffset(R.dimen.dimen_bottom_bar);
            mRefreshLayout.setLayoutParams(params);
        }
        mMultiTypeAdapter.replace(mDataList);
    }


    /**
     * 获取星座
     */
    private void requestConstellation() {
        // The tag comes from the constellation currently held by ConstellationPresenter; nothing
        // is shown until a callback answers.
        String tag = ConstellationPresenter.getConstellationEnum().getTag();
        calendarIndexPresenter.loadConstellation(tag);
    }

    @Override
    public int setLayout() {
        return R.layout.jrl_activity_calendar_indexnew;
    }

    @Override
    public <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent activityEvent) {
        return RxLifecycle.bindUntilEvent(BehaviorSubject.create(), activityEvent);
    }

    public String getCurrentPageId() {
        return HomePageStatisticUtil.currentPageId;
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        mRecyclerView = rootView.findViewById(R.id.air_quality_recycler_view);
        mFloatLlyt = rootView.findViewById(R.id.floating_right_llyt);
        mRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        viewTop = rootView.findViewById(R.id.view_top);
        calendarClassicsHeader = rootView.findViewById(R.id.calendar_ClassicsHeader);
        calendarClassicsHeader.a(getResources().getColor(R.color.color_B7B7B7));//刷新文字颜色改为 B7B7B7
        calendarClassicsHeader.setSuccessLeftDra(R.mipmap.ic_calendarltem_refresh);//下拉成功的时候，左边的刷新小图标提示
        calendarClassicsHeader.setFailLeftDra(R.mipmap.ic_calendarltem_refresh_fail);//下拉失败的时候，左边的刷新小图标提示
        // The spacer gets the status bar's height, so content starts below a status bar drawn over
        // the page.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        viewTop.setLayoutParams(layoutParams);
        // If the refresh header or srl_classics_center is missing, the exception is logged and the
        // header keeps its default padding.
        try {
            mRefreshLayout.getRefreshHeader().getView().findViewById(R.id.srl_classics_center).setPadding(0, DensityUtils.dp2px(getContext(), 20), 0, 0);
        } catch (Exception e) {
            LogUtils.logError("mRefreshLayout" + e.getMessage());
        }
    }

    @Override
    public void initData() {
        // initRecyclerView must come before requestConstellation, because setConstellationResult
        // calls notifyDataSetChanged on mMultiTypeAdapter. Both rely on the views found in
        // initViews.
        initRecyclerView();
        requestConstellation();

        //悬浮窗动画
        mHomeFloatAnimManager = new FloatAnimManager(mFloatLlyt);
        mHomeFloatAnimManager.start(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // canScrollVertically(-1) is false only when the list is already at its top.
                boolean canScrollUp = mRecyclerView.canScrollVertically(-1);
                if (canScrollUp) {
                    isTop = false;
                }else{
                    isTop = true;
                }
                // When nothing is visible this returns -1 (NO_POSITION), and the guard stops the
                // adapter lookup with an invalid position.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition < 0) {
                    return;
                }
                int viewType = mMultiTypeAdapter.getItemViewType(firstCompletelyVisibleItemPosition);
                Log.e("rili", "->viewType =" + viewType);
                // Type 7 as the first visible item turns on the adapter's news background and the
                // float news mode and hides MainActivity's bottom tab; any other type reverses all
                // three. This runs on every scroll callback.
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mHomeFloatAnimManager.setNewsMode(true);
                    if (getActivity() instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.tabViewAnim(false);
                        mainActivity.setBottomTabVisible(false);
                    }
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mHomeFloatAnimManager.setNewsMode(false);
                    if (getActivity() instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.tabViewAnim(true);
                        mainActivity.setBottomTabVisible(true);
                    }
                }
                // When the adapter has no current tab status, only the updates above apply.
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The float is visible only while idle; it is hidden during both dragging and
                // settling.
                mHomeFloatAnimManager.setFloatVisible(newState == RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        PageIdInstance.getInstance().setPageId("calendar_page");
        this.setStatusBar();
        // The previous tab is read before currentSelectTab is overwritten; in the reverse order
        // mSourcePage would always be "calendar_page".
        this.mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = "calendar_page";
        AirqualityPageStatisticUtil.calendarShowPageStart();
        initFloatingOperate(mFloatLlyt);
        // The adapter is created in initData; the null check covers a resume that comes before it.
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.setCalendarAdRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-show record opened in onResume, using the tab captured there.
        AirqualityPageStatisticUtil.calendarShowPageEnd(mSourcePage);
    }

    /**
     * 资讯界面时复位列表
     *
     * @return 资讯界面是否关闭, true资讯界面转首页界面
     */
    public boolean onBackDownFromActivity() {
        // Returns true and scrolls the list back only when it is showing the news item; false
        // leaves back handling to the caller.
        boolean isClose = mRecyclerView != null && mRecyclerView.isNewsItem();
        if (isClose) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
        return isClose;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus rejects a subscriber without
        // @Subscribe methods, and onMessageEvent provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the empty body ignores these events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {

    }

    /**
     * 星座结果回调
     */
    @Override
    public void setConstellationResult(List<SimpleFortuneData> simpleFortuneDataList) {
        calendarItemBean.setSimpleFortuneDataList(simpleFortuneDataList);
        // The calendar card shows the new fortune at once.
        mMultiTypeAdapter.notifyDataSetChanged();
        // Marks a running pull-to-refresh as successful. The first answer, requested from
        // initData, arrives with no refresh running.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void setConstellationFailure() {
        // Ends the refresh as failed, so the header shows the fail icon set in initViews.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void setGanZhiData(String content) {

    }

    @Override
    public void setSolarTerm(String now, String next) {

    }

    @Override
    public void setFestival(String content) {

    }

    @Override
    public void setHolidayResult() {

    }

    @Override
    public boolean isActive() {
        // Reports the view as active whatever its lifecycle state.
        return true;
    }

    @Override
    public void setTriggerPositionResult(List<TriggerPositionData> dataList) {

    }

    public void onStatisticResume(String pageName) {
        HomePageStatisticUtil.tabClick(pageName, "calenar_tab");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh stays open until setConstellationResult or setConstellationFailure finishes
        // it.
        requestConstellation();
        initFloatingOperate(mFloatLlyt);
    }

    public void setStatusBar() {
        StatusBarUtils.setLightStatusBar(getActivity());
    }


    private void initFloatingOperate(FrameLayout setting) {

    }

    public FragmentCallback mCallback = new FragmentCallback() {
        @Override
        public void onScrollStateChanged(int newState) {
            // The callback can fire before initData creates the animation manager.
            if (mHomeFloatAnimManager == null) {
                return;
            }
            // States 0 and 1 match RecyclerView's idle and dragging constants; any other state,
            // such as settling, leaves visibility unchanged.
            if (newState == 0) {//停止滑动
                mHomeFloatAnimManager.setFloatVisible(true);
            } else if (newState == 1) {//正在滑动
                mHomeFloatAnimManager.setFloatVisible(false);
            }
        }

        @Override
        public void onClickTabForMore() {
            if (mRecyclerView == null)
                return;
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Smooth-scrolling to the last, possibly partly visible item pulls it fully into
                // view.
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(lastCompletelyVisibleItemPosition);
            }
        }
    };
}
