/*
 * Hosts a two-page city-adding screen: a ViewPager holding a quick-add page and a step-find page,
 * linked to a tab strip, plus a bottom ad loaded into a frame inside a shadow layout. onCreateView
 * inflates the layout and binds the four view fields. onViewCreated builds the pager and queues a
 * guide popup on the second tab. onResume loads the ad again each time. onDestroyView closes the
 * popup and unbinds, which nulls the view fields that the posted runnable and ad callbacks check
 * before touching views. requestRefreshRecommendAreas and requestShowGuidePopupWindow let callers
 * reach the quick page and the guide.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.fission.R;
import com.hy.jk.weather.modules.city.adapters.AddCityFragmentPagerAdapter;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEvent;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEventUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdInfo2;
import unnamed.AdManager;
import app.fragment.FragmentInfo;
import unnamed.GuidePopupWindow;
import unnamed.LogUtils2;
import unnamed.PopupBuilder;
import unnamed.RecommendRefreshEvent;

public class ZxAddCityFragment extends Fragment {

    public static final String TAG = "ZxAddCityFragment";
    @BindView(R.id.add_city_tablayout)
    public SmartTabLayout smartTabLayout;
    @BindView(R.id.add_city_viewpager)
    public ViewPager addCityViewPager;

    @BindView(R.id.bottom_ad_fl)
    public FrameLayout bottomAdFl;
    @BindView(R.id.bottom_ad_sl)
    public ShadowLayout bottomAdSl;

    public Unbinder unbinder;

    /**
     * Cleared and refilled by initViewPager; list order fixes page indexes (0 quick add, 1 step
     * find), which the cases in onPageSelected rely on.
     */
    public List<FragmentInfo> cityFragmentInfos = new ArrayList<>();

    /**
     * Created in initViewPager, so it is null until the view exists; callers check for null before
     * forwarding.
     */
    public QuickAddFragment mQuickFragment;
    public StepFindFragment mStepFragment;

    public GuidePopupWindow mGuidePopupWindow;
    /**
     * Set only by the runnable posted in onViewCreated; until then requestShowGuidePopupWindow
     * does nothing.
     */
    public View tabSecond = null;
    /**
     * Page index handed to setCurrentItem when the pager is built.
     */
    public int currentItem = 0;//默认第一个

    public static ZxAddCityFragment newInstance() {
        return new ZxAddCityFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.zx_fragment_add_city, container, false);
        // Keeps the unbinder so onDestroyView can null the bound fields; a second unbind on the
        // same binding throws.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a showing guide together with the views it is anchored to.
        if (mGuidePopupWindow != null && mGuidePopupWindow.isShowing()) {
            mGuidePopupWindow.dismiss();
        }
        unbinder.unbind();
        if (bottomAdFl != null) {
            bottomAdFl.removeAllViews();
            bottomAdFl = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is requested again each time the fragment returns; a
        // null activity makes addBottomAd return at once.
        addBottomAd(getActivity(), bottomAdFl);
    }

    public void addBottomAd(Activity context, FrameLayout adContainer) {
        if (context == null) {
            return;
        }
        // The title string selects the ad slot for this screen.
        PopupBuilder build = new PopupBuilder()
                .setActivity(context)
                .setTitle("zhixin_addcity_bottom");
        AdManager.getInstance().loadAd(build, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 result) {
                View adView = result.getAdView();
                // adContainer is the captured parameter, but bottomAdSl is nulled by unbind, so a
                // result arriving after onDestroyView changes nothing; a success without an ad
                // view hides both containers.
                if (adContainer != null && bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.VISIBLE);
                    if (adView != null) {
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } else {
                        bottomAdSl.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdError(AdInfo2 ad, int code, String message) {
                // A failed load hides the shadow layout and frame so no empty space is left.
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdClicked(AdInfo2 result) {

            }

            @Override
            public void onAdExposed(AdInfo2 result) {

            }

            @Override
            public void onAdClose(AdInfo2 result) {
                // Closing the ad hides both containers, the same as an error.
                if (bottomAdSl != null) {
                    bottomAdSl.setVisibility(View.GONE);
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Forwards only to the quick page; before initViewPager runs, the call is dropped.
     */
    public void requestRefreshRecommendAreas(@NonNull RecommendRefreshEvent refreshEvent) {
        if (mQuickFragment != null) {
            mQuickFragment.requestRefreshRecommendAreas(refreshEvent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGuidePopupWindow = new GuidePopupWindow(getActivity(), 0);
        // The runnable runs after this method returns, by which time initViewPager has called
        // setViewPager and created the tabs, so getTabAt(1) can find the second tab; it rechecks
        // the fields because the view may be destroyed first, and shows the guide only with a
        // network connection.
        smartTabLayout.post(() -> {
            if (mGuidePopupWindow != null && smartTabLayout != null) {
                tabSecond = smartTabLayout.getTabAt(1);
                FragmentActivity activity = getActivity();
                if (tabSecond == null || activity == null) {
                    return;
                }
                if (XNNetworkUtils.isNetworkConnected()) {
                    mGuidePopupWindow.showGuide(tabSecond, R.drawable.province_city_step_find_guide);
                }
            }
        });
        initViewPager();
    }

    /**
     * Shows the same guide again, but only after the posted runnable has found the second tab.
     */
    public void requestShowGuidePopupWindow() {
        if (tabSecond != null) {
            if (mGuidePopupWindow != null) {
                mGuidePopupWindow.showGuide(tabSecond, R.drawable.province_city_step_find_guide);
            }
        }
    }

    private void initViewPager() {
        // getContext() must be non-null here; this is called only from onViewCreated.
        String quickAdd = getContext().getResources().getString(R.string.quick_add);
        String stepFind = getContext().getResources().getString(R.string.step_find);

        mQuickFragment = QuickAddFragment.newInstance();
        mStepFragment = StepFindFragment.newInstance();

        FragmentInfo quickAddFragmentInfo = new FragmentInfo(mQuickFragment, quickAdd);
        FragmentInfo stepFindFragmentInfo = new FragmentInfo(mStepFragment, stepFind);

        cityFragmentInfos.clear();
        cityFragmentInfos.add(quickAddFragmentInfo);
        cityFragmentInfos.add(stepFindFragmentInfo);

        //Fragment 分页适配器
        AddCityFragmentPagerAdapter pagerAdapter = new AddCityFragmentPagerAdapter(getChildFragmentManager(), cityFragmentInfos);

        addCityViewPager.setAdapter(pagerAdapter);
        // The page is set before the listener is added, so the first selection fires no
        // onPageSelected and records no click event.
        addCityViewPager.setCurrentItem(currentItem);
        // Both events are built once and reused for every page selection.
        AddCityEvent fastEvent = AddCityEvent.getMinuteClickEvent("fast");
        AddCityEvent stepEvent = AddCityEvent.getMinuteClickEvent("step");

        addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtils2.e(TAG, "ZxAddCityFragment->initViewPager->onPageSelected()->i:" + i);
                // Index 0 records the "fast" events and asks the quick page to check its
                // recommended areas; index 1 records "step" events; no other index exists with two
                // pages.
                switch (i) {
                    case 0:
                        AddCityEventUtils.clickEditCity(fastEvent);
                        NPStatisticHelper.addcityClick("fast", "2");

                        if(mQuickFragment != null)
                            mQuickFragment.checkRecommendAreas();

                        break;
                    case 1:
                        NPStatisticHelper.addcityClick("step", "3");
                        AddCityEventUtils.clickEditCity(stepEvent);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking the strip last means it sees the finished adapter; this is what creates the tab
        // that the posted guide runnable looks up.
        smartTabLayout.setViewPager(addCityViewPager);
    }
}
