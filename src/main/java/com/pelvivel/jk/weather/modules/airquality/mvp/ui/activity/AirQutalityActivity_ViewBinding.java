/*
 * Looks up every child view an AirQutalityActivity needs from one root view, stores each in the
 * activity's fields, and attaches click listeners to six frame layouts; unbind later reverses all
 * of it. The short constructor passes the window's decor view as that root to the long one, which
 * does the work. The activity fields are valid only between construction and unbind. The six view
 * fields here keep the clickable views reachable after the activity's copies are cleared, so their
 * listeners can still be removed.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.chart.DashAirScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DetailCircleScaleProgressView;
import com.qiushui.blurredview.BlurredView;

/**
 * As a ButterKnife Unbinder, one instance binds one activity once, and unbind may succeed a single
 * time.
 */
public class AirQutalityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as spent, which
   * is how a second unbind call is detected.
   */
  public AirQutalityActivity target;

  /**
   * These six fields hold the clickable layouts fl_air1 to fl_air6 in that order, so unbind can
   * detach their listeners after the matching activity fields are nulled.
   */
  public View view2131296633;

  public View view2131296634;

  public View view2131296635;

  public View view2131296636;

  public View view2131296637;

  public View view2131296638;

  @UiThread
  public AirQutalityActivity_ViewBinding(AirQutalityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirQutalityActivity_ViewBinding(final AirQutalityActivity target, View source) {
    this.target = target;

    // Reused temporary for the six clickable views: each is found once, cast for the activity
    // field, kept in its own field, then given a listener.
    View view;
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.cpdtailview = Utils.findRequiredViewAsType(source, R.id.cpdtailview, "field 'cpdtailview'", DetailCircleScaleProgressView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    // The ivValue fields are taken as plain Views with no class check.
    target.ivValue0 = Utils.findRequiredView(source, R.id.iv_value0, "field 'ivValue0'");
    target.tvEname0 = Utils.findRequiredViewAsType(source, R.id.tv_ename0, "field 'tvEname0'", TextView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvName0'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    // The description names both the field and onClick because this one view serves both; the same
    // steps repeat for fl_air2 through fl_air6.
    view = Utils.findRequiredView(source, R.id.fl_air1, "field 'flAir1' and method 'onClick'");
    target.flAir1 = Utils.castView(view, R.id.fl_air1, "field 'flAir1'", FrameLayout.class);
    view2131296633 = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new AirItem1ClickListener(this, target));
    target.ivValue1 = Utils.findRequiredView(source, R.id.iv_value1, "field 'ivValue1'");
    target.tvEname1 = Utils.findRequiredViewAsType(source, R.id.tv_ename1, "field 'tvEname1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air2, "field 'flAir2' and method 'onClick'");
    target.flAir2 = Utils.castView(view, R.id.fl_air2, "field 'flAir2'", FrameLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new AirItem2ClickListener(this, target));
    target.ivValue2 = Utils.findRequiredView(source, R.id.iv_value2, "field 'ivValue2'");
    target.tvEname2 = Utils.findRequiredViewAsType(source, R.id.tv_ename2, "field 'tvEname2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air3, "field 'flAir3' and method 'onClick'");
    target.flAir3 = Utils.castView(view, R.id.fl_air3, "field 'flAir3'", FrameLayout.class);
    view2131296635 = view;
    view.setOnClickListener(new AirItem3ClickListener(this, target));
    target.ivValue3 = Utils.findRequiredView(source, R.id.iv_value3, "field 'ivValue3'");
    target.tvEname3 = Utils.findRequiredViewAsType(source, R.id.tv_ename3, "field 'tvEname3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air4, "field 'flAir4' and method 'onClick'");
    target.flAir4 = Utils.castView(view, R.id.fl_air4, "field 'flAir4'", FrameLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new AirItem4ClickListener(this, target));
    target.ivValue4 = Utils.findRequiredView(source, R.id.iv_value4, "field 'ivValue4'");
    target.tvEname4 = Utils.findRequiredViewAsType(source, R.id.tv_ename4, "field 'tvEname4'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air5, "field 'flAir5' and method 'onClick'");
    target.flAir5 = Utils.castView(view, R.id.fl_air5, "field 'flAir5'", FrameLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new AirItem5ClickListener(this, target));
    target.ivValue5 = Utils.findRequiredView(source, R.id.iv_value5, "field 'ivValue5'");
    target.tvEname5 = Utils.findRequiredViewAsType(source, R.id.tv_ename5, "field 'tvEname5'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_air6, "field 'flAir6' and method 'onClick'");
    target.flAir6 = Utils.castView(view, R.id.fl_air6, "field 'flAir6'", FrameLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new AirItem6ClickListener(this, target));
    // The remaining containers, including the root frame and the scroll view, get no listener.
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    target.llAreaTop = Utils.findRequiredViewAsType(source, R.id.ll_area_top, "field 'llAreaTop'", LinearLayout.class);
    target.llAreaBottom = Utils.findRequiredViewAsType(source, R.id.ll_area_bottom, "field 'llAreaBottom'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.air_quality_rootview, "field 'rootView'", FrameLayout.class);
    target.dashairscrollview = Utils.findRequiredViewAsType(source, R.id.area_quality_scroll_view, "field 'dashairscrollview'", DashAirScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second call
    // hits the null check and throws IllegalStateException.
    AirQutalityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to its views; the activity must not use these fields
    // after unbind.
    target.ivBlur = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.cpdtailview = null;
    target.tvPos = null;
    target.ivValue0 = null;
    target.tvEname0 = null;
    target.tvName0 = null;
    target.tvValue0 = null;
    target.flAir1 = null;
    target.ivValue1 = null;
    target.tvEname1 = null;
    target.tvName1 = null;
    target.tvValue1 = null;
    target.flAir2 = null;
    target.ivValue2 = null;
    target.tvEname2 = null;
    target.tvName2 = null;
    target.tvValue2 = null;
    target.flAir3 = null;
    target.ivValue3 = null;
    target.tvEname3 = null;
    target.tvName3 = null;
    target.tvValue3 = null;
    target.flAir4 = null;
    target.ivValue4 = null;
    target.tvEname4 = null;
    target.tvName4 = null;
    target.tvValue4 = null;
    target.flAir5 = null;
    target.ivValue5 = null;
    target.tvEname5 = null;
    target.tvName5 = null;
    target.tvValue5 = null;
    target.flAir6 = null;
    target.llOut = null;
    target.llAreaTop = null;
    target.llAreaBottom = null;
    target.rootView = null;
    target.dashairscrollview = null;

    // Listeners are removed through this class's own copies, because the activity fields were
    // already nulled above; each copy is then cleared as well.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
