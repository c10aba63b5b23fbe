package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.marqueeview.MarqueeView;
import com.quatatec.statusview.StatusView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds LifeIndexActivity's views by id; unbind() clears them and may run once.
 */
public class LifeIndexActivity_ViewBinding implements Unbinder {
  public LifeIndexActivity target;

  public View viewIvBack;

  public View viewIvAddress;

  public View viewTvAddress;

  @UiThread
  public LifeIndexActivity_ViewBinding(LifeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeIndexActivity_ViewBinding(final LifeIndexActivity target, View source) {
    this.target = target;

    View view;
    target.barRl = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'barRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClickView'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'addressIv' and method 'onClickView'");
    target.addressIv = Utils.castView(view, R.id.iv_address, "field 'addressIv'", ImageView.class);
    viewIvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'onClickView'");
    target.addressTv = Utils.castView(view, R.id.tv_address, "field 'addressTv'", MarqueeView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.weatherLL = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'weatherLL'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.sv_status, "field 'statusView'", StatusView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.weatherViewPage = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'weatherViewPage'", ViewPager2.class);
    target.weatherTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_weather_time, "field 'weatherTimeTv'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", FrameLayout.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'noteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barRl = null;
    target.backIv = null;
    target.addressIv = null;
    target.addressTv = null;
    target.titleTv = null;
    target.weatherLL = null;
    target.statusView = null;
    target.magicIndicator = null;
    target.weatherViewPage = null;
    target.weatherTimeTv = null;
    target.adLayout = null;
    target.noteTv = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAddress.setOnClickListener(null);
    viewIvAddress = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
  }
}
