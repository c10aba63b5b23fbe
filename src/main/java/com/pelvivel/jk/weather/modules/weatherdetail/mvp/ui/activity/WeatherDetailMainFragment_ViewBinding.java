package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.CustomerFrameLayout;
import com.quatatec.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds WeatherDetailMainFragment's views by id; unbind() clears them and may run once.
 */
public class WeatherDetailMainFragment_ViewBinding implements Unbinder {
  public WeatherDetailMainFragment target;

  public View viewImageBack;

  @UiThread
  public WeatherDetailMainFragment_ViewBinding(final WeatherDetailMainFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.weather_detail_view_status, "field 'mStatusView'", StatusView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.weather_detail_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_detail_viewpager2, "field 'viewPager'", ViewPager2.class);
    target.mLayoutParentIndicator = Utils.findRequiredViewAsType(source, R.id.weather_detail_indicator_parent, "field 'mLayoutParentIndicator'", CustomerFrameLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.weather_detail_layout_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'mTextYear'", TextView.class);
    target.mTextMonth = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'mTextMonth'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.weather_detail_tab_layout, "field 'mTabLayout'", LinearLayout.class);
    target.relDetailTitle = Utils.findRequiredViewAsType(source, R.id.weather_detail_title_layout, "field 'relDetailTitle'", ConstraintLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.weather_detail_status_bar, "field 'statusBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mStatusView = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.mLayoutParentIndicator = null;
    target.mSmartRefreshLayout = null;
    target.mTextYear = null;
    target.mTextMonth = null;
    target.mTabLayout = null;
    target.relDetailTitle = null;
    target.statusBar = null;
    target.mImageBack = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
