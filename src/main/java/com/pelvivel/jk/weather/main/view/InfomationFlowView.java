/*
 * Sets up a news feed made of a ViewPager of fragments and a SmartTabLayout of tabs. After
 * construction, initView attaches a NewsFragmentAdapter and posts a PagerSizeTask on the tab
 * layout. initData then loads the tab list from an asset file or a built-in JSON fallback, fills
 * the adapter, binds the tabs to the pager and records a statistic for the first tab.
 * dealWithViewPager sizes the pager to the screen height minus the bars above and below it.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hy.calendar.utils.AssetUtils;
import c.p.a.a.j.h.PagerSizeTask;
import c.p.a.a.j.h.NewsTabPageListener;

import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.main.adapter.NewsFragmentAdapter;
import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.main.bean.TabData;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.hy.jk.weather.statistics.CommonStatisticEvent;
import com.hy.jk.weather.statistics.CommonStatisticUtils;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.DeviceUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//资讯信息流
public class InfomationFlowView {
    public Context mContext = null;
    public SmartTabLayout smartTabLayout = null;
    public ViewPager newsViewPager = null;
    public List<Fragment> mFragmentList = new ArrayList<>();
    public NewsFragmentAdapter mAdapter = null;

    public InfomationFlowView(Context context, ViewPager viewPager, SmartTabLayout tabLayout) {
        this.mContext = context;
        this.newsViewPager = viewPager;
        this.smartTabLayout = tabLayout;
    }

    /**
     * 初始化信息流ViewPager与tablayout
     *
     * @param fragmentManager
     */
    public void initView(FragmentManager fragmentManager) {
        // This must run before initData, which calls mAdapter.getCount and would fail on a null
        // adapter.
        mAdapter = new NewsFragmentAdapter(fragmentManager);
        newsViewPager.setAdapter(mAdapter);
        initPager();
    }

    /**
     * 所有信息流页面回到顶部
     */
    public void gotoTop() {
        // Entries that are null, or that are not AppBaseFragment, are skipped.
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        for (Fragment fragment : mFragmentList) {
            if (fragment == null) {
                continue;
            }
            if (fragment instanceof AppBaseFragment) {
                ((AppBaseFragment) fragment).gotoTop();
            }
        }
    }

    private void initPager() {
        // View.post queues the task to run later on the UI thread, rather than inside initView.
        smartTabLayout.post(new PagerSizeTask(this));
    }

    /**
     * 初始化顶部tab
     */
    public void initData() {
        // A non-empty adapter means an earlier call already loaded the tabs. Repeat calls only
        // reset to the first page and skip the statistic and listener setup.
        if (mAdapter.getCount() > 0) {
            //如果tab已经初始化过， 则不重新初始化
            newsViewPager.setCurrentItem(0);
            return;
        }
        List<TabBean> tabBeans = getTabList();
        // Null comes from JSON that parses to nothing or has no tab_list. The user sees a toast
        // and the pager stays empty.
        if (tabBeans == null) {
            ToastUtils.setToastStrShort("数据加载失败.页面展示异常");
            return;
        }
        LogUtils.w("dkk", "info--->>> 初始化信息流数据");
        // The adapter is filled before setViewPager, so the tab layout builds its tabs from the
        // new pages.
        mAdapter.replace(tabBeans);
        smartTabLayout.setViewPager(newsViewPager);
        newsViewPager.setCurrentItem(0);
        LogUtils.w("lpb", "第一次");
        // The page-change listener is attached only on the next line, so the first page's
        // statistic is sent here directly.
        infoStatistic(tabBeans, 0);
        // The listener gets this view and the same tab list. It is registered only on the first
        // successful load, because later calls return early at the getCount check.
        smartTabLayout.setOnPageChangeListener(new NewsTabPageListener(this, tabBeans));
    }

    public final void dealWithViewPager() {
        ViewGroup.LayoutParams layoutParams = newsViewPager.getLayoutParams();
        int navigationHeight = 0;
        // A nonzero navigation height needs all three checks to pass: both tests here, and the
        // height-based test below, which can reset the value to 0.
        if (DeviceUtil.hasNavBar(mContext) && DeviceUtil.hasNavigationBar(mContext)) {
            navigationHeight = DeviceUtil.getNavigationBarHeight(mContext);
        }
        if (!DeviceUtil.hasNavigationBarByHeight(mContext)) {
            navigationHeight = 0;
        }
        int statusHeight = DeviceUtils.getStatusBarHeight(mContext);
        // Example: a 2340 px screen, an 80 px status bar, dip2px giving 132 px for 44dp, a 120 px
        // tab layout and a 126 px navigation bar give 2340 minus 80 minus 132 minus 120 minus 126,
        // which is 1882 px. getHeight returns 0 until the tab layout has been laid out.
        layoutParams.height = DeviceUtil.getScreenHeightPx(mContext) - statusHeight - DensityUtil.dip2px(mContext, 44.0F) - smartTabLayout.getHeight() - navigationHeight;
        newsViewPager.setLayoutParams(layoutParams);
    }

    /**
     * 获取所有的tab
     *
     * @return 获取tab情况
     */
    private List<TabBean> getTabList() {
        String tabStr;
        //从assets读取tab列表数据，为空则使用内置的默认tab列表
        tabStr = AssetUtils.readAssetFile(mContext, "tab_data.json");
        // An empty result from the asset read falls back to the built-in list below.
        if(TextUtils.isEmpty(tabStr)){
            // This built-in tab list has the shape TabData expects: a tab_list array whose entries
            // hold name, channelId and newsType.
            tabStr = "{\"tab_list\":[{\"name\":\"\u63a8\u8350\",\"channelId\":98,\"newsType\":\"info\"},{\"name\":\"\u5a31\u4e50\",\"channelId\":107,\"newsType\":\"info\"},{\"name\":\"\u519b\u4e8b\",\"channelId\":103,\"newsType\":\"info\"},{\"name\":\"\u65f6\u4e8b\",\"channelId\":100,\"newsType\":\"info\"},{\"name\":\"\u89c6\u9891\",\"channelId\":20001,\"newsType\":\"video\"},{\"name\":\"\u65c5\u6e38\",\"channelId\":115,\"newsType\":\"info\"},{\"name\":\"\u5065\u5eb7\",\"channelId\":116,\"newsType\":\"info\"},{\"name\":\"\u4f53\u80b2\",\"channelId\":106,\"newsType\":\"info\"},{\"name\":\"\u751f\u6d3b\",\"channelId\":143,\"newsType\":\"info\"},{\"name\":\"\u793e\u4f1a\",\"channelId\":1002,\"newsType\":\"info\"},{\"name\":\"\u79d1\u6280\",\"channelId\":109,\"newsType\":\"info\"}]}";
        }else{
            LogUtils.w("dkk", "TAB数据来源Assets...");
        }
        TabData data = new Gson().fromJson(tabStr, TabData.class);
        if (data == null) {
            return null;
        }
        // If the JSON has no tab_list key, this is null and initData shows the failure toast.
        return data.tab_list;
    }

    public final void infoStatistic(List<TabBean> mTabBeanList, int position) {
        if (mTabBeanList == null) {
            return;
        }

        // Positions past the end of the list are ignored, so a stale index from a shorter list
        // does nothing.
        if (position >= mTabBeanList.size()) {
            return;
        }

        TabBean tabBean = mTabBeanList.get(position);
        if (tabBean != null) {
            // The tab's statisticType is saved under INFO_TAB_STATISTIC_TYPE, then a start and an
            // end page event are sent back to back for it.
            SPUtils.putString("INFO_TAB_STATISTIC_TYPE", tabBean.statisticType);
            CommonStatisticEvent event = CommonStatisticUtils.getCommonStatisticEvent("information_page", tabBean.statisticType, "");
            CommonStatisticUtils.commonShowPageStart(event);
            CommonStatisticUtils.commonShowPageEnd(event);
        }
    }
}
