/*
 * Binds the views of a CalendarItemHolder's item layout to the holder's fields and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up eighteen views in the
 * given source view by resource id and assigns them to the target holder. unbind clears the stored
 * target and sets every one of those fields back to null. Construction must come before unbind,
 * and unbind may run only once.
 */
package com.hy.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.calendar.widget.ShadowLayout;
import com.hy.calendar.widget.TitleBar;
import com.necer.calendar.MonthCalendar;

public class CalendarItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private CalendarItemHolder target;

    @UiThread
    public CalendarItemHolder_ViewBinding(CalendarItemHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an exception naming the field from the quoted
        // text if the id is absent from source or the view is not of the given class, so the
        // layout must contain every id listed here.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.nl_shadowlayout = Utils.findRequiredViewAsType(source, R.id.nl_shadowlayout, "field 'nl_shadowlayout'", ShadowLayout.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
        target.mMonthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'mMonthCalendar'", MonthCalendar.class);
        target.mTvCurrentDayFortune = Utils.findRequiredViewAsType(source, R.id.tv_current_day_fortune, "field 'mTvCurrentDayFortune'", TextView.class);
        target.mTvCurrentDayFestival = Utils.findRequiredViewAsType(source, R.id.tv_current_day_festival, "field 'mTvCurrentDayFestival'", TextView.class);
        target.mTvSolarTerm = Utils.findRequiredViewAsType(source, R.id.tv_solar_term, "field 'mTvSolarTerm'", TextView.class);
        target.frame_ad1 = Utils.findRequiredViewAsType(source, R.id.frame_ad1, "field 'frame_ad1'", FrameLayout.class);
        target.frame_ad2 = Utils.findRequiredViewAsType(source, R.id.frame_ad2, "field 'frame_ad2'", FrameLayout.class);
        target.mTvCurrentDayLabel = Utils.findRequiredViewAsType(source, R.id.tv_current_day_label, "field 'mTvCurrentDayLabel'", TextView.class);
        target.mTvConstellationDesc = Utils.findRequiredViewAsType(source, R.id.tv_constellation_desc, "field 'mTvConstellationDesc'", TextView.class);
        target.mTvConstellationLabel = Utils.findRequiredViewAsType(source, R.id.tv_constellation_label, "field 'mTvConstellationLabel'", TextView.class);
        target.mSdlConstellationPanel = Utils.findRequiredViewAsType(source, R.id.sdl_constellation_panel, "field 'mSdlConstellationPanel'", ShadowLayout.class);
        target.historyTitleTv = Utils.findRequiredViewAsType(source, R.id.history_title_tv, "field 'historyTitleTv'", TextView.class);
        target.historyContentTv = Utils.findRequiredViewAsType(source, R.id.history_content_tv, "field 'historyContentTv'", TextView.class);
        target.historyContainer = Utils.findRequiredViewAsType(source, R.id.history_container, "field 'historyContainer'", ConstraintLayout.class);
        target.historyTime = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'historyTime'", TextView.class);
        // viewTop is looked up without a class, so any View type satisfies it.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarItemHolder target = this.target;
        // A second unbind throws IllegalStateException rather than silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views; this list must mirror the
        // constructor's assignments.
        target.mTitleBar = null;
        target.nl_shadowlayout = null;
        target.shadowLayout = null;
        target.mMonthCalendar = null;
        target.mTvCurrentDayFortune = null;
        target.mTvCurrentDayFestival = null;
        target.mTvSolarTerm = null;
        target.frame_ad1 = null;
        target.frame_ad2 = null;
        target.mTvCurrentDayLabel = null;
        target.mTvConstellationDesc = null;
        target.mTvConstellationLabel = null;
        target.mSdlConstellationPanel = null;
        target.historyTitleTv = null;
        target.historyContentTv = null;
        target.historyContainer = null;
        target.historyTime = null;
        target.viewTop = null;
    }
}
