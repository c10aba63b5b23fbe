/*
 * Hosts a Kuaishou content page in a tab fragment and feeds it ad views loaded through
 * NiuAdEngine. setupView calls loadSubAd, which requests one ad per slot. onAdLoadSuccess and
 * onAdLoadFailed both count replies in mAdAtomic, and successful views are stored in mShowItemList
 * by slot. Once the count reaches requestItemCount, setSubItem hands the ordered views to the
 * page, building it through initKsDrawVideo on the first round. onHiddenChanged drives onResume
 * and onPause, which report page start and end, and it also sets the inner fragment's visibility.
 */
package com.pelvivel.jk.weather.modules.video.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.jess.arms.di.component.AppComponent;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.statistics.AdStatisticUtil;
import com.quatatec.statistics.HomePageStatisticUtil;
import com.quatatec.statistics.VideoPageStatisticUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdLoadCallback;
import unnamed.AdSubShowItem;
import unnamed.ContentPageLoadListener;
import unnamed.Logger;
import unnamed.StatusBarColorUtils;

public class VideoFragment extends AppBaseFragment {

    public static final String TAG = "ttttttttttttttttttttttttt";

    @BindView(R.id.content_alliance_ad_container)
    public FrameLayout frameVideo;
    public KsContentPage mContentPage;
    public Fragment fragmentVideo = null;
    public boolean isFirstLoad = true;

    /**
     * Target reply count for a load round. updateAdContentPage compares the counter against this
     * value, so it has to equal the adSplitSize passed to loadSubAd.
     */
    public int requestItemCount = 2;

    /**
     * Counts replies, success or failure, in the current round; loadSubAd resets it to zero.
     */
    public AtomicInteger mAdAtomic = new AtomicInteger(0);
    /**
     * Maps a slot index (0 or 1) to that slot's ad view. Insertion follows reply order, which is
     * why setSubItem sorts by key.
     */
    public LinkedHashMap<Integer, KsContentPage.SubShowItem> mShowItemList = new LinkedHashMap<>();


    public boolean mOnResume = true;

    private void initKsDrawVideo(List<KsContentPage.SubShowItem> list) {
        KsScene mScene = new KsScene.Builder(5165000100L).build();
        // Without a load manager the page is not built and mContentPage stays null, so the next
        // completed round comes back here.
        if (KsAdSDK.getLoadManager() == null) {
            return;
        }
        mContentPage = KsAdSDK.getLoadManager().loadContentPage(mScene);
        mContentPage.setAddSubEnable(true);
        mContentPage.addPageLoadListener(new ContentPageLoadListener(this,list));
        FragmentManager childFragmentManager = null;
        // Prefers the child manager and falls back to getFragmentManager if that throws. The build
        // stops if neither yields a manager or if the fragment is no longer added.
        try {
            childFragmentManager = getChildFragmentManager();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                childFragmentManager = getFragmentManager();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (childFragmentManager == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        try {
            FragmentTransaction transaction = childFragmentManager.beginTransaction().replace(R.id
                    .content_alliance_ad_container, mContentPage.getFragment());
            // On Android N and later the replace is applied synchronously; older versions queue
            // it. Both forms tolerate a commit made after state has been saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitAllowingStateLoss();
            }
            // Kept so onHiddenChanged can hide or show the page's fragment.
            fragmentVideo = mContentPage.getFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadSubAd(int floor, int adSplitSize) {
        // Starts a new round by clearing stored views and the reply counter before any request is
        // issued.
        mShowItemList.clear();
        mAdAtomic.set(0);

        // Slot 0 requests zhixin_tab_kuaishou1 and every later slot requests zhixin_tab_kuaishou2.
        // Each request gets its own AdLoadCallback bound to this fragment.
        for (int i = 0; i < adSplitSize; i++) {
            NiuAdEngine.getAdsManger().loadAd((Activity) mContext, i == 0 ? "zhixin_tab_kuaishou1"
                            : "zhixin_tab_kuaishou2",
                    new AdLoadCallback(this), AdStatisticUtil.getAdDrawVideoFloor(floor, i == 0), "video");
        }

    }

    private void setSubItem() {
        List<Map.Entry<Integer, KsContentPage.SubShowItem>> list = new ArrayList<>(mShowItemList.entrySet());
        // Replies arrive in any order, so entries are sorted by slot. Example: if kuaishou2
        // answers first, the map holds {1: B, 0: A} and the page receives [A, B].
        Collections.sort(list, (entry1, entry2) -> entry1.getKey().compareTo(entry2.getKey()));
        List<KsContentPage.SubShowItem> fAndSubShowItems = new ArrayList<>();
        for (Map.Entry<Integer, KsContentPage.SubShowItem> subShowItemEntry : list) {
            fAndSubShowItems.add(subShowItemEntry.getValue());
        }
        // After the first round, the items are added to the existing page. Otherwise the list goes
        // to the page's load listener while the page is built.
        if (mContentPage != null) {
            mContentPage.addSubItem(fAndSubShowItems);
        } else {
            initKsDrawVideo(fAndSubShowItems);
        }
    }

    @Override
    public String getCurrentPageId() {
        return VideoPageStatisticUtil.currentPageId;
    }

    private void updateAdContentPage() {
        Logger.d(TAG,"mAdAtomic:"+mAdAtomic.get());
        // Uses equality rather than >=, so the update runs once per round, when the last expected
        // reply lands. Example: one failure plus one success gives 2 and triggers setSubItem with
        // a single view.
        if (mAdAtomic.get() == requestItemCount) {
            setSubItem();
        }
    }

    public void onAdLoadFailed() {
        Logger.d(TAG,"onAdLoadFailed:");
        mAdAtomic.incrementAndGet();
        updateAdContentPage();
    }


    public void onAdLoadSuccess(AdInfo adInfo) {
        mAdAtomic.incrementAndGet();
        Logger.d(TAG,"onAdLoadSuccess:");

        if (adInfo != null) {
            // Any position other than zhixin_tab_kuaishou1 maps to slot 1.
            int index = (TextUtils.equals("zhixin_tab_kuaishou1", adInfo.getPosition()) ? 0 : 1);
            View adView = adInfo.getAdView();
            // A null view or an already filled slot is not stored, but the reply was still counted
            // above.
            if (adView != null && !mShowItemList.containsKey(index)) {
                KsContentPage.SubShowItem subShowItem = new AdSubShowItem(adView);
                mShowItemList.put(index, subShowItem);
            }
        }
        updateAdContentPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Hiding or showing a fragment does not itself trigger onPause or onResume, so they
            // are called here to keep the page statistics paired. The content page fragment is
            // then hidden or shown to match.
            onPause();
            if (getChildFragmentManager() != null && fragmentVideo != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction().hide(fragmentVideo);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            }
        } else {
            onResume();
            if (getChildFragmentManager() != null && fragmentVideo != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(fragmentVideo);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            }
        }

        if (!hidden) {
            if (mOnResume) {
                setStatusBar();
            }
        }

    }

    public String mSourcePageId;

    @Override
    public void onPause() {
        super.onPause();
        Log.e("WWQQQ", "onPause");
        VideoPageStatisticUtil.videoShowPageEnd(mSourcePageId);
        NPStatisticHelper.onViewPageEnd(getCurrentPageId(), mSourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("WWQQQ", "onResume");
        // Reads the previous tab before overwriting currentSelectTab, so onPause can report where
        // the user came from.
        mSourcePageId = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        VideoPageStatisticUtil.videoShowPageStart();
        PageIdInstance.getInstance().setPageId("weatherhot");
    }

    @Override
    public void onStatisticResume(String menuName) {
        HomePageStatisticUtil.tabClick(menuName, "video_tab");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void pauseAnimation() {
        mOnResume = false;
    }

    public void resumeAnimation() {
        mOnResume = true;
    }

    public void setStatusBar() {
        StatusBarColorUtils.setStatusBarColor(getActivity(),
                getResources().getColor(R.color.transparent), 0);
    }

    @Override
    public void setupView(View view) {
        loadSubAd(0,requestItemCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_alliacnce_video;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void updateNetwork(boolean hasConnect, boolean isChange) {

    }

    @Override
    public void lazyFetchData() {

    }
}
