/*
 * Butter Knife binding for MajorNewsInfoVideoPlayHolder: the constructor looks up each required
 * view in source by id and writes it into the holder's public fields, and unbind nulls them again.
 * Each lookup throws if the view is absent or of the wrong type, so the layout must contain every
 * id listed here.
 */
package com.hy.jk.weather.modules.newnews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

import org.pelvolix.videoplayer.JKQSVideoView;

/**
 * 主板视频
 */
public class MajorNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind clears it, which makes a second unbind call throw.
   */
  private MajorNewsInfoVideoPlayHolder target;

  @UiThread
  public MajorNewsInfoVideoPlayHolder_ViewBinding(MajorNewsInfoVideoPlayHolder target,
      View source) {
    this.target = target;
    target.qsVideoView = Utils.findRequiredViewAsType(source, R.id.qs_videoview, "field 'qsVideoView'", JKQSVideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_see_count = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tv_see_count'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    // view_cover is taken as a plain View, so no type check applies to it.
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    target.iv_video_like = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'iv_video_like'", ImageView.class);
    target.iv_video_like_lottie = Utils.findRequiredViewAsType(source, R.id.iv_video_like_lottie, "field 'iv_video_like_lottie'", LottieAnimationView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.layLike = Utils.findRequiredViewAsType(source, R.id.layLike, "field 'layLike'", FrameLayout.class);
    target.mParentCard = Utils.findRequiredViewAsType(source, R.id.qs_video_parent, "field 'mParentCard'", CardView.class);
  }

  /**
   * Clears the target reference first, then every field the constructor set, so the holder no
   * longer holds these views; it may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    MajorNewsInfoVideoPlayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qsVideoView = null;
    target.tv_title = null;
    target.tv_see_count = null;
    target.tv_like_count = null;
    target.tv_source = null;
    target.view_cover = null;
    target.iv_video_like = null;
    target.iv_video_like_lottie = null;
    target.tv_date = null;
    target.layLike = null;
    target.mParentCard = null;
  }
}
