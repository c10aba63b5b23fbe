/*
 * Adds ivBigImg of YouBigPicAdsHolder on top of the parent binding's views. The constructor lets
 * the parent bind its views first, and unbind clears this class's field before handing on to the
 * parent's unbind.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class YouBigPicAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {
  public YouBigPicAdsHolder target;

  @UiThread
  public YouBigPicAdsHolder_ViewBinding(YouBigPicAdsHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    YouBigPicAdsHolder target = this.target;
    // A second unbind throws here, before the parent's unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigImg = null;

    super.unbind();
  }
}
