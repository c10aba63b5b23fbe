package c.p.a.a.j.h;

import androidx.viewpager.widget.ViewPager;

import com.hy.jk.weather.main.bean.TabBean;
import com.pelvivel.jk.weather.main.view.InfomationFlowView;

import java.util.List;

/**
 * The news tabs' page listener: reports each selected tab.
 */
public class NewsTabPageListener implements ViewPager.OnPageChangeListener {
    public final InfomationFlowView flowView;
    public final List<TabBean> tabBeans;

    public NewsTabPageListener(InfomationFlowView flowView, List<TabBean> tabBeans) {
        this.flowView = flowView;
        this.tabBeans = tabBeans;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        flowView.infoStatistic(tabBeans, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
