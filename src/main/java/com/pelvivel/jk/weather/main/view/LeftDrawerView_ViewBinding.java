/*
 * Binds the left drawer's views into a LeftDrawerView and sends clicks from nine of them to its
 * onViewClicked method. The constructor looks up each id in source, casts and stores the view on
 * the target where the target has a field, and keeps its own reference to every clickable view.
 * unbind must be called once, on the same thread: it clears the target's ten view fields and
 * detaches the nine listeners through those references. A second call throws
 * IllegalStateException.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;

public class LeftDrawerView_ViewBinding implements Unbinder {
    /**
     * The drawer whose fields are filled; unbind sets it to null, and that null is also the marker
     * that the binding was already cleared.
     */
    public LeftDrawerView target;

    /**
     * Held only so unbind can remove this view's click listener; each View field below plays the
     * same role for its own id.
     */
    public View leftDrawerEditView;

    public View leftDrawerDebugView;

    public View leftDrawerAddCityView;

    public View rlFeedbackView;

    public View settingLayoutView;

    public View topLocationRootView;

    public View tvManagerCityView;

    public View rlAppraiseView;

    public View rlLeftDrawerBackView;

    @UiThread
    public LeftDrawerView_ViewBinding(LeftDrawerView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // the field and method so the error message points at the binding that failed.
        view = Utils.findRequiredView(source, R.id.left_drawer_edit, "field 'editTv' and method 'onViewClicked'");
        // castView checks the view against TextView and throws if the layout declares a different
        // type for this id.
        target.editTv = Utils.castView(view, R.id.left_drawer_edit, "field 'editTv'", TextView.class);
        leftDrawerEditView = view;
        // DebouncingOnClickListener filters clicks that arrive in quick succession, so a rapid
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler here calls the same onViewClicked, so the target can only tell the
                // sources apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // The list is bound as a field only; it gets no click listener and therefore no entry in
        // unbind's listener cleanup.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.left_drawer_recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.left_drawer_debug, "field 'debugTv' and method 'onViewClicked'");
        target.debugTv = Utils.castView(view, R.id.left_drawer_debug, "field 'debugTv'", TextView.class);
        leftDrawerDebugView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_drawer_addcity, "field 'addCityTv' and method 'onViewClicked'");
        target.addCityTv = Utils.castView(view, R.id.left_drawer_addcity, "field 'addCityTv'", TextView.class);
        leftDrawerAddCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
        target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
        target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
        settingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two layouts are fields without click handling, looked up and cast in one step.
        target.rlEnvironmentChang = Utils.findRequiredViewAsType(source, R.id.rl_environment_chang_layout, "field 'rlEnvironmentChang'", RelativeLayout.class);
        target.mLayoutAdContainer = Utils.findRequiredViewAsType(source, R.id.layout_ad_container, "field 'mLayoutAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_top_location_root, "field 'topLocationRoot' and method 'onViewClicked'");
        target.topLocationRoot = Utils.castView(view, R.id.rl_top_location_root, "field 'topLocationRoot'", RelativeLayout.class);
        topLocationRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
        // This view and the two after it get a click listener but no field on the target, so the
        // reference stored here is the only one kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_manager_city, "method 'onViewClicked'");
        tvManagerCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_appraise, "method 'onViewClicked'");
        rlAppraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_left_drawer_back, "method 'onViewClicked'");
        rlLeftDrawerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeftDrawerView target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled listener references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.editTv = null;
        target.recyclerview = null;
        target.debugTv = null;
        target.addCityTv = null;
        target.rlFeedback = null;
        target.settingLayout = null;
        target.rlEnvironmentChang = null;
        target.mLayoutAdContainer = null;
        target.topLocationRoot = null;
        target.ivRed = null;

        // Removing each listener drops the anonymous listener, and with it the reference to
        // target, from views that may outlive the drawer.
        leftDrawerEditView.setOnClickListener(null);
        leftDrawerEditView = null;
        leftDrawerDebugView.setOnClickListener(null);
        leftDrawerDebugView = null;
        leftDrawerAddCityView.setOnClickListener(null);
        leftDrawerAddCityView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        settingLayoutView.setOnClickListener(null);
        settingLayoutView = null;
        topLocationRootView.setOnClickListener(null);
        topLocationRootView = null;
        tvManagerCityView.setOnClickListener(null);
        tvManagerCityView = null;
        rlAppraiseView.setOnClickListener(null);
        rlAppraiseView = null;
        rlLeftDrawerBackView.setOnClickListener(null);
        rlLeftDrawerBackView = null;
    }
}
