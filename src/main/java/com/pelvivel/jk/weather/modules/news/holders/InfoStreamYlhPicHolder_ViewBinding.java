/*
 * Binds the four base content-ad views into an InfoStreamYlhPicHolder and clears them on unbind.
 * InfoStreamYlhThreePicHolder_ViewBinding extends this class, so these lookups also run for every
 * three-image holder.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InfoStreamYlhPicHolder_ViewBinding implements Unbinder {
    public InfoStreamYlhPicHolder target;

    @UiThread
    public InfoStreamYlhPicHolder_ViewBinding(InfoStreamYlhPicHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so every layout
        // used with a subclass must contain all four ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoStreamYlhPicHolder target = this.target;
        // Throws on a second unbind, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvTitle = null;
        target.tvSourceTime = null;
        target.imgOne = null;
        target.llItem = null;
    }
}
