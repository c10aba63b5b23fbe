/*
 * Fills NativeItemView's five BindView fields by id and clears them in unbind. Every lookup is
 * required and type-checked, so a missing id or a different view type throws during construction.
 * There are no click listeners, so unbind only nulls fields, and it throws IllegalStateException
 * if called twice.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class NativeItemView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what a second unbind detects.
     */
    public NativeItemView target;

    @UiThread
    public NativeItemView_ViewBinding(NativeItemView target) {
        this(target, target);
    }

    @UiThread
    public NativeItemView_ViewBinding(NativeItemView target, View source) {
        this.target = target;

        // Each call throws if the id is missing from source or the view is not of the named class.
        target.ivHomeMidDeploy = Utils.findRequiredViewAsType(source, R.id.iv_home_mid_deploy, "field 'ivHomeMidDeploy'", ImageView.class);
        target.tvHomeMidDeployTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_title, "field 'tvHomeMidDeployTitle'", TextView.class);
        target.tvHomeMidDeployHint = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_hint, "field 'tvHomeMidDeployHint'", TextView.class);
        target.rlHomeMidDeployHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_mid_deploy_hint_layout, "field 'rlHomeMidDeployHintLayout'", RelativeLayout.class);
        target.clHomeMidDeployRoot = Utils.findRequiredViewAsType(source, R.id.cl_home_mid_deploy_root, "field 'clHomeMidDeployRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NativeItemView target = this.target;
        // Refuses a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHomeMidDeploy = null;
        target.tvHomeMidDeployTitle = null;
        target.tvHomeMidDeployHint = null;
        target.rlHomeMidDeployHintLayout = null;
        target.clHomeMidDeployRoot = null;
    }
}
