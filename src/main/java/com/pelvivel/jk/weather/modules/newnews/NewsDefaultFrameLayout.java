package com.pelvivel.jk.weather.modules.newnews;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import com.quatatec.snews.listener.OnScrollCallbackListener;

/**
 * The tabbed news (all channels) handed out by the news service: it holds a HotNewsFragment,
 * added at once when the layout comes into a window (while it is there), and passes the host's requests on to it.
 */
public class NewsDefaultFrameLayout extends FrameLayout {
    public final FragmentManager mFragmentManager;
    public final String mTag;
    public final int mChannelPosition;
    public final HotNewsFragment mNewsFragment = HotNewsFragment.newInstance();
    public OnScrollCallbackListener mScrollCallback;
    public final RecyclerView.OnScrollListener mScrollForwarder = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (mScrollCallback != null) {
                mScrollCallback.onScrollStateChanged(newState);
            }
        }
    };

    public NewsDefaultFrameLayout(FragmentActivity activity, String tag, int channelPosition, boolean isFirstShowRemind) {
        this(activity, activity.getSupportFragmentManager(), tag, channelPosition);
    }

    public NewsDefaultFrameLayout(Fragment fragment, String tag, int channelPosition, boolean isFirstShowRemind) {
        this(fragment.requireContext(), fragment.getChildFragmentManager(), tag, channelPosition);
    }

    private NewsDefaultFrameLayout(Context context, FragmentManager manager, String tag, int channelPosition) {
        super(context);
        setId(View.generateViewId());
        mFragmentManager = manager;
        mTag = tag;
        mChannelPosition = channelPosition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mNewsFragment.isAdded()) {
            mFragmentManager.beginTransaction().add(getId(), mNewsFragment, mTag).commitNowAllowingStateLoss();
        }
    }

    /**
     * Shows the channel tabChannelId (the channel at the layout's channel position when it is not
     * among the tabs) and scrolls its list to scrollToPosition.
     */
    public void changeTabAndScrollToItem(int scrollToPosition, String tabChannelId) {
        if (mNewsFragment.mViewPager == null || mNewsFragment.tabChannelList == null) {
            return;
        }
        int tab = mChannelPosition;
        for (int i = 0; i < mNewsFragment.tabChannelList.size(); i++) {
            if (TextUtils.equals(mNewsFragment.tabChannelList.get(i).getChannelId(), tabChannelId)) {
                tab = i;
            }
        }
        if (tab >= 0 && tab < mNewsFragment.tabChannelList.size()) {
            mNewsFragment.mViewPager.setCurrentItem(tab);
        }
        RecyclerView list = getCurrentChildRecyclerView();
        if (list != null) {
            list.scrollToPosition(scrollToPosition);
        }
    }

    /**
     * The host's list has (not) scrolled down to the news: the video page plays only while shown.
     */
    public void lastViewHolderIsNews(boolean lastViewHolderIsNews) {
        if (mNewsFragment.mNewsPagerAdapter != null) {
            mNewsFragment.mNewsPagerAdapter.lastViewHolderIsNews(lastViewHolderIsNews);
        }
    }

    /**
     * The tabs of the module key are stuck to the top of the host (a shadow under them) or not.
     */
    public void newsTabCeilingSuction(String key, boolean newsTabCeilingSuction) {
        if (mNewsFragment.mShadowView != null) {
            mNewsFragment.mShadowView.setVisibility(newsTabCeilingSuction ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The list of the channel shown; its scroll states go to the host's scroll callback.
     */
    public RecyclerView getCurrentChildRecyclerView() {
        RecyclerView list = mNewsFragment.getCurrentChildRecyclerView();
        if (list != null) {
            list.removeOnScrollListener(mScrollForwarder);
            list.addOnScrollListener(mScrollForwarder);
        }
        return list;
    }

    public void setScrollCallback(OnScrollCallbackListener onScrollCallbackListener) {
        this.mScrollCallback = onScrollCallbackListener;
    }
}
