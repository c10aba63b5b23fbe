/*
 * Binds the title bar and pager views of a MainWeatherView layout to its fields, and wires click
 * listeners onto six views. The constructor finds each view by id under source and casts it to its
 * field type. For clickable ids, it keeps the view in a numbered field and sets a listener built
 * from this binding and the target. unbind clears the target's fields, then removes each listener
 * and drops the kept views, so it must follow the constructor and run only once.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import c.p.a.a.j.h.MoreClickListener;
import c.p.a.a.j.h.CityClickListener;
import c.p.a.a.j.h.OperationClickListener;
import c.p.a.a.j.h.ShareClickListener;
import c.p.a.a.j.h.PermissionClickListener;
import c.p.a.a.j.h.TopClickListener;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.view.CustomViewPager;

public class MainWeatherView_ViewBinding implements Unbinder {
  public MainWeatherView target;

  /**
   * These keep the clicked views so unbind can detach their listeners after the target's fields
   * are nulled. The last one has no target field at all.
   */
  public View view2131297612;
  public View view2131297611;
  public View view2131297617;
  public View view2131297621;
  public View view2131297618;
  public View view2131297623;

  @UiThread
  public MainWeatherView_ViewBinding(final MainWeatherView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this text if the id is absent.
    // castView then checks the class and throws likewise on a mismatch.
    view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
    // The same view both fills the target's field and is kept here, so both references point at
    // one object.
    view2131297612 = view;
    // Each listener receives this binding and the target, so the view holds both for as long as
    // the listener stays set.
    view.setOnClickListener(new MoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new CityClickListener(this, target));
    target.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_main_operation, "field 'operationIv' and method 'onViewClicked'");
    target.operationIv = Utils.castView(view, R.id.weather_main_operation, "field 'operationIv'", ImageView.class);
    view2131297617 = view;
    view.setOnClickListener(new OperationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
    view2131297621 = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    target.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
    // This is bound by type only, so the layout view at this id must be a CustomViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.warningRLyt = Utils.findRequiredViewAsType(source, R.id.weather_main_warning_rlyt, "field 'warningRLyt'", RelativeLayout.class);
    target.networkTv = Utils.findRequiredViewAsType(source, R.id.weather_main_network, "field 'networkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather_main_permision, "field 'permisionTv' and method 'onViewClicked'");
    target.permisionTv = Utils.castView(view, R.id.weather_main_permision, "field 'permisionTv'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new PermissionClickListener(this, target));
    target.permissionIv = Utils.findRequiredViewAsType(source, R.id.weather_main_permision_jiantou, "field 'permissionIv'", ImageView.class);
    target.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", RelativeLayout.class);
    target.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", TextView.class);
    // This id gets a listener but no target field, so its view is reachable here only through
    // view2131297623.
    view = Utils.findRequiredView(source, R.id.weather_main_top_llyt, "method 'onViewClicked'");
    view2131297623 = view;
    view.setOnClickListener(new TopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWeatherView target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreIv = null;
    target.cityTv = null;
    target.pointLlyt = null;
    target.operationIv = null;
    target.shareIv = null;
    target.titleRlyt = null;
    target.viewPager = null;
    target.warningRLyt = null;
    target.networkTv = null;
    target.permisionTv = null;
    target.permissionIv = null;
    target.newsTitleRlyt = null;
    target.newsBackTv = null;
    target.newsTitleTv = null;

    // Listeners are removed after the fields are nulled. This uses the kept views, not the
    // target's fields, which are already null.
    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
  }
}
