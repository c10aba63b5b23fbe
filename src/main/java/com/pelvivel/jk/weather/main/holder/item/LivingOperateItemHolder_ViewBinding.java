/*
 * Finds the grid RecyclerView by id in the source view and stores it on the holder. unbind clears
 * that field, and calling unbind a second time throws IllegalStateException.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class LivingOperateItemHolder_ViewBinding implements Unbinder {
    public LivingOperateItemHolder target;

    @UiThread
    public LivingOperateItemHolder_ViewBinding(LivingOperateItemHolder target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.living_operate_item_gridview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingOperateItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field so that a repeated unbind fails at the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
