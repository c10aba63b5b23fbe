package com.pelvivel.jk.weather.modules.video.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds VideoFragment's views by id; unbind() clears them and may run once.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  public VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.content_alliance_ad_container, "field 'frameVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameVideo = null;
  }
}
