package com.pelvivel.jk.weather.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds MainActivity's views by id; unbind() clears them and may run once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navTab = Utils.findRequiredViewAsType(source, R.id.navTab, "field 'navTab'", PageNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.relBottomTah = Utils.findRequiredViewAsType(source, R.id.rel_bottom_tah, "field 'relBottomTah'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.ll_left_drawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.mExitView = Utils.findRequiredView(source, R.id.relativeLayout, "field 'mExitView'");
    target.placeholderLeft = Utils.findRequiredViewAsType(source, R.id.place_holder_left, "field 'placeholderLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTab = null;
    target.viewPager = null;
    target.relBottomTah = null;
    target.drawerLayout = null;
    target.leftDrawerllyt = null;
    target.mExitView = null;
    target.placeholderLeft = null;
  }
}
