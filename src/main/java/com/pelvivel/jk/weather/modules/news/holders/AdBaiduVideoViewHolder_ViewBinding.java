/*
 * Butterknife-style binder that finds the XNativeView by id when the video holder is created and
 * clears it on unbind. A missing or mistyped view throws at construction.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mobads.component.XNativeView;
import com.pelvivel.jk.weather.R;

public class AdBaiduVideoViewHolder_ViewBinding implements Unbinder {
    public AdBaiduVideoViewHolder target;

    @UiThread
    public AdBaiduVideoViewHolder_ViewBinding(AdBaiduVideoViewHolder view, View source) {
        this.target = view;

        view.nativeView = Utils.findRequiredViewAsType(source, R.id.item_baidu_video_videoview, "field 'nativeView'", XNativeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdBaiduVideoViewHolder target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.nativeView = null;
    }
}
