/*
 * Wires RankingShareActivity to its layout: it looks up one image view and four clickable image
 * views by resource id, stores them in the activity's fields and sends every click to the
 * activity's single click(View) method. unbind reverses this by clearing the fields and listeners,
 * and can run only once per binding.
 */
package com.hy.jk.weather.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class RankingShareActivity_ViewBinding implements Unbinder {
  private RankingShareActivity target;

  private View viewIvQq;

  private View viewIvClose;

  private View viewIvPyy;

  private View viewIvWeiXin;

  @UiThread
  public RankingShareActivity_ViewBinding(RankingShareActivity target) {
    // With no source view given, views are found under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingShareActivity_ViewBinding(final RankingShareActivity target, View source) {
    this.target = target;

    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    View view;
    // Each clickable view is kept in a private field so that unbind can later remove its listener
    // even after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'qq' and method 'click'");
    target.qq = Utils.castView(view, R.id.iv_qq, "field 'qq'", ImageView.class);
    viewIvQq = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. All four listeners call the same
    // click method with the clicked view, so click has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wei_xin, "field 'wx' and method 'click'");
    target.wx = Utils.castView(view, R.id.iv_wei_xin, "field 'wx'", ImageView.class);
    viewIvWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyy, "field 'pyy' and method 'click'");
    target.pyy = Utils.castView(view, R.id.iv_pyy, "field 'pyy'", ImageView.class);
    viewIvPyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingShareActivity target = this.target;
    // Clearing target first makes a second unbind throw, not null out fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Removing the listeners drops their references to the activity, which they capture through
    // target.
    viewIvQq.setOnClickListener(null);
    viewIvQq = null;
    viewIvWeiXin.setOnClickListener(null);
    viewIvWeiXin = null;
    viewIvPyy.setOnClickListener(null);
    viewIvPyy = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
