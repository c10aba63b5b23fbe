package c.p.a.a.j.h;

import com.pelvivel.jk.weather.main.view.InfomationFlowView;

/**
 * Posted by InfomationFlowView.initPager: sizes the news pager once the tab strip is laid out.
 */
public class PagerSizeTask implements Runnable {
    public final InfomationFlowView flowView;

    public PagerSizeTask(InfomationFlowView flowView) {
        this.flowView = flowView;
    }

    @Override
    public void run() {
        flowView.dealWithViewPager();
    }
}
