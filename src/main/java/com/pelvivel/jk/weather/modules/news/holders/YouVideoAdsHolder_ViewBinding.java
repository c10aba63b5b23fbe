/*
 * Adds the media view and the pause/resume button of YouVideoAdsHolder to the parent binding. The
 * parent binds its views first in the constructor. In unbind, the parent clears its views last,
 * after this class's own fields.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.MediaView;

public class YouVideoAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {
  public YouVideoAdsHolder target;

  @UiThread
  public YouVideoAdsHolder_ViewBinding(YouVideoAdsHolder target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the layout lacks these ids or the ids hold other view types.
    target.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);
    target.btnPauseResume = Utils.findRequiredViewAsType(source, R.id.btn_pauseResume, "field 'btnPauseResume'", Button.class);
  }

  @Override
  public void unbind() {
    YouVideoAdsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdtMediaView = null;
    target.btnPauseResume = null;

    super.unbind();
  }
}
