/*
 * Binds three views of a Detail15CalendarItemHolder, a ConstraintLayout, a CalendarView and a
 * FrameLayout, from the source view by id, and nulls them again in unbind, following ButterKnife's
 * Unbinder.
 */
package com.hy.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.view.CalendarView;

public class Detail15CalendarItemHolder_ViewBinding implements Unbinder {
    private Detail15CalendarItemHolder target;

    @UiThread
    public Detail15CalendarItemHolder_ViewBinding(Detail15CalendarItemHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws during construction, naming the field.
        target.mCalendarLlyt = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'mCalendarLlyt'", ConstraintLayout.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'mCalendarView'", CalendarView.class);
        target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Detail15CalendarItemHolder target = this.target;
        // Detects a repeated unbind through the already-cleared target and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarLlyt = null;
        target.mCalendarView = null;
        target.flTextlineAd = null;
    }
}
