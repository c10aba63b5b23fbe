/*
 * Copies the six @BindView views of InfoStreamYlhContentVideoAdHolder out of the item layout into
 * the holder's public fields, and clears them again on unbind. The constructor fails fast if any
 * id is missing or has the wrong view type, and unbind may run only once per binding.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class InfoStreamYlhContentVideoAdHolder_ViewBinding implements Unbinder {

    public InfoStreamYlhContentVideoAdHolder target;

    @UiThread
    public InfoStreamYlhContentVideoAdHolder_ViewBinding(InfoStreamYlhContentVideoAdHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view cannot be cast. A layout mismatch therefore shows up when the holder
        // is created, not later in setData.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
        target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);
        target.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoStreamYlhContentVideoAdHolder target = this.target;
        // A second unbind throws here, because the first call nulled target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are nulled; the holder object itself stays usable but has no views until
        // it is bound again.
        target.tvTitle = null;
        target.tvSource = null;
        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;
        target.nativeAdContainer = null;
        target.gdtMediaView = null;
    }
}
