/*
 * Binds six views of an activity's window to the activity's fields by resource id and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the lookup root.
 * It must therefore run after the activity's content view is set, or the required lookups throw.
 */
package com.hy.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.marqueeview.MarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AlertWarnDetailActivity_ViewBinding implements Unbinder {
  private AlertWarnDetailActivity target;

  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target) {
    // The decor view holds the whole window, so ids anywhere in the content layout are found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertWarnDetailActivity_ViewBinding(AlertWarnDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view has another class.
    target.ivAlertWarnDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, "field 'ivAlertWarnDetailBack'", ImageView.class);
    // This field is typed MarqueeView despite its prefix, so the layout must declare a MarqueeView
    // under this id.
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
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later access must expect
    // that or rebind first.
    target.ivAlertWarnDetailBack = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.magicIndicator = null;
    target.mShareNewIV = null;
  }
}
