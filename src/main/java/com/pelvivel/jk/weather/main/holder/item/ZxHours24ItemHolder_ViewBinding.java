/*
 * Assigns the 24-hour row view of ZxHours24ItemHolder by resource id and type, and unbind clears
 * that field and the holder reference.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;

public class ZxHours24ItemHolder_ViewBinding implements Unbinder {

    public ZxHours24ItemHolder target;

    @UiThread
    public ZxHours24ItemHolder_ViewBinding(ZxHours24ItemHolder target, View source) {
        this.target = target;

        target.mHour24ItemView = Utils.findRequiredViewAsType(source, R.id.item_home_hour24view, "field 'mHour24ItemView'", Hour24ItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZxHours24ItemHolder target = this.target;
        // A second unbind throws, because the reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHour24ItemView = null;

    }
}
