/*
 * Binds the activity's six view fields by looking each up by resource id under a root view, and
 * clears them in unbind. findRequiredViewAsType fails when a view is missing or of the wrong type,
 * and the quoted field name identifies it. The one-argument constructor uses the window's decor
 * view as root, so it must run after the layout is set.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AlertWarnDetailActivity_ViewBinding implements Unbinder {
    public AlertWarnDetailActivity target;

    @UiThread
    public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target) {
        // Binding from the decor view finds views anywhere in the activity's content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target, View source) {
        this.target = target;

        target.ivAlertWarnDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
        target.tvAlertWarnDetailCityName = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, "field 'tvAlertWarnDetailCityName'", MarqueeView.class);
        target.flAlertWarnDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, "field 'flAlertWarnDetailHeadLayout'", FrameLayout.class);
        target.alertWarnDetailPager = Utils.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, "field 'alertWarnDetailPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);

        target.mShareNewIV = Utils.findRequiredViewAsType(source, R.id.share_new_iv, "field 'mShareNewIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertWarnDetailActivity target = this.target;
        // unbind works only once; a second call throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releases the activity before clearing its fields, so this binding no longer keeps it
        // reachable.
        this.target = null;

        // Nulling the fields after unbind lets the released views be collected with the old
        // layout.
        target.ivAlertWarnDetailBack = null;
        target.tvAlertWarnDetailCityName = null;
        target.flAlertWarnDetailHeadLayout = null;
        target.alertWarnDetailPager = null;
        target.magicIndicator = null;
        target.mShareNewIV = null;
    }
}
