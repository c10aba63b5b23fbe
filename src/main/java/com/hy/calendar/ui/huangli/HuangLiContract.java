/*
 * Groups the MVP interfaces for the almanac screen: a destroyable model, a view that receives the
 * per-period taboo list for a date, and a marker presenter interface.
 */
package com.hy.calendar.ui.huangli;

import com.hy.calendar.toolkit.mvp.Destroyable;
import com.hy.calendar.toolkit.mvp.MvpView;
import com.hy.calendar.toolkit.mvp.Presenter;
import com.necer.entity.TabooEntity;

import java.util.Date;
import java.util.List;

public class HuangLiContract {

    public interface HuangLiViewContract extends Destroyable {

    }

    public interface TabooView extends MvpView {

        void setTabooList(List<TabooEntity> tabooEntities, Date date);

    }
    public interface HuangLiPresenterContract extends Presenter {

    }
}
